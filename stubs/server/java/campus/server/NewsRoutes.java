package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * OfficeAffairsApi, school news: the categories and each category's articles, newest first. The
 * app asks without its token (the plain client), so the news is the same for everyone. Each
 * article's page and pictures are kept as files when the data is loaded; the list answers their
 * addresses on the host the app asked.
 */
public class NewsRoutes extends Routes {

    public NewsRoutes(Store store) {
        super(store);
        store.load("news.json");
        for (JsonObject news : store.table("news")) {
            String page = "<html><head><meta charset=\"utf-8\"><title>" + Store.str(news, "title") + "</title></head><body><h2>"
                    + Store.str(news, "title") + "</h2><p>" + Store.str(news, "time") + "</p>" + Store.str(news, "content") + "</body></html>";
            news.addProperty("page", store.saveFile("news.html", page.getBytes(StandardCharsets.UTF_8)));
            JsonArray logos = new JsonArray();
            for (JsonElement colour : news.getAsJsonArray("logos")) logos.add(picture(store, colour.getAsString()));
            news.add("logoPaths", logos);
        }
    }

    @Override
    public void register(CampusServer server) {
        String p = "zftal-mobile/news/newsHttp_";
        server.route(p + "getNewsTab.html", r -> store.table("newsCatalogs"));
        server.route(p + "getNewsList.html", this::list);
    }

    /** A page of the category's articles as NewsInfo reads them. */
    private Object list(Request r) {
        String code = r.require("catalogcode");
        if (store.first("newsCatalogs", c -> code.equals(Store.str(c, "catalogCode"))) == null) {
            throw new CampusServer.ApiError("新闻栏目不存在");
        }
        List<JsonObject> rows = store.find("news", n -> code.equals(Store.str(n, "catalogCode")));
        rows.sort((a, b) -> Store.str(b, "time").compareTo(Store.str(a, "time")));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : rows) {
            JsonObject item = new JsonObject();
            item.add("title", n.get("title"));
            item.add("introduce", n.get("introduce"));
            item.addProperty("webUrl", r.baseUrl() + Store.str(n, "page"));
            JsonArray logos = new JsonArray();
            for (JsonElement path : n.getAsJsonArray("logoPaths")) logos.add(r.baseUrl() + path.getAsString());
            item.add("logoPathList", logos);
            items.add(item);
        }
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }

    /** Keeps a picture of one colour (#rrggbb); answers the path it is served under. */
    static String picture(Store store, String colour) {
        BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(colour.substring(1), 16);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return store.saveFile("picture.png", out.toByteArray());
    }
}
