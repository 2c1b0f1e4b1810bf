package campus.server;

import com.google.gson.JsonObject;

/**
 * PersonalAffairsApi, the personal file: the logged-in user's file.
 */
public class PersonalFileRoutes extends Routes {

    public PersonalFileRoutes(Store store) {
        super(store);
        store.load("personal_file.json");
    }

    @Override
    public void register(CampusServer server) {
        server.route("zftal-mobile/personalFiles/personalFilesHttp_getPersonalFiles.html", this::file);
    }

    private Object file(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        JsonObject file = store.first("personalFiles", f -> userId.equals(Store.str(f, "userId")));
        if (file == null) throw new CampusServer.ApiError("404", "暂无个人档案");
        return file;
    }
}
