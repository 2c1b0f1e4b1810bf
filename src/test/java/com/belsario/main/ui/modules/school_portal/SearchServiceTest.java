/*
 * Opens the service search screen as a logged-in student, types keywords, fires the keyboard's
 * search action and reads the results from the list's adapter. The first test expects three
 * matches in a fixed order, then taps the second and expects the agency matters screen on tab 1,
 * carrying the tapped service. The second expects a search with no match to show a toast and leave
 * the earlier results in place. The third taps an app that has to be downloaded, declines and then
 * accepts the offer, and expects the download service to start only after accepting, with the
 * file's address and name, while the screen stays open.
 */
package com.belsario.main.ui.modules.school_portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.AgencyMattersActivity;
import com.belsario.main.ui.modules.school_portal.servicesearch.SearchServiceActivity;
import com.belsario.main.ui.service.DownLoadFileService;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 搜索服务, opened from Home's search: the keyboard's search action asks the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchServiceTest {

    @BeforeClass
    public static void startServer() {
        // Starts the shared server once, before any test opens the screen.
        Screens.server();
    }

    @Test
    public void findsServicesByKeywordAndOpensOne() {
        SearchServiceActivity search = open();
        RecyclerArrayAdapter<AppCenterItemInfo> results = search("事项", search);
        // The adapter is returned before the answer comes, so its count is polled until the three
        // matches are in.
        Screens.waitFor(() -> results.getCount() == 3);
        // The order is asserted too, not just the set of names.
        assertEquals(Arrays.asList("待办事项", "已办事项", "办结事项"), names(results));
        layout(search);
        Screens.shoot(search, "search_service");

        // row lays the screen out first; without that, position 1 would have no view holder to
        // click.
        row(search, 1).performClick();
        Intent matters = shadowOf(search).getNextStartedActivity();
        assertEquals(AgencyMattersActivity.class.getName(), matters.getComponent().getClassName());
        // The tab index follows the tapped row: the second match opens tab 1, and the -1 default
        // would show the extra was missing.
        assertEquals(1, matters.getIntExtra("currentItem", -1));
        // The info extra carries the tapped item itself, whose service code is 321.
        assertEquals("321", ((AppCenterItemInfo) matters.getParcelableExtra("info")).getServiceCode());
    }

    @Test
    public void anEmptyResultSaysSoAndKeepsTheList() {
        SearchServiceActivity search = open();
        RecyclerArrayAdapter<AppCenterItemInfo> results = search("通知", search);
        Screens.waitFor(() -> results.getCount() == 1);
        // A second search on the same screen, whose answer is empty.
        search("没有这个服务", search);
        Screens.waitFor(() -> "未搜索到相应服务".equals(ShadowToast.getTextOfLatestToast()));
        // The empty answer must not clear the list: the single earlier result is still shown.
        assertEquals(Arrays.asList("通知公告"), names(results));
    }

    /** The screen hosting the search isn't the dialog's listener: the dialog must not crash it. */
    @Test
    public void anOutsideAppNotInstalledOffersItsDownload() {
        SearchServiceActivity search = open();
        RecyclerArrayAdapter<AppCenterItemInfo> results = search("助手", search);
        Screens.waitFor(() -> results.getCount() == 1);
        row(search, 0).performClick();
        // The latest dialog is the download offer shown by tapping the app's row.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs anything the button click posted before the service check.
        shadowOf(Looper.getMainLooper()).idle();
        // Declining must start no service.
        assertEquals(null, shadowOf(search).getNextStartedService());

        // The row is tapped again because the first dialog closed when its button was clicked.
        row(search, 0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the positive button hands the download to the service.
        Intent download = shadowOf(search).getNextStartedService();
        assertEquals(DownLoadFileService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://campus.example:8080/download/helper.apk", download.getStringExtra("download_url"));
        assertEquals("helper.apk", download.getStringExtra("file_name"));
        // The screen must stay open after the download starts.
        assertFalse(search.isFinishing());
    }

    // ---- the screen as a user reaches it

    private static SearchServiceActivity open() {
        // Logs in before the activity is created, then idles and lays it out so the search field
        // and list are ready.
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchServiceActivity.class);
        return layout(Robolectric.buildActivity(SearchServiceActivity.class, intent).setup().get());
    }

    /** Types the keyword and presses the keyboard's search key. */
    @SuppressWarnings("unchecked")
    private static RecyclerArrayAdapter<AppCenterItemInfo> search(String keyword, SearchServiceActivity search) {
        EditText field = search.findViewById(R.id.et_search_service);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The same adapter keeps filling after this returns, which is why callers poll it.
        EasyRecyclerView list = search.findViewById(R.id.easy_recycler_view);
        return (RecyclerArrayAdapter<AppCenterItemInfo>) list.getRecyclerView().getAdapter();
    }

    private static List<String> names(RecyclerArrayAdapter<AppCenterItemInfo> results) {
        List<String> names = new ArrayList<>();
        // Names in the adapter's order, which the tests compare against a fixed list.
        for (AppCenterItemInfo info : results.getAllData()) names.add(info.getName());
        return names;
    }

    private static View row(SearchServiceActivity search, int position) {
        layout(search);
        // Laying out first gives the requested row a view holder; findViewHolderForAdapterPosition
        // returns null for rows not yet laid out.
        EasyRecyclerView list = search.findViewById(R.id.easy_recycler_view);
        return list.getRecyclerView().findViewHolderForAdapterPosition(position).itemView;
    }

    private static <A extends android.app.Activity> A layout(A activity) {
        // Delivers queued answers on the main looper before the layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.layout(activity);
    }
}
