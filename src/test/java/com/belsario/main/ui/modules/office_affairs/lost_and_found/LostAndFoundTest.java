/*
 * Drives the lost-and-found screens of app-center code 305 through Robolectric. Each test starts
 * from the found list opened by openHome and reaches the other screens with menu (the
 * extend-function popup) or open (a list row). Both helpers read the intent that Robolectric
 * recorded and build the next activity from it. Lists and search boxes live in the fragment at
 * R.id.common_content, so list, search and type all go through fragment. Several tests seed rows
 * straight into the server's Store before opening a screen, or look rows up afterwards to check
 * what a screen sent.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found;

import static com.belsario.main.Screens.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.mobileim.ui.ChattingActivity;
import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.LostAndFoundItemInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.lost_and_found.home.found_detail.FoundedDetailActivity;
import com.belsario.main.ui.modules.office_affairs.lost_and_found.home.founded.LostedAndFoundedActivity;
import com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found.LostedAndNotFoundActivity;
import com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found_detail.NotFoundDetailActivity;
import com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_release.MyReleasedActivity;
import com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_released_detail.MyReleasedDetailActivity;
import com.belsario.main.ui.modules.office_affairs.lost_and_found.release_news.releasing_news.ReleaseNewsActivity;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.ZzImageBox;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.ShowBigPictureActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import campus.server.Store;

/**
 * 失物招领 from the app center (code 305) against the stand-in server: the found list, the lost
 * notices, a post's detail and its pictures, chatting with the poster, the user's own posts where
 * the claimant is recorded, and posting with photos.
 */
@RunWith(RobolectricTestRunner.class)
public class LostAndFoundTest {

