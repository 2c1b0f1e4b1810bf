package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * SchoolPortalApi: the find tab's adverts and portal, the user's apps, the term's weeks.
 */
public class PortalRoutes extends Routes {

    public PortalRoutes(Store store) {
        super(store);
        store.load("portal.json");
    }

    @Override
    public void register(CampusServer server) {
        server.route("zftal-mobile/portal/portalHttp_getFindAdvert.html", r -> store.table("adverts"));
        server.route("zftal-mobile/portal/portalHttp_getFindListInfo.html", this::findListInfo);
        server.route("zftal-mobile/portal/portalHttp_getMyServiceList.html", this::myServices);
        server.route("zftal-mobile/schedule/scheduleHttp_getTermWeek.html", r -> store.table("termWeeks"));
    }

    /** The portal's items grouped by their group key, with the user's level and points. */
    private Object findListInfo(Request r) {
        JsonObject info = Levels.of(store, r.requireUser());
        JsonObject map = new JsonObject();
        for (JsonObject item : store.table("portalItems")) {
            String group = Store.str(item, "group");
            if (!map.has(group)) map.add(group, new JsonArray());
            map.getAsJsonArray(group).add(Store.without(item, "group"));
        }
        info.add("map", map);
        return info;
    }

    /** The apps the user chose, in the user's order; the defaults until the user chooses. */
    private Object myServices(Request r) {
        JsonObject user = r.requireUser();
        JsonArray codes = user.has("services") ? user.getAsJsonArray("services")
                : store.first("defaultServices", x -> true).getAsJsonArray("codes");
        JsonArray result = new JsonArray();
        for (int i = 0; i < codes.size(); i++) {
            String code = codes.get(i).getAsString();
            List<JsonObject> apps = store.find("apps", a -> code.equals(Store.str(a, "serviceCode")));
            if (!apps.isEmpty()) result.add(apps.get(0));
        }
        return result;
    }
}
