/*
 * Registers five routes over a shared Store seeded from art_vote.json; the listing, detail,
 * candidate and ranking routes only read votes, candidates and ballots, and derive counts by
 * scanning ballots on each request. The voting route checks the candidate, the vote's time window
 * and the user's counted ballots before it inserts one ballot stamped with today's date. It is
 * synchronized, so on one instance that check and the insert cannot interleave with another call
 * to it.
 */
package campus.server;

import static campus.server.Request.error;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * OfficeAffairsApi, art votes ("artVote"): a vote ("artVotes") runs from its start to its end time
 * ("yyyy-MM-dd HH:mm"); its status is "0" before, "1" while and "2" after. Users vote for its
 * candidates ("artVoteCandidates"), at most once per candidate, within the vote's rule: ruleType
 * "2" allows ballotNum votes per person each day (and one per candidate each day), any other
 * ruleType ballotNum votes per person in all. Counts and rankings come from the ballots
 * ("artVoteBallots").
 */
public class ArtVoteRoutes extends Routes {

    private static final String VOTES = "artVotes";
    private static final String CANDIDATES = "artVoteCandidates";
    private static final String BALLOTS = "artVoteBallots";
    private static final String EACH_DAY = "2";

    public ArtVoteRoutes(Store store) {
        super(store);
        store.load("art_vote.json");
    }

    @Override
    public void register(CampusServer server) {
        String p = "zftal-mobile/artVote/artVoteHttp_";
        server.route(p + "getArtVoteList.html", this::list);
        server.route(p + "getArtVoteDetail.html", this::detail);
        server.route(p + "getDefaultRankList.html", this::candidates);
        server.route(p + "getHotRankList.html", this::hotRank);
        server.route(p + "putPersonVoteStatus.html", this::vote);
    }