    /**
     * Fresh folder for each test, holding the photos the posting test picks from the album.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() {
        // Started once before any test, so the first list request already has a server to reach.
        Screens.server();
    }

    @Test
    public void foundItemsPageAndASearchStartsFromTheFirstPage() {
        LostedAndFoundedActivity home = openHome("student");
        RecyclerArrayAdapter<LostAndFoundItemInfo> list = list(home);
        // The found list loads a first page of at least ten rows. Every row carries flag "1", and
        // the newest title comes first.
        Screens.waitFor(() -> list.getCount() >= 10);
        Screens.shoot(home, "lost_found_home");
        for (LostAndFoundItemInfo item : list.getAllData()) assertEquals("1", item.getFlag());
        assertEquals("黑色雨伞", list.getItem(0).getTitle());
        ((BaseListFragment) fragment(home)).onLoadMore();
        // After onLoadMore appends a second page, typing a query without submitting and then
        // clearing it must reload the first page only. Exactly ten rows shows the next page was
        // not stacked on top.
        Screens.waitFor(() -> list.getCount() > 10);
        // Typing and clearing the query shows the first page again, not the next page on top.
        type(home, R.id.lost_founded_searchView, "钥");
        type(home, R.id.lost_founded_searchView, "");
        Screens.waitFor(() -> list.getCount() == 10);

        ((BaseListFragment) fragment(home)).onLoadMore();
        Screens.waitFor(() -> list.getCount() > 10);
        // A submitted search issued while two pages are loaded must replace them with just the one
        // matching row.
        search(home, R.id.lost_founded_searchView, "钥匙");
        Screens.waitFor(() -> titles(list).equals(titles("钥匙串")));
    }

    @Test
    public void aSearchsNextPageHoldsOnlyMatches() {
        Store store = Screens.server().store();
        // Inserts eleven matching rows, i from 10 to 20, each with its own time string. A first
        // page of ten then leaves exactly one row for the next page.
        for (int i = 10; i <= 20; i++) {
            JsonObject row = new JsonObject();
            for (String[] field : new String[][]{{"title", "旧雨伞" + i}, {"content", "蓝色折叠伞"}, {"place", "食堂"},
                    {"flag", "1"}, {"username", "t001"}, {"name", "李老师"}, {"isover", "0"}, {"timecreatestr", "2020-01-01 08:" + i}}) {
                row.addProperty(field[0], field[1]);
            }
            // Seeded rows get an empty pictures array.
            row.add("pictures", new JsonArray());
            store.insert("lostFound", row);
        }
        try {
            LostedAndFoundedActivity home = openHome("student");
            RecyclerArrayAdapter<LostAndFoundItemInfo> list = list(home);
            search(home, R.id.lost_founded_searchView, "旧雨伞");
            Screens.waitFor(() -> list.getCount() == 10);
            ((BaseListFragment) fragment(home)).onLoadMore();
            // Loading more while a search is active must add only the one remaining match. Eleven
            // distinct titles proves no row came back twice across the two pages.
            Screens.waitFor(() -> list.getCount() == 11);
            assertEquals(11, new HashSet<>(titles(list)).size());
            for (String title : titles(list)) assertTrue(title, title.startsWith("旧雨伞"));
        } finally {
            // The seeded rows are removed in finally so that later tests see the usual data even
            // when an assertion above fails.
            store.delete("lostFound", row -> Store.str(row, "title").startsWith("旧雨伞"));
        }
    }

    @Test
    public void lostNoticesFromTheMenuAndTheirSearch() {
        LostedAndNotFoundActivity lost = openLost(openHome("student"));
        RecyclerArrayAdapter<LostAndFoundItemInfo> list = list(lost);
        Screens.waitFor(() -> list.getCount() >= 4);
        Screens.shoot(lost, "lost_found_notices");
        // Lost notices are the rows with flag "0"; this screen's search box is R.id.searchView
        // rather than the one on the found list.
        for (LostAndFoundItemInfo item : list.getAllData()) assertEquals("0", item.getFlag());

        search(lost, R.id.searchView, "钱包");
        Screens.waitFor(() -> titles(list).equals(titles("寻找钱包")));
    }

    @Test
    public void aDetailShowsThePostAndOpensItsPicture() {
        Store store = Screens.server().store();
        JsonObject picture = new JsonObject();
        // The picture row's path is whatever saveFile returns for the PNG bytes from png(). The
        // detail screen must later hand that same path to the big-picture screen.
        picture.addProperty("picturePath", store.saveFile("racket.png", png()));
        picture.addProperty("title", "白色羽毛球拍");
        JsonArray pictures = new JsonArray();
        pictures.add(picture);
        JsonObject row = new JsonObject();
        for (String[] field : new String[][]{{"title", "白色羽毛球拍"}, {"content", "拍柄缠着绿色手胶"},
                {"place", "羽毛球馆"}, {"flag", "1"}, {"username", "t001"}, {"name", "李老师"}, {"telephone", "13800000002"},
                {"qq", "12345"}, {"isover", "0"}, {"lossuser", ""}, {"timecreatestr", "2025-02-01 08:00"}}) {
            row.addProperty(field[0], field[1]);
        }
        row.add("pictures", pictures);
        store.insert("lostFound", row);

        LostedAndFoundedActivity home = openHome("student");
        // The search "羽毛球拍" finds the seeded post by part of its title, leaving it as the only row
        // at position 0.
        search(home, R.id.lost_founded_searchView, "羽毛球拍");
        RecyclerArrayAdapter<LostAndFoundItemInfo> list = list(home);
        Screens.waitFor(() -> titles(list).equals(titles("白色羽毛球拍")));
        FoundedDetailActivity detail = open(home, FoundedDetailActivity.class, 0);
        assertEquals("拾取地点：羽毛球馆", text(detail, R.id.tv_found_address));
        assertEquals("李老师", text(detail, R.id.tv_lost_name));
        assertEquals("13800000002", text(detail, R.id.lost_photonumber));
        Screens.shoot(detail, "lost_found_detail");

        // The banner's first child is a ViewPager, and that pager's first child is the page for
        // the first picture.
        View page = ((android.support.v4.view.ViewPager) ((android.view.ViewGroup) detail.findViewById(R.id.banner_not_found))
                .getChildAt(0)).getChildAt(0);
        page.performClick();
        // Clicking the page starts ShowBigPictureActivity, with imgPath set to the listed row's
        // first picture path.
        Intent big = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowBigPictureActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(list.getItem(0).getPictures().get(0).getPicturePath(), big.getStringExtra("imgPath"));
    }

    @Test
    public void aLostNoticeOpensTheChatWithItsPoster() {
        LostedAndNotFoundActivity lost = openLost(openHome("student"));
        RecyclerArrayAdapter<LostAndFoundItemInfo> list = list(lost);
        Screens.waitFor(() -> titles(list).contains("寻找钱包"));
        NotFoundDetailActivity detail = open(lost, NotFoundDetailActivity.class, titles(list).indexOf("寻找钱包"));
        assertEquals("丢失地点：第一食堂", text(detail, R.id.tv_found_address));
        Screens.shoot(detail, "lost_found_notice_detail");

        detail.findViewById(R.id.btn_chat_without_name).performClick();
        // The chat is started only after a wait, so the test polls until an activity has been
        // recorded instead of reading it at once.
        Screens.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        // The chat targets the notice's poster by user id, and the detail screen finishes itself
        // once the chat starts.
        assertEquals("t001", chat.getStringExtra(ChattingActivity.EXTRA_USER_ID));
        assertTrue(detail.isFinishing());
        Screens.shoot(Robolectric.buildActivity(ChattingActivity.class, chat).setup().get(), "lost_found_chat");
    }

    @Test
    public void myPostsSearchAndRecordTheClaimant() {
        MyReleasedActivity mine = openMine(openHome("student"));
        RecyclerArrayAdapter<LostAndFoundItemInfo> list = list(mine);
        Screens.waitFor(() -> titles(list).contains("丢失学生证"));
        Screens.shoot(mine, "lost_found_mine");
        // My-posts only lists rows whose username is the logged-in student's account.
        for (LostAndFoundItemInfo item : list.getAllData()) assertEquals("s001", item.getUsername());
        search(mine, R.id.searchView, "学生证");
        Screens.waitFor(() -> titles(list).equals(titles("丢失学生证")));

        MyReleasedDetailActivity detail = open(mine, MyReleasedDetailActivity.class, 0);
        Screens.shoot(detail, "lost_found_mine_detail");
        ((EditText) detail.findViewById(R.id.et_input_pickName)).setText(" 赵六 ");
        // Submitting a claimant name finishes the detail screen with a success toast.
        detail.findViewById(R.id.tv_release_submit_subtitle).performClick();
        Screens.waitFor(detail::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        search(mine, R.id.searchView, "学生证");
        // Searching again on the still-open list reloads the post from the server. It must now be
        // marked over ("1") and hold the claimant's name trimmed of the spaces that were typed
        // around it.
        Screens.waitFor(() -> "1".equals(list.getItem(0).getIsover()));
        assertEquals("赵六", list.getItem(0).getLossuser());
    }

    @Test
    public void aClaimantMustBeNamedAndAnOverPostShowsItsOwn() {
        MyReleasedActivity mine = openMine(openHome("student"));
        RecyclerArrayAdapter<LostAndFoundItemInfo> list = list(mine);
        search(mine, R.id.searchView, "自行车钥匙");
        Screens.waitFor(() -> titles(list).equals(titles("丢失自行车钥匙")));
        MyReleasedDetailActivity open = open(mine, MyReleasedDetailActivity.class, 0);
        // Submitting with an empty claimant name is refused with a toast, and the screen stays
        // open.
        open.findViewById(R.id.tv_release_submit_subtitle).performClick();
        assertEquals("请输入领取人", ShadowToast.getTextOfLatestToast());
        assertFalse(open.isFinishing());

        search(mine, R.id.searchView, "钥匙串");
        Screens.waitFor(() -> titles(list).equals(titles("钥匙串")));
        // A post that is already over hides both the submit button and the name input, and shows
        // its recorded claimant instead.
        MyReleasedDetailActivity over = open(mine, MyReleasedDetailActivity.class, 0);
        assertEquals(View.GONE, over.findViewById(R.id.tv_release_submit_subtitle).getVisibility());
        assertEquals(View.GONE, over.findViewById(R.id.et_input_pickName).getVisibility());
        assertEquals("领取人姓名王五", text(over, R.id.tv_lost_andfounded_name));
    }

    @Test
    public void postsAFoundItemWithTwoPhotos() throws IOException {
        ReleaseNewsActivity release = openRelease(openHome("student"));
        ((EditText) release.findViewById(R.id.et_release_news_title)).setText("紫色围巾");
        ((EditText) release.findViewById(R.id.release_news_location)).setText("大礼堂");
        ((EditText) release.findViewById(R.id.release_news_detail)).setText("羊毛围巾，有流苏");
        ((EditText) release.findViewById(R.id.et_phone_number)).setText("13912345678");
        ZzImageBox box = release.findViewById(R.id.zz_image_box);
        for (String name : new String[]{"one.png", "two.png"}) {
            // Laying out before each pick makes the image box bind its cells. The add cell sits at
            // the position equal to the current image count, so it moves from 0 to 1 after the
            // first photo.
            layout(release);
            box.findViewHolderForAdapterPosition(box.getAllImages().size()).itemView.performClick();
            Screens.pickFromAlbum(release, Screens.picture(folder.getRoot(), name));
            // The count is read right after the pick, before the image has landed, so it is the
            // old size plus one. That is the size the loop then waits for.
            int count = box.getAllImages().size() + 1;
            Screens.waitFor(() -> box.getAllImages().size() == count);
        }
        Screens.shoot(release, "lost_found_release");
        release.findViewById(R.id.tv_release_news_subtitle).performClick();
        Screens.waitFor(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Reopens the found list to check the stored post. The name comes from the logged-in user
        // rather than from a field, and the two photos must be stored under different paths.
        LostedAndFoundedActivity home = openHome("student");
        search(home, R.id.lost_founded_searchView, "紫色围巾");
        RecyclerArrayAdapter<LostAndFoundItemInfo> list = list(home);
        Screens.waitFor(() -> list.getCount() == 1);
        LostAndFoundItemInfo posted = list.getItem(0);
        assertEquals("大礼堂", posted.getPlace());
        assertEquals("张三", posted.getName());
        assertEquals("13912345678", posted.getTelephone());
        assertEquals(2, posted.getPictures().size());
        assertNotEquals(posted.getPictures().get(0).getPicturePath(), posted.getPictures().get(1).getPicturePath());
    }

    @Test
    public void emptyFieldsAreRefusedInTurn() {
        ReleaseNewsActivity release = openRelease(openHome("student"));
        // Publishing checks the fields in order and stops at the first empty one. The name is
        // checked first, then the place, then the description.
        View publish = release.findViewById(R.id.tv_release_news_subtitle);
        publish.performClick();
        assertEquals("请输入物品名称", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.et_release_news_title)).setText("黄色帽子");
        publish.performClick();
        assertEquals("请输入拾取地点", ShadowToast.getTextOfLatestToast());
        // Switching to a lost notice changes the place check's message from the pick-up place to
        // the place of loss.
        release.findViewById(R.id.release_news_look_for_notice).performClick();
        publish.performClick();
        assertEquals("请输入丢失地点", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.release_news_location)).setText("操场");
        publish.performClick();
        assertEquals("请输入详细描述", ShadowToast.getTextOfLatestToast());
        // After the looper runs dry the screen must still be open, and the store must hold no row
        // with the typed title.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(release.isFinishing());
        assertTrue(Screens.server().store().find("lostFound", row -> "黄色帽子".equals(Store.str(row, "title"))).isEmpty());
    }

    @Test
    public void aListTellsWhyItCouldNotLoad() {
        // Logs in, replaces the app token the login gave with another value and saves the user.
        // The list opened afterwards must show the log-in-first toast and stay empty.
        com.belsario.main.entity.User user = Screens.logIn(app(), "student");
        user.setApptoken("0123456789abcdef");
        com.belsario.main.common.utils.DbHelper.saveUserInfo(app(), user);
        LostedAndFoundedActivity home = layout(Screens.<LostedAndFoundedActivity>app("305", null).get());
        Screens.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list(home).getCount());
    }

    // ---------------------------------------------------------------------------------------------

    private static Application app() {
        // The Robolectric application, used for the popup shadow and for saving the logged-in
        // user.
        return RuntimeEnvironment.getApplication();
    }

    /** The app center's way: the activity of code 305, with the app as "info". */
    private static LostedAndFoundedActivity openHome(String account) {
        // Screens.open gives the code-305 activity, and layout measures it so list rows can be
        // found.
        return layout(Screens.open("305", account));
    }

