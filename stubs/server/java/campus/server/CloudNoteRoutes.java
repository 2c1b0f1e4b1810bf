package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * OfficeAffairsApi, cloud notes: the user's notes, last changed first, each with its label's
 * name; a note's detail; adding a note and saving a note's changes; the user's labels with the
 * number of notes under each; adding a label and renaming one (names unique per user).
 */
public class CloudNoteRoutes extends Routes {
    private static final String BASE = "zftal-mobile/cloudNote/cloudNoteHttp_";

    public CloudNoteRoutes(Store store) {
        super(store);
        store.load("cloud_note.json");
    }

    @Override
    public void register(CampusServer server) {
        server.route(BASE + "getCloudNoteList.html", this::notes);
        server.route(BASE + "getCloudNoteDetail.html", this::detail);
        server.route(BASE + "submitCloudNote.html", this::submit);
        server.route(BASE + "updateCloudNote.html", this::update);
        server.route(BASE + "getNoteLabelList.html", this::labels);
        server.route(BASE + "saveNoteLabel.html", this::saveLabel);
    }

    /** Orders rows changed within the same time shown: a later change has a higher stamp. */
    private static long stamp(JsonObject row) {
        return row.has("stamp") ? row.get("stamp").getAsLong() : 0;
    }

    /** A note as CloudNoteInfo reads it. */
    private JsonObject item(JsonObject note) {
        JsonObject item = new JsonObject();
        for (String name : new String[]{"id", "title", "content", "labelId", "updateTime"}) item.add(name, note.get(name));
        JsonObject label = store.byId("noteLabels", Store.str(note, "labelId"));
        item.addProperty("labelName", label == null ? "" : Store.str(label, "name"));
        return item;
    }

    private Object notes(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        List<JsonObject> rows = store.find("cloudNotes", n -> userId.equals(Store.str(n, "userId")));
        rows.sort((a, b) -> {
            int time = Store.str(b, "updateTime").compareTo(Store.str(a, "updateTime"));
            return time != 0 ? time : Long.compare(stamp(b), stamp(a));
        });
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : rows) items.add(item(n));
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }

    /** The user's note named by "id". */
    private JsonObject note(Request r, String userId) {
        JsonObject note = store.byId("cloudNotes", r.require("id"));
        if (note == null || !userId.equals(Store.str(note, "userId"))) throw new CampusServer.ApiError("404", "笔记不存在");
        return note;
    }

    private static String content(Request r) {
        String content = r.get("content", "");
        if (content.trim().isEmpty()) throw new CampusServer.ApiError("请输入笔记内容");
        return content;
    }

    private Object detail(Request r) {
        return item(note(r, Store.str(r.requireUser(), "userId")));
    }

    private Object submit(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        String content = content(r);
        String labelId = r.get("labelId", "");
        if (!labelId.isEmpty()) label(labelId, userId);
        JsonObject note = new JsonObject();
        note.addProperty("userId", userId);
        note.addProperty("title", r.get("title", "").trim());
        note.addProperty("content", content);
        note.addProperty("labelId", labelId);
        note.addProperty("updateTime", Store.nowToMinute());
        note.addProperty("stamp", Long.parseLong(store.nextId()));
        store.insert("cloudNotes", note);
        return "保存成功";
    }

    private synchronized Object update(Request r) {
        JsonObject note = note(r, Store.str(r.requireUser(), "userId"));
        String content = content(r);
        note.addProperty("title", r.get("title", "").trim());
        note.addProperty("content", content);
        note.addProperty("updateTime", Store.nowToMinute());
        note.addProperty("stamp", Long.parseLong(store.nextId()));
        return "保存成功";
    }

    private JsonObject label(String id, String userId) {
        JsonObject label = store.byId("noteLabels", id);
        if (label == null || !userId.equals(Store.str(label, "userId"))) throw new CampusServer.ApiError("404", "标签不存在");
        return label;
    }

    /** The user's labels in the order they were made, as NoteLabelInfo reads them. */
    private Object labels(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        JsonArray labels = new JsonArray();
        for (JsonObject label : store.find("noteLabels", l -> userId.equals(Store.str(l, "userId")))) {
            String id = Store.str(label, "id");
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.add("name", label.get("name"));
            item.addProperty("noteCount", store.find("cloudNotes", n -> id.equals(Store.str(n, "labelId"))).size());
            labels.add(item);
        }
        return labels;
    }

    /** A new label when "id" is empty, else the user's label renamed. */
    private synchronized Object saveLabel(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        String id = r.get("id", "");
        String name = r.get("name", "").trim();
        if (name.isEmpty()) throw new CampusServer.ApiError("请输入标签名");
        if (store.first("noteLabels", l -> userId.equals(Store.str(l, "userId")) && name.equals(Store.str(l, "name"))
                && !id.equals(Store.str(l, "id"))) != null) {
            throw new CampusServer.ApiError("标签已存在");
        }
        if (id.isEmpty()) {
            JsonObject label = new JsonObject();
            label.addProperty("userId", userId);
            label.addProperty("name", name);
            store.insert("noteLabels", label);
        } else {
            label(id, userId).addProperty("name", name);
        }
        return "保存成功";
    }
}
