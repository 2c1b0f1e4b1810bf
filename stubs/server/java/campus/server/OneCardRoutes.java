package campus.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * PersonalAffairsApi, the campus card: the user's card and its balance, the card's details
 * (type "1" recharges, "2" consumption), newest first, and a recharge that raises the balance.
 */
public class OneCardRoutes extends Routes {

    public OneCardRoutes(Store store) {
        super(store);
        store.load("one_card.json");
    }

    @Override
    public void register(CampusServer server) {
        String p = "zftal-mobile/oneCard/oneCardHttp_";
        server.route(p + "getAccountBalance.html", r -> card(r.requireUser()));
        server.route(p + "getOneCardDetails.html", this::details);
        server.route(p + "cardRecharge.html", this::recharge);
    }

    private JsonObject card(JsonObject user) {
        String userId = Store.str(user, "userId");
        JsonObject card = store.first("oneCards", c -> userId.equals(Store.str(c, "userId")));
        if (card == null) throw new CampusServer.ApiError("404", "未开通一卡通");
        return card;
    }

    private Object details(Request r) {
        String cardNo = Store.str(card(r.requireUser()), "cardNo");
        String type = r.get("type", "");
        List<JsonObject> rows = store.find("oneCardDetails", d -> cardNo.equals(Store.str(d, "cardNo"))
                && (type.isEmpty() || type.equals(Store.str(d, "type"))));
        rows.sort(Store.newestFirst("time"));
        return Store.page(rows, r.getInt("start", 1), r.getInt("size", 10));
    }

    /** Answers the balance after the recharge. */
    private Object recharge(Request r) {
        JsonObject card = card(r.requireUser());
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.require("amount").trim());
        } catch (NumberFormatException e) {
            throw new CampusServer.ApiError("充值金额不正确");
        }
        if (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2) {
            throw new CampusServer.ApiError("充值金额不正确");
        }
        synchronized (store) {
            BigDecimal balance = new BigDecimal(Store.str(card, "balance")).add(amount).setScale(2);
            card.addProperty("balance", balance.toPlainString());
            JsonObject row = new JsonObject();
            row.add("cardNo", card.get("cardNo"));
            row.addProperty("type", "1");
            row.addProperty("amount", amount.setScale(2).toPlainString());
            row.addProperty("balance", balance.toPlainString());
            row.addProperty("place", "在线充值");
            row.addProperty("time", Store.nowToMinute());
            store.insert("oneCardDetails", row);
            return balance.toPlainString();
        }
    }
}
