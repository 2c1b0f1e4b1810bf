package campus.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * Sign-in: CommonApi.submitSignIn (wx.campus.example) records where and when the user signed in
 * and answers "0" for the first sign-in of the day, "1" for a later one; PersonalAffairsApi.signIn
 * then adds the points of that first sign-in, once a day, through IntegralRoutes.earn. The
 * sign-in screen's clock reads the Date header of http://www.baidu.com/, which the hosts file
 * sends here: the JDK server dates every answer, and "/" answers with an empty page.
 */
public class SignInRoutes extends Routes {

    public SignInRoutes(Store store) {
        super(store);
    }

    @Override
    public void register(CampusServer server) {
        server.route("/", r -> new CampusServer.Text(""));
        server.route("mDevice/signIn", this::signIn);
        server.route("zftal-mobile/signIn/signInHttp_signIn.html", this::addScore);
    }

    /** The client sends its values as they are, the user by id in userName. */
    private Object signIn(Request r) {
        JsonObject user = r.userOrParam("userName");
        String location = r.require("location");
        if (!location.matches("-?[\\d.]+,-?[\\d.]+")) throw new CampusServer.ApiError("400", "位置不正确");
        JsonObject row = new JsonObject();
        row.addProperty("userId", Store.str(user, "userId"));
        row.addProperty("signData", r.get("signData", ""));
        row.addProperty("address", r.require("address"));
        row.addProperty("location", location);
        row.addProperty("content", r.get("content", ""));
        row.addProperty("time", Store.nowToMinute());
        synchronized (store) {
            store.insert("signIns", row);
            String today = LocalDate.now().toString();
            boolean first = !today.equals(Store.str(user, "lastSignDate"));
            user.addProperty("lastSignDate", today);
            return first ? "0" : "1";
        }
    }

    /** The points of today's first sign-in, once; answers the points added. */
    private Object addScore(Request r) {
        JsonObject user = r.requireUser();
        int points = r.getInt("addScore", 0);
        if (points < 1) throw new CampusServer.ApiError("400", "缺少参数 addScore");
        synchronized (store) {
            String today = LocalDate.now().toString();
            if (!today.equals(Store.str(user, "lastSignDate"))) throw new CampusServer.ApiError("今天还没有签到");
            if (today.equals(Store.str(user, "lastSignScoreDate"))) throw new CampusServer.ApiError("今天的签到积分已加过");
            user.addProperty("lastSignScoreDate", today);
            IntegralRoutes.earn(store, user, points, "每日签到");
        }
        return String.valueOf(points);
    }
}
