package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * OfficeAffairsApi, lost and found ("lostFound"): found items (flag 1) and lost notices (flag 0),
 * newest first, by keyword or by poster; posting one with its photos; the poster recording who
 * claimed the item. Photos are kept by the store and answered as full addresses.
 */
public class LostFoundRoutes extends Routes {

    public LostFoundRoutes(Store store) {
        super(store);
        store.load("lost_found.json");
    }

    @Override
    public void register(CampusServer server) {
        String p = "zftal-mobile/lostFound/lostFoundHttp_";
        server.route(p + "getLostAndFoundListInfo.html", this::list);
        server.route(p + "submitLostAndFound.html", this::submit);
        server.route(p + "submitLosser.html", this::claimant);
    }

    /**
     * A page of posts: of the flag given as type (both when empty), whose title, content or place
     * holds the keyword, and of the poster given as userId (everyone's when empty).
     */
    private Object list(Request r) {
        r.requireUser();
        String type = r.get("type", "");
        String keyword = r.get("keyword", "").trim();
        String userId = r.get("userId", "");
        List<JsonObject> rows = store.find("lostFound", row ->
                (type.isEmpty() || type.equals(Store.str(row, "flag")))
                        && (userId.isEmpty() || userId.equals(Store.str(row, "username")))
                        && (keyword.isEmpty() || Store.str(row, "title").contains(keyword)
                        || Store.str(row, "content").contains(keyword) || Store.str(row, "place").contains(keyword)));
        rows.sort(Store.newestFirst("timecreatestr"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : rows) items.add(item(row, r));
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }

    /** The post as the app reads it, its photos at this server's address. */
    private static JsonObject item(JsonObject row, Request r) {
        JsonObject item = row.deepCopy();
        JsonArray pictures = new JsonArray();
        for (JsonElement e : row.getAsJsonArray("pictures")) {
            JsonObject picture = e.getAsJsonObject().deepCopy();
            picture.addProperty("picturePath", r.baseUrl() + Store.str(picture, "picturePath"));
            pictures.add(picture);
        }
        item.add("pictures", pictures);
        return item;
    }

    /** A new post by the user, with the photos sent as its file parts. */
    private Object submit(Request r) {
        JsonObject user = r.requireUser();
        String flag = r.get("flag", "");
        if (!flag.equals("0") && !flag.equals("1")) throw new CampusServer.ApiError("400", "请选择发布类型");
        String title = r.required("goodsName", "请输入物品名称");
        String place = r.required("place", "请输入地点");
        String content = r.required("content", "请输入详细描述");
        JsonArray pictures = new JsonArray();
        for (Request.Upload file : r.files.values()) {
            if (file.bytes.length == 0) continue;
            JsonObject picture = new JsonObject();
            picture.addProperty("picturePath", store.saveFile(file.fileName, file.bytes));
            picture.addProperty("title", title);
            pictures.add(picture);
        }
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("content", content);
        row.addProperty("place", place);
        row.addProperty("flag", flag);
        row.addProperty("username", Store.str(user, "userId"));
        row.addProperty("name", Store.str(user, "name"));
        row.addProperty("telephone", r.get("telephone", ""));
        row.addProperty("qq", r.get("qq", ""));
        row.addProperty("isover", "0");
        row.addProperty("lossuser", "");
        row.addProperty("timecreatestr", Store.nowToMinute());
        row.add("pictures", pictures);
        store.insert("lostFound", row);
        return "发布成功";
    }

    /** The poster records who claimed (or returned) the item; the post is then over. */
    private synchronized Object claimant(Request r) {
        JsonObject user = r.requireUser();
        JsonObject row = store.byId("lostFound", r.require("lossId"));
        if (row == null) throw new CampusServer.ApiError("该信息不存在");
        if (!Store.str(user, "userId").equals(Store.str(row, "username"))) {
            throw new CampusServer.ApiError("只能登记自己发布的信息");
        }
        if ("1".equals(Store.str(row, "isover"))) throw new CampusServer.ApiError("该物品已登记领取人");
        row.addProperty("lossuser", r.required("lossuser", "请输入领取人"));
        row.addProperty("isover", "1");
        return "提交成功";
    }
}
