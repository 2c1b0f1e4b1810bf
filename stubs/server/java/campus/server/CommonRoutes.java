package campus.server;

import com.google.gson.JsonObject;

/**
 * CommonApi's account and device routes: login, third-party login, the open counter, the
 * version check, the caller's address and the device reports.
 */
public class CommonRoutes extends Routes {
    private int installs;

    public CommonRoutes(Store store) {
        super(store);
        store.load("common.json");
    }

    @Override
    public void register(CampusServer server) {
        server.route("zftal-mobile/commonHttp/commonHttp_login.html", this::login);
        server.route("zftal-mobile/secureCenter/secureCenterHttp_getTicketByOpenid.html", this::thirdPartyLogin);
        server.route("zftal-mobile/commonHttp/commonHttp_installsCount.html", r -> String.valueOf(countInstall()));
        server.route("zfmobile_versionMB/verify/versionCompare", this::checkVersion);
        server.route("getip.aspx", r -> new CampusServer.Text(r.remoteAddress));
        server.route("mDevice/submitDeviceInfo", this::deviceInfo);
    }

    private synchronized int countInstall() {
        return ++installs;
    }

    /** Refuses a client whose key the server doesn't know. */
    private void checkClient(Request r) {
        String key = r.get("strKey");
        if (store.first("clients", c -> key != null && key.equals(Store.str(c, "key"))) == null) {
            throw new CampusServer.ApiError("403", "客户端未授权");
        }
    }

    /** The user with a new token; a wrong name or password is refused. */
    private Object login(Request r) {
        checkClient(r);
        String username = r.require("username");
        String password = r.require("password");
        JsonObject user = store.first("users", u -> username.equals(Store.str(u, "username")));
        if (user == null || !password.equals(Store.str(user, "password"))) {
            throw new CampusServer.ApiError("用户名或密码错误");
        }
        user.addProperty("deviceId", r.get("deviceId"));
        return session(user);
    }

    /** The user bound to the openid, with a new token; an openid bound to nobody is refused. */
    private Object thirdPartyLogin(Request r) {
        checkClient(r);
        String openid = r.require("openid");
        JsonObject binding = store.first("thirdParty", b -> openid.equals(Store.str(b, "openid")));
        if (binding == null) throw new CampusServer.ApiError("该账号尚未绑定，请先用密码登录后在账号安全中绑定");
        return session(store.userById(Store.str(binding, "userId")));
    }

    private JsonObject session(JsonObject user) {
        JsonObject answer = Store.without(user, "password", "username", "deviceId");
        answer.addProperty("apptoken", store.newToken(user));
        return answer;
    }

    /** The newest release, and whether the caller's version is older. */
    private Object checkVersion(Request r) {
        JsonObject release = store.first("releases", x -> true);
        JsonObject answer = release.deepCopy();
        int current = r.getInt("versionCode", 0);
        answer.addProperty("update", current < release.get("versionCode").getAsInt());
        return answer;
    }

    /** Keeps what a device reports about itself, by its user. */
    private Object deviceInfo(Request r) {
        JsonObject report = new JsonObject();
        for (java.util.Map.Entry<String, String> e : r.params.entrySet()) report.addProperty(e.getKey(), e.getValue());
        store.insert("devices", report);
        return "ok";
    }
}
