package com.belsario.main.ui.modules.interest_circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.base.BaseApplication;
import com.belsario.main.ui.modules.common.home.HomeActivity;
import com.belsario.main.ui.modules.interest_circle.bean.SpecificPostBean;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;
import com.belsario.main.ui.modules.interest_circle.search_circle.SearchCircleActivity;
import com.belsario.main.ui.modules.interest_circle.specific_circle.SpecificInterestCircleActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the interest-circle tests share beyond Screens: the app's client to read the server back,
 * following the screen a screen starts, Home's circle tab, finding a circle and its posts.
 */
final class CircleScreens {

    private CircleScreens() {
    }

    /** The app's own client, to read back what the server holds. */
    static PersonalAffairsApi api() {
        return BaseApplication.getAppComponent().getRetrofit().create(PersonalAffairsApi.class);
    }

    /** The circle as the server holds it, read back through the app's own client. */
    static WholeInterestBean fromServer(String circleId) {
        return api().getInterestBeanById(circleId).blockingFirst().getData();
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Home's interest-circle tab, for the user logged in; waits until its lists have come. */
    static HomeActivity circleTab(String username) {
        Screens.logIn(RuntimeEnvironment.getApplication(), username);
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.home_navigation)).setSelectedItemId(R.id.tab_circle);
        Screens.waitFor(() -> home.findViewById(R.id.rl_search) != null);
        return home;
    }

    /** Finds the circle by its name from the tab's search and opens it. */
    static SpecificInterestCircleActivity openCircle(HomeActivity home, String name) {
        home.findViewById(R.id.rl_search).performClick();
        final SearchCircleActivity search = next(home, SearchCircleActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        field.setText(name);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final RecyclerView list = ((EasyRecyclerView) search.findViewById(R.id.easy_recycler_view)).getRecyclerView();
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        final SpecificInterestCircleActivity circle = next(search, SpecificInterestCircleActivity.class);
        Screens.waitFor(() -> posts(circle) != null || Screens.has(circle, "暂无数据"));
        return circle;
    }

    /** The posts the circle's list shows, once the first page has come. */
    @SuppressWarnings("unchecked")
    static List<SpecificPostBean> posts(Activity circle) {
        EasyRecyclerView list = circle.findViewById(R.id.common_easy_recycler_view);
        if (list == null) return null;
        RecyclerArrayAdapter<SpecificPostBean> adapter = (RecyclerArrayAdapter<SpecificPostBean>) list.getRecyclerView().getAdapter();
        TextView name = circle.findViewById(R.id.tv_circle_name);
        return adapter == null || adapter.getCount() == 0 || name == null || name.getText().length() == 0 ? null : adapter.getAllData();
    }

    static List<String> titles(Activity circle) {
        List<String> titles = new ArrayList<>();
        List<SpecificPostBean> posts = posts(circle);
        if (posts != null) for (SpecificPostBean post : posts) titles.add(post.getTitle());
        return titles;
    }

    /** The row of the post with this title in the circle's list. */
    static View postRow(Activity circle, String title) {
        EasyRecyclerView list = circle.findViewById(R.id.common_easy_recycler_view);
        int index = titles(circle).indexOf(title);
        RecyclerView.ViewHolder holder = list.getRecyclerView().findViewHolderForAdapterPosition(index + 1);
        if (holder == null) throw new AssertionError("no row for " + title);
        return holder.itemView;
    }

    /** Delivers the result of the activity that the given one started last for a result. */
    static Intent answerLast(Activity from, int resultCode, Intent data) {
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(started, resultCode, data);
        return started;
    }

    static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
