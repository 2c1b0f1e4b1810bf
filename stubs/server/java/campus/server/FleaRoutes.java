package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * PersonalAffairsApi's flea market: categories and campuses, the item list (everyone's items on
 * sale, the user's own by status, or the user's collection), an item with its comments, collecting,
 * commenting, posting and editing an item with its pictures, marking it sold and deleting it. The
 * favourites list reads the collection through the same list. An item keeps its pictures as paths
 * under files/, which the app puts after the folder it names (mobile/, app/, zftal-mobile/).
 */
public class FleaRoutes extends Routes {
    private static final String PATH = "zftal-mobile/fleaMarket/fleaMarketHttp_";

    public FleaRoutes(Store store) {
        super(store);
        store.load("flea.json");
        // the seeded items' pictures become files the server serves
        for (JsonObject item : store.table("fleaItems")) {
            if (!item.has("pictures")) continue;
            JsonArray pics = new JsonArray();
            for (JsonElement picture : item.getAsJsonArray("pictures")) {
                pics.add(store.saveFile("flea.png", Base64.getDecoder().decode(picture.getAsString())));
            }
            item.remove("pictures");
            item.add("pics", pics);
        }
    }

    @Override
    public void register(CampusServer server) {
        server.route(PATH + "getFleaSort.html", r -> store.table("fleaSorts"));
        server.route(PATH + "getFleaSchoolPlace.html", r -> store.table("fleaCampuses"));
        server.route(PATH + "getFleaListInfo.html", this::list);
        server.route(PATH + "getFleaDetailInfo.html", this::detail);
        server.route(PATH + "getFleaDiscussInfo.html", this::discussions);
        server.route(PATH + "submitDiscuss.html", this::discuss);
        server.route(PATH + "fleaLikeThings.html", this::like);
        server.route(PATH + "fleaChangeHasSend.html", this::changeStatus);
        server.route(PATH + "fleaDeleteThings.html", this::delete);
        server.route(PATH + "submitFleaMarket.html", this::submit);
    }

