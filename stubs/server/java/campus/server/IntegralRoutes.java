package campus.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * PersonalAffairsApi, the points mall: goods searched by name and their detail; exchanging goods
 * for points, which takes the stock and lowers the user's "integral" in the users table (the
 * points the mine tab and the ranking read); my exchange records and a record's detail; my points
 * income; the ranking of the users by their points.
 */
public class IntegralRoutes extends Routes {

    public IntegralRoutes(Store store) {
        super(store);
        store.load("integral.json");
    }

    @Override
    public void register(CampusServer server) {
        String p = "zftal-mobile/integral/integralHttp_";
        server.route(p + "getIntegralGoodsList.html", this::goods);
        server.route(p + "getIntegralGoodsDetail.html", this::goodsDetail);
        server.route(p + "exchangeIntegralGoods.html", this::exchange);
        server.route(p + "getExchangeRecordList.html", this::records);
        server.route(p + "getExchangeRecordDetail.html", this::recordDetail);
        server.route(p + "getIntegralIncomeList.html", this::income);
        server.route(p + "getIntegralRanking.html", this::ranking);
    }

    /** Points the user earns (signing in, say): added to the user's points and to the income list. */
    public static void earn(Store store, JsonObject user, int points, String source) {
        synchronized (store) {
            user.addProperty("integral", points(user) + points);
            JsonObject row = new JsonObject();
            row.addProperty("userId", Store.str(user, "userId"));
            row.addProperty("source", source);
            row.addProperty("integral", points);
            row.addProperty("time", Store.nowToMinute());
            store.insert("integralIncome", row);
        }
    }

    static int points(JsonObject user) {
        return user.has("integral") ? user.get("integral").getAsInt() : 0;
    }

    private Object goods(Request r) {
        r.requireUser();
        String name = r.get("goodsName", "");
        List<JsonObject> rows = store.find("integralGoods", g -> Store.str(g, "goodsName").contains(name));
        return Store.page(rows, r.getInt("start", 1), r.getInt("size", 10));
    }

    private Object goodsDetail(Request r) {
        r.requireUser();
        return goodsById(r.require("id"));
    }

    private JsonObject goodsById(String id) {
        JsonObject goods = store.byId("integralGoods", id);
        if (goods == null) throw new CampusServer.ApiError("404", "商品不存在");
        return goods;
    }

    /** Answers the points the user has left. */
    private Object exchange(Request r) {
        JsonObject user = r.requireUser();
        JsonObject goods = goodsById(r.require("goodsId"));
        int amount = r.getInt("amount", 0);
        if (amount < 1) throw new CampusServer.ApiError("请选择兑换数量");
        synchronized (store) {
            int storage = goods.get("storage").getAsInt();
            int cost = goods.get("integral").getAsInt() * amount;
            if (amount > storage) throw new CampusServer.ApiError("库存不足");
            if (cost > points(user)) throw new CampusServer.ApiError("积分不足");
            goods.addProperty("storage", storage - amount);
            user.addProperty("integral", points(user) - cost);
            JsonObject record = new JsonObject();
            record.addProperty("userId", Store.str(user, "userId"));
            record.add("goodsId", goods.get("id"));
            record.add("goodsName", goods.get("goodsName"));
            record.add("picture", goods.get("picture"));
            record.addProperty("amount", amount);
            record.addProperty("integral", cost);
            record.addProperty("exchangeTime", Store.nowToMinute());
            record.addProperty("state", "待领取");
            record.add("place", goods.get("place"));
            store.insert("integralExchanges", record);
            return String.valueOf(points(user));
        }
    }

    private Object records(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        List<JsonObject> rows = store.find("integralExchanges", e -> userId.equals(Store.str(e, "userId")));
        rows.sort(Store.newestFirst("exchangeTime"));
        return Store.page(rows, r.getInt("start", 1), r.getInt("size", 10));
    }

    private Object recordDetail(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        JsonObject record = store.byId("integralExchanges", r.require("id"));
        if (record == null || !userId.equals(Store.str(record, "userId"))) {
            throw new CampusServer.ApiError("404", "兑换记录不存在");
        }
        return record;
    }

    private Object income(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        List<JsonObject> rows = store.find("integralIncome", i -> userId.equals(Store.str(i, "userId")));
        rows.sort(Store.newestFirst("time"));
        return Store.page(rows, r.getInt("start", 1), r.getInt("size", 10));
    }

    /** The users by points, most first; users with the same points share a rank. */
    private Object ranking(Request r) {
        r.requireUser();
        List<JsonObject> users = new ArrayList<>(store.table("users"));
        users.sort(Comparator.comparingInt(IntegralRoutes::points).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            JsonObject user = users.get(i);
            JsonObject item = new JsonObject();
            boolean tie = i > 0 && points(users.get(i - 1)) == points(user);
            item.addProperty("rank", tie ? items.get(i - 1).get("rank").getAsInt() : i + 1);
            item.add("userId", user.get("userId"));
            item.add("name", user.get("name"));
            item.add("headPicturePath", user.get("headPicturePath"));
            item.addProperty("integral", points(user));
            item.add("sourceLevel", Levels.of(store, user).get("sourceLevel"));
            items.add(item);
        }
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }
}
