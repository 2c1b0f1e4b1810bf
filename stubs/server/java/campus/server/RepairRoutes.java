package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * OfficeAffairsApi and CommonApi, repair requests: the user's requests by status ("0" not yet
 * repaired, "1" being repaired, "2" repaired; flag "0" keeps the repaired ones not yet rated),
 * newest first, with the count of each kind; a new request with its photos; rating a repaired
 * one once.
 */
public class RepairRoutes extends Routes {
    private static final int MAX_PROBLEM = 100;

    public RepairRoutes(Store store) {
        super(store);
        store.load("repair.json");
        for (JsonObject repair : store.table("repairs")) {
            JsonArray pictures = new JsonArray();
            for (JsonElement colour : repair.getAsJsonArray("pictureColours")) pictures.add(NewsRoutes.picture(store, colour.getAsString()));
            repair.add("pictures", pictures);
        }
    }

    @Override
    public void register(CampusServer server) {
        server.route("zftal-mobile/repair/repairHttp_getRepairesListInfo.html", this::list);
        server.route("zftal-mobile/repair/repairHttp_submitRepairComment.html", this::comment);
        server.route("zftal-mobile/reportFix/reportFix_insertReportFix.html", this::insert);
    }

    private static boolean rated(JsonObject repair) {
        return Store.str(repair, "score") != null;
    }

    /** A page of the user's requests of one status as ApplyRepairBean reads it, with every count. */
    private Object list(Request r) {
        String userId = Store.str(r.userOrParam("userId"), "userId");
        String status = r.get("status", "");
        boolean unrated = "0".equals(r.get("flag"));
        List<JsonObject> mine = store.find("repairs", x -> userId.equals(Store.str(x, "userId")));
        List<JsonObject> rows = new ArrayList<>();
        int[] counts = new int[4];
        for (JsonObject x : mine) {
            String s = Store.str(x, "status");
            if ("0".equals(s)) counts[0]++;
            if ("1".equals(s)) counts[1]++;
            if ("2".equals(s)) {
                counts[3]++;
                if (!rated(x)) counts[2]++;
            }
            if ((status.isEmpty() || status.equals(s)) && !(unrated && rated(x))) rows.add(x);
        }
        rows.sort(Store.newestFirst("createTime"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject x : rows) {
            JsonObject item = new JsonObject();
            for (String name : new String[]{"id", "problem", "telephone", "status", "score", "evaluate", "createTime"}) {
                item.add(name, x.has(name) ? x.get(name) : JsonNull.INSTANCE);
            }
            JsonArray pictures = new JsonArray();
            for (JsonElement path : x.getAsJsonArray("pictures")) {
                JsonObject picture = new JsonObject();
                picture.addProperty("path", r.baseUrl() + path.getAsString());
                pictures.add(picture);
            }
            item.add("pictures", pictures);
            items.add(item);
        }
        JsonObject page = Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
        JsonObject list = new JsonObject();
        list.add("isOvered", page.get("overed"));
        list.add("itemList", page.get("itemList"));
        JsonObject count = new JsonObject();
        count.addProperty("weibaoxiu", String.valueOf(counts[0]));
        count.addProperty("baoxiuzhong", String.valueOf(counts[1]));
        count.addProperty("weipingjia", String.valueOf(counts[2]));
        count.addProperty("yibaoxiu", String.valueOf(counts[3]));
        JsonObject data = new JsonObject();
        data.add("count", count);
        data.add("list", list);
        return data;
    }

    /** A new request of the user's, not yet repaired, with the photos uploaded beside it. */
    private Object insert(Request r) {
        JsonObject user = r.userOrParam("username");
        String problem = r.get("problem", "").trim();
        if (problem.isEmpty()) throw new CampusServer.ApiError("报修问题必填哦！");
        if (problem.length() > MAX_PROBLEM) throw new CampusServer.ApiError("报修问题不能超过" + MAX_PROBLEM + "字");
        JsonArray pictures = new JsonArray();
        for (Request.Upload file : r.files.values()) {
            if (file.bytes.length > 0) pictures.add(store.saveFile(file.fileName, file.bytes));
        }
        JsonObject repair = new JsonObject();
        repair.addProperty("userId", Store.str(user, "userId"));
        repair.addProperty("problem", problem);
        repair.addProperty("telephone", r.get("telephone", ""));
        repair.addProperty("status", "0");
        repair.add("score", JsonNull.INSTANCE);
        repair.add("evaluate", JsonNull.INSTANCE);
        repair.addProperty("createTime", Store.nowUtc());
        repair.add("pictures", pictures);
        store.insert("repairs", repair);
        return "报修成功";
    }

    /** The user's rating of a repaired request: stars from 1 to 5 and an optional remark. */
    private synchronized Object comment(Request r) {
        String userId = Store.str(r.userOrParam("cardNo"), "userId");
        JsonObject repair = store.byId("repairs", r.require("fId"));
        if (repair == null || !userId.equals(Store.str(repair, "userId"))) throw new CampusServer.ApiError("404", "报修记录不存在");
        if (!"2".equals(Store.str(repair, "status"))) throw new CampusServer.ApiError("还没有维修完成，不能评价");
        if (rated(repair)) throw new CampusServer.ApiError("该报修已评价");
        float stars;
        try {
            stars = Float.parseFloat(r.get("satisfaction", ""));
        } catch (NumberFormatException e) {
            stars = 0;
        }
        if (stars < 1 || stars > 5) throw new CampusServer.ApiError("请先评分！");
        repair.addProperty("score", r.get("satisfaction"));
        repair.addProperty("evaluate", r.get("context", ""));
        return "评价成功";
    }
}
