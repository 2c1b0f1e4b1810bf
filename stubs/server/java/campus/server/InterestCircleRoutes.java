package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The interest circles: circles by category, by name and by membership, creating and editing a
 * circle, joining and quitting, members, the blacklist and the admin; a circle's posts, writing,
 * pinning, deleting and reporting a post, likes, comments and replies.
 */
public class InterestCircleRoutes extends Routes {
    private static final String BASE = "zftal-mobile/interestCircle/interestCircleHttp_";
    private static final List<String> CIRCLE_FIELDS = Arrays.asList("name", "content", "title", "img", "idCard", "type", "postName");

    public InterestCircleRoutes(Store store) {
        super(store);
        store.load("interest_circle.json");
    }

    @Override
    public void register(CampusServer server) {
        server.route(BASE + "getInterestList.html", this::interestList);
        server.route(BASE + "getInterestBeanById.html", r -> circle(circleOf(r), r.requireUser()));
        server.route(BASE + "getSpecificCirclePostList.html", this::postList);
        server.route(BASE + "getCommentList.html", this::commentList);
        server.route(BASE + "uploadPicture.html", this::uploadPicture);
        server.route(BASE + "submitCircle.html", this::submitCircle);
        server.route(BASE + "joinCircle.html", this::joinCircle);
        server.route(BASE + "quitCircle.html", this::quitCircle);
        server.route(BASE + "giveThumbsUp.html", this::giveThumbsUp);
        server.route(BASE + "doComment.html", this::doComment);
        server.route(BASE + "topPost.html", this::topPost);
        server.route(BASE + "deletePost.html", this::deletePost);
        server.route(BASE + "reportThePost.html", this::reportThePost);
        server.route(BASE + "uploadThePost.html", this::uploadThePost);
        server.route(BASE + "getCircleMemberList.html", this::memberList);
        server.route(BASE + "changeCircleAdmin.html", this::changeAdmin);
        server.route(BASE + "removeBlackMember.html", this::removeBlackMember);
    }

    private static boolean same(String a, String b) {
        return a != null && a.equals(b);
    }

    // ---- circles ----

    private JsonObject circleOf(Request r) {
        JsonObject circle = store.byId("circles", r.require("circleId"));
        if (circle == null) throw new CampusServer.ApiError("404", "圈子不存在");
        return circle;
    }

    private boolean isMember(String circleId, String userId) {
        return store.first("circleMembers", m -> same(circleId, Store.str(m, "circleId")) && same(userId, Store.str(m, "userId"))) != null;
    }

    private boolean isBlack(String circleId, String userId) {
        return store.first("circleBlacks", m -> same(circleId, Store.str(m, "circleId")) && same(userId, Store.str(m, "userId"))) != null;
    }

    private void requireAdmin(JsonObject circle, JsonObject user) {
        if (!same(Store.str(circle, "adminisId"), Store.str(user, "userId"))) {
            throw new CampusServer.ApiError("403", "只有圈主可以这样做");
        }
    }

    /** A circle as WholeInterestBean reads it: counts, the admin's name and the caller's membership. */
    private JsonObject circle(JsonObject row, JsonObject user) {
        String id = Store.str(row, "id");
        JsonObject bean = Store.without(row, "idCard");
        bean.addProperty("follow", String.valueOf(store.find("circleMembers", m -> same(id, Store.str(m, "circleId"))).size()));
        bean.addProperty("postNum", String.valueOf(store.find("posts", p -> same(id, Store.str(p, "interestId"))).size()));
        bean.addProperty("blackNum", String.valueOf(store.find("circleBlacks", m -> same(id, Store.str(m, "circleId"))).size()));
        bean.addProperty("isJoin", isMember(id, Store.str(user, "userId")) ? 1 : 0);
        JsonObject admin = store.userById(Store.str(row, "adminisId"));
        bean.addProperty("adminisName", admin == null ? "" : Store.str(admin, "name"));
        return bean;
    }

