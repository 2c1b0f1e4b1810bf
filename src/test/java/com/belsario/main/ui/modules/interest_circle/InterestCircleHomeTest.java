/*
 * Drives the interest-circle tab of the home screen under Robolectric, against a server started
 * once for the class, and checks the lists the tab fills and the screens its tiles, links and
 * search open. Before each test, openTab opens the circle tab for the "student" account and waits
 * until both the joined list and the may-join list hold rows. It then keeps the circle fragment's
 * root view in tab, and the tests look their views up there. The names helper turns any
 * EasyRecyclerView of WholeInterestBean rows into plain strings, and page pulls a category's list
 * out of the pager, so assertions compare simple string lists.
 */
package com.belsario.main.ui.modules.interest_circle;

import static com.belsario.main.Screens.waitFor;
import static com.belsario.main.ui.modules.interest_circle.CircleScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.common.home.HomeActivity;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;
import com.belsario.main.ui.modules.interest_circle.my_interest_circle.MyInterestCircleActivity;
import com.belsario.main.ui.modules.interest_circle.search_circle.SearchCircleActivity;
import com.belsario.main.ui.modules.interest_circle.whole_circle.WholeInterestCircleActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The interest-circle tab of Home as the student sees it, and the lists it opens: a category's
 * circles, my circles and the search by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InterestCircleHomeTest {

    private HomeActivity home;
    private View tab;

    /**
     * Every screen in these tests fetches its data from this server, so it is started before the
     * first test of the class.
     */
    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Before
    public void openTab() {
        // circleTab returns the Home activity; the tab field is set only after the waiting below,
        // so this step reads the lists through home.
        home = CircleScreens.circleTab("student");
        // Both lists load asynchronously, and waiting for rows in each keeps a test from reading
        // an empty adapter.
        waitFor(() -> names(home.findViewById(R.id.rv_mine_circle)).size() > 0
                && names(home.findViewById(R.id.rv_may_circle)).size() > 0);
        // The fragment tagged "circle" gives the tab's root view, and later lookups search inside
        // it rather than the whole activity.
        tab = home.getSupportFragmentManager().findFragmentByTag("circle").getView();
    }

    /**
     * Returns an empty list for a null view, which lets waitFor keep polling a pager page whose
     * fragment has no view yet. Otherwise every adapter item is cast to WholeInterestBean, so any
     * other kind of list throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    static List<String> names(View list) {
        List<String> names = new ArrayList<>();
        if (list == null) return names;
        RecyclerView.Adapter adapter = ((EasyRecyclerView) list).getRecyclerView().getAdapter();
        for (Object bean : ((RecyclerArrayAdapter<Object>) adapter).getAllData()) {
            names.add(((WholeInterestBean) bean).getName());
        }
        return names;
    }

    @Test
    public void theTabShowsMyCirclesAndTheOnesIMayJoin() {
        List<String> mine = names(tab.findViewById(R.id.rv_mine_circle));
        List<String> may = names(tab.findViewById(R.id.rv_may_circle));
        // The message argument prints the whole list when the check fails.
        assertTrue(mine.toString(), mine.contains("摄影爱好者") && mine.contains("读书会"));
        assertTrue(may.toString(), may.contains("篮球社"));
        // A circle the student already belongs to must not also be offered to join.
        assertFalse(may.contains("读书会"));
        Screens.shoot(home, "interest_circle_home");
    }

    @Test
    public void aCategoryTileOpensThatCategorysCircles() {
        // Grid position 7 is expected to open the category pager on page 7, with the tab labelled
        // 学生社团 selected. findViewHolderForAdapterPosition returns null for a tile that is not laid
        // out, so the grid must show at least eight tiles.
        RecyclerView grid = tab.findViewById(R.id.rv_interest_classify);
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        final WholeInterestCircleActivity whole = next(home, WholeInterestCircleActivity.class);
        final ViewPager pager = whole.findViewById(R.id.view_pager);
        assertEquals(7, pager.getCurrentItem());
        TabLayout tabs = whole.findViewById(R.id.tab_layout);
        assertEquals("学生社团", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // Until the page's fragment has a view and its data, names returns an empty list, so this
        // wait covers both steps.
        waitFor(() -> names(page(pager, 7)).size() > 0);
        assertEquals("[篮球社]", names(page(pager, 7)).toString());
        Screens.shoot(whole, "interest_circle_whole");
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aCategoryLoadsItsNextPageAtTheEndOfTheList() {
        // The circles below are submitted under the teacher account, while the list is still read
        // from the tab that openTab opened for the student.
        Screens.logIn(RuntimeEnvironment.getApplication(), "teacher");
        // Twelve circles of type "7", named with %02d so that i = 3 gives 交友圈03. blockingFirst
        // waits for each submission to finish before the next one is sent.
        for (int i = 1; i <= 12; i++) {
            Map<String, String> circle = new HashMap<>();
            circle.put("name", String.format("交友圈%02d", i));
            for (String field : new String[]{"content", "title", "postName", "img", "idCard"}) circle.put(field, field);
            circle.put("type", "7");
            CircleScreens.api().submitCircle(circle).blockingFirst();
        }
        ((RecyclerView) tab.findViewById(R.id.rv_interest_classify)).findViewHolderForAdapterPosition(6).itemView.performClick();
        final ViewPager pager = next(home, WholeInterestCircleActivity.class).findViewById(R.id.view_pager);
        // Exactly 12 rows are awaited, so the test relies on the list loading more rows as its end
        // is reached. The HashSet check fails if any row appears twice, and the last submission,
        // 交友圈12, must head the list.
        waitFor(() -> names(page(pager, 6)).size() == 12);
        assertEquals(12, new HashSet<>(names(page(pager, 6))).size());
        assertEquals("交友圈12", names(page(pager, 6)).get(0));
    }

    private static View page(ViewPager pager, int index) {
        // Asks the pager's FragmentPagerAdapter for the fragment at index and returns its
        // common_easy_recycler_view, or null while that fragment has no view.
        android.support.v4.app.Fragment fragment = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        return fragment.getView() == null ? null : fragment.getView().findViewById(R.id.common_easy_recycler_view);
    }

    @Test
    public void myCirclesListsTheCirclesIAmIn() {
        // The activity started by this tap is picked up through next, and its list is polled the
        // same way as the tab's lists.
        tab.findViewById(R.id.rl_go_mine_interest).performClick();
        final MyInterestCircleActivity mine = next(home, MyInterestCircleActivity.class);
        waitFor(() -> names(mine.findViewById(R.id.common_easy_recycler_view)).size() > 0);
        List<String> names = names(mine.findViewById(R.id.common_easy_recycler_view));
        assertTrue(names.toString(), names.contains("摄影爱好者") && names.contains("读书会"));
        // 篮球社 appears only among the circles to join, so it must be absent from this list.
        assertFalse(names.contains("篮球社"));
        Screens.shoot(mine, "interest_circle_mine");
    }

    @Test
    public void searchFindsCirclesByName() {
        tab.findViewById(R.id.rl_search).performClick();
        final SearchCircleActivity search = next(home, SearchCircleActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        // The search is run through the field's keyboard search action, sent directly with
        // onEditorAction. Of the seeded circles, only 读书会 is expected to match 读书.
        field.setText("读书");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> names(search.findViewById(R.id.easy_recycler_view)).size() > 0);
        assertEquals("[读书会]", names(search.findViewById(R.id.easy_recycler_view)).toString());
        Screens.shoot(search, "interest_circle_search");
    }
}
