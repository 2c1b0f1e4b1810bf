/*
 * Drives the announcement screen under Robolectric: each test logs in the seeded student, opens
 * the app through Screens.app and waits on the first category's list fragment. listFragment finds
 * that fragment by walking the activity's fragments and their child fragments, and list returns
 * that fragment's adapter. The first test checks the three tabs, the pinned notice at row 0 and
 * paging up to 13 rows through onLoadMore. The second test clicks row 0, builds the detail
 * activity from the recorded intent and checks its fields and WebView data. It then opens the
 * attachment popup and checks the download service intent.
 */
package com.belsario.main.ui.modules.office_affairs.announcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.NoticeListInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.announcement.announcementdetail.AnnouncementDetailActivity;
import com.belsario.main.ui.modules.office_affairs.announcement.announcementlist.AnnouncementListFragment;
import com.belsario.main.ui.service.DownLoadFileService;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * 通知公告 from the app center (code 307) against the stand-in server's seeded notices.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnnouncementTest {

    /**
     * Runs once before any test, so Screens.server() has been called before a screen loads data.
     */
    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void categoriesAsTabsAndPagedNoticesPinnedFirst() {
        AnnouncementActivity home = open();
        TabLayout tabs = home.findViewById(R.id.fragment_common_viewpager_tab);
        // Categories arrive asynchronously, so the wait holds until exactly three tabs exist
        // before indexing tab 0 and tab 2.
        Screens.waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("学校通知", tabs.getTabAt(0).getText().toString());
        assertEquals("会议通知", tabs.getTabAt(2).getText().toString());
        RecyclerArrayAdapter<NoticeListInfo> list = list(home);
        // Polls until the first page has filled the adapter with at least ten notices.
        Screens.waitFor(() -> list.getCount() >= 10);
        EasyRecyclerView view = listFragment(home).getView().findViewById(R.id.common_easy_recycler_view);
        Screens.shoot(home, "announcement_home");
        // Row 0 must be the pinned notice with its prefix, ahead of the ordinary notice in row 1.
        TextView first = view.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notice_list_title);
        assertEquals("[置顶]关于2026年清明节放假安排的通知", first.getText().toString());
        TextView second = view.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.notice_list_title);
        assertEquals("关于图书馆开放时间调整的通知", second.getText().toString());
        ((BaseListFragment) listFragment(home)).onLoadMore();
        Screens.waitFor(() -> list.getCount() == 13);
    }

    @Test
    public void noticeDetailOpensAndDownloadsAnAttachment() {
        AnnouncementActivity home = open();
        RecyclerArrayAdapter<NoticeListInfo> list = list(home);
        Screens.waitFor(() -> list.getCount() >= 10);
        EasyRecyclerView view = listFragment(home).getView().findViewById(R.id.common_easy_recycler_view);
        // Under Robolectric the click only records the intent, so the next two lines take it and
        // build the detail activity from it by hand.
        view.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        AnnouncementDetailActivity detail = Robolectric.buildActivity(AnnouncementDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.announce_detail_title);
        // The title fills in only after the detail request returns, so the checks below wait for
        // non-empty text.
        Screens.waitFor(() -> title.getText().length() > 0);
        assertEquals("关于2026年清明节放假安排的通知", title.getText().toString());
        assertEquals("来源部门：校长办公室", ((TextView) detail.findViewById(R.id.announce_detail_department)).getText().toString());
        assertEquals("发布时间：2026-03-20 09:00", ((TextView) detail.findViewById(R.id.announce_detail_time)).getText().toString());
        WebView web = detail.findViewById(R.id.announce_detail_webview);
        // The body is read from the data last passed to loadDataWithBaseURL, not from rendered
        // content.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("清明节放假时间为4月4日至6日"));
        Screens.shoot(detail, "announcement_detail");

        detail.findViewById(R.id.notice_attach).performClick();
        // The attachment list is the content view of the latest popup window the application has
        // shown.
        ListView attachments = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(2, attachments.getCount());
        // Clicks the second of the two attachments, passing a row view built by the adapter for
        // position 1.
        attachments.performItemClick(attachments.getAdapter().getView(1, null, attachments), 1, 1);
        // The service starts asynchronously; peek waits without consuming it, and
        // getNextStartedService then takes it.
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadFileService.class.getName(), download.getComponent().getClassName());
        assertEquals("放假通知.pdf", download.getStringExtra("file_name"));
        // The URL must point at the loopback address with any port and a numeric PDF file name.
        assertTrue(download.getStringExtra("download_url").matches("http://127\\.0\\.0\\.1:\\d+/files/\\d+\\.pdf"));
    }

    /** As the app center opens the app of code 307, for a logged-in user. */
    private static AnnouncementActivity open() {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        return Screens.<AnnouncementActivity>app("307", "通知公告").get();
    }

    /** The first category's list, once the pager has made it. */
    private static Fragment listFragment(FragmentActivity activity) {
        // A one-element array lets the lambda hand back its result, since a captured local must be
        // effectively final.
        Fragment[] page = new Fragment[1];
        Screens.waitFor(() -> {
            // Lays out the activity on each poll so the pager creates its page fragments.
            Screens.layout(activity);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    // Skips fragments whose view isn't made yet, and the "type" argument "1" picks
                    // the first category among pages of the same class.
                    if (child instanceof AnnouncementListFragment && child.getView() != null
                            && "1".equals(child.getArguments().getString("type"))) page[0] = child;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    @SuppressWarnings("unchecked")
    private static RecyclerArrayAdapter<NoticeListInfo> list(FragmentActivity activity) {
        // The adapter sits on the RecyclerView inside the EasyRecyclerView, and the cast is
        // unchecked because getAdapter has no element type.
        EasyRecyclerView view = listFragment(activity).getView().findViewById(R.id.common_easy_recycler_view);
        return (RecyclerArrayAdapter<NoticeListInfo>) view.getRecyclerView().getAdapter();
    }
}
