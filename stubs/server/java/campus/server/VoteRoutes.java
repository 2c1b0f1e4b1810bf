package campus.server;

import static campus.server.Request.error;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * PersonalAffairsApi, votes ("vote"): a vote is started by a user for one of the groups
 * ("voteGroups"), as a draft or published; the group's members cast one ballot each ("voteBallots":
 * a row per option chosen, with its score in a scoring vote) until the end date. Lists, results,
 * voters and the group's voted and not-voted members are computed from the ballots.
 * voteType "0" text, "1" scoring, "2" pictures; flags are "1" yes and "0" no; dates are ISO-8601.
 * Casting, publishing a draft, starting a vote and the group list come through the app's
 * "no encode" client: plain values, the user named by the userId / username parameter.
 */
public class VoteRoutes extends Routes {

    private static final String VOTES = "votes";
    private static final String GROUPS = "voteGroups";
    private static final String BALLOTS = "voteBallots";

    public VoteRoutes(Store store) {
        super(store);
        store.load("vote.json");
    }

    @Override
    public void register(CampusServer server) {
        String p = "zftal-mobile/vote/voteHttp_";
        server.route(p + "getAllVoteList.html", this::list);
        server.route(p + "getMyParticipantVoteList.html", this::participated);
        server.route(p + "getVoteQzList.html", this::groups);
        server.route(p + "startNewVote.html", this::start);
        server.route(p + "getVoteOptionList.html", this::options);
        server.route(p + "getVoteResultList.html", this::results);
        server.route(p + "getVoteResultPersonList.html", this::voters);
        server.route(p + "getVoteResultGroupInfo.html", this::groupInfo);
        server.route(p + "participantVote.html", this::cast);
        server.route(p + "submitDraftVote.html", this::publish);
    }

    /**
     * A page of votes whose draft flag is status: the user's own when type is "1", else every vote
     * the user started or may take part in. Newest first.
     */
    private Object list(Request r) {
        JsonObject user = r.requireUser();
        String userId = Store.str(user, "userId");
        boolean mine = "1".equals(r.get("type", ""));
        String draft = r.get("status", "0");
        List<JsonObject> rows = store.find(VOTES, row -> draft.equals(Store.str(row, "voteIsDraft"))
                && (mine ? userId.equals(Store.str(row, "organiserId")) : visible(row, userId)));
        rows.sort(Store.newestFirst("createTime"));
        return page(rows, r);
    }

    /** A page of the votes the user cast a ballot in (of the draft flag voteType), latest ballot first. */
    private Object participated(Request r) {
        JsonObject user = r.requireUser();
        String userId = Store.str(user, "userId");
        String draft = r.get("voteType", "0");
        Map<String, String> lastBallot = new LinkedHashMap<>();
        for (JsonObject ballot : store.find(BALLOTS, b -> userId.equals(Store.str(b, "userId")))) {
            String voteId = Store.str(ballot, "voteId");
            String time = Store.str(ballot, "time");
            if (!lastBallot.containsKey(voteId) || lastBallot.get(voteId).compareTo(time) < 0) lastBallot.put(voteId, time);
        }
        List<JsonObject> rows = store.find(VOTES, row -> lastBallot.containsKey(Store.str(row, "id"))
                && draft.equals(Store.str(row, "voteIsDraft")));
        rows.sort(Comparator.comparing((JsonObject row) -> lastBallot.get(Store.str(row, "id"))).reversed());
        return page(rows, r);
    }

