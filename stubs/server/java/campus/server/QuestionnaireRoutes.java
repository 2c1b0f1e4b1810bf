package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * OfficeAffairsApi, questionnaires (问卷调查): the published questionnaires, newest first (qn_owner
 * 1 for the user's own), one with its questions (topics), publishing a draft and the answers of
 * those taking part: once each, until the end date ("time"), every question answered, a choice
 * among its options ("|" between them).
 */
public class QuestionnaireRoutes extends Routes {
    private static final int SINGLE = 3;
    private static final int MULTIPLE = 4;

    public QuestionnaireRoutes(Store store) {
        super(store);
        store.load("questionnaire.json");
    }

    @Override
    public void register(CampusServer server) {
        String p = "zftal-mobile/questionnaire/questionnaireHttp_";
        server.route(p + "getQuestionnaireList.html", this::list);
        server.route(p + "getQuestionnaireDetail.html", this::detail);
        server.route(p + "publishQuestionnaire.html", this::publish);
        server.route(p + "submitQuestionnaire.html", this::submit);
    }

    private Object list(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        List<JsonObject> rows = store.find("questionnaires", q -> true);
        rows.sort((a, b) -> Store.str(b, "published").compareTo(Store.str(a, "published")));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject q : rows) items.add(answer(q, userId, false));
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }

    private Object detail(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        return answer(questionnaire(r.require("id")), userId, true);
    }

    /**
     * A draft: its exposed members as JSON (qn_name, qn_intro, qn_marking, topics with type,
     * title, selection and maxSel) and its end date.
     */
    private Object publish(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        JsonObject draft;
        try {
            draft = CampusServer.GSON.fromJson(r.require("questionnaire"), JsonObject.class);
        } catch (RuntimeException e) {
            throw new CampusServer.ApiError("400", "问卷格式不正确");
        }
        String name = draft.has("qn_name") ? Store.str(draft, "qn_name") : null;
        if (name == null || name.trim().isEmpty()) throw new CampusServer.ApiError("400", "请输入问卷标题");
        String endTime = r.require("endTime");
        LocalDate end;
        try {
            end = LocalDate.parse(endTime);
        } catch (RuntimeException e) {
            throw new CampusServer.ApiError("400", "截止日期不正确");
        }
        if (end.isBefore(LocalDate.now())) throw new CampusServer.ApiError("400", "截止日期已过");
        JsonArray topics = draft.has("topics") && draft.get("topics").isJsonArray() ? draft.getAsJsonArray("topics") : new JsonArray();
        if (topics.size() == 0) throw new CampusServer.ApiError("400", "问卷还没有问题");
        JsonArray stored = new JsonArray();
        for (int i = 0; i < topics.size(); i++) {
            JsonObject topic = topics.get(i).getAsJsonObject();
            String title = Store.str(topic, "title");
            if (title == null || title.trim().isEmpty()) throw new CampusServer.ApiError("400", "第" + (i + 1) + "题没有题目");
            int type = topic.has("type") ? topic.get("type").getAsInt() : 0;
            if ((type == SINGLE || type == MULTIPLE) && options(topic).size() < 2) {
                throw new CampusServer.ApiError("400", "第" + (i + 1) + "题至少要有两个选项");
            }
            JsonObject copy = topic.deepCopy();
            copy.addProperty("id", Long.parseLong(store.nextId()));
            stored.add(copy);
        }
        JsonObject row = new JsonObject();
        row.addProperty("qn_name", name.trim());
        row.addProperty("qn_intro", Store.str(draft, "qn_intro"));
        row.addProperty("time", end.toString());
        row.addProperty("qn_marking", draft.has("qn_marking") ? Store.str(draft, "qn_marking") : "moa");
        row.addProperty("ownerId", userId);
        row.addProperty("published", Instant.now().toString());
        row.add("topics", stored);
        store.insert("questionnaires", row);
        return Store.str(row, "id");
    }

    /** The answers, a JSON list of the questions' ids ("id") and answers ("answer"). */
    private Object submit(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        String id = r.require("id");
        JsonObject q = questionnaire(id);
        if (LocalDate.parse(Store.str(q, "time")).isBefore(LocalDate.now())) {
            throw new CampusServer.ApiError("问卷已结束");
        }
        if (store.first("questionnaireAnswers", a -> id.equals(Store.str(a, "questionnaireId"))
                && userId.equals(Store.str(a, "userId"))) != null) {
            throw new CampusServer.ApiError("您已参与过该问卷");
        }
        Map<String, String> given = new HashMap<>();
        try {
            for (JsonElement e : CampusServer.GSON.fromJson(r.require("answers"), JsonArray.class)) {
                JsonObject a = e.getAsJsonObject();
                given.put(Store.str(a, "id"), Store.str(a, "answer"));
            }
        } catch (RuntimeException e) {
            throw new CampusServer.ApiError("400", "回答格式不正确");
        }
        JsonArray topics = q.getAsJsonArray("topics");
        JsonArray answers = new JsonArray();
        for (int i = 0; i < topics.size(); i++) {
            JsonObject topic = topics.get(i).getAsJsonObject();
            String answer = given.get(Store.str(topic, "id"));
            if (answer == null || answer.trim().isEmpty()) throw new CampusServer.ApiError("请回答第" + (i + 1) + "题");
            int type = topic.get("type").getAsInt();
            if (type == SINGLE || type == MULTIPLE) {
                List<String> picked = Arrays.asList(answer.split("\\|"));
                if ((type == SINGLE && picked.size() != 1) || !options(topic).containsAll(picked)) {
                    throw new CampusServer.ApiError("400", "第" + (i + 1) + "题的回答不是它的选项");
                }
            }
            JsonObject a = new JsonObject();
            a.add("topicId", topic.get("id"));
            a.addProperty("answer", answer.trim());
            answers.add(a);
        }
        JsonObject row = new JsonObject();
        row.addProperty("questionnaireId", id);
        row.addProperty("userId", userId);
        row.addProperty("time", Instant.now().toString());
        row.add("answers", answers);
        store.insert("questionnaireAnswers", row);
        return "提交成功";
    }

    private JsonObject questionnaire(String id) {
        JsonObject q = store.byId("questionnaires", id);
        if (q == null) throw new CampusServer.ApiError("404", "问卷不存在");
        return q;
    }

    /** The questionnaire as QuestionnaireItemInfo reads it, with its topics or without. */
    private static JsonObject answer(JsonObject q, String userId, boolean withTopics) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Long.parseLong(Store.str(q, "id")));
        item.add("qn_name", q.get("qn_name"));
        item.add("qn_intro", q.get("qn_intro"));
        item.add("time", q.get("time"));
        item.add("qn_marking", q.get("qn_marking"));
        item.addProperty("qn_owner", userId.equals(Store.str(q, "ownerId")) ? 1 : 0);
        if (withTopics) item.add("topics", q.get("topics").deepCopy());
        return item;
    }

    private static List<String> options(JsonObject topic) {
        List<String> options = new ArrayList<>();
        String selection = Store.str(topic, "selection");
        if (selection == null) return options;
        for (String option : selection.split("\\|")) {
            if (!option.trim().isEmpty()) options.add(option);
        }
        return options;
    }
}
