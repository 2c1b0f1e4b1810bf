package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * PersonalAffairsApi's OA mail. A mail ("mails") is written once; each party keeps a copy in a
 * folder ("mailboxes": inbox, sent or draft, with read and star flags and a deleted mark), and the
 * app names a mail by its copy's id. Attachments ("mailFiles") are served as files; the recipient
 * picker reads the office directory (ContactsRoutes).
 */
public class MailRoutes extends Routes {
    /** The app's folder codes: 1 inbox, 2 drafts, 3 sent, 4 unread, 5 starred, 6 deleted. */
    private static final String[] FOLDERS = {null, "inbox", "draft", "sent", "inbox", null, null};
    static final int UNREAD = 4;

    public MailRoutes(Store store) {
        super(store);
        store.load("mail.json");
        for (JsonObject file : store.table("mailFiles")) {
            String text = Store.str(file, "text");
            file.addProperty("path", store.saveFile(Store.str(file, "name"), text.getBytes(StandardCharsets.UTF_8)));
            file.remove("text");
        }
    }

    @Override
    public void register(CampusServer server) {
        String base = "zftal-mobile/email/emailHttp_";
        server.route(base + "getEmailListInfo.html", this::list);
        server.route(base + "getEmailDetailInfo.html", this::detail);
        server.route(base + "deleteEmail.html", this::delete);
        server.route(base + "emailReadState.html", this::read);
        server.route(base + "emailStarState.html", this::star);
        server.route(base + "sendOaEmail.html", r -> send(r, false));
        server.route(base + "saveDraft.html", r -> send(r, true));
        server.route(base + "getFileModel.html", this::fileModel);
        server.route(base + "getEmailFirstDepInfo.html", this::firstDeps);
        server.route(base + "getEmailSecondDepInfo.html", this::childDeps);
        server.route(base + "getDepAndUserInfoForSearch.html", this::searchPeople);
    }

    /** One page of a folder, newest first, optionally only mails whose subject or names hold keyword. */
    private Object list(Request r) {
        String me = Store.str(r.requireUser(), "userId");
        int type = r.getInt("type", 1);
        if (type < 1 || type > 6) throw new CampusServer.ApiError("未知的邮箱");
        String keyword = r.get("keyword", "");
        List<JsonObject> copies = store.find("mailboxes", b -> me.equals(Store.str(b, "owner")) && inFolder(b, type));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject box : copies) {
            JsonObject mail = store.byId("mails", Store.str(box, "mailId"));
            boolean own = !"inbox".equals(Store.str(box, "folder"));
            String name = own ? Store.str(mail, "sjrlb") : Store.str(mail, "fsr");
            if (!keyword.isEmpty() && !(Store.str(mail, "zt") + "\n" + Store.str(mail, "fsr") + "\n"
                    + Store.str(mail, "sjrlb")).contains(keyword)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("yjid", Store.str(box, "id"));
            row.addProperty("zt", Store.str(mail, "zt"));
            row.addProperty("fsz", name);
            row.addProperty("fssj", Store.str(mail, "fssj"));
            row.addProperty("sffj", Store.str(mail, "fjid").isEmpty() ? "0" : "1");
            row.addProperty("sfyd", Store.str(box, "sfyd"));
            row.addProperty("sfxb", Store.str(box, "sfxb"));
            rows.add(row);
        }
        // newest first; of two sent in the same minute, the later one
        java.util.Collections.reverse(rows);
        rows.sort(Comparator.comparing((JsonObject row) -> Store.str(row, "fssj")).reversed());
        return Store.page(rows, r.getInt("start", 1), r.getInt("size", 10));
    }

    static boolean inFolder(JsonObject box, int type) {
        boolean deleted = box.get("deleted").getAsBoolean();
        if (type == 6) return deleted;
        if (deleted) return false;
        if (type == 5) return "1".equals(Store.str(box, "sfxb"));
        if (type == 4 && !"0".equals(Store.str(box, "sfyd"))) return false;
        return FOLDERS[type].equals(Store.str(box, "folder"));
    }

    /** The user's copy by its id; someone else's copy is as good as missing. */
    private JsonObject copy(Request r, String id) {
        String me = Store.str(r.requireUser(), "userId");
        JsonObject box = store.byId("mailboxes", id);
        if (box == null || !me.equals(Store.str(box, "owner"))) throw new CampusServer.ApiError("邮件不存在");
        return box;
    }

    private static void requireMethod(Request r, String method) {
        if (!method.equals(r.get("method"))) throw new CampusServer.ApiError("未知的操作");
    }

    /** The mail behind a copy; reading it marks the copy read. */
    private Object detail(Request r) {
        JsonObject box = copy(r, r.require("messageID"));
        String method = r.require("method");
        boolean draft = "draft".equals(Store.str(box, "folder"));
        if (!(draft ? "getDraftInfoById" : "getMailInfoById").equals(method)) {
            throw new CampusServer.ApiError(draft ? "请以草稿方式打开" : "草稿不存在");
        }
        box.addProperty("sfyd", "1");
        JsonObject mail = Store.without(store.byId("mails", Store.str(box, "mailId")), "id");
        mail.addProperty("id", Store.str(box, "id"));
        JsonArray list = new JsonArray();
        list.add(mail);
        JsonObject answer = new JsonObject();
        answer.add("mail", list);
        return answer;
    }

    /** Type 2 drops a draft for good; 1 and 3 move a received or sent mail to the deleted folder. */
    private Object delete(Request r) {
        requireMethod(r, "deleteMailByID");
        JsonObject box = copy(r, r.require("emailid"));
        String type = r.require("type");
        if ("2".equals(type)) {
            if (!"draft".equals(Store.str(box, "folder"))) throw new CampusServer.ApiError("只能删除草稿");
            store.delete("mailboxes", b -> b == box);
        } else {
            box.addProperty("deleted", true);
        }
        return "删除成功";
    }

