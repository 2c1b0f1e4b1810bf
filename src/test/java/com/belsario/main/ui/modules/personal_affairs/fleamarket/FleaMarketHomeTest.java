/*
 * Drives the flea market home screen that Screens.open with 304 opens for the student. One test
 * walks the whole flow in order: it waits for the list to load, searches, clears the search, picks
 * a price order from one popup and a category from another, switches the layout and taps a card.
 * Each step reads the list's adapter data through titles or cheapestFirst, and inWindows reaches
 * the popups' list views.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail.FleaDetailActivity;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home.FleaMarketActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The flea market's home, as the app center opens it: browse, sort by price, search, filter, switch the layout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FleaMarketHomeTest {

    @BeforeClass
    public static void server() {
        Screens.server();
    }

    /** The titles the list holds, in its order. */
    static List<String> titles(EasyRecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's data rather than child views, so no measure or layout is needed.
        for (Object item : ((RecyclerArrayAdapter<?>) list.getRecyclerView().getAdapter()).getAllData()) {
            titles.add(((FleaInfo) item).getTitle());
        }
        return titles;
    }

    /** Whether the list holds more than one item, in rising price. */
    private static boolean cheapestFirst(EasyRecyclerView list) {
        List<?> items = ((RecyclerArrayAdapter<?>) list.getRecyclerView().getAdapter()).getAllData();
        for (int i = 1; i < items.size(); i++) {
            // Any neighbouring pair that falls in price fails at once; prices are strings parsed
            // as doubles.
            if (Double.parseDouble(((FleaInfo) items.get(i - 1)).getPrice()) > Double.parseDouble(((FleaInfo) items.get(i)).getPrice())) return false;
        }
        // A list of one item or none never counts, so the wait cannot pass on a list that is still
        // empty or reloading; prices 10, 20, 35 give true, 20 then 10 gives false.
        return items.size() > 1;
    }

    /** A view of a window the screen opened (a popup, a dialog). */
    static View inWindows(int id) {
        // Popups and dialogs live in their own windows, so their root views are reached by
        // reflection through the platform's window registry.
        Object windows = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(FleaMarketHomeTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = ReflectionHelpers.callInstanceMethod(windows, "getWindowViews");
        // Searches the newest window first, so a list in the latest popup wins over one left in an
        // older window; null when no window holds the id.
        for (int i = views.size() - 1; i >= 0; i--) {
            View view = views.get(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }

    @Test
    public void browsesSearchesAndFiltersTheItemsOnSale() {
        Activity activity = Screens.open("304", "student");
        assertTrue(activity instanceof FleaMarketActivity);
        final EasyRecyclerView list = activity.findViewById(R.id.common_easy_recycler_view);
        // Waits for both the newest and the oldest expected title, so the order check below sees a
        // complete load.
        Screens.waitFor(() -> titles(list).contains("冬季羽绒服 L 码"));
        Screens.waitFor(() -> titles(list).contains("九成新机械键盘"));
        List<String> all = titles(list);
        // newest first; the sold racket is not on sale
        assertTrue(all.toString(), all.indexOf("冬季羽绒服 L 码") < all.indexOf("宿舍小台灯")
                && all.indexOf("宿舍小台灯") < all.indexOf("高等数学（第七版）上下册")
                && all.indexOf("高等数学（第七版）上下册") < all.indexOf("九成新机械键盘"));
        assertFalse(all.contains("羽毛球拍一对"));
        Screens.shoot(activity, "flea_home");

        ((SearchView) activity.findViewById(R.id.sv_flea_search)).setQuery("键盘", true);
        Screens.waitFor(() -> titles(list).size() == 1);
        assertEquals("九成新机械键盘", titles(list).get(0));

        ((SearchView) activity.findViewById(R.id.sv_flea_search)).setQuery("", false);
        Screens.waitFor(() -> titles(list).size() > 1);
        activity.findViewById(R.id.flea_spinner_mix).performClick();
        // Entry 3 of the order popup is expected to sort by rising price.
        shadowOf((ListView) inWindows(R.id.popwin_supplier_list_lv)).performItemClick(3);
        Screens.waitFor(() -> cheapestFirst(list));

        activity.findViewById(R.id.flea_spinner_sort).performClick();
        ListView menu = (ListView) inWindows(R.id.popwin_supplier_list_lv);
        // The category popup fills asynchronously; seven entries means it has loaded.
        Screens.waitFor(() -> menu.getAdapter().getCount() == 7);
        shadowOf(menu).performItemClick(2);
        Screens.waitFor(() -> titles(list).size() == 1);
        assertEquals("高等数学（第七版）上下册", titles(list).get(0));
        assertEquals("图书教材", ((TextView) activity.findViewById(R.id.flea_sort_name)).getText().toString());

        activity.findViewById(R.id.iv_change_list).performClick();
        // After the switch the grid uses a single column.
        assertEquals(1, ((GridLayoutManager) list.getRecyclerView().getLayoutManager()).getSpanCount());
        // Lays the list out so the first card exists as a child view to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getRecyclerView().getChildAt(0).findViewById(R.id.flea_card_view).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FleaDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The filter left only the textbook, whose id is 2.
        assertEquals("2", detail.getStringExtra("id"));
    }
}
