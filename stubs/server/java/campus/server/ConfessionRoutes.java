package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * OfficeAffairsApi, the confession wall: the wall by keyword and by sex (theType "0" to a boy,
 * "1" to a girl), newest first; posting with pictures; a post's comments, newest first, named or
 * anonymous; liking a comment once.
 */
public class ConfessionRoutes extends Routes {
    private static final String BASE = "zftal-mobile/confession/confessionHttp_";

    public ConfessionRoutes(Store store) {
        super(store);
        store.load("confession.json");
        for (JsonObject post : store.table("confessions")) {
            JsonArray pictures = new JsonArray();
            for (JsonElement colour : post.getAsJsonArray("pictureColours")) pictures.add(NewsRoutes.picture(store, colour.getAsString()));
            post.add("pictures", pictures);
        }
    }

    @Override
    public void register(CampusServer server) {
        server.route(BASE + "getConfessInfo.html", this::wall);
        server.route(BASE + "submitConfession.html", this::submitConfession);
        server.route(BASE + "getCommentList.html", this::comments);
        server.route(BASE + "submitComment.html", this::submitComment);
        server.route(BASE + "submitClickStars.html", this::submitClickStars);
    }

    /** A page of the wall as ExpressEntity reads it. */
    private Object wall(Request r) {
        r.requireUser();
        String keyword = r.get("keyword", "");
        String sex = r.get("sex", "");
        List<JsonObject> rows = store.find("confessions", c ->
                (keyword.isEmpty() || Store.str(c, "title").contains(keyword) || Store.str(c, "textContent").contains(keyword))
                        && (sex.isEmpty() || sex.equals(Store.str(c, "theType"))));
        rows.sort(Store.newestFirst("time"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : rows) {
            JsonObject item = new JsonObject();
            String id = Store.str(c, "id");
            item.addProperty("expressId", id);
            item.add("title", c.get("title"));
            item.add("textContent", c.get("textContent"));
            item.addProperty("countComment", store.find("confessionComments", m -> id.equals(Store.str(m, "expressId"))).size());
            JsonArray pictures = new JsonArray();
            for (JsonElement path : c.getAsJsonArray("pictures")) {
                JsonObject picture = new JsonObject();
                picture.addProperty("picPath", r.baseUrl() + path.getAsString());
                pictures.add(picture);
            }
            item.add("picList", pictures);
            items.add(item);
        }
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }

    /** A new post of the user's, with the pictures uploaded beside it. */
    private Object submitConfession(Request r) {
        JsonObject user = r.requireUser();
        String title = r.get("title", "").trim();
        String text = r.get("textContent", "").trim();
        if (title.isEmpty() || text.isEmpty()) throw new CampusServer.ApiError("标题和想说的话都不能为空");
        String type = r.get("theType", "");
        if (!type.equals("0") && !type.equals("1")) throw new CampusServer.ApiError("400", "请选择表白对象是男生还是女生");
        JsonArray pictures = new JsonArray();
        for (Request.Upload file : r.files.values()) {
            if (file.bytes.length > 0) pictures.add(store.saveFile(file.fileName, file.bytes));
        }
        JsonObject post = new JsonObject();
        post.addProperty("userId", Store.str(user, "userId"));
        post.addProperty("title", title);
        post.addProperty("textContent", text);
        post.addProperty("theType", type);
        post.addProperty("time", Store.now());
        post.add("pictures", pictures);
        store.insert("confessions", post);
        return "发布成功";
    }

    private JsonObject post(Request r) {
        JsonObject post = store.byId("confessions", r.require("expressId"));
        if (post == null) throw new CampusServer.ApiError("404", "表白不存在");
        return post;
    }

    /** A page of the post's comments as ExpressCommentEntity reads them, with the user's likes. */
    private Object comments(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        String id = Store.str(post(r), "id");
        List<JsonObject> rows = store.find("confessionComments", m -> id.equals(Store.str(m, "expressId")));
        rows.sort(Store.newestFirst("time"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : rows) {
            JsonObject item = new JsonObject();
            item.add("commentId", m.get("id"));
            JsonObject author = store.userById(Store.str(m, "userId"));
            item.addProperty("xm", "1".equals(Store.str(m, "isAnonymous")) || author == null ? "匿名用户" : Store.str(author, "name"));
            item.add("commentContent", m.get("content"));
            JsonArray likes = m.getAsJsonArray("likes");
            item.addProperty("goodCount", String.valueOf(likes.size()));
            item.addProperty("currentUserGoodFlag", likes.contains(new com.google.gson.JsonPrimitive(userId)) ? "1" : "0");
            items.add(item);
        }
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }

    private Object submitComment(Request r) {
        JsonObject user = r.requireUser();
        JsonObject post = post(r);
        String content = r.get("content", "").trim();
        if (content.isEmpty()) throw new CampusServer.ApiError("请输入评论内容");
        JsonObject comment = new JsonObject();
        comment.add("expressId", post.get("id"));
        comment.addProperty("userId", Store.str(user, "userId"));
        comment.addProperty("content", content);
        comment.addProperty("replyId", r.get("replyId", "0"));
        comment.addProperty("isAnonymous", "1".equals(r.get("isAnonymous")) ? "1" : "0");
        comment.addProperty("time", Store.now());
        comment.add("likes", new JsonArray());
        store.insert("confessionComments", comment);
        return "评论成功";
    }

    private synchronized Object submitClickStars(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        JsonObject comment = store.byId("confessionComments", r.require("commentId"));
        if (comment == null) throw new CampusServer.ApiError("404", "评论不存在");
        JsonArray likes = comment.getAsJsonArray("likes");
        if (likes.contains(new com.google.gson.JsonPrimitive(userId))) throw new CampusServer.ApiError("您已经点过赞了");
        likes.add(userId);
        return "点赞成功";
    }
}