    /**
     * Circles of a category (classifyId "1".."8"), whose name holds circlesName, and by the
     * caller's membership: type "2" the circles the caller is in, "1" the ones the caller may
     * join, the most followed first; otherwise all, the newest first.
     */
    private Object interestList(Request r) {
        JsonObject user = r.requireUser();
        String userId = Store.str(user, "userId");
        String classifyId = r.get("classifyId", "");
        String name = r.get("circlesName", "");
        String type = r.get("type", "");
        List<JsonObject> rows = store.find("circles", c ->
                (classifyId.isEmpty() || classifyId.equals(Store.str(c, "type")))
                        && (name.isEmpty() || Store.str(c, "name").contains(name))
                        && (!type.equals("2") || isMember(Store.str(c, "id"), userId))
                        && (!type.equals("1") || !isMember(Store.str(c, "id"), userId) && !isBlack(Store.str(c, "id"), userId)));
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject row : rows) beans.add(circle(row, user));
        if (type.equals("1")) {
            beans.sort(Comparator.comparing((JsonObject b) -> Integer.parseInt(Store.str(b, "follow"))).reversed());
        } else {
            beans.sort(Store.newestFirst("createTime"));
        }
        return Store.page(beans, r.getInt("start", 1), r.getInt("size", 10));
    }

    /** Keeps an uploaded picture; answers its path, which the app puts after its image address. */
    private Object uploadPicture(Request r) {
        r.requireUser();
        Request.Upload file = r.files.get("file");
        if (file == null || file.bytes.length == 0) throw new CampusServer.ApiError("请选择图片");
        return store.saveFile(file.fileName, file.bytes);
    }

    /**
     * With an id, the admin changes the fields given; without one, a new circle with every field,
     * its creator its admin and first member.
     */
    private Object submitCircle(Request r) {
        JsonObject user = r.requireUser();
        String type = r.get("type");
        if (type != null && !type.matches("[1-8]")) throw new CampusServer.ApiError("400", "圈子类型不正确");
        String id = r.get("id");
        if (id != null && !id.isEmpty()) {
            JsonObject circle = store.byId("circles", id);
            if (circle == null) throw new CampusServer.ApiError("404", "圈子不存在");
            requireAdmin(circle, user);
            for (String field : CIRCLE_FIELDS) {
                String value = r.get(field);
                if (value != null && !value.trim().isEmpty()) circle.addProperty(field, value.trim());
            }
            return "圈子信息已更新";
        }
        JsonObject circle = new JsonObject();
        for (String field : CIRCLE_FIELDS) {
            String value = r.require(field).trim();
            if (value.isEmpty()) throw new CampusServer.ApiError("400", "缺少参数 " + field);
            circle.addProperty(field, value);
        }
        String name = Store.str(circle, "name");
        if (store.first("circles", c -> name.equals(Store.str(c, "name"))) != null) {
            throw new CampusServer.ApiError("圈子名称已存在");
        }
        circle.addProperty("adminisId", Store.str(user, "userId"));
        circle.addProperty("createTime", Store.now());
        store.insert("circles", circle);
        JsonObject member = new JsonObject();
        member.addProperty("circleId", Store.str(circle, "id"));
        member.addProperty("userId", Store.str(user, "userId"));
        member.addProperty("joinTime", Store.str(circle, "createTime"));
        store.insert("circleMembers", member);
        return "创建成功";
    }

    private Object joinCircle(Request r) {
        JsonObject user = r.requireUser();
        String circleId = Store.str(circleOf(r), "id");
        String userId = Store.str(user, "userId");
        if (isBlack(circleId, userId)) throw new CampusServer.ApiError("你已被该圈子拉黑，不能加入");
        if (isMember(circleId, userId)) throw new CampusServer.ApiError("你已加入该圈子");
        JsonObject member = new JsonObject();
        member.addProperty("circleId", circleId);
        member.addProperty("userId", userId);
        member.addProperty("joinTime", Store.now());
        store.insert("circleMembers", member);
        return "加入成功";
    }

    private Object quitCircle(Request r) {
        JsonObject user = r.requireUser();
        JsonObject circle = circleOf(r);
        String circleId = Store.str(circle, "id");
        String userId = Store.str(user, "userId");
        if (same(Store.str(circle, "adminisId"), userId)) throw new CampusServer.ApiError("圈主不能退出圈子，请先更换圈主");
        if (!store.delete("circleMembers", m -> same(circleId, Store.str(m, "circleId")) && same(userId, Store.str(m, "userId")))) {
            throw new CampusServer.ApiError("你还没有加入该圈子");
        }
        return "退出成功";
    }

    /** The members (type "1", the admin first) or the blacklist (type "2") of a circle. */
    private Object memberList(Request r) {
        r.requireUser();
        JsonObject circle = circleOf(r);
        String circleId = Store.str(circle, "id");
        boolean black = "2".equals(r.get("type"));
        List<JsonObject> rows = store.find(black ? "circleBlacks" : "circleMembers", m -> same(circleId, Store.str(m, "circleId")));
        String admin = Store.str(circle, "adminisId");
        rows.sort(Comparator.comparing((JsonObject m) -> !same(admin, Store.str(m, "userId")))
                .thenComparing(m -> Store.str(m, "joinTime")));
        JsonArray result = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject u = store.userById(Store.str(row, "userId"));
            JsonObject member = new JsonObject();
            member.addProperty("userId", Store.str(row, "userId"));
            member.addProperty("name", u == null ? Store.str(row, "userId") : Store.str(u, "name"));
            member.addProperty("headPic", u == null ? "" : Store.str(u, "headPicturePath"));
            member.addProperty("joinTime", Store.str(row, "joinTime"));
            result.add(member);
        }
        return result;
    }

    private Object changeAdmin(Request r) {
        JsonObject user = r.requireUser();
        JsonObject circle = circleOf(r);
        requireAdmin(circle, user);
        String userId = r.require("userId");
        if (same(userId, Store.str(user, "userId"))) throw new CampusServer.ApiError("你已经是圈主了");
        if (!isMember(Store.str(circle, "id"), userId)) throw new CampusServer.ApiError("新圈主必须是圈子成员");
        circle.addProperty("adminisId", userId);
        return "圈主已更换";
    }

    private Object removeBlackMember(Request r) {
        JsonObject user = r.requireUser();
        JsonObject circle = circleOf(r);
        requireAdmin(circle, user);
        String circleId = Store.str(circle, "id");
        String userId = r.require("userId");
        if (!store.delete("circleBlacks", m -> same(circleId, Store.str(m, "circleId")) && same(userId, Store.str(m, "userId")))) {
            throw new CampusServer.ApiError("该用户不在黑名单中");
        }
        return "已移出黑名单";
    }

    // ---- posts ----

    private JsonObject postOf(Request r) {
        JsonObject post = store.byId("posts", r.require("postId"));
        if (post == null) throw new CampusServer.ApiError("404", "帖子不存在");
        return post;
    }

    private void requireMember(String circleId, JsonObject user) {
        if (!isMember(circleId, Store.str(user, "userId"))) throw new CampusServer.ApiError("403", "请先加入该圈子");
    }

    /**
     * A post as SpecificPostBean reads it, with its author, likes and comments counted; a post
     * without pictures has img null.
     */
    private JsonObject post(JsonObject row, JsonObject user) {
        String id = Store.str(row, "id");
        JsonObject bean = Store.without(row, "userId", "topTime");
        JsonObject author = store.userById(Store.str(row, "userId"));
        bean.addProperty("username", author == null ? "" : Store.str(author, "name"));
        bean.addProperty("headImg", author == null ? "" : Store.str(author, "headPicturePath"));
        bean.addProperty("giveNum", store.find("postLikes", l -> same(id, Store.str(l, "postId"))).size());
        bean.addProperty("commentNum", store.find("comments", c -> same(id, Store.str(c, "postId"))).size());
        String userId = Store.str(user, "userId");
        bean.addProperty("isGive", store.first("postLikes", l -> same(id, Store.str(l, "postId")) && same(userId, Store.str(l, "userId"))) == null ? 0 : 1);
        bean.addProperty("isTop", row.has("topTime") && !row.get("topTime").isJsonNull() ? 1 : 0);
        String img = Store.str(row, "img");
        if (img == null || img.isEmpty()) bean.add("img", JsonNull.INSTANCE);
        return bean;
    }

    /** A circle's posts: the pinned ones first, the latest pinned first, then the newest. */
    private Object postList(Request r) {
        JsonObject user = r.requireUser();
        String circleId = Store.str(circleOf(r), "id");
        List<JsonObject> rows = store.find("posts", p -> same(circleId, Store.str(p, "interestId")));
        rows.sort(Comparator.comparing((JsonObject p) -> p.has("topTime") ? Store.str(p, "topTime") : "")
                .thenComparing(p -> Store.str(p, "createTime"))
                .thenComparing(p -> Long.parseLong(Store.str(p, "id"))).reversed());
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject row : rows) beans.add(post(row, user));
        return Store.page(beans, r.getInt("start", 1), r.getInt("size", 10));
    }

    private Object uploadThePost(Request r) {
        JsonObject user = r.requireUser();
        String circleId = Store.str(circleOf(r), "id");
        requireMember(circleId, user);
        JsonObject post = new JsonObject();
        post.addProperty("interestId", circleId);
        post.addProperty("userId", Store.str(user, "userId"));
        post.addProperty("title", r.require("title").trim());
        post.addProperty("content", r.require("content").trim());
        post.addProperty("img", r.get("img", ""));
        post.addProperty("createTime", Store.now());
        store.insert("posts", post);
        return "发帖成功";
    }

    /** The admin pins a post, or unpins a pinned one. */
    private Object topPost(Request r) {
        JsonObject user = r.requireUser();
        JsonObject circle = circleOf(r);
        requireAdmin(circle, user);
        JsonObject post = postOf(r);
        if (!same(Store.str(post, "interestId"), Store.str(circle, "id"))) throw new CampusServer.ApiError("404", "帖子不存在");
        if (post.has("topTime")) {
            post.remove("topTime");
            return "已取消置顶";
        }
        post.addProperty("topTime", Store.now() + "#" + store.nextId());
        return "置顶成功";
    }

    /**
     * Deletes a post with its likes and comments: the admin any post, the author his own. Type
     * "1" (the admin only) also puts the author on the circle's blacklist and out of the circle.
     */
    private Object deletePost(Request r) {
        JsonObject user = r.requireUser();
        JsonObject circle = circleOf(r);
        JsonObject post = postOf(r);
        String circleId = Store.str(circle, "id");
        String postId = Store.str(post, "id");
        String userId = Store.str(user, "userId");
        String author = Store.str(post, "userId");
        boolean admin = same(Store.str(circle, "adminisId"), userId);
        if (!same(Store.str(post, "interestId"), circleId)) throw new CampusServer.ApiError("404", "帖子不存在");
        if (!admin && !same(author, userId)) throw new CampusServer.ApiError("403", "只能删除自己的帖子");
        boolean black = "1".equals(r.get("type"));
        if (black && !admin) throw new CampusServer.ApiError("403", "只有圈主可以这样做");
        if (black && same(author, userId)) throw new CampusServer.ApiError("不能拉黑自己");
        store.delete("posts", p -> same(postId, Store.str(p, "id")));
        store.delete("postLikes", l -> same(postId, Store.str(l, "postId")));
        store.delete("comments", c -> same(postId, Store.str(c, "postId")));
        if (!black) return "删除成功";
        store.delete("circleMembers", m -> same(circleId, Store.str(m, "circleId")) && same(author, Store.str(m, "userId")));
        if (!isBlack(circleId, author)) {
            JsonObject row = new JsonObject();
            row.addProperty("circleId", circleId);
            row.addProperty("userId", author);
            row.addProperty("joinTime", Store.now());
            store.insert("circleBlacks", row);
        }
        return "删除成功，已将作者拉黑";
    }

    /** A report of a post with a reason from "1" to "5", once per user and post. */
    private Object reportThePost(Request r) {
        JsonObject user = r.requireUser();
        JsonObject post = postOf(r);
        String reason = r.require("reason");
        if (!reason.matches("[1-5]")) throw new CampusServer.ApiError("400", "举报原因不正确");
        String postId = Store.str(post, "id");
        String userId = Store.str(user, "userId");
        if (store.first("postReports", x -> same(postId, Store.str(x, "postId")) && same(userId, Store.str(x, "userId"))) != null) {
            throw new CampusServer.ApiError("您已举报过该帖子");
        }
        JsonObject report = new JsonObject();
        report.addProperty("postId", postId);
        report.addProperty("userId", userId);
        report.addProperty("reason", reason);
        report.addProperty("time", Store.now());
        store.insert("postReports", report);
        return "举报成功";
    }

    private Object giveThumbsUp(Request r) {
        JsonObject user = r.requireUser();
        JsonObject post = postOf(r);
        String postId = Store.str(post, "id");
        String userId = Store.str(user, "userId");
        if (store.first("postLikes", l -> same(postId, Store.str(l, "postId")) && same(userId, Store.str(l, "userId"))) != null) {
            throw new CampusServer.ApiError("您已经点过赞了");
        }
        JsonObject like = new JsonObject();
        like.addProperty("postId", postId);
        like.addProperty("userId", userId);
        store.insert("postLikes", like);
        return "点赞成功";
    }

    /** A comment on the post, or with pid a reply to the comment pid; members only. */
    private Object doComment(Request r) {
        JsonObject user = r.requireUser();
        JsonObject post = postOf(r);
        requireMember(Store.str(post, "interestId"), user);
        String content = r.require("content").trim();
        if (content.isEmpty()) throw new CampusServer.ApiError("400", "评论内容不能为空");
        String pid = r.get("pid", "");
        String postId = Store.str(post, "id");
        if (!pid.isEmpty() && store.first("comments", c -> same(pid, Store.str(c, "id")) && same(postId, Store.str(c, "postId"))) == null) {
            throw new CampusServer.ApiError("404", "评论不存在");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("postId", postId);
        comment.addProperty("pid", pid);
        comment.addProperty("userId", Store.str(user, "userId"));
        comment.addProperty("content", content);
        comment.addProperty("createTime", Store.now());
        store.insert("comments", comment);
        return pid.isEmpty() ? "评论成功" : "回复成功";
    }

    private JsonObject comment(JsonObject row) {
        JsonObject u = store.userById(Store.str(row, "userId"));
        JsonObject bean = new JsonObject();
        bean.addProperty("id", Store.str(row, "id"));
        bean.addProperty("userId", Store.str(row, "userId"));
        bean.addProperty("userName", u == null ? "" : Store.str(u, "name"));
        bean.addProperty("headPic", u == null ? "" : Store.str(u, "headPicturePath"));
        bean.addProperty("content", Store.str(row, "content"));
        bean.addProperty("createTime", Store.str(row, "createTime"));
        return bean;
    }

    /** The post's comments, the newest first, each with its replies in the order written. */
    private Object commentList(Request r) {
        r.requireUser();
        String postId = Store.str(postOf(r), "id");
        List<JsonObject> rows = store.find("comments", c -> same(postId, Store.str(c, "postId")));
        Comparator<JsonObject> byTime = Comparator.comparing((JsonObject c) -> Store.str(c, "createTime"))
                .thenComparing(c -> Long.parseLong(Store.str(c, "id")));
        rows.sort(byTime);
        JsonArray result = new JsonArray();
        for (JsonObject row : rows) {
            if (!Store.str(row, "pid").isEmpty()) continue;
            JsonObject bean = comment(row);
            JsonArray replies = new JsonArray();
            for (JsonObject reply : rows) {
                if (same(Store.str(row, "id"), Store.str(reply, "pid"))) replies.add(comment(reply));
            }
            bean.add("comments", replies);
            result.add(bean);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = result.size() - 1; i >= 0; i--) newestFirst.add(result.get(i));
        return newestFirst;
    }
}
