package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * OfficeAffairsApi, announcements: the categories ("noticeTypes"), each category's notices
 * (pinned ones first, then the newest) and a notice's detail, which counts the reading; the
 * attachments are served by AgencyRoutes' getFileModel.
 */
public class NoticeRoutes extends Routes {

    public NoticeRoutes(Store store) {
        super(store);
        store.load("notice.json");
    }

    @Override
    public void register(CampusServer server) {
        String p = "zftal-mobile/notice/noticeHttp_";
        server.route(p + "getNoticeTypeInfo.html", this::types);
        server.route(p + "getNoticeList.html", this::list);
        server.route(p + "getNoticeDetail.html", this::detail);
    }

    private Object types(Request r) {
        r.requireUser();
        JsonArray types = new JsonArray();
        for (JsonObject t : store.find("noticeTypes", t -> true)) types.add(t);
        JsonObject data = new JsonObject();
        data.add("type", types);
        return data;
    }

    /** A page of the category's notices; isnew and sfck tell whether the user has read each. */
    private Object list(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        String type = r.require("type");
        if (store.first("noticeTypes", t -> type.equals(Store.str(t, "bh"))) == null) {
            throw new CampusServer.ApiError("通知类别不存在");
        }
        List<JsonObject> rows = store.find("notices", n -> type.equals(Store.str(n, "type")));
        rows.sort((a, b) -> {
            int top = Store.str(b, "istop").compareTo(Store.str(a, "istop"));
            return top != 0 ? top : Store.str(b, "time").compareTo(Store.str(a, "time"));
        });
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : rows) {
            JsonObject item = new JsonObject();
            for (String name : new String[]{"id", "title", "time", "istop", "lybm"}) item.add(name, n.get(name));
            boolean read = readBy(n, userId);
            item.addProperty("isnew", read ? "0" : "1");
            item.addProperty("sfck", read ? "1" : "0");
            item.addProperty("sum", n.get("sum").getAsString());
            items.add(item);
        }
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }

    /** The notice, read once more by the user. */
    private synchronized Object detail(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        JsonObject n = store.byId("notices", r.require("id"));
        if (n == null) throw new CampusServer.ApiError("通知不存在");
        n.addProperty("sum", n.get("sum").getAsInt() + 1);
        if (!readBy(n, userId)) {
            if (!n.has("readers")) n.add("readers", new JsonArray());
            n.getAsJsonArray("readers").add(userId);
        }
        JsonObject info = new JsonObject();
        info.add("id", n.get("id"));
        info.add("zt", n.get("title"));
        info.add("time", n.get("time"));
        info.add("zw", n.get("zw"));
        info.add("fbbm", n.get("lybm"));
        info.addProperty("sum", n.get("sum").getAsString());
        info.add("fjlb", n.get("fjlb"));
        info.add("fjid", n.get("fjid"));
        String ids = Store.str(n, "fjid");
        info.addProperty("fjsize", String.valueOf(ids.isEmpty() ? 0 : ids.split(",").length));
        JsonArray notice = new JsonArray();
        notice.add(info);
        JsonObject data = new JsonObject();
        data.add("notice", notice);
        return data;
    }

    private static boolean readBy(JsonObject n, String userId) {
        return n.has("readers") && n.getAsJsonArray("readers").contains(new JsonPrimitive(userId));
    }
}
