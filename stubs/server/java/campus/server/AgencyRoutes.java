package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * OfficeAffairsApi, agency matters: each matter follows the steps of its process type
 * ("flowSteps", whose "next" lists the steps it may be forwarded to; hjlx "20" ends the flow).
 * A matter is in the to-do list of its "handlers", in the done list of those in "doneBy" until it
 * is settled, then in the settled list of everyone who took part. "history" keeps the earlier
 * steps and their handlers, for sending a matter back; "steps" is its timeline. Also the
 * attachments of matters and notices by id ("attachments").
 */
public class AgencyRoutes extends Routes {
    private static final String END = "20";

    public AgencyRoutes(Store store) {
        super(store);
        store.load("agency.json");
    }

    @Override
    public void register(CampusServer server) {
        String p = "zftal-mobile/agency/agencyHttp_";
        server.route(p + "getOaTaskListForTodoOrDoneOrSolute.html", this::list);
        server.route(p + "getAffairsByCondition.html", this::list);
        server.route(p + "getLclxList.html", r -> {
            JsonObject data = new JsonObject();
            data.add("lclx", CampusServer.GSON.toJsonTree(store.table("processTypes")));
            return data;
        });
        server.route(p + "getTableInfo.html", this::tableInfo);
        server.route(p + "doOperationForSubmit.html", this::submitBefore);
        server.route(p + "doOperationForBack.html", this::backBefore);
        server.route(p + "excuTaskForFlow.html", this::doTask);
        server.route(p + "getLdcyyjbList.html", this::opinions);
        server.route(p + "doSubmitFlowone.html", this::submit);
        server.route(p + "checkPassword.html", this::checkPassword);
        server.route(p + "doBackFlow.html", this::back);
        server.route(p + "getFlowInfo.html", this::flowInfo);
        server.route("zftal-mobile/file/fileHttp_getFileModel.html", this::fileModel);
    }

