package campus.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * CommonApi, live rooms: applying to be an anchor (isaudit "0" waiting, "1" approved, "2"
 * refused, decided outside the app) and its answer; the rooms, live ones first, then the newest,
 * filtered by anchor name; an approved anchor's one room, created and changed with its cover; a
 * room's state ("0" never live, "1" live, "2" ended) as its anchor reports it, each report kept.
 */
public class LiveRoutes extends Routes {

    public LiveRoutes(Store store) {
        super(store);
        store.load("live.json");
        for (JsonObject room : store.table("webcasts")) {
            room.addProperty("pic", NewsRoutes.picture(store, Store.str(room, "picColour")));
        }
    }

    @Override
    public void register(CampusServer server) {
        server.route("zftal-mobile/commonHttp/commonHttp_application.html", this::application);
        server.route("zftal-mobile/commonHttp/commonHttp_getResultByUserid.html", this::result);
        server.route("zftal-mobile/commonHttp/commonHttp_getWebcastsList.html", this::list);
        server.route("zftal-mobile/commonHttp/commonHttp_getWebcastsByUserid.html", this::mine);
        server.route("zftal-mobile/commonHttp/commonHttp_submitWebcastForUser.html", this::create);
        server.route("zftal-mobile/commonHttp/commonHttp_updateWebcastForUser.html", this::update);
        server.route("zftal-mobile/commonHttp/commonHttp_updateWebcastStatusForUser.html", this::state);
        server.route("zftal-mobile/commonHttp/commonHttp_findWebCastById.html", this::detail);
    }

    /** The user's latest application, or null. */
    private JsonObject latestApplication(String userId) {
        JsonObject latest = null;
        for (JsonObject a : store.find("liveApplications", x -> userId.equals(Store.str(x, "userId")))) {
            if (latest == null || Store.str(a, "createTime").compareTo(Store.str(latest, "createTime")) >= 0) latest = a;
        }
        return latest;
    }

    /** An application as ApplicationInfo reads it. */
    private static JsonObject applicationInfo(JsonObject a) {
        JsonObject info = new JsonObject();
        if (a == null) return info;
        info.addProperty("appid", Store.str(a, "id"));
        info.addProperty("createTime", Store.str(a, "createTime"));
        info.addProperty("createtimeStr", Store.str(a, "createTime").substring(0, 10));
        info.addProperty("isaudit", Store.str(a, "isaudit"));
        info.addProperty("appreason", Store.str(a, "appreason"));
        info.addProperty("auditReason", Store.str(a, "auditReason"));
        return info;
    }

    /** A new application, unless one waits or was approved: then that one answers. */
    private synchronized Object application(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        String reason = r.get("appreason", "").trim();
        if (reason.isEmpty()) throw new CampusServer.ApiError("请填写申请理由！");
        JsonObject latest = latestApplication(userId);
        if (latest != null && !"2".equals(Store.str(latest, "isaudit"))) return applicationInfo(latest);
        JsonObject a = new JsonObject();
        a.addProperty("userId", userId);
        a.addProperty("appreason", reason);
        a.addProperty("isaudit", "0");
        a.addProperty("auditReason", "");
        a.addProperty("createTime", Store.nowUtc());
        return applicationInfo(store.insert("liveApplications", a));
    }

    /** The user's latest application; no isaudit when the user never applied. */
    private Object result(Request r) {
        return applicationInfo(latestApplication(Store.str(r.requireUser(), "userId")));
    }

    /** A room as LiveRoomInfo and WebCastInfo read it, its cover an address on this server. */
    private static JsonObject room(Request r, JsonObject room) {
        JsonObject info = new JsonObject();
        if (room == null) return info;
        info.addProperty("webcastId", Store.str(room, "id"));
        info.addProperty("roomName", Store.str(room, "roomName"));
        info.addProperty("anchorName", Store.str(room, "anchorName"));
        info.addProperty("picPath", r.baseUrl() + Store.str(room, "pic"));
        info.addProperty("status", Store.str(room, "status"));
        return info;
    }

