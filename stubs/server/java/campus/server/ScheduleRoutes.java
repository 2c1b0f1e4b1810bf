package campus.server;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * OfficeAffairsApi, schedules: the user's schedules, earliest first (with a date, those from that
 * day on), and the user's courses on a day's weekday (xqj 1 Monday to 7 Sunday), by period. The
 * term weeks (scheduleHttp_getTermWeek) are PortalRoutes'.
 */
public class ScheduleRoutes extends Routes {

    public ScheduleRoutes(Store store) {
        super(store);
        store.load("schedule.json");
    }

    @Override
    public void register(CampusServer server) {
        String p = "zftal-mobile/schedule/scheduleHttp_";
        server.route(p + "getScheduleList.html", this::schedules);
        server.route(p + "getCourseList.html", this::courses);
    }

    private Object schedules(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        String date = r.get("date", "");
        if (!date.isEmpty()) weekday(date);
        List<JsonObject> rows = store.find("schedules", s -> userId.equals(Store.str(s, "userId"))
                && Store.str(s, "start_time").compareTo(date) >= 0);
        rows.sort((a, b) -> Store.str(a, "start_time").compareTo(Store.str(b, "start_time")));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : rows) items.add(Store.without(s, "userId"));
        return items;
    }

    private Object courses(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        String xqj = String.valueOf(weekday(r.require("date")));
        List<JsonObject> rows = store.find("courses", c -> userId.equals(Store.str(c, "userId")) && xqj.equals(Store.str(c, "xqj")));
        rows.sort((a, b) -> Integer.compare(firstPeriod(a), firstPeriod(b)));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : rows) items.add(Store.without(c, "userId", "id"));
        return items;
    }

    /** 1 for Monday to 7 for Sunday. */
    private static int weekday(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            throw new CampusServer.ApiError("400", "日期应为 yyyy-MM-dd");
        }
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }

    private static int firstPeriod(JsonObject course) {
        return Integer.parseInt(Store.str(course, "js").split(",")[0]);
    }
}
