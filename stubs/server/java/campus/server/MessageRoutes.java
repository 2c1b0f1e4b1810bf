package campus.server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * PersonalAffairsApi, my messages: the user's messages, newest first, a page at a time.
 */
public class MessageRoutes extends Routes {

    public MessageRoutes(Store store) {
        super(store);
        store.load("message.json");
    }

    @Override
    public void register(CampusServer server) {
        server.route("zftal-mobile/message/messageHttp_getMyMessageList.html", this::list);
    }

    private Object list(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        List<JsonObject> rows = store.find("messages", m -> userId.equals(Store.str(m, "userId")));
        rows.sort(Store.newestFirst("time"));
        return Store.page(rows, r.getInt("start", 1), r.getInt("size", 10));
    }
}