    /**
     * A page of the user's to-do, done or settled matters, newest first; the search methods also
     * filter by process type (lxid) and by a text in the title or the drafter's name (condition).
     */
    private Object list(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        String method = r.require("method");
        Predicate<JsonObject> which;
        if (method.startsWith("getTodo")) {
            which = m -> !settled(m) && has(m, "handlers", userId);
        } else if (method.startsWith("getDone")) {
            which = m -> !settled(m) && has(m, "doneBy", userId);
        } else if (method.startsWith("getSolute")) {
            which = m -> settled(m) && (has(m, "doneBy", userId) || userId.equals(Store.str(m, "drafterId")));
        } else {
            throw new CampusServer.ApiError("400", "未知的查询 " + method);
        }
        String lxid = r.get("lxid", "");
        String condition = r.get("condition", "").trim();
        List<JsonObject> rows = store.find("matters", m -> which.test(m)
                && (lxid.isEmpty() || lxid.equals(Store.str(m, "lxid")))
                && (condition.isEmpty() || Store.str(m, "title").contains(condition)
                || Store.str(m, "qcr").contains(condition)));
        rows.sort((a, b) -> Store.str(b, "time").compareTo(Store.str(a, "time")));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : rows) {
            JsonObject item = new JsonObject();
            for (String name : new String[]{"id", "tablename", "title", "qcr", "time"}) item.add(name, m.get(name));
            item.addProperty("lx", typeName(m));
            items.add(item);
        }
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }

    /** The matter's table: its task, its fields (the title under 标题) and its attachments. */
    private Object tableInfo(Request r) {
        JsonObject m = visibleMatter(r, r.require("id"));
        if (!r.require("tablename").equals(Store.str(m, "tablename"))) {
            throw new CampusServer.ApiError("表单不存在");
        }
        JsonObject data = new JsonObject();
        JsonObject task = new JsonObject();
        task.add("id", m.get("id"));
        task.add("tablename", m.get("tablename"));
        task.add("zid", m.get("step"));
        task.addProperty("ftzd", m.has("ftzd") ? Store.str(m, "ftzd") : "");
        task.addProperty("ftfs", m.has("ftfs") ? Store.str(m, "ftfs") : "");
        data.add("task", task);
        JsonArray info = new JsonArray();
        info.add(column("title", "标题", Store.str(m, "title")));
        info.add(column("qcr", "起草人", Store.str(m, "qcr")));
        info.add(column("time", "起草时间", Store.str(m, "time")));
        info.add(column("lx", "流程类型", typeName(m)));
        info.add(column("step", "当前环节", settled(m) ? "已办结" : Store.str(step(Store.str(m, "step")), "name")));
        if (m.has("fields")) {
            for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("fields").entrySet()) {
                info.add(column(e.getKey(), e.getKey(), e.getValue().getAsString()));
            }
        }
        data.add("info", info);
        JsonObject fj = new JsonObject();
        JsonObject own = m.has("fjinfo") ? m.getAsJsonObject("fjinfo") : new JsonObject();
        fj.addProperty("name", own.has("name") ? Store.str(own, "name") : "");
        fj.addProperty("id", own.has("id") ? Store.str(own, "id") : "");
        data.add("fjinfo", fj);
        return data;
    }

    /** Before forwarding: the steps the matter may go to, whether a signature is asked, its open tasks. */
    private Object submitBefore(Request r) {
        operation(r, "doSubmitBefore");
        JsonObject m = todoMatter(r, r.require("id"));
        JsonObject data = new JsonObject();
        JsonArray lxs = new JsonArray();
        for (JsonElement next : step(Store.str(m, "step")).getAsJsonArray("next")) {
            JsonObject s = step(next.getAsString());
            JsonObject lx = new JsonObject();
            lx.add("nextid", s.get("id"));
            lx.add("nextname", s.get("name"));
            for (String name : new String[]{"hjlx", "xm", "yhm", "sfdx"}) lx.add(name, s.get(name));
            lxs.add(lx);
        }
        data.add("lxs", lxs);
        JsonObject sign = new JsonObject();
        sign.addProperty("sfqyqm", m.has("sfqyqm") ? Store.str(m, "sfqyqm") : "0");
        data.add("sfqyqmValue", sign);
        JsonArray open = new JsonArray();
        for (JsonObject t : tasks(m)) {
            if (!t.has("done")) {
                JsonObject task = new JsonObject();
                task.add("taskCode", t.get("taskCode"));
                task.add("taskCodeDec", t.get("taskCodeDec"));
                open.add(task);
            }
        }
        JsonObject tasks = new JsonObject();
        tasks.add("task", open);
        data.add("tasks", tasks);
        return data;
    }

    /** Whether the matter can be sent back: num "0" when it has an earlier step. */
    private Object backBefore(Request r) {
        operation(r, "doBackBefore");
        JsonObject m = todoMatter(r, r.require("id"));
        JsonObject data = new JsonObject();
        JsonArray history = m.getAsJsonArray("history");
        if (history == null || history.size() == 0) {
            data.addProperty("num", "1");
            data.addProperty("info", "该事项处于第一环节，不能退回");
        } else {
            JsonObject last = history.get(history.size() - 1).getAsJsonObject();
            data.addProperty("num", "0");
            data.addProperty("info", "退回到" + Store.str(step(Store.str(last, "step")), "name"));
        }
        return data;
    }

    /** Runs one of the matter's open tasks; the timeline records it. Code 007 is not run here. */
    private synchronized Object doTask(Request r) {
        JsonObject user = r.requireUser();
        JsonObject m = todoMatter(r, r.require("taskId"));
        String code = r.require("opertype");
        for (JsonObject t : tasks(m)) {
            if (code.equals(Store.str(t, "taskCode")) && !t.has("done")) {
                if ("007".equals(code)) throw new CampusServer.ApiError(Store.str(t, "taskCodeDec"));
                t.addProperty("done", Store.now());
                record(m, Store.str(t, "taskCodeDec"), "已执行", user, "");
                return "ok";
            }
        }
        throw new CampusServer.ApiError("任务不存在或已执行");
    }

    /** The stock opinions: everyone's and the user's own. */
    private Object opinions(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        JsonArray yjs = new JsonArray();
        for (JsonObject o : store.find("opinions", o -> !o.has("userId") || userId.equals(Store.str(o, "userId")))) {
            JsonObject yj = new JsonObject();
            yj.add("nr", o.get("nr"));
            yjs.add(yj);
        }
        JsonObject data = new JsonObject();
        data.addProperty("yhm", userId);
        data.add("yjs", yjs);
        return data;
    }

    /**
     * Forwards the matter from its present step (zid) to the step nextid, to the operators in
     * nextuser (one only where the step says sfdx "1"; none for the end step, which settles it).
     */
    private synchronized Object submit(Request r) {
        JsonObject user = r.requireUser();
        JsonObject m = todoMatter(r, r.require("id"));
        String current = Store.str(m, "step");
        if (!current.equals(r.get("zid"))) throw new CampusServer.ApiError("该事项已被他人处理，请刷新后再试");
        String nextId = r.require("nextid");
        if (!step(current).getAsJsonArray("next").contains(new JsonPrimitive(nextId))) {
            throw new CampusServer.ApiError("流向不存在");
        }
        JsonObject next = step(nextId);
        JsonArray handlers = new JsonArray();
        if (!END.equals(Store.str(next, "hjlx"))) {
            List<String> allowed = Arrays.asList(Store.str(next, "yhm").split(","));
            String[] chosen = r.get("nextuser", "").split(",");
            if (chosen[0].isEmpty()) throw new CampusServer.ApiError("请选择操作人");
            if ("1".equals(Store.str(next, "sfdx")) && chosen.length > 1) {
                throw new CampusServer.ApiError("该环节只能选择一位操作人");
            }
            for (String id : chosen) {
                if (!allowed.contains(id)) throw new CampusServer.ApiError("操作人不在下一环节的经办范围内");
                handlers.add(id);
            }
        }
        JsonObject before = new JsonObject();
        before.addProperty("step", current);
        before.add("handlers", m.get("handlers"));
        if (!m.has("history")) m.add("history", new JsonArray());
        m.getAsJsonArray("history").add(before);
        record(m, Store.str(step(current), "name"), "已提交", user, r.get("comment", ""));
        addOnce(m, "doneBy", Store.str(user, "userId"));
        m.addProperty("step", nextId);
        m.add("handlers", handlers);
        m.add("tasks", new JsonArray());
        if (handlers.size() == 0) {
            m.addProperty("settled", true);
            record(m, Store.str(next, "name"), "已办结", user, "");
        }
        return "ok";
    }

    /** The user's signature password. */
    private Object checkPassword(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        JsonObject row = store.first("signPasswords", s -> userId.equals(Store.str(s, "userId")));
        if (row == null) throw new CampusServer.ApiError("您尚未设置签名密码");
        if (!Store.str(row, "password").equals(r.get("password"))) throw new CampusServer.ApiError("签名密码错误");
        return "ok";
    }

    /**
     * Sends the matter wjid back to its earlier step and handlers, with the opinion (comment);
     * with isDid "1" the matter joins the user's done list.
     */
    private synchronized Object back(Request r) {
        JsonObject user = r.requireUser();
        JsonObject m = todoMatter(r, r.require("wjid"));
        JsonArray history = m.getAsJsonArray("history");
        if (history == null || history.size() == 0) throw new CampusServer.ApiError("该事项处于第一环节，不能退回");
        String comment = r.get("comment", "").trim();
        if (comment.isEmpty()) throw new CampusServer.ApiError("请填写退回意见");
        JsonObject last = history.remove(history.size() - 1).getAsJsonObject();
        record(m, Store.str(step(Store.str(m, "step")), "name"), "已退回", user, comment);
        m.add("step", last.get("step"));
        m.add("handlers", last.get("handlers"));
        m.add("tasks", new JsonArray());
        if ("1".equals(r.get("isDid"))) addOnce(m, "doneBy", Store.str(user, "userId"));
        return "ok";
    }

    /** The matter's timeline, oldest first. */
    private Object flowInfo(Request r) {
        JsonObject m = visibleMatter(r, r.require("id"));
        JsonObject data = new JsonObject();
        data.add("step", m.has("steps") ? m.get("steps") : new JsonArray());
        return data;
    }

    /** The address to download an attachment from. */
    private synchronized Object fileModel(Request r) {
        r.requireUser();
        JsonObject file = store.byId("attachments", r.require("id"));
        if (file == null) throw new CampusServer.ApiError("附件不存在");
        if (!file.has("path")) {
            byte[] bytes = Store.str(file, "content").getBytes(StandardCharsets.UTF_8);
            file.addProperty("path", store.saveFile(Store.str(file, "name"), bytes));
        }
        return r.baseUrl() + Store.str(file, "path");
    }

    private static void operation(Request r, String expected) {
        if (!expected.equals(r.get("operation"))) throw new CampusServer.ApiError("400", "不支持的操作");
    }

    /** A matter the user takes or took part in. */
    private JsonObject visibleMatter(Request r, String id) {
        String userId = Store.str(r.requireUser(), "userId");
        JsonObject m = store.byId("matters", id);
        if (m == null) throw new CampusServer.ApiError("事项不存在");
        if (!has(m, "handlers", userId) && !has(m, "doneBy", userId) && !userId.equals(Store.str(m, "drafterId"))) {
            throw new CampusServer.ApiError("无权查看该事项");
        }
        return m;
    }

    /** A matter waiting for the user. */
    private JsonObject todoMatter(Request r, String id) {
        String userId = Store.str(r.requireUser(), "userId");
        JsonObject m = store.byId("matters", id);
        if (m == null) throw new CampusServer.ApiError("事项不存在");
        if (settled(m) || !has(m, "handlers", userId)) throw new CampusServer.ApiError("该事项不在您的待办中");
        return m;
    }

    private JsonObject step(String id) {
        JsonObject s = store.byId("flowSteps", id);
        if (s == null) throw new CampusServer.ApiError("流程环节不存在");
        return s;
    }

    private String typeName(JsonObject m) {
        JsonObject type = store.byId("processTypes", Store.str(m, "lxid"));
        return type == null ? "" : Store.str(type, "mc");
    }

    private static List<JsonObject> tasks(JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        if (m.has("tasks")) for (JsonElement t : m.getAsJsonArray("tasks")) list.add(t.getAsJsonObject());
        return list;
    }

    private static void record(JsonObject m, String name, String state, JsonObject user, String opinion) {
        JsonObject step = new JsonObject();
        step.addProperty("name", name);
        step.addProperty("state", state);
        step.addProperty("person", Store.str(user, "name"));
        step.addProperty("opinion", opinion);
        step.addProperty("time", Store.now());
        if (!m.has("steps")) m.add("steps", new JsonArray());
        m.getAsJsonArray("steps").add(step);
    }

    private static JsonObject column(String coloum, String name, String value) {
        JsonObject c = new JsonObject();
        c.addProperty("coloum", coloum);
        c.addProperty("coloumName", name);
        c.addProperty("coloumValue", value);
        return c;
    }

    static boolean settled(JsonObject m) {
        return m.has("settled") && m.get("settled").getAsBoolean();
    }

    static boolean has(JsonObject m, String member, String userId) {
        return m.has(member) && m.getAsJsonArray(member).contains(new JsonPrimitive(userId));
    }

    private static void addOnce(JsonObject m, String member, String value) {
        if (!m.has(member)) m.add(member, new JsonArray());
        if (!m.getAsJsonArray(member).contains(new JsonPrimitive(value))) m.getAsJsonArray(member).add(value);
    }
}