    /**
     * One page of items: with coll "1" the items the user collected, with a status the user's own
     * items in that state, else everyone's items on sale; narrowed by title, category and campus;
     * newest first, or by price (sort "1" high to low, "2" low to high).
     */
    private Object list(Request r) {
        String coll = r.get("coll", "");
        String status = r.get("status", "");
        List<JsonObject> items;
        if ("1".equals(coll)) {
            String userId = Store.str(r.requireUser(), "userId");
            items = store.find("fleaItems", item -> liked(item, userId));
        } else if (!status.isEmpty()) {
            String userId = Store.str(r.requireUser(), "userId");
            items = store.find("fleaItems", item -> userId.equals(Store.str(item, "createUserId"))
                    && status.equals(Store.str(item, "status")));
        } else {
            items = store.find("fleaItems", item -> "0".equals(Store.str(item, "status")));
        }
        String title = r.get("title", "").toLowerCase();
        String type = r.get("type", "");
        String campus = r.get("campus", "");
        items.removeIf(item -> !Store.str(item, "title").toLowerCase().contains(title)
                || !type.isEmpty() && !type.equals(Store.str(item, "type"))
                || !campus.isEmpty() && !campus.equals(Store.str(item, "campus")));
        Comparator<JsonObject> price = Comparator.comparing(item -> price(item));
        String sort = r.get("sort", "");
        items.sort("1".equals(sort) ? price.reversed() : "2".equals(sort) ? price : Store.newestFirst("createTime"));
        JsonObject me = r.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : items) rows.add(info(item, me));
        return Store.page(rows, r.getInt("start", 1), r.getInt("size", 10));
    }

    /** The item as the app's FleaInfo reads it; an item that is gone answers nothing. */
    private Object detail(Request r) {
        JsonObject item = store.byId("fleaItems", r.require("id"));
        return item == null ? null : info(item, r.user());
    }

    /** The item's comments in the order given, each with its replies. */
    private Object discussions(Request r) {
        String itemId = r.require("id");
        JsonArray result = new JsonArray();
        for (JsonObject top : store.find("fleaDiscuss", d -> itemId.equals(Store.str(d, "itemId"))
                && Store.str(d, "parentId").isEmpty())) {
            JsonObject comment = comment(top);
            JsonArray replies = new JsonArray();
            String topId = Store.str(top, "id");
            for (JsonObject reply : store.find("fleaDiscuss", d -> topId.equals(Store.str(d, "parentId")))) {
                replies.add(comment(reply));
            }
            comment.add("comments", replies);
            result.add(comment);
        }
        return result;
    }

    /**
     * A comment on the item (no commentId), or a reply to a comment: a reply to a reply joins the
     * comment that it answers.
     */
    private Object discuss(Request r) {
        JsonObject user = r.requireUser();
        JsonObject item = existing(r.require("id"));
        String content = r.get("content", "").trim();
        if (content.isEmpty()) throw new CampusServer.ApiError("评论内容不能为空");
        String parentId = "";
        String commentId = r.get("commentId", "");
        if (!commentId.isEmpty()) {
            JsonObject target = store.byId("fleaDiscuss", commentId);
            if (target == null || !Store.str(target, "itemId").equals(Store.str(item, "id"))) {
                throw new CampusServer.ApiError("该评论已不存在");
            }
            parentId = Store.str(target, "parentId").isEmpty() ? commentId : Store.str(target, "parentId");
        }
        JsonObject row = new JsonObject();
        row.addProperty("itemId", Store.str(item, "id"));
        row.addProperty("parentId", parentId);
        row.addProperty("userId", Store.str(user, "userId"));
        row.addProperty("content", content);
        row.addProperty("createTime", Store.now());
        store.insert("fleaDiscuss", row);
        return "评论成功";
    }

    /** Status "0" collects the item, "1" takes it out of the user's collection. */
    private synchronized Object like(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        String id = r.require("id");
        String status = r.require("status");
        if ("0".equals(status)) {
            existing(id);
            if (store.first("fleaLikes", l -> id.equals(Store.str(l, "itemId")) && userId.equals(Store.str(l, "userId"))) == null) {
                JsonObject like = new JsonObject();
                like.addProperty("itemId", id);
                like.addProperty("userId", userId);
                store.insert("fleaLikes", like);
            }
            return "收藏成功";
        }
        if ("1".equals(status)) {
            store.delete("fleaLikes", l -> id.equals(Store.str(l, "itemId")) && userId.equals(Store.str(l, "userId")));
            return "取消收藏成功";
        }
        throw new CampusServer.ApiError("400", "未知的收藏状态");
    }

    /** The seller marks the item sold ("1") or on sale again ("0"). */
    private Object changeStatus(Request r) {
        JsonObject item = own(r.requireUser(), r.require("thingId"));
        String status = r.require("status");
        if (!"0".equals(status) && !"1".equals(status)) throw new CampusServer.ApiError("400", "未知的物品状态");
        item.addProperty("status", status);
        return "物品状态已变更";
    }

    /** The seller deletes the item, with its comments and the collections of it. */
    private Object delete(Request r) {
        JsonObject item = own(r.requireUser(), r.require("thingId"));
        String id = Store.str(item, "id");
        store.delete("fleaItems", i -> id.equals(Store.str(i, "id")));
        store.delete("fleaLikes", l -> id.equals(Store.str(l, "itemId")));
        store.delete("fleaDiscuss", d -> id.equals(Store.str(d, "itemId")));
        return "删除成功";
    }

    /**
     * Posts a new item (no id) or changes the user's item. The pictures sent replace the item's
     * pictures; a new item needs at least one.
     */
    private Object submit(Request r) {
        JsonObject user = r.requireUser();
        String id = r.get("id", "");
        JsonObject item = id.isEmpty() ? new JsonObject() : own(user, id);
        String title = r.get("title", "").trim();
        if (title.isEmpty()) throw new CampusServer.ApiError("请输入标题");
        if (r.get("price", "").trim().isEmpty()) throw new CampusServer.ApiError("请输入价格");
        String type = r.get("type", "");
        if (store.byId("fleaSorts", type) == null) throw new CampusServer.ApiError("请选择分类");
        String campus = r.get("campus", "");
        if (store.byId("fleaCampuses", campus) == null) throw new CampusServer.ApiError("请选择校区");
        JsonArray pics = new JsonArray();
        for (Map.Entry<String, Request.Upload> file : r.files.entrySet()) {
            if (file.getValue().bytes.length > 0) {
                pics.add(store.saveFile(file.getValue().fileName, file.getValue().bytes));
            }
        }
        if (pics.size() == 0 && id.isEmpty()) throw new CampusServer.ApiError("请上传图片");
        item.addProperty("title", title);
        item.addProperty("content", r.get("content", ""));
        item.addProperty("price", r.get("price").trim());
        item.addProperty("oldPrice", r.get("oldPrice", "").trim());
        item.addProperty("type", type);
        item.addProperty("campus", campus);
        item.addProperty("tel", r.get("tel", ""));
        item.addProperty("qNum", r.get("qNum", ""));
        if (pics.size() > 0) item.add("pics", pics);
        if (id.isEmpty()) {
            item.addProperty("status", "0");
            item.addProperty("createTime", Store.now());
            item.addProperty("createUserId", Store.str(user, "userId"));
            store.insert("fleaItems", item);
        }
        return Store.str(item, "id");
    }

    private JsonObject existing(String id) {
        JsonObject item = store.byId("fleaItems", id);
        if (item == null) throw new CampusServer.ApiError("物品不存在或已删除");
        return item;
    }

    /** The user's own item; another's is refused. */
    private JsonObject own(JsonObject user, String id) {
        JsonObject item = existing(id);
        if (!Store.str(user, "userId").equals(Store.str(item, "createUserId"))) {
            throw new CampusServer.ApiError("403", "只能修改自己发布的物品");
        }
        return item;
    }

    private boolean liked(JsonObject item, String userId) {
        String id = Store.str(item, "id");
        return store.first("fleaLikes", l -> id.equals(Store.str(l, "itemId")) && userId.equals(Store.str(l, "userId"))) != null;
    }

    /** An item with its campus's name, its first picture, its seller and whether the user collected it. */
    private JsonObject info(JsonObject item, JsonObject me) {
        JsonObject info = item.deepCopy();
        JsonObject campus = store.byId("fleaCampuses", Store.str(item, "campus"));
        info.addProperty("campusName", campus == null ? "" : Store.str(campus, "name"));
        JsonArray pics = item.has("pics") ? item.getAsJsonArray("pics") : new JsonArray();
        info.add("pics", pics);
        info.addProperty("pic", pics.size() > 0 ? pics.get(0).getAsString() : "");
        JsonObject seller = store.userById(Store.str(item, "createUserId"));
        info.addProperty("username", seller == null ? "" : Store.str(seller, "name"));
        info.addProperty("headImg", seller == null ? "" : Store.str(seller, "headPicturePath"));
        info.addProperty("isColl", me != null && liked(item, Store.str(me, "userId")) ? "1" : "0");
        return info;
    }

    /** A comment as the app's FleaDiscussDadInfo / FleaDiscussSonInfo reads it. */
    private JsonObject comment(JsonObject row) {
        JsonObject comment = new JsonObject();
        JsonObject author = store.userById(Store.str(row, "userId"));
        comment.addProperty("id", Store.str(row, "id"));
        comment.addProperty("userName", author == null ? "" : Store.str(author, "name"));
        comment.addProperty("headPic", author == null ? "" : Store.str(author, "headPicturePath"));
        comment.addProperty("content", Store.str(row, "content"));
        comment.addProperty("createTime", Store.str(row, "createTime"));
        return comment;
    }

    private static double price(JsonObject item) {
        try {
            return Double.parseDouble(Store.str(item, "price"));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
