package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * SchoolPortalApi: the find tab's adverts and portal, the user's apps, the term's weeks; the app
 * center (every app by category, the search, saving the user's apps, the unread counts of mail
 * and of matters to do) and the campus map's points (map.json).
 */
public class PortalRoutes extends Routes {

    public PortalRoutes(Store store) {
        super(store);
        store.load("portal.json");
        store.load("map.json");
    }

    @Override
    public void register(CampusServer server) {
        server.route("zftal-mobile/portal/portalHttp_getFindAdvert.html", r -> store.table("adverts"));
        server.route("zftal-mobile/portal/portalHttp_getFindListInfo.html", this::findListInfo);
        server.route("zftal-mobile/portal/portalHttp_getMyServiceList.html", this::myServices);
        server.route("zftal-mobile/schedule/scheduleHttp_getTermWeek.html", r -> store.table("termWeeks"));
        server.route("zftal-mobile/portal/portalHttp_getAppCenterInfo.html", r -> appCenter());
        server.route("zftal-mobile/portal/portalHttp_getSearchServiceList.html", this::searchServices);
        server.route("zftal-mobile/portal/portalHttp_submitService.html", this::submitService);
        server.route("zftal-mobile/portal/portalHttp_getUnReadCount.html", this::unreadCount);
        server.route("zftal-mobile/map/mapHttp_getSchoolMapInfo.html", r -> store.table("mapPoints"));
        server.route("zftal-mobile/map/mapHttp_getSchoolPoint.html", this::schoolPoint);
    }

    /** The portal's items grouped by their group key, with the user's level and points. */
    private Object findListInfo(Request r) {
        JsonObject info = Levels.of(store, r.requireUser());
        JsonObject map = new JsonObject();
        for (JsonObject item : store.table("portalItems")) {
            String group = Store.str(item, "group");
            if (!map.has(group)) map.add(group, new JsonArray());
            map.getAsJsonArray(group).add(Store.without(item, "group"));
        }
        info.add("map", map);
        return info;
    }

    /** The apps the user chose, in the user's order; the defaults until the user chooses. */
    private Object myServices(Request r) {
        JsonObject user = r.requireUser();
        JsonArray codes = user.has("services") ? user.getAsJsonArray("services")
                : store.first("defaultServices", x -> true).getAsJsonArray("codes");
        JsonArray result = new JsonArray();
        for (int i = 0; i < codes.size(); i++) {
            String code = codes.get(i).getAsString();
            List<JsonObject> apps = store.find("apps", a -> code.equals(Store.str(a, "serviceCode")));
            if (!apps.isEmpty()) result.add(apps.get(0));
        }
        return result;
    }

    /** Every app under its category, the categories in the order they first appear. */
    private Object appCenter() {
        Map<String, JsonArray> categories = new LinkedHashMap<>();
        for (JsonObject app : store.find("apps", a -> true)) {
            categories.computeIfAbsent(Store.str(app, "category"), k -> new JsonArray()).add(app);
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonArray> e : categories.entrySet()) {
            JsonObject category = new JsonObject();
            category.addProperty("name", e.getKey());
            category.add("serviceList", e.getValue());
            result.add(category);
        }
        return result;
    }

    /** The apps whose name holds the keyword; a blank keyword finds none. */
    private Object searchServices(Request r) {
        String keyword = r.get("keyword", "").trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) return new JsonArray();
        return store.find("apps", a -> Store.str(a, "name").toLowerCase(Locale.ROOT).contains(keyword));
    }

    /**
     * Saves the user's apps: serviceJson is {"serviceList": [codes in the user's order], "userId"},
     * one to seven known apps.
     */
    private Object submitService(Request r) {
        JsonObject user = r.requireUser();
        JsonObject json;
        try {
            json = JsonParser.parseString(r.require("serviceJson")).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new CampusServer.ApiError("400", "参数格式不正确");
        }
        String userId = json.has("userId") && !json.get("userId").isJsonNull() ? json.get("userId").getAsString() : null;
        if (userId != null && !userId.equals(Store.str(user, "userId"))) {
            throw new CampusServer.ApiError("403", "只能保存自己的应用");
        }
        JsonArray codes = json.has("serviceList") && json.get("serviceList").isJsonArray()
                ? json.getAsJsonArray("serviceList") : new JsonArray();
        if (codes.size() == 0) throw new CampusServer.ApiError("请至少选择一个应用");
        if (codes.size() > 7) throw new CampusServer.ApiError("最多选中7个");
        JsonArray saved = new JsonArray();
        for (JsonElement code : codes) {
            String c = code.isJsonNull() ? null : code.getAsString();
            if (store.first("apps", a -> c != null && c.equals(Store.str(a, "serviceCode"))) == null) {
                throw new CampusServer.ApiError("未知的应用 " + c);
            }
            if (!saved.contains(new JsonPrimitive(c))) saved.add(c);
        }
        user.add("services", saved);
        return "保存成功";
    }

    /**
     * The badges of mail (302) and of matters to do (306): the user's unread inbox copies of
     * MailRoutes' "mailboxes" and the matters of AgencyRoutes' to-do list.
     */
    private Object unreadCount(Request r) {
        String userId = Store.str(r.userOrParam("userId"), "userId");
        int mails = store.find("mailboxes", b -> userId.equals(Store.str(b, "owner"))
                && MailRoutes.inFolder(b, MailRoutes.UNREAD)).size();
        int tasks = store.find("matters", m -> !AgencyRoutes.settled(m) && AgencyRoutes.has(m, "handlers", userId)).size();
        JsonObject newmail = new JsonObject();
        newmail.addProperty("sum", String.valueOf(mails));
        JsonObject totask = new JsonObject();
        totask.addProperty("tasksum", String.valueOf(tasks));
        JsonObject data = new JsonObject();
        data.add("newmail", newmail);
        data.add("totask", totask);
        return data;
    }

    /** The campus's points whose name holds the text; a blank text finds none. */
    private Object schoolPoint(Request r) {
        String point = r.get("point", "").trim();
        if (point.isEmpty()) return new JsonArray();
        return store.find("mapPoints", p -> Store.str(p, "name").contains(point));
    }
}
