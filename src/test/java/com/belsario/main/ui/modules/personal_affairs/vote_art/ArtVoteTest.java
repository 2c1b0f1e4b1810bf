/*
 * Exercises the art-vote screens under Robolectric against the server from Screens.server(): the
 * paged vote list, a vote's header and popularity ranking, voting within a three-a-day limit, a
 * vote not yet begun, and search by name. Each test opens the list through Screens.open with code
 * 317 and then taps a row. The helpers below find fragments either in the list container or among
 * the detail's pager pages. They unwrap each EasyRecyclerView to reach its adapter and rows, while
 * waitFor polls until asynchronous server answers arrive.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art;

import static com.belsario.main.Screens.layout;
import static com.belsario.main.Screens.shoot;
import static com.belsario.main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.ArtVoteListEntity;
import com.belsario.main.entity.HotRankEntity;
import com.belsario.main.entity.PersonVoteEntity;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_art.detail.ArtVoteDetailActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_art.detail.default_rank.ArtVoteSearchActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_art.list.ArtVoteListActivity;
import com.belsario.main.ui.widget.lableview.XLabelView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import campus.server.Store;

/**
 * 艺术投票 from the app center (code 317) against the stand-in server: the list, a vote's
 * header and rankings, voting for a candidate within the vote's rule, and the search by name.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtVoteTest {

    /**
     * Runs once for the class, so that the server exists before any screen asks it for data.
     */
    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void theListPagesAndATapOnItsSecondPageOpensThatVote() {
        ArtVoteListActivity list = openList("student");
        RecyclerArrayAdapter<ArtVoteListEntity> votes = adapter(list, R.id.common_content);
        // The first page holds ten votes; waitFor blocks until the server's answer has filled the
        // adapter.
        waitFor(() -> votes.getCount() == 10);
        shoot(list, "artvote_list");
        assertEquals("新年晚会节目评选", votes.getItem(0).getName());
        // Row 0's status label must read not started, and row 1 must show its daily rule text.
        assertEquals("未开始", ((XLabelView) row(list, R.id.common_content, 0).findViewById(R.id.xlv_art_vote_status)).getPrimaryText());
        assertEquals("每人每天可投3票", text(row(list, R.id.common_content, 1), R.id.item_list_vote_rule));

        ((BaseListFragment) fragment(list, R.id.common_content)).onLoadMore();
        // Loading more after the first page of ten brings two more rows, twelve in all, so
        // position 11 is the last row of the second page.
        waitFor(() -> votes.getCount() == 12);
        // tap only clicks the row and returns the Intent it started; the detail activity itself is
        // not created here.
        Intent intent = tap(list, R.id.common_content, 11);
        assertEquals(ArtVoteDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the vote's id and name as extras, which is how the detail learns
        // which vote to load.
        assertEquals(votes.getItem(11).getId(), intent.getStringExtra("id"));
        assertEquals("第1届校园朗诵比赛", intent.getStringExtra("name"));
    }

    @Test
    public void aVoteShowsItsHeaderAndItsPopularityRanking() {
        ArtVoteDetailActivity detail = openDetail("student", "校园十佳歌手大赛");
        // The header arrives asynchronously; the rule text appearing is the sign that it has
        // loaded.
        waitFor(() -> text(detail, R.id.tv_artvote_detail_rule).equals("每人每天可投3票"));
        // The expected total is counted from the store's ballots with ballotId "1", not fixed,
        // because other tests in this class cast ballots into the same store.
        int ballots = Screens.server().store().find("artVoteBallots", b -> "1".equals(Store.str(b, "ballotId"))).size();
        assertEquals("总投票数： " + ballots + " 票", text(detail, R.id.tv_current_all_vote_count));
        assertEquals("2025-11-01 00:00 — 2099-12-31 23:59", text(detail, R.id.tv_artvote_detail_time));
        shoot(detail, "artvote_detail");

        ((ViewPager) detail.findViewById(R.id.vp_art_vote_detail)).setCurrentItem(1, false);
        // After switching to pager page 1 without animation, the swipe slides the rankings over
        // the header, and the scroll layout settles 800 pixels down.
        dragUp(detail);
        assertEquals(800, detail.findViewById(R.id.art_vote_scroll_layout).getScrollY());
        // Place 1 here is the pager page holding the popularity ranking, not a resource id.
        RecyclerArrayAdapter<HotRankEntity.BollotDetails> rank = adapter(detail, 1);
        waitFor(() -> rank.getCount() == 12);
        layout(detail);
        assertEquals("张伟", rank.getItem(0).getName());
        // Counts are strings and are parsed before comparing; each must be at least the next, so
        // the ranking runs from most votes to fewest.
        for (int i = 1; i < rank.getCount(); i++) {
            assertTrue(Integer.parseInt(rank.getItem(i - 1).getCount()) >= Integer.parseInt(rank.getItem(i).getCount()));
        }
        // The hot tag is visible on position 2 and invisible on position 3.
        assertEquals(View.VISIBLE, row(detail, 1, 2).findViewById(R.id.iv_hot_rank_tag).getVisibility());
        assertEquals(View.INVISIBLE, row(detail, 1, 3).findViewById(R.id.iv_hot_rank_tag).getVisibility());
        // After the drag, the detail's title bar shows its text and is visible.
        assertEquals("文艺投票", text(detail, R.id.artvote_detail_common_title));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.artvote_detail_common_title).getVisibility());
        shoot(detail, "artvote_hot_rank");
    }

    @Test
    public void aVoteShowsAtOnceAndIsTakenBackWhenTheServerRefusesIt() {
        // Votes cast by this "teacher" account are counted further down under the userId t001.
        ArtVoteDetailActivity detail = openDetail("teacher", "校园十佳歌手大赛");
        dragUp(detail);
        RecyclerArrayAdapter<PersonVoteEntity> candidates = adapter(detail, 0);
        waitFor(() -> candidates.getCount() == 10);
        layout(detail);
        // The entity is kept so it can be checked after the tap: the update happens in place
        // before the server answers.
        PersonVoteEntity first = candidates.getItem(0);
        int before = Integer.parseInt(first.getCount());
        voteFor(detail, 0);
        assertEquals("1", first.getIsBallot());
        // The count rises by one at once, for example "5" becomes "6".
        assertEquals(String.valueOf(before + 1), first.getCount());
        waitFor(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        layout(detail);
        assertEquals("已投票", text(row(detail, 0, 0), R.id.bt_default_rank_item));
        // A second tap on a candidate already voted for only shows a toast.
        voteFor(detail, 0);
        assertEquals("您已为TA投过票", ShadowToast.getTextOfLatestToast());

        voteFor(detail, 1);
        waitFor(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));
        voteFor(detail, 3);
        // This waits on the store rather than the toast, because the third success toast has the
        // same text as the second and would pass at once.
        waitFor(() -> ballots("t001").size() == 3);
        shoot(detail, "artvote_default_rank");

        // three a day: the fourth shows at once, then goes back as the server refuses it
        PersonVoteEntity fifth = candidates.getItem(4);
        // The count is saved before the refused vote so that the rollback can be checked to
        // restore exactly this value.
        String count = fifth.getCount();
        voteFor(detail, 4);
        // Like an accepted vote, the refused one first shows as cast.
        assertEquals("1", fifth.getIsBallot());
        waitFor(() -> "您今天的3票已投完".equals(ShadowToast.getTextOfLatestToast()));
        // Once the server refuses the fourth vote of the day, the ballot flag and the count both
        // return to what they were.
        assertEquals("0", fifth.getIsBallot());
        assertEquals(count, fifth.getCount());
        layout(detail);
        assertEquals("投TA一票", text(row(detail, 0, 4), R.id.bt_default_rank_item));
        // The store still holds only the three accepted ballots for this user.
        assertEquals(3, ballots("t001").size());
    }

    @Test
    public void aVoteNotBegunTakesNoVotes() {
        ArtVoteDetailActivity detail = openDetail("student", "新年晚会节目评选");
        RecyclerArrayAdapter<PersonVoteEntity> candidates = adapter(detail, 0);
        // The vote that has not begun has two candidates.
        waitFor(() -> candidates.getCount() == 2);
        layout(detail);
        voteFor(detail, 0);
        // The vote is refused with a toast, and the candidate stays unvoted.
        assertEquals("投票尚未开始", ShadowToast.getTextOfLatestToast());
        assertEquals("0", candidates.getItem(0).getIsBallot());
    }

    @Test
    public void theSearchFindsCandidatesByName() {
        ArtVoteDetailActivity detail = openDetail("student", "校园十佳歌手大赛");
        // Clicking the search field starts a separate search activity instead of editing in place.
        detail.findViewById(R.id.et_artvote_search).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        ArtVoteSearchActivity search = layout(Robolectric.buildActivity(ArtVoteSearchActivity.class, intent).setup().get());
        RecyclerArrayAdapter<PersonVoteEntity> found = adapter(search, R.id.common_content);
        // The search screen pages like the list: ten rows first, then twelve after loading more.
        waitFor(() -> found.getCount() == 10);
        ((BaseListFragment) fragment(search, R.id.common_content)).onLoadMore();
        waitFor(() -> found.getCount() == 12);
        SearchView box = search.findViewById(R.id.searchView_vote);
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_vote_search_view_parent).getVisibility());
        // Submitting the query narrows the results to one match.
        box.setQuery("思思", true);
        waitFor(() -> found.getCount() == 1 && "李思思".equals(found.getItem(0).getName()));
        // more of the search's results, not of the whole list
        boolean[] answered = {false};
        found.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }
        });
        ((BaseListFragment) fragment(search, R.id.common_content)).onLoadMore();
        // This waits for any adapter change after loading more; the count staying at 1 shows that
        // paging continued the search and did not reload the whole list.
        waitFor(() -> answered[0]);
        assertEquals(1, found.getCount());
        layout(search);
        shoot(search, "artvote_search");
        // Clearing the query without submitting brings back the first page of ten.
        box.setQuery("", false);
        waitFor(() -> found.getCount() == 10);
    }

    // ---------------------------------------------------------------------------------------------

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app center's way: the activity of code 317, with the app as "info". */
    private static ArtVoteListActivity openList(String account) {
        return layout(Screens.open("317", account));
    }

    /** Taps the vote of this name in the list and opens its detail. */
    private static ArtVoteDetailActivity openDetail(String account, String name) {
        // Each poll rebuilds names from the adapter, so that indexOf below matches the adapter's
        // current order once the name appears.
        ArtVoteListActivity list = openList(account);
        RecyclerArrayAdapter<ArtVoteListEntity> votes = adapter(list, R.id.common_content);
        List<String> names = new ArrayList<>();
        waitFor(() -> {
            names.clear();
            for (ArtVoteListEntity vote : votes.getAllData()) names.add(vote.getName());
            return names.contains(name);
        });
        Intent intent = tap(list, R.id.common_content, names.indexOf(name));
        return layout(Robolectric.buildActivity(ArtVoteDetailActivity.class, intent).setup().get());
    }

    /** The fragment in the container, or the detail's page at this place. */
    private static Fragment fragment(FragmentActivity activity, int where) {
        // The list screens keep their list fragment in common_content. Any other value is treated
        // as a pager position and found by FragmentPagerAdapter's page tag, so position 1 gives
        // "android:switcher:" + pager id + ":1".
        if (where == R.id.common_content) return activity.getSupportFragmentManager().findFragmentById(where);
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_art_vote_detail + ":" + where);
    }

    private static RecyclerView recycler(FragmentActivity activity, int where) {
        // Pending main-looper work is drained first, so the fragment and its views exist before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return ((EasyRecyclerView) fragment(activity, where).getView().findViewById(R.id.common_easy_recycler_view)).getRecyclerView();
    }

    @SuppressWarnings("unchecked")
    private static <T> RecyclerArrayAdapter<T> adapter(FragmentActivity activity, int where) {
        // The cast is unchecked; callers name the entity type the list holds.
        return (RecyclerArrayAdapter<T>) recycler(activity, where).getAdapter();
    }

    private static View row(FragmentActivity activity, int where, int position) {
        return Screens.row(recycler(activity, where), position);
    }

    private static Intent tap(FragmentActivity activity, int where, int position) {
        row(activity, where, position).performClick();
        // This returns the intent the click started, or null if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A quick swipe up from near the bottom: the rankings slide in over the header. */
    private static void dragUp(ArtVoteDetailActivity detail) {
        View layout = detail.findViewById(R.id.art_vote_scroll_layout);
        // The gesture runs at x 240 from y 700: ten moves, 60 pixels up every 16 ms, reach y 100
        // by 160 ms. The up event follows at 176 ms, making a quick 600-pixel swipe.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240, 700, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 240, 700 - i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, 240, 100, 0));
        // One second of queued main-looper time is run so the settling scroll can play out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout.computeScroll(); // the next frame, once the settling has run its time
        layout(detail);
    }

    /** Taps the vote button of the candidate at this place in the default ranking. */
    private static void voteFor(ArtVoteDetailActivity detail, int position) {
        // Place 0 is the pager page holding the default ranking.
        row(detail, 0, position).findViewById(R.id.bt_default_rank_item).performClick();
    }

    private static List<com.google.gson.JsonObject> ballots(String userId) {
        // These are the store's ballots for the vote with ballotId "1" that were cast by the given
        // user.
        return Screens.server().store().find("artVoteBallots", b -> "1".equals(Store.str(b, "ballotId"))
                && userId.equals(Store.str(b, "userId")));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