    /** Taps the menu's row at position and opens the screen it starts. */
    private static <T extends Activity> T menu(Activity from, int position, Class<T> screen) {
        // The extend-function icon opens a popup whose content is a ListView. The row view is
        // passed only if that row has been created; otherwise null is passed, and the position
        // doubles as the id.
        from.findViewById(R.id.iv_extend_function).performClick();
        ListView rows = (ListView) shadowOf(app()).getLatestPopupWindow().getContentView();
        rows.performItemClick(rows.getChildCount() > position ? rows.getChildAt(position) : null, position, position);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks which screen the tap started, then builds and lays out that screen from the
        // recorded intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        layout(next);
        return next;
    }

    private static LostedAndNotFoundActivity openLost(LostedAndFoundedActivity home) {
        // Opening the lost notices finishes the found list, which the helper asserts.
        LostedAndNotFoundActivity lost = menu(home, 2, LostedAndNotFoundActivity.class);
        assertTrue(home.isFinishing());
        return lost;
    }

    private static MyReleasedActivity openMine(LostedAndFoundedActivity home) {
        // Row 1 of the menu opens the user's own posts.
        return menu(home, 1, MyReleasedActivity.class);
    }

    private static ReleaseNewsActivity openRelease(LostedAndFoundedActivity home) {
        // Row 0 of the menu opens the posting screen.
        return menu(home, 0, ReleaseNewsActivity.class);
    }

