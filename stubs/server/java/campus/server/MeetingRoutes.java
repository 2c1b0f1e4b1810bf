package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * OfficeAffairsApi, meetings: the meetings, newest first (type "1": those the user attends, by
 * name among the attendees), and a meeting's detail.
 */
public class MeetingRoutes extends Routes {

    public MeetingRoutes(Store store) {
        super(store);
        store.load("meeting.json");
    }

    @Override
    public void register(CampusServer server) {
        String p = "zftal-mobile/meeting/meetingHttp_";
        server.route(p + "getMeetingList.html", this::list);
        server.route(p + "getMeetingDetail.html", this::detail);
    }

    private Object list(Request r) {
        String name = Store.str(r.requireUser(), "name");
        boolean mine = "1".equals(r.get("type"));
        List<JsonObject> rows = store.find("meetings", m ->
                !mine || Arrays.asList(Store.str(m, "cjry").replace(" ", "").split(",")).contains(name));
        rows.sort((a, b) -> Store.str(b, "time").compareTo(Store.str(a, "time")));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : rows) {
            JsonObject item = new JsonObject();
            item.add("id", m.get("id"));
            item.add("title", m.get("zt"));
            item.add("time", m.get("time"));
            item.add("lybm", m.get("fbbm"));
            items.add(item);
        }
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }

    private Object detail(Request r) {
        r.requireUser();
        JsonObject meeting = store.byId("meetings", r.require("id"));
        if (meeting == null) throw new CampusServer.ApiError("404", "会议不存在");
        JsonArray conference = new JsonArray();
        conference.add(meeting.deepCopy());
        JsonObject data = new JsonObject();
        data.add("conference", conference);
        return data;
    }
}
