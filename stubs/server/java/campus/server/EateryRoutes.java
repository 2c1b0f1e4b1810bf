package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * PersonalAffairsApi, the school eatery: the eateries near a point (by name too), nearest first,
 * with their charges and the distance; an eatery's menu by category; orders, whose sum the server
 * works out from its own prices (the foods, the lunch box, less the eatery's full discount), my
 * orders and an order's detail; my delivery addresses, added and deleted.
 */
public class EateryRoutes extends Routes {

    /** Eateries farther than this from the point asked about are not near it. */
    static final double NEAR_METRES = 5000;

    public EateryRoutes(Store store) {
        super(store);
        store.load("eatery.json");
    }

    @Override
    public void register(CampusServer server) {
        String p = "zftal-mobile/eatery/eateryHttp_";
        server.route(p + "getSchoolEateryInfo.html", this::eateries);
        server.route(p + "getFoodList.html", this::foods);
        server.route(p + "submitOrder.html", this::submitOrder);
        server.route(p + "getOrderList.html", this::orders);
        server.route(p + "getOrderDetail.html", this::orderDetail);
        server.route(p + "getAddressList.html", this::addresses);
        server.route(p + "addAddress.html", this::addAddress);
        server.route(p + "deleteAddress.html", this::deleteAddress);
    }

    /** Within NEAR_METRES of latitude/longitude, whose name holds canteenname if given; nearest first. */
    private Object eateries(Request r) {
        r.requireUser();
        double lat = number(r.require("latitude"));
        double lng = number(r.require("longitude"));
        String name = r.get("canteenname", "");
        Map<JsonObject, Double> near = new LinkedHashMap<>();
        for (JsonObject e : store.find("eateries", e -> Store.str(e, "canteenName").contains(name))) {
            double d = metres(lat, lng, e.get("latitude").getAsDouble(), e.get("longitude").getAsDouble());
            if (d <= NEAR_METRES) near.put(e, d);
        }
        List<JsonObject> rows = new ArrayList<>(near.keySet());
        rows.sort(Comparator.comparingDouble(near::get));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject e : rows) items.add(eatery(e, near.get(e)));
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }

    /** An eatery as EateryInfo reads it: its full discount and charges as text. */
    private static JsonObject eatery(JsonObject e, Double metres) {
        JsonObject info = new JsonObject();
        info.add("cardNo", e.get("cardNo"));
        info.add("canteenName", e.get("canteenName"));
        info.add("picPath", e.get("picPath"));
        info.add("telephone", e.get("telephone"));
        info.add("lunchBox", e.get("lunchBox"));
        String discount = "满" + e.get("full").getAsString() + "减" + e.get("reduce").getAsString();
        info.addProperty("fullDiscount", discount);
        String charges = "餐盒费 ￥" + e.get("lunchBox").getAsString() + " · " + discount;
        if (metres != null) charges += " · " + Math.round(metres) + "m";
        info.addProperty("paserString", charges);
        return info;
    }

    private JsonObject eateryByCardNo(String cardNo) {
        JsonObject e = store.first("eateries", row -> cardNo.equals(Store.str(row, "cardNo")));
        if (e == null) throw new CampusServer.ApiError("404", "店铺不存在");
        return e;
    }

    /** The eatery's menu: its categories in the order of the data, each with its foods. */
    private Object foods(Request r) {
        r.requireUser();
        String cardNo = Store.str(eateryByCardNo(r.require("cardNo")), "cardNo");
        Map<String, JsonArray> byCategory = new LinkedHashMap<>();
        for (JsonObject food : store.find("eateryFoods", f -> cardNo.equals(Store.str(f, "cardNo")))) {
            byCategory.computeIfAbsent(Store.str(food, "category"), k -> new JsonArray()).add(food(food));
        }
        JsonArray categories = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byCategory.entrySet()) {
            JsonObject category = new JsonObject();
            category.addProperty("cataName", e.getKey());
            category.add("foodlist", e.getValue());
            categories.add(category);
        }
        return categories;
    }

    private static JsonObject food(JsonObject food) {
        JsonObject info = new JsonObject();
        info.add("foodId", food.get("id"));
        info.add("foodName", food.get("foodName"));
        info.add("price", food.get("price"));
        info.add("picPath", food.get("picPath"));
        return info;
    }

    /**
     * foodlist is a JSON array of {foodId, count}; the address is one of the user's. Answers the
     * new order's id.
     */
    private Object submitOrder(Request r) {
        JsonObject user = r.requireUser();
        String userId = Store.str(user, "userId");
        JsonObject eatery = eateryByCardNo(r.require("cardNo"));
        JsonObject address = store.byId("eateryAddresses", r.get("addressId"));
        if (address == null || !userId.equals(Store.str(address, "userId"))) {
            throw new CampusServer.ApiError("请选择收货地址");
        }
        JsonArray foods = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement element : JsonParser.parseString(r.get("foodlist", "[]")).getAsJsonArray()) {
            JsonObject wanted = element.getAsJsonObject();
            int count = wanted.get("count").getAsInt();
            JsonObject food = store.byId("eateryFoods", wanted.get("foodId").getAsString());
            if (count < 1) continue;
            if (food == null || !Store.str(eatery, "cardNo").equals(Store.str(food, "cardNo"))) {
                throw new CampusServer.ApiError("菜品不存在");
            }
            JsonObject row = food(food);
            row.addProperty("famount", String.valueOf(count));
            foods.add(row);
            sum = sum.add(new BigDecimal(Store.str(food, "price")).multiply(BigDecimal.valueOf(count)));
        }
        if (foods.size() == 0) throw new CampusServer.ApiError("请选择菜品");
        BigDecimal summation = sum.add(new BigDecimal(Store.str(eatery, "lunchBox")));
        if (sum.compareTo(eatery.get("full").getAsBigDecimal()) >= 0) {
            summation = summation.subtract(eatery.get("reduce").getAsBigDecimal());
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", store.nextId());
        order.add("orderId", order.get("id"));
        order.addProperty("userId", userId);
        order.add("eatery", eatery(eatery, null));
        order.add("foodlist", foods);
        order.addProperty("summation", summation.setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.addProperty("personnum", r.get("personnum", "1"));
        order.addProperty("description", r.get("description", ""));
        order.addProperty("deliverytimeStr", r.get("deliverytime", "尽快送达"));
        order.addProperty("createtimeStr", Store.nowToMinute());
        order.addProperty("flag", "0");
        order.add("address", address(address));
        store.insert("eateryOrders", order);
        return Store.str(order, "orderId");
    }

    private Object orders(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        List<JsonObject> rows = store.find("eateryOrders", o -> userId.equals(Store.str(o, "userId")));
        rows.sort(Store.newestFirst("createtimeStr"));
        return Store.page(rows, r.getInt("start", 1), r.getInt("size", 10));
    }

    private Object orderDetail(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        JsonObject order = store.byId("eateryOrders", r.require("orderId"));
        if (order == null || !userId.equals(Store.str(order, "userId"))) {
            throw new CampusServer.ApiError("404", "订单不存在");
        }
        return order;
    }

    private static JsonObject address(JsonObject row) {
        JsonObject info = Store.without(row, "id", "userId");
        info.add("addressId", row.get("id"));
        return info;
    }

    /** My addresses, the latest added first. */
    private Object addresses(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : store.find("eateryAddresses", a -> userId.equals(Store.str(a, "userId")))) {
            items.add(0, address(row));
        }
        return Store.page(items, r.getInt("start", 1), r.getInt("size", 10));
    }

    private Object addAddress(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        String phone = r.get("mobilePhone", "");
        if (!phone.matches("1\\d{10}")) throw new CampusServer.ApiError("请输入正确的手机号");
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("name", r.require("name"));
        row.addProperty("mobilePhone", phone);
        row.addProperty("schoolName", r.require("schoolName"));
        row.addProperty("specificAddress", r.require("specificAddress"));
        return Store.str(store.insert("eateryAddresses", row), "id");
    }

    private Object deleteAddress(Request r) {
        String userId = Store.str(r.requireUser(), "userId");
        String id = r.require("addressId");
        if (!store.delete("eateryAddresses", a -> id.equals(Store.str(a, "id")) && userId.equals(Store.str(a, "userId")))) {
            throw new CampusServer.ApiError("404", "地址不存在");
        }
        return id;
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new CampusServer.ApiError("400", "位置不正确");
        }
    }

    /** The distance between two points on the earth, in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
