/*
 * Opens the map screen through service code 332 as a student and checks where the map's camera
 * points by reading the map's status. The first test averages the latitude and longitude of every
 * stored map point and expects the camera there. It then searches one name and expects the camera
 * on that point, with the point's name and address in the label. The second test searches a term
 * with two matches, taps the second row and expects the camera on it and the list hidden; a term
 * with no match ends in a toast.
 */
package com.belsario.main.ui.modules.school_portal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.school_portal.school_map.SchoolMapActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import campus.server.Store;

/**
 * 校园地图 (code 332) as the app center opens it: the campus's points, and a point found by name.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolMapTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test, so the shared server is up before the first screen sends its
        // requests.
        Screens.server();
    }

    @Test
    public void showsTheCampusPointsAndFindsOneByName() {
        SchoolMapActivity map = layout(Screens.open("332", "student"));
        List<JsonObject> points = Screens.server().store().table("mapPoints");
        // Sums every point's coordinates for a plain mean: points at (30.0, 120.0) and (30.2,
        // 120.4) give a centre of (30.1, 120.2).
        double lat = 0;
        double lng = 0;
        for (JsonObject p : points) {
            lat += p.get("latitude").getAsDouble();
            lng += p.get("longitude").getAsDouble();
        }
        double centreLat = lat / points.size();
        double centreLng = lng / points.size();
        // The status has no target until the screen has placed the camera, so reading it earlier
        // would fail; waitFor throws an AssertionError if this never holds.
        Screens.waitFor(() -> status(map).target != null);
        // The 1e-9 tolerance absorbs the rounding from summing and dividing doubles.
        assertEquals(centreLat, status(map).target.latitude, 1e-9);
        assertEquals(centreLng, status(map).target.longitude, 1e-9);
        Screens.shoot(map, "school_map");

        search(map, "图书馆");
        JsonObject library = Screens.server().store().first("mapPoints", p -> "图书馆".equals(Store.str(p, "name")));
        // Exact double equality is enough here, since the camera is expected on the stored
        // coordinates themselves rather than on a computed value.
        Screens.waitFor(() -> status(map).target.latitude == library.get("latitude").getAsDouble());
        assertEquals(library.get("longitude").getAsDouble(), status(map).target.longitude, 1e-9);
        // The label holds the point's name, a newline, then its stored address.
        assertEquals("图书馆\n" + Store.str(library, "address"), ((TextView) map.findViewById(R.id.tv_school_map_point)).getText().toString());
    }

    @Test
    public void severalMatchesAreListedAndNoneIsSaid() {
        SchoolMapActivity map = layout(Screens.open("332", "student"));
        RecyclerView results = map.findViewById(R.id.rv_school_map_result);
        search(map, "食堂");
        // Results arrive after the search's answer is delivered, so the count is polled; the
        // layout afterwards gives the rows view holders to find.
        Screens.waitFor(() -> results.getAdapter().getItemCount() == 2);
        layout(map);
        assertEquals(View.VISIBLE, results.getVisibility());
        Screens.shoot(map, "school_map_results");
        View second = results.findViewHolderForAdapterPosition(1).itemView;
        // The name comes from the row itself, so the check does not depend on the order in which
        // the server returns the matches.
        String name = ((TextView) second.findViewById(R.id.tv_point_name)).getText().toString();
        second.performClick();
        JsonObject point = Screens.server().store().first("mapPoints", p -> name.equals(Store.str(p, "name")));
        assertEquals(point.get("latitude").getAsDouble(), status(map).target.latitude, 1e-9);
        // Choosing a result must hide the list again.
        assertEquals(View.GONE, results.getVisibility());

        search(map, "游泳馆");
        // With no match there is no list to read, only the latest toast's text.
        Screens.waitFor(() -> "未找到该地点".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- the screen as a user reaches it

    private static void search(SchoolMapActivity map, String text) {
        EditText field = map.findViewById(R.id.et_school_map_search);
        field.setText(text);
        // Fires the search action directly, as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static MapStatus status(SchoolMapActivity map) {
        // The status's target is the point the camera is centred on.
        return ((MapView) map.findViewById(R.id.school_map_view)).getMap().getMapStatus();
    }

    private static <A extends android.app.Activity> A layout(A activity) {
        // Idling first delivers the answers queued on the main looper, so the views they fill
        // exist before the layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.layout(activity);
    }
}