    private JsonObject page(List<JsonObject> rows, Request r) {
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject row : rows) beans.add(bean(row));
        return Store.page(beans, r.getInt("start", 1), r.getInt("size", 10));
    }

    /** The vote as the app's VoteBean reads it. */
    private JsonObject bean(JsonObject row) {
        JsonObject bean = new JsonObject();
        bean.addProperty("voteId", Store.str(row, "id"));
        for (String name : new String[]{"voteTitle", "voteType", "voteMaxChoice", "voteMaxScore", "voteIsMultiSelect",
                "voteIsAnonymous", "voteIsDraft", "voteEndDate"}) {
            bean.addProperty(name, Store.str(row, name));
        }
        bean.addProperty("status", ended(row) ? "已结束" : "进行中");
        bean.addProperty("voteOrganiserName", name(Store.str(row, "organiserId")));
        bean.addProperty("voteTotalPersonsCount", String.valueOf(voterIds(row).size()));
        return bean;
    }

    /** Every group a vote can be started for. */
    private Object groups(Request r) {
        JsonArray groups = new JsonArray();
        for (JsonObject group : store.table(GROUPS)) {
            JsonObject qz = new JsonObject();
            qz.addProperty("qzId", Store.str(group, "id"));
            qz.addProperty("qzName", Store.str(group, "qzName"));
            groups.add(qz);
        }
        return groups;
    }

    /** A new vote, published or a draft, its option pictures sent as file parts named in the options. */
    private Object start(Request r) {
        JsonObject user = r.userOrParam("username");
        String title = r.required("voteTitle", "请输入投票标题");
        String type = r.get("voteType", "");
        if (!type.equals("0") && !type.equals("1") && !type.equals("2")) throw error("投票类型有误");
        JsonArray options;
        try {
            options = JsonParser.parseString(r.get("optionJsonStr", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw error("请添加投票选项");
        }
        if (options.size() == 0) throw error("请添加投票选项");
        long end;
        try {
            end = Long.parseLong(r.required("voteEndDate", "请选择截止时间"));
        } catch (NumberFormatException e) {
            throw error("截止时间有误");
        }
        if (end <= System.currentTimeMillis()) throw error("截止时间须晚于当前时间");
        String groupId = r.required("qzId", "请选择参与群组");
        if (store.byId(GROUPS, groupId) == null) throw error("该群组不存在");
        String multiple = "1".equals(r.get("voteIsMultiSelect", "0")) ? "1" : "0";
        String maxChoice = "";
        if (!type.equals("1") && multiple.equals("1")) {
            int max = r.getInt("voteMaxChoice", 0);
            if (max < 1 || max > options.size()) throw error("最多可选项数须在1到" + options.size() + "之间");
            maxChoice = String.valueOf(max);
        }
        String maxScore = "";
        String scoreMethod = "";
        if (type.equals("1")) {
            maxScore = r.get("voteMaxScore", "");
            if (!maxScore.equals("5") && !maxScore.equals("10")) throw error("请选择最大分值");
            scoreMethod = r.get("voteScoreMethod", "");
            if (!scoreMethod.equals("0") && !scoreMethod.equals("1")) throw error("请选择统计方式");
        }
        JsonArray rows = new JsonArray();
        for (int i = 0; i < options.size(); i++) {
            JsonObject option = options.get(i).getAsJsonObject();
            String description = option.has("voteOptionDescription") ? option.get("voteOptionDescription").getAsString().trim() : "";
            if (description.isEmpty()) throw error("选项不能为空");
            JsonObject row = new JsonObject();
            row.addProperty("voteOptionId", store.nextId());
            row.addProperty("voteOptionDescription", description);
            row.addProperty("voteOptionSort", option.has("voteOptionSort") ? option.get("voteOptionSort").getAsString() : String.valueOf(i + 1));
            String pictureName = option.has("pictureName") ? option.get("pictureName").getAsString() : "";
            String picturePath = "";
            for (Request.Upload file : r.files.values()) {
                if (!pictureName.isEmpty() && pictureName.equals(file.fileName) && file.bytes.length > 0) {
                    picturePath = store.saveFile(file.fileName, file.bytes);
                }
            }
            row.addProperty("pictureName", picturePath.isEmpty() ? "" : pictureName);
            row.addProperty("picturePath", picturePath);
            rows.add(row);
        }
        String draft = "1".equals(r.get("voteIsDraft", "0")) ? "1" : "0";
        JsonObject vote = new JsonObject();
        vote.addProperty("voteTitle", title);
        vote.addProperty("voteDescription", r.get("voteDescription", ""));
        vote.addProperty("voteType", type);
        vote.addProperty("voteIsMultiSelect", type.equals("1") ? "0" : multiple);
        vote.addProperty("voteMaxChoice", maxChoice);
        vote.addProperty("voteIsAnonymous", "1".equals(r.get("voteIsAnonymous", "0")) ? "1" : "0");
        vote.addProperty("voteResultOnlySee", "1".equals(r.get("voteResultOnlySee", "0")) ? "1" : "0");
        vote.addProperty("voteEndDate", iso(end));
        vote.addProperty("voteMaxScore", maxScore);
        vote.addProperty("voteScoreMethod", scoreMethod);
        vote.addProperty("voteIsDraft", draft);
        vote.addProperty("qzId", groupId);
        vote.addProperty("organiserId", Store.str(user, "userId"));
        vote.addProperty("createTime", iso(System.currentTimeMillis()));
        vote.add("options", rows);
        store.insert(VOTES, vote);
        return draft.equals("1") ? "草稿已保存" : "投票发起成功";
    }

    /** A vote's options in their order, pictures at this server's address. */
    private Object options(Request r) {
        JsonObject user = r.requireUser();
        JsonObject vote = vote(r.require("voteId"));
        if (!visible(vote, Store.str(user, "userId"))) throw error("您不在该投票的参与群组中");
        JsonArray options = new JsonArray();
        for (JsonObject option : sortedOptions(vote)) {
            JsonObject item = new JsonObject();
            item.addProperty("voteOptionId", Store.str(option, "voteOptionId"));
            item.addProperty("voteOptionDescription", Store.str(option, "voteOptionDescription"));
            item.addProperty("pictureName", Store.str(option, "pictureName"));
            item.addProperty("picturePath", r.address(Store.str(option, "picturePath")));
            options.add(item);
        }
        return options;
    }

    /**
     * Each option's count of ballots, its share of the voters ("0.25" is a quarter) and, in a
     * scoring vote, its total or average score.
     */
    private Object results(Request r) {
        JsonObject vote = resultsVote(r);
        int voters = voterIds(vote).size();
        boolean total = "1".equals(Store.str(vote, "voteScoreMethod"));
        JsonArray results = new JsonArray();
        for (JsonObject option : sortedOptions(vote)) {
            String optionId = Store.str(option, "voteOptionId");
            List<JsonObject> ballots = store.find(BALLOTS, b -> optionId.equals(Store.str(b, "voteOptionId")));
            int score = 0;
            for (JsonObject ballot : ballots) score += Integer.parseInt(Store.str(ballot, "score"));
            JsonObject result = new JsonObject();
            result.addProperty("description", Store.str(option, "voteOptionDescription"));
            result.addProperty("amount", ballots.size());
            result.addProperty("percentage", voters == 0 ? "0" : String.format(Locale.US, "%.4f", ballots.size() / (double) voters));
            result.addProperty("score", total || ballots.isEmpty() ? String.valueOf(score)
                    : String.format(Locale.US, "%.1f", score / (double) ballots.size()));
            result.addProperty("picturePath", r.address(Store.str(option, "picturePath")));
            results.add(result);
        }
        return results;
    }

    /** The voters of a vote that is not anonymous: how many options each chose, and when, latest first. */
    private Object voters(Request r) {
        JsonObject vote = resultsVote(r);
        if ("1".equals(Store.str(vote, "voteIsAnonymous"))) throw error("匿名投票不公开投票人");
        Map<String, List<JsonObject>> byVoter = new LinkedHashMap<>();
        for (JsonObject ballot : store.find(BALLOTS, b -> Store.str(vote, "id").equals(Store.str(b, "voteId")))) {
            byVoter.computeIfAbsent(Store.str(ballot, "userId"), k -> new ArrayList<>()).add(ballot);
        }
        List<JsonObject> voters = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byVoter.entrySet()) {
            String last = "";
            for (JsonObject ballot : e.getValue()) if (Store.str(ballot, "time").compareTo(last) > 0) last = Store.str(ballot, "time");
            JsonObject voter = new JsonObject();
            voter.addProperty("xm", name(e.getKey()));
            voter.addProperty("times", String.valueOf(e.getValue().size()));
            voter.addProperty("lastVoteTime", last);
            voters.add(voter);
        }
        voters.sort(Comparator.comparing((JsonObject v) -> Store.str(v, "lastVoteTime")).reversed());
        for (JsonObject voter : voters) voter.addProperty("lastVoteTime", shown(Store.str(voter, "lastVoteTime")));
        return voters;
    }

    /** The members of the vote's group who have voted ("partIns") and who have not ("notPartIns"). */
    private Object groupInfo(Request r) {
        JsonObject vote = resultsVote(r);
        if ("1".equals(Store.str(vote, "voteIsAnonymous"))) throw error("匿名投票不公开投票人");
        Set<String> voted = voterIds(vote);
        JsonArray part = new JsonArray();
        JsonArray notPart = new JsonArray();
        for (JsonElement e : members(vote)) {
            JsonObject member = e.getAsJsonObject().deepCopy();
            (voted.contains(Store.str(member, "userId")) ? part : notPart).add(member);
        }
        JsonObject info = new JsonObject();
        info.add("partIns", part);
        info.add("notPartIns", notPart);
        return info;
    }

    /** A running vote's results: seen by all its people, or only by its organiser when so set. */
    private JsonObject resultsVote(Request r) {
        JsonObject user = r.requireUser();
        String userId = Store.str(user, "userId");
        JsonObject vote = vote(r.require("voteId"));
        if (!visible(vote, userId)) throw error("您不在该投票的参与群组中");
        if ("1".equals(Store.str(vote, "voteResultOnlySee")) && !userId.equals(Store.str(vote, "organiserId"))) {
            throw error("投票结果仅发起人可见");
        }
        return vote;
    }

    /**
     * The user's ballot: one option of a single-choice vote, one up to the most allowed of a
     * multiple-choice one, a score for every option of a scoring vote. One ballot per user.
     */
    private synchronized Object cast(Request r) {
        JsonObject user = r.userOrParam("userId");
        String userId = Store.str(user, "userId");
        JsonObject vote = vote(r.require("voteId"));
        String voteId = Store.str(vote, "id");
        if ("1".equals(Store.str(vote, "voteIsDraft"))) throw error("该投票尚未发布");
        if (ended(vote)) throw error("投票已结束");
        if (!member(vote, userId)) throw error("您不在该投票的参与群组中");
        if (voterIds(vote).contains(userId)) throw error("您已经投过票了");
        JsonArray chosen;
        try {
            chosen = JsonParser.parseString(r.get("optionJsonStr", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw error("请选择投票选项");
        }
        Map<String, JsonObject> options = new LinkedHashMap<>();
        for (JsonObject option : sortedOptions(vote)) options.put(Store.str(option, "voteOptionId"), option);
        Map<String, String> scores = new LinkedHashMap<>();
        for (JsonElement e : chosen) {
            JsonObject choice = e.getAsJsonObject();
            String optionId = choice.has("voteOptionId") ? choice.get("voteOptionId").getAsString() : "";
            if (!options.containsKey(optionId)) throw error("选项不存在");
            if (scores.containsKey(optionId)) throw error("选项重复");
            scores.put(optionId, choice.has("voteOptionScore") ? choice.get("voteOptionScore").getAsString() : null);
        }
        if (scores.isEmpty()) throw error("请选择投票选项");
        if ("1".equals(Store.str(vote, "voteType"))) {
            int max = Integer.parseInt(Store.str(vote, "voteMaxScore"));
            for (String optionId : options.keySet()) {
                String score = scores.get(optionId);
                if (score == null) throw error("请为每一项打分");
                int value;
                try {
                    value = Integer.parseInt(score);
                } catch (NumberFormatException ex) {
                    throw error("分值有误");
                }
                if (value < 1 || value > max) throw error("分值须在1到" + max + "之间");
            }
        } else if ("1".equals(Store.str(vote, "voteIsMultiSelect"))) {
            String most = Store.str(vote, "voteMaxChoice");
            if (scores.size() > Integer.parseInt(most)) throw error("最多可以选择" + most + "项");
        } else if (scores.size() > 1) {
            throw error("单选只能选择一项");
        }
        String now = iso(System.currentTimeMillis());
        for (Map.Entry<String, String> e : scores.entrySet()) {
            JsonObject ballot = new JsonObject();
            ballot.addProperty("voteId", voteId);
            ballot.addProperty("userId", userId);
            ballot.addProperty("voteOptionId", e.getKey());
            ballot.addProperty("score", e.getValue() == null ? "0" : e.getValue());
            ballot.addProperty("time", now);
            store.insert(BALLOTS, ballot);
        }
        return "投票成功";
    }

    /** A draft published (voteIsDraft "0"), while its end date is still ahead. */
    private synchronized Object publish(Request r) {
        JsonObject vote = vote(r.require("voteId"));
        if (!"1".equals(Store.str(vote, "voteIsDraft"))) throw error("该投票已发布");
        if (!"0".equals(r.get("voteIsDraft", ""))) throw error("参数有误");
        if (ended(vote)) throw error("截止时间已过，请重新发起投票");
        vote.addProperty("voteIsDraft", "0");
        return "发布成功";
    }

    // ---------------------------------------------------------------------------------------------

    private JsonObject vote(String id) {
        JsonObject vote = store.byId(VOTES, id);
        if (vote == null) throw error("该投票不存在");
        return vote;
    }

    private List<JsonObject> sortedOptions(JsonObject vote) {
        List<JsonObject> options = new ArrayList<>();
        for (JsonElement e : vote.getAsJsonArray("options")) options.add(e.getAsJsonObject());
        options.sort(Comparator.comparing(o -> Integer.parseInt(Store.str(o, "voteOptionSort"))));
        return options;
    }

    private JsonArray members(JsonObject vote) {
        JsonObject group = store.byId(GROUPS, Store.str(vote, "qzId"));
        return group == null ? new JsonArray() : group.getAsJsonArray("members");
    }

    private boolean member(JsonObject vote, String userId) {
        for (JsonElement e : members(vote)) {
            if (userId.equals(Store.str(e.getAsJsonObject(), "userId"))) return true;
        }
        return false;
    }

    /** The organiser and the members of the vote's group see it. */
    private boolean visible(JsonObject vote, String userId) {
        return userId.equals(Store.str(vote, "organiserId")) || member(vote, userId);
    }

    private Set<String> voterIds(JsonObject vote) {
        Set<String> ids = new HashSet<>();
        String voteId = Store.str(vote, "id");
        for (JsonObject ballot : store.find(BALLOTS, b -> voteId.equals(Store.str(b, "voteId")))) {
            ids.add(Store.str(ballot, "userId"));
        }
        return ids;
    }

    private static boolean ended(JsonObject vote) {
        return !Instant.parse(Store.str(vote, "voteEndDate")).isAfter(Instant.now());
    }

    /** A person's name: the user's, else the one the groups know. */
    private String name(String userId) {
        JsonObject user = store.userById(userId);
        if (user != null) return Store.str(user, "name");
        for (JsonObject group : store.table(GROUPS)) {
            for (JsonElement e : group.getAsJsonArray("members")) {
                if (userId.equals(Store.str(e.getAsJsonObject(), "userId"))) return Store.str(e.getAsJsonObject(), "xm");
            }
        }
        return userId;
    }

    private static String iso(long millis) {
        return Instant.ofEpochMilli(millis - millis % 1000).toString();
    }

    /** An ISO time as the app shows it, "yyyy-MM-dd HH:mm" here. */
    private static String shown(String iso) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date.from(Instant.parse(iso)));
    }
}