    /** A page of the art votes, the latest to start first. */
    private Object list(Request r) {
        r.requireUser();
        List<JsonObject> rows = store.find(VOTES, row -> true);
        rows.sort(Comparator.comparing((JsonObject row) -> Store.str(row, "startTime")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject item = new JsonObject();
            for (String name : new String[]{"id", "name", "startTime", "endTime", "ruleType", "ballotNum"}) {
                item.addProperty(name, Store.str(row, name));
            }
            item.addProperty("bigImgPath", r.address(Store.str(row, "bigImgPath")));
            item.addProperty("status", status(row));
            item.addProperty("parteNum", String.valueOf(voters(row).size()));
            items.add(item);
        }
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }

    /** A vote's header: its time, introduction, rule, poster and totals. */
    private Object detail(Request r) {
        r.requireUser();
        JsonObject vote = artVote(r.require("id"));
        JsonObject detail = new JsonObject();
        for (String name : new String[]{"startTime", "endTime", "content", "ruleType", "ballotNum"}) {
            detail.addProperty(name, Store.str(vote, name));
        }
        detail.addProperty("bigImgPath", r.address(Store.str(vote, "bigImgPath")));
        detail.addProperty("cumulative", String.valueOf(ballots(vote).size()));
        detail.addProperty("parteNum", String.valueOf(voters(vote).size()));
        return detail;
    }

    /**
     * A page of the vote's candidates by number, those whose name holds personname, each with its
     * votes and whether the user has voted for it (today, under a daily rule).
     */
    private Object candidates(Request r) {
        JsonObject user = r.requireUser();
        JsonObject vote = artVote(r.require("bollotId"));
        String name = r.get("personname", "").trim();
        List<JsonObject> rows = store.find(CANDIDATES, c -> Store.str(vote, "id").equals(Store.str(c, "ballotId"))
                && Store.str(c, "name").contains(name));
        rows.sort(Comparator.comparing(c -> Integer.parseInt(Store.str(c, "identifier"))));
        List<JsonObject> ballots = ballotsInForce(vote, Store.str(user, "userId"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject item = candidate(r, row);
            boolean voted = false;
            for (JsonObject ballot : ballots) voted |= Store.str(row, "id").equals(Store.str(ballot, "personId"));
            item.addProperty("id", Store.str(row, "id"));
            item.addProperty("isBallot", voted ? "1" : "0");
            items.add(item);
        }
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }

    /** Every candidate of the vote, most votes first, then by number. */
    private Object hotRank(Request r) {
        r.requireUser();
        JsonObject vote = artVote(r.require("id"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : store.find(CANDIDATES, c -> Store.str(vote, "id").equals(Store.str(c, "ballotId")))) {
            items.add(candidate(r, row));
        }
        items.sort(Comparator.comparing((JsonObject c) -> -Integer.parseInt(Store.str(c, "count")))
                .thenComparing(c -> Integer.parseInt(Store.str(c, "identifier"))));
        JsonArray details = new JsonArray();
        for (JsonObject item : items) details.add(item);
        JsonObject rank = new JsonObject();
        rank.add("bollotDetails", details);
        return rank;
    }

    /** The user's vote for a candidate, while the vote runs and the user has votes left. */
    private synchronized Object vote(Request r) {
        JsonObject user = r.requireUser();
        String userId = Store.str(user, "userId");
        JsonObject vote = artVote(r.require("ballotId"));
        JsonObject candidate = store.byId(CANDIDATES, r.require("personId"));
        if (candidate == null || !Store.str(vote, "id").equals(Store.str(candidate, "ballotId"))) {
            throw error("该选手不存在");
        }
        String status = status(vote);
        if (status.equals("0")) throw error("投票尚未开始");
        if (status.equals("2")) throw error("投票已结束");
        List<JsonObject> ballots = ballotsInForce(vote, userId);
        for (JsonObject ballot : ballots) {
            if (Store.str(candidate, "id").equals(Store.str(ballot, "personId"))) throw error("您已为TA投过票");
        }
        int allowed = Integer.parseInt(Store.str(vote, "ballotNum"));
        if (ballots.size() >= allowed) {
            throw error(EACH_DAY.equals(Store.str(vote, "ruleType")) ? "您今天的" + allowed + "票已投完" : "您的" + allowed + "票已投完");
        }
        JsonObject ballot = new JsonObject();
        ballot.addProperty("ballotId", Store.str(vote, "id"));
        ballot.addProperty("personId", Store.str(candidate, "id"));
        ballot.addProperty("userId", userId);
        ballot.addProperty("day", today());
        store.insert(BALLOTS, ballot);
        return "投票成功";
    }

    // ---------------------------------------------------------------------------------------------

    private JsonObject artVote(String id) {
        JsonObject vote = store.byId(VOTES, id);
        if (vote == null) throw error("该投票不存在");
        return vote;
    }

    private JsonObject candidate(Request r, JsonObject row) {
        JsonObject item = new JsonObject();
        item.addProperty("identifier", Store.str(row, "identifier"));
        item.addProperty("name", Store.str(row, "name"));
        item.addProperty("baseImgPath", r.address(Store.str(row, "baseImgPath")));
        String id = Store.str(row, "id");
        item.addProperty("count", String.valueOf(store.find(BALLOTS, b -> id.equals(Store.str(b, "personId"))).size()));
        return item;
    }

    private List<JsonObject> ballots(JsonObject vote) {
        return store.find(BALLOTS, b -> Store.str(vote, "id").equals(Store.str(b, "ballotId")));
    }

    /** The user's ballots that count against the rule: today's under a daily rule, else all. */
    private List<JsonObject> ballotsInForce(JsonObject vote, String userId) {
        boolean daily = EACH_DAY.equals(Store.str(vote, "ruleType"));
        String today = today();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject ballot : ballots(vote)) {
            if (userId.equals(Store.str(ballot, "userId")) && (!daily || today.equals(Store.str(ballot, "day")))) {
                mine.add(ballot);
            }
        }
        return mine;
    }

    private Set<String> voters(JsonObject vote) {
        Set<String> ids = new HashSet<>();
        for (JsonObject ballot : ballots(vote)) ids.add(Store.str(ballot, "userId"));
        return ids;
    }

    private static String status(JsonObject vote) {
        Date now = new Date();
        if (now.before(time(Store.str(vote, "startTime")))) return "0";
        if (now.after(time(Store.str(vote, "endTime")))) return "2";
        return "1";
    }

    private static Date time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            throw new IllegalStateException("bad time " + text);
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
