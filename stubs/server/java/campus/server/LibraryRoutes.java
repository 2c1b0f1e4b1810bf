package campus.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

/**
 * MobileLearningApi, the library: the reader's record (card, kind, unit, validity, and the counts
 * of books out, overdue and booked, and the sum owed, worked out from the other tables), the books
 * out (due soonest first, each saying whether it is overdue today), the bookings and the arrears
 * (newest first).
 */
public class LibraryRoutes extends Routes {
    private static final String PATH = "zftal-mobile/webservice/newmobile/MobileHWWebService/";

    public LibraryRoutes(Store store) {
        super(store);
        store.load("library.json");
    }

    @Override
    public void register(CampusServer server) {
        server.route(PATH + "getreader", this::reader);
        server.route(PATH + "getborrow", this::borrow);
        server.route(PATH + "getbooking", this::booking);
        server.route(PATH + "getarrears", this::arrears);
    }

    /** The user's rows of a table. */
    private List<JsonObject> mine(Request r, String table) {
        String userId = Store.str(r.requireUser(), "userId");
        return store.find(table, x -> userId.equals(Store.str(x, "userId")));
    }

    private static boolean overdue(JsonObject loan) {
        return LocalDate.parse(Store.str(loan, "returnDate")).isBefore(LocalDate.now());
    }

    private static BigDecimal owed(List<JsonObject> fines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject fine : fines) sum = sum.add(fine.get("amount").getAsBigDecimal());
        return sum.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    private static void line(JsonArray lines, String title, String content) {
        JsonObject line = new JsonObject();
        line.addProperty("title", title);
        line.addProperty("content", content);
        lines.add(line);
    }

    private Object reader(Request r) {
        JsonObject user = r.requireUser();
        JsonObject reader = store.first("readers", x -> Store.str(user, "userId").equals(Store.str(x, "userId")));
        if (reader == null) throw new CampusServer.ApiError("404", "您还没有办理读者证");
        List<JsonObject> loans = mine(r, "loans");
        long overdue = loans.stream().filter(LibraryRoutes::overdue).count();
        JsonArray lines = new JsonArray();
        line(lines, "读者证号", Store.str(reader, "cardNo"));
        line(lines, "姓名", Store.str(user, "name"));
        line(lines, "读者类型", Store.str(reader, "readerType"));
        line(lines, "所在单位", Store.str(reader, "department"));
        line(lines, "有效期至", Store.str(reader, "validUntil"));
        line(lines, "在借册数", loans.size() + "/" + reader.get("maxBorrow").getAsInt());
        line(lines, "超期册数", String.valueOf(overdue));
        line(lines, "预约册数", String.valueOf(mine(r, "bookings").size()));
        line(lines, "欠款金额", "¥" + owed(mine(r, "fines")).toPlainString());
        return lines;
    }

    private Object borrow(Request r) {
        List<JsonObject> loans = mine(r, "loans");
        loans.sort((a, b) -> Store.str(a, "returnDate").compareTo(Store.str(b, "returnDate")));
        JsonArray list = new JsonArray();
        for (JsonObject loan : loans) {
            JsonObject item = new JsonObject();
            for (String name : new String[]{"title", "author", "callNumber", "borrowDate", "returnDate"}) {
                item.addProperty(name, Store.str(loan, name));
            }
            item.addProperty("overdue", overdue(loan));
            list.add(item);
        }
        return list;
    }

    private Object booking(Request r) {
        List<JsonObject> bookings = mine(r, "bookings");
        bookings.sort((a, b) -> Store.str(b, "bookingDate").compareTo(Store.str(a, "bookingDate")));
        JsonArray list = new JsonArray();
        for (JsonObject booking : bookings) {
            JsonObject item = new JsonObject();
            for (String name : new String[]{"title", "author", "bookingDate", "status"}) {
                item.addProperty(name, Store.str(booking, name));
            }
            list.add(item);
        }
        return list;
    }

    private Object arrears(Request r) {
        List<JsonObject> fines = mine(r, "fines");
        fines.sort((a, b) -> Store.str(b, "date").compareTo(Store.str(a, "date")));
        JsonArray list = new JsonArray();
        for (JsonObject fine : fines) {
            JsonObject item = new JsonObject();
            item.addProperty("title", Store.str(fine, "title"));
            item.addProperty("reason", Store.str(fine, "reason"));
            item.addProperty("amount", fine.get("amount").getAsBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            item.addProperty("date", Store.str(fine, "date"));
            list.add(item);
        }
        return list;
    }
}