    /** Taps the list's row at position and opens the detail it starts. */
    private static <T extends Activity> T open(FragmentActivity from, Class<T> screen, int position) {
        // The source is laid out first so that the row at position has a bound view holder. No
        // header offset is added, so position counts from the top of the adapter.
        layout(from);
        EasyRecyclerView view = fragment(from).getView().findViewById(R.id.common_easy_recycler_view);
        RecyclerView.ViewHolder holder = view.getRecyclerView().findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T detail = Robolectric.buildActivity(screen, intent).setup().get();
        layout(detail);
        return detail;
    }

    private static Fragment fragment(FragmentActivity activity) {
        // Each of these screens keeps its list and search box in the fragment at
        // R.id.common_content.
        return activity.getSupportFragmentManager().findFragmentById(R.id.common_content);
    }

    @SuppressWarnings("unchecked")
    private static RecyclerArrayAdapter<LostAndFoundItemInfo> list(FragmentActivity activity) {
        EasyRecyclerView view = fragment(activity).getView().findViewById(R.id.common_easy_recycler_view);
        return (RecyclerArrayAdapter<LostAndFoundItemInfo>) view.getRecyclerView().getAdapter();
    }

    /** Types the query into the search box and submits it, as the keyboard's search key does. */
    private static void search(FragmentActivity activity, int searchView, String query) {
        ((SearchView) fragment(activity).getView().findViewById(searchView)).setQuery(query, true);
    }

    /** Types the query without submitting it. */
    private static void type(FragmentActivity activity, int searchView, String query) {
        ((SearchView) fragment(activity).getView().findViewById(searchView)).setQuery(query, false);
    }

    /**
     * Titles in adapter order from getAllData, so they can be compared as a whole list against
     * titles(String...).
     */
    private static List<String> titles(RecyclerArrayAdapter<LostAndFoundItemInfo> list) {
        List<String> titles = new ArrayList<>();
        for (LostAndFoundItemInfo item : list.getAllData()) titles.add(item.getTitle());
        return titles;
    }

    /**
     * Builds the expected list in the same order, so equals also checks the order of rows.
     */
    private static List<String> titles(String... titles) {
        return java.util.Arrays.asList(titles);
    }

    /**
     * Reads a TextView's current text as a String.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A 40 by 30 bitmap filled with one colour and compressed to PNG at quality 100. It gives
     * saveFile real image bytes to store.
     */
    private static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
