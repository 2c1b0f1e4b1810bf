/*
 * Drives HomeActivity under Robolectric as a logged-in teacher. It checks how Home's app list
 * travels to the app center and back, using the intents Home starts and the item count of its
 * service list. Every test starts from openHome's state: a built Home whose service RecyclerView
 * already holds items. A result that a started screen would return is handed straight to the
 * fragment tagged "home" through onActivityResult, so no second activity is built. Each
 * getNextStartedActivity call takes the next intent off the shadow's queue, so a started screen is
 * read only once.
 */
package com.belsario.main.ui.modules.common;

import static com.belsario.main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.modules.common.home.HomeActivity;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.AgencyMattersActivity;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home.FleaMarketActivity;
import com.belsario.main.ui.modules.school_portal.servicesearch.SearchServiceActivity;
import com.belsario.main.ui.modules.school_portal.subscription_center_new.NewSubscriptionCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Home's apps: the app center that edits them, the search, an app opened on its own tab and one
 * from the find tab; and the newer version Home offers.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Both fields are rebuilt before each test by openHome; services is read again after a result
     * to see the adapter's new count.
     */
    private HomeActivity home;
    private RecyclerView services;

    @Before
    public void openHome() {
        // Logs in before Home is built, so Home starts with a stored user; every test here runs as
        // the teacher account.
        Screens.logIn(RuntimeEnvironment.getApplication(), "teacher");
        // setup runs create, start and resume, so the views looked up below exist once it returns.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        services = (RecyclerView) home.findViewById(R.id.rv_home_service);
        // Needs at least one item: the first test takes apps.subList(0, 1), which throws on an
        // empty list.
        waitFor(() -> services.getAdapter().getItemCount() > 0);
    }

    @Test
    public void theAppCenterGetsTheUsersAppsAndHandsBackTheNewChoice() {
        // Tapping "more" must start the app center, carrying Home's current apps under the "list"
        // extra.
        home.findViewById(R.id.tv_home_more).performClick();
        Intent center = shadowOf(home).getNextStartedActivity();
        assertEquals(NewSubscriptionCenterActivity.class.getName(), center.getComponent().getClassName());
        ArrayList<AppCenterItemInfo> apps = center.getParcelableArrayListExtra("list");
        // The extra holds the apps Home shows, so its size equals the adapter's count at this
        // point.
        assertEquals(services.getAdapter().getItemCount(), apps.size());

        // Keeps only the first app, copied into a new ArrayList because
        // putParcelableArrayListExtra takes an ArrayList and subList only gives a view.
        ArrayList<AppCenterItemInfo> chosen = new ArrayList<>(apps.subList(0, 1));
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("home");
        // Delivers the app center's answer to Home's fragment as if that screen had finished; Home
        // then shows just the one chosen app, whatever the count was before.
        tab.onActivityResult(1, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("list", chosen));
        assertEquals(1, services.getAdapter().getItemCount());

        // The app center's intent was already taken off the queue above, so the next started
        // intent is the search one.
        home.findViewById(R.id.tv_home_search).performClick();
        assertEquals(SearchServiceActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDoneMattersAppOpensAgencyMattersOnItsTab() {
        // An app item built in the test rather than fetched, with the done-matters name, the
        // APP_SERVICE type and a service code.
        AppCenterItemInfo done = new AppCenterItemInfo();
        done.setName("已办事项");
        done.setType("APP_SERVICE");
        done.setServiceCode("321");
        ArrayList<AppCenterItemInfo> list = new ArrayList<>();
        list.add(done);
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("home");
        // Replaces Home's list with this single item, so it sits at adapter position 0.
        tab.onActivityResult(1, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("list", list));
        // A measure and layout pass at 480 by 800 makes the RecyclerView bind a holder for
        // position 0; without it findViewHolderForAdapterPosition can return null.
        services.measure(0, 0);
        services.layout(0, 0, 480, 800);
        services.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(AgencyMattersActivity.class.getName(), open.getComponent().getClassName());
        // AgencyMatters must open on tab index 1 through the currentItem extra; the -1 default
        // would show a missing extra.
        assertEquals(1, open.getIntExtra("currentItem", -1));
    }

    @Test
    public void aFindTabItemOpensTheScreenOfItsServiceCode() {
        ((BottomNavigationView) home.findViewById(R.id.home_navigation)).setSelectedItemId(R.id.tab_find);
        // Before the find tab is shown, its list is not in the view tree and findViewById returns
        // null, so the null check must come first.
        waitFor(() -> home.findViewById(R.id.rv_find_portal) != null
                && ((RecyclerView) home.findViewById(R.id.rv_find_portal)).getAdapter().getItemCount() > 0);
        RecyclerView portal = home.findViewById(R.id.rv_find_portal);
        // Clicks each row whose name is the flea-market name; if none matches, nothing starts and
        // the assertion below fails on a null intent.
        for (int i = 0; i < portal.getAdapter().getItemCount(); i++) {
            View item = Screens.row(portal, i);
            if ("跳蚤市场".equals(((TextView) item.findViewById(R.id.tv_home_service_name)).getText().toString())) item.performClick();
        }
        assertEquals(FleaMarketActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeOffersTheNewerVersionTheServerHas() {
        // The expected dialog title is the home_new_version text filled with 1.1, the version the
        // test server is meant to offer.
        String newVersion = home.getString(R.string.home_new_version, "1.1");
        // Matches any shown AlertDialog with that title; String.valueOf turns a null title into
        // "null" instead of throwing.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof AlertDialog
                && newVersion.equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()))));
    }
}