    /** A page of the rooms: live ones first, then the newest; anchorname keeps those whose anchor's name has it. */
    private Object list(Request r) {
        r.requireUser();
        String anchor = r.get("anchorname", "").trim();
        List<JsonObject> rows = store.find("webcasts", x -> Store.str(x, "anchorName").contains(anchor));
        rows.sort((a, b) -> {
            boolean liveA = "1".equals(Store.str(a, "status"));
            boolean liveB = "1".equals(Store.str(b, "status"));
            if (liveA != liveB) return liveA ? -1 : 1;
            return Store.str(b, "createTime").compareTo(Store.str(a, "createTime"));
        });
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : rows) items.add(room(r, row));
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }

    private JsonObject roomOf(String userId) {
        return store.first("webcasts", x -> userId.equals(Store.str(x, "userId")));
    }

    /** The user's room; an empty one (no cover) when the user has none yet. */
    private Object mine(Request r) {
        return room(r, roomOf(Store.str(r.userOrParam("username"), "userId")));
    }

    /** The user, who must be an approved anchor. */
    private JsonObject anchor(Request r) {
        JsonObject user = r.userOrParam("username");
        JsonObject latest = latestApplication(Store.str(user, "userId"));
        if (latest == null || !"1".equals(Store.str(latest, "isaudit"))) throw new CampusServer.ApiError("您还没有开通直播权限");
        return user;
    }

    /** The cover uploaded as "piccon", kept on this server; null when none came. */
    private String cover(Request r) {
        Request.Upload file = r.files.get("piccon");
        return file == null || file.bytes.length == 0 ? null : store.saveFile(file.fileName, file.bytes);
    }

    /** The anchor's one room, with its name, anchor name and cover. */
    private synchronized Object create(Request r) {
        JsonObject user = anchor(r);
        String userId = Store.str(user, "userId");
        if (roomOf(userId) != null) throw new CampusServer.ApiError("您已经创建过直播间");
        String roomName = r.get("roomname", "").trim();
        String anchorName = r.get("anchorname", "").trim();
        if (anchorName.isEmpty()) throw new CampusServer.ApiError("请输入主播名称");
        if (roomName.isEmpty()) throw new CampusServer.ApiError("请输入直播间名称");
        String pic = cover(r);
        if (pic == null) throw new CampusServer.ApiError("请选择直播间封面");
        JsonObject room = new JsonObject();
        room.addProperty("userId", userId);
        room.addProperty("anchorName", anchorName);
        room.addProperty("roomName", roomName);
        room.addProperty("description", r.get("description", ""));
        room.addProperty("pic", pic);
        room.addProperty("status", "0");
        room.addProperty("screenmode", "0");
        room.addProperty("createTime", Store.nowUtc());
        return room(r, store.insert("webcasts", room));
    }

    /** The room of the given id, which must be the user's. */
    private JsonObject ownRoom(String userId, String webcastId) {
        JsonObject room = store.byId("webcasts", webcastId);
        if (room == null || !userId.equals(Store.str(room, "userId"))) throw new CampusServer.ApiError("404", "直播间不存在");
        return room;
    }

    /** A new name for the anchor's room, and a new cover when one came. */
    private synchronized Object update(Request r) {
        JsonObject user = anchor(r);
        JsonObject room = ownRoom(Store.str(user, "userId"), r.require("webcastid"));
        String roomName = r.get("roomname", "").trim();
        if (roomName.isEmpty()) throw new CampusServer.ApiError("请输入直播间名称");
        room.addProperty("roomName", roomName);
        String pic = cover(r);
        if (pic != null) room.addProperty("pic", pic);
        return room(r, room);
    }

    /** The anchor's room goes live ("1") or off ("2"), in landscape ("0") or portrait ("1"). */
    private synchronized Object state(Request r) {
        JsonObject room = ownRoom(Store.str(r.requireUser(), "userId"), r.require("webcastid"));
        String status = r.require("status");
        if (!"1".equals(status) && !"2".equals(status)) throw new CampusServer.ApiError("400", "直播状态有误");
        room.addProperty("status", status);
        room.addProperty("screenmode", r.get("screenmode", Store.str(room, "screenmode")));
        JsonObject report = new JsonObject();
        report.addProperty("webcastId", Store.str(room, "id"));
        report.addProperty("status", status);
        report.addProperty("screenmode", Store.str(room, "screenmode"));
        report.addProperty("time", Store.nowUtc());
        store.insert("webcastStateReports", report);
        return room(r, room);
    }

    private Object detail(Request r) {
        r.requireUser();
        JsonObject room = store.byId("webcasts", r.require("webcastid"));
        if (room == null) throw new CampusServer.ApiError("404", "直播间不存在");
        return room(r, room);
    }
}
