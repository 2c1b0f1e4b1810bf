package campus.server;

import com.google.gson.JsonObject;

/**
 * A user's level from the points the user has, by the bands of the "levels" table.
 */
public class Levels {

    /** The user's head picture, level ("Lv n"), the band ("low,up"), points and today's sign-in. */
    public static JsonObject of(Store store, JsonObject user) {
        int points = IntegralRoutes.points(user);
        JsonObject band = null;
        for (JsonObject level : store.table("levels")) {
            if (points >= level.get("low").getAsInt() && points < level.get("up").getAsInt()) band = level;
        }
        JsonObject info = new JsonObject();
        info.addProperty("headPicturePath", Store.str(user, "headPicturePath"));
        info.addProperty("sourceLevel", "Lv " + (band == null ? 0 : band.get("level").getAsInt()));
        info.addProperty("levelLimit", band == null ? "0,0" : band.get("low").getAsInt() + "," + band.get("up").getAsInt());
        info.addProperty("source", String.valueOf(points));
        String today = java.time.LocalDate.now().toString();
        info.addProperty("isTodaySign", today.equals(Store.str(user, "lastSignDate")) ? "1" : "0");
        return info;
    }
}
