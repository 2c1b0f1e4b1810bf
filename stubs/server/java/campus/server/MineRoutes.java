package campus.server;

import com.google.gson.JsonObject;

/**
 * The mine tab: the user's level and points, and a new head picture.
 */
public class MineRoutes extends Routes {

    public MineRoutes(Store store) {
        super(store);
    }

    @Override
    public void register(CampusServer server) {
        server.route("zftal-mobile/mine/mineHttp_getMineInfo.html", r -> Levels.of(store, r.requireUser()));
        server.route("zftal-mobile/mine/mineHttp_uploadHeadPicture.html", this::uploadHeadPicture);
    }

    /** Keeps the picture as the user's head picture; answers its address. */
    private Object uploadHeadPicture(Request r) {
        JsonObject user = r.requireUser();
        Request.Upload file = r.files.get("file");
        if (file == null || file.bytes.length == 0) throw new CampusServer.ApiError("请选择图片");
        String url = r.baseUrl() + store.saveFile(file.fileName, file.bytes);
        user.addProperty("headPicturePath", url);
        return url;
    }
}