    private Object read(Request r) {
        requireMethod(r, "updateMailByID");
        copy(r, r.require("emailid")).addProperty("sfyd", "1");
        return "ok";
    }

    private Object star(Request r) {
        requireMethod(r, "updateMailXbByID");
        String type = r.require("type");
        if (!"0".equals(type) && !"1".equals(type)) throw new CampusServer.ApiError("未知的操作");
        copy(r, r.require("emailid")).addProperty("sfxb", type);
        return "ok";
    }

    /**
     * Sends a mail, or keeps it as a draft: recipients "1-dep" (everyone in it) or "2-user" in
     * sjrdm, new attachments as names (fjlb, "|") and Base64 contents (fjnr, ","), attachments of
     * the original mail by id (yfjid).
     */
    private Object send(Request r, boolean draft) {
        JsonObject user = r.requireUser();
        String me = Store.str(user, "userId");
        Set<String> to = new LinkedHashSet<>();
        for (String id : r.get("sjrdm", "").split(",")) {
            id = id.trim();
            if (id.startsWith("1-")) {
                to.addAll(ContactsRoutes.everyoneIn(store, ContactsRoutes.existing(store, id.substring(2)).get("id").getAsString()));
            } else if (id.startsWith("2-")) {
                if (ContactsRoutes.person(store, id.substring(2)) == null) throw new CampusServer.ApiError("收件人不存在");
                to.add(id.substring(2));
            } else if (!id.isEmpty()) {
                throw new CampusServer.ApiError("收件人不存在");
            }
        }
        String subject = r.get("zt", "").trim();
        if (!draft && to.isEmpty()) throw new CampusServer.ApiError("请选择收件人");
        if (!draft && subject.isEmpty()) throw new CampusServer.ApiError("请填写邮件主题");
        List<String> names = new ArrayList<>();
        List<String> fileIds = new ArrayList<>();
        attach(r, names, fileIds);
        List<String> toNames = new ArrayList<>();
        for (String id : to) toNames.add(Store.str(ContactsRoutes.person(store, id), "xm"));
        JsonObject mail = new JsonObject();
        mail.addProperty("fsr", Store.str(user, "name"));
        mail.addProperty("fsryhm", me);
        mail.addProperty("sjrlb", String.join(",", toNames));
        mail.addProperty("sjrdm", String.join(",", to));
        mail.addProperty("csrlb", "");
        mail.addProperty("csrdm", "");
        mail.addProperty("fssj", Store.nowToMinute());
        mail.addProperty("zt", subject);
        mail.addProperty("nr", r.get("nr", ""));
        mail.addProperty("fjlb", String.join("|", names));
        mail.addProperty("fjid", String.join(",", fileIds));
        store.insert("mails", mail);
        String mailId = Store.str(mail, "id");
        box(mailId, me, draft ? "draft" : "sent", "1");
        if (draft) return "草稿已保存";
        for (String id : to) box(mailId, id, "inbox", "0");
        return "发送成功";
    }

    private void attach(Request r, List<String> names, List<String> fileIds) {
        for (String id : r.get("yfjid", "").split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject file = store.byId("mailFiles", id.trim());
            if (file == null) throw new CampusServer.ApiError("附件不存在");
            names.add(Store.str(file, "name"));
            fileIds.add(id.trim());
        }
        String fjlb = r.get("fjlb", "");
        if (fjlb.isEmpty()) return;
        String[] newNames = fjlb.split("\\|");
        String[] contents = r.get("fjnr", "").split(",", -1);
        if (contents.length != newNames.length) throw new CampusServer.ApiError("附件不完整");
        for (int i = 0; i < newNames.length; i++) {
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(contents[i]);
            } catch (IllegalArgumentException e) {
                throw new CampusServer.ApiError("附件不完整");
            }
            JsonObject file = new JsonObject();
            file.addProperty("name", newNames[i]);
            file.addProperty("path", store.saveFile(newNames[i], bytes));
            store.insert("mailFiles", file);
            names.add(newNames[i]);
            fileIds.add(Store.str(file, "id"));
        }
    }

    private void box(String mailId, String owner, String folder, String read) {
        JsonObject box = new JsonObject();
        box.addProperty("mailId", mailId);
        box.addProperty("owner", owner);
        box.addProperty("folder", folder);
        box.addProperty("sfyd", read);
        box.addProperty("sfxb", "0");
        box.addProperty("deleted", false);
        store.insert("mailboxes", box);
    }

    /** The address an attachment downloads from, relative to the server. */
    private Object fileModel(Request r) {
        r.requireUser();
        JsonObject file = store.byId("mailFiles", r.require("fileId"));
        if (file == null) throw new CampusServer.ApiError("附件不存在");
        return Store.str(file, "path");
    }

    private Object firstDeps(Request r) {
        r.requireUser();
        return ContactsRoutes.firstDeps(store);
    }

    private Object childDeps(Request r) {
        r.requireUser();
        JsonObject answer = new JsonObject();
        answer.add("dep", ContactsRoutes.children(store, ContactsRoutes.existing(store, r.require("depnum"))));
        return answer;
    }

    /** People whose name holds the word. */
    private Object searchPeople(Request r) {
        r.requireUser();
        JsonObject answer = new JsonObject();
        answer.add("dep", ContactsRoutes.entries(store, new ArrayList<JsonObject>(),
                ContactsRoutes.findPeople(store, r.require("word"))));
        return answer;
    }
}
