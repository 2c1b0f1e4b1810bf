/*
 * Covers the vote screens under Robolectric, opened from the app center with code 316 as the
 * student account. It tests the four tabbed lists, single, multiple and scored ballots with their
 * refusals, draft publishing, ended-vote results, and creating text and picture votes. Each test
 * captures the intent a tap starts and builds the next activity from it. It then checks results
 * both on screen and in the server's store. The store is shared and changed by several tests, so
 * lookups go by title and user rather than by position.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction;

import static com.belsario.main.Screens.layout;
import static com.belsario.main.Screens.shoot;
import static com.belsario.main.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.add.NewAddActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.VoteDetailsActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.votegroup.VoteGroupActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.voteperson.VotePersonDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import campus.server.Store;

/**
 * 投票 from the app center (code 316) against the stand-in server: the four lists, casting a
 * ballot, publishing a draft, the results of an ended vote, and making a new vote.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteTest {

    /**
     * Runs once for the class, so that the server exists before any screen loads.
     */
    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void theFourListsShowTheirVotesAPageAtATime() {
        VoteHomeActivity home = openHome();
        RecyclerArrayAdapter<VoteBean> whole = list(home, 0);
        // Tab 0, the whole list, shows a first page of ten.
        waitFor(() -> whole.getCount() == 10);
        shoot(home, "vote_home");
        // Only growth past ten is checked, because tests in this class add votes to the store.
        listFragment(home, 0).onLoadMore();
        waitFor(() -> whole.getCount() > 10);
        // The whole list holds no drafts: every loaded vote has voteIsDraft "0".
        for (VoteBean vote : whole.getAllData()) assertEquals("0", vote.getVoteIsDraft());

        RecyclerArrayAdapter<VoteBean> sponsor = list(home, 1);
        waitFor(() -> titles(sponsor).contains("班会时间投票"));
        // Every vote in the sponsor tab has the same organiser, 张三.
        for (VoteBean vote : sponsor.getAllData()) assertEquals("张三", vote.getVoteOrganiserName());
        RecyclerArrayAdapter<VoteBean> drafts = list(home, 2);
        waitFor(() -> titles(drafts).contains("期末复习资料整理分工"));
        shoot(home, "vote_drafts");
        for (VoteBean vote : drafts.getAllData()) assertEquals("1", vote.getVoteIsDraft());
        RecyclerArrayAdapter<VoteBean> participated = list(home, 3);
        waitFor(() -> titles(participated).contains("食堂满意度调查"));
        // A vote the student has not cast a ballot in must not appear in the participated tab.
        assertFalse(titles(participated).contains("班会时间投票"));
    }

    @Test
    public void castsASingleChoiceBallot() {
        VoteHomeActivity home = openHome();
        VoteDetailsActivity detail = openVote(home, 0, "班级春游地点");
        ViewGroup options = options(detail);
        // Each option's label carries its number, so row 1 reads "2 湿地公园".
        assertEquals("2 湿地公园", ((TextView) options.getChildAt(1).findViewById(R.id.radio_text)).getText().toString());
        option(options, 0).performClick();
        // On a single-choice vote, checking option 1 after option 0 unchecks option 0.
        option(options, 1).performClick();
        assertFalse(((android.widget.CheckBox) option(options, 0)).isChecked());
        detail.getWindow().getDecorView().jumpDrawablesToCurrentState(); // the boxes' tick animations
        shoot(detail, "vote_cast");
        detail.findViewById(R.id.btn_voting_release).performClick();
        // The detail finishes only once the server has accepted the ballot.
        waitFor(detail::isFinishing);
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        // The store now holds exactly one ballot by s001, and it names the second option.
        assertEquals(List.of("湿地公园"), ballots("班级春游地点", "s001"));

        RecyclerArrayAdapter<VoteBean> participated = list(home, 3);
        // The vote just cast now appears in the participated tab.
        waitFor(() -> titles(participated).contains("班级春游地点"));
    }

    @Test
    public void choicesOutsideTheRulesAreRefused() {
        VoteHomeActivity home = openHome();
        VoteDetailsActivity multiple = openVote(home, 0, "班会时间投票");
        ViewGroup options = options(multiple);
        View submit = multiple.findViewById(R.id.btn_voting_release);
        // Submitting a multiple-choice vote with nothing chosen is refused with a toast.
        submit.performClick();
        assertEquals("这是多选，请至少选择1项!", ShadowToast.getTextOfLatestToast());
        // Three choices go past the maximum of two that the toast names.
        for (int i = 0; i < 3; i++) option(options, i).performClick();
        submit.performClick();
        assertEquals("最多可以选择2项！", ShadowToast.getTextOfLatestToast());
        // The looper is idled so that any request a refused submit might have sent would have
        // reached the store before it is checked as empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ballots("班会时间投票", "s001").isEmpty());

        // the server keeps one ballot per person
        VoteDetailsActivity voted = openVote(home, 0, "最美校园风景照");
        // On a single-choice vote, an empty submit gets its own refusal text.
        voted.findViewById(R.id.btn_voting_release).performClick();
        assertEquals("这是单选，请选择其中的某一项!", ShadowToast.getTextOfLatestToast());
        option(options(voted), 2).performClick();
        voted.findViewById(R.id.btn_voting_release).performClick();
        // The server refuses a second ballot from this user, and the detail stays open.
        waitFor(() -> "您已经投过票了".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(voted.isFinishing());
    }

    @Test
    public void scoresEveryOptionWithTenPointStars() {
        VoteDetailsActivity detail = openVote(openHome(), 0, "校园十佳歌手评分");
        ViewGroup options = options(detail);
        // Four stars give 8 points, so each star counts two on the ten-point scale: five stars
        // give 10 and one gives 2, as the stored scores show below.
        options.getChildAt(0).findViewById(R.id.iv_star_four).performClick();
        assertEquals("8分", ((TextView) options.getChildAt(0).findViewById(R.id.tv_show_score)).getText().toString());
        shoot(detail, "vote_score");
        detail.findViewById(R.id.btn_voting_release).performClick();
        // The ballot is refused until every option has a score.
        waitFor(() -> "请为每一项打分".equals(ShadowToast.getTextOfLatestToast()));

        options.getChildAt(1).findViewById(R.id.iv_star_five).performClick();
        options.getChildAt(2).findViewById(R.id.iv_star_one).performClick();
        detail.findViewById(R.id.btn_voting_release).performClick();
        waitFor(detail::isFinishing);
        // One ballot is stored per option, holding its score as a string.
        assertEquals(List.of("8", "10", "2"), scores("校园十佳歌手评分", "s001"));
    }

    @Test
    public void aDraftIsPublishedFromItsDetailUnlessItsEndHasPassed() {
        VoteHomeActivity home = openHome();
        // This draft's end time has passed, so publishing it is refused and the screen stays open.
        VoteDetailsActivity expired = openVote(home, 2, "期末复习资料整理分工");
        expired.findViewById(R.id.btn_voting_release).performClick();
        waitFor(() -> "截止时间已过，请重新发起投票".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(expired.isFinishing());

        VoteDetailsActivity draft = openVote(home, 2, "运动会项目报名意向");
        // A draft whose end is still ahead shows the release button.
        assertEquals(View.VISIBLE, draft.findViewById(R.id.btn_voting_release).getVisibility());
        draft.findViewById(R.id.btn_voting_release).performClick();
        waitFor(draft::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        RecyclerArrayAdapter<VoteBean> sponsor = list(home, 1);
        // Once published, the draft moves into the sponsor tab.
        waitFor(() -> titles(sponsor).contains("运动会项目报名意向"));
    }

    @Test
    public void anEndedVoteShowsItsCountsItsVotersAndItsGroup() {
        VoteHomeActivity home = openHome();
        VoteDetailsActivity ended = openVote(home, 3, "食堂满意度调查");
        ViewGroup rows = options(ended);
        // With three voters in all, as the voter list below confirms, option 0's 2 votes give 2 /
        // 3 = 66.67%.
        assertEquals("2", text(rows.getChildAt(0), R.id.tv_vote_end_number));
        assertEquals("66.67%", text(rows.getChildAt(0), R.id.tv_vote_end_percent));
        assertEquals("0", text(rows.getChildAt(2), R.id.tv_vote_end_number));
        // An ended vote hides the submit button.
        assertEquals(View.GONE, ended.findViewById(R.id.btn_voting_release).getVisibility());
        shoot(ended, "vote_results");

        VotePersonDetailActivity voters = next(ended, R.id.rl_vote_end_detail, VotePersonDetailActivity.class);
        RecyclerView voterList = voters.findViewById(R.id.rv_vote_detail);
        // The voter list fills asynchronously with three rows.
        waitFor(() -> voterList.getAdapter().getItemCount() == 3);
        layout(voters);
        assertEquals("王五", text(voterList.getChildAt(0), R.id.tv_name));
        shoot(voters, "vote_voters");

        VoteGroupActivity group = next(ended, R.id.rl_vote_end_person, VoteGroupActivity.class);
        // The group counts come as bracketed text: three members took part and one did not, and 赵六
        // heads the list of those who did not.
        waitFor(() -> "(3)".equals(text(group.getWindow().getDecorView(), R.id.tv_group_part_number)));
        assertEquals("(1)", text(group.getWindow().getDecorView(), R.id.tv_group_unpart_number));
        layout(group);
        assertEquals("赵六", text(((RecyclerView) group.findViewById(R.id.rv_unpart_group)).getChildAt(0), R.id.tv_group_name));
        shoot(group, "vote_group");

        // an anonymous vote keeps its voters to itself; another shows its results to its organiser alone
        VoteDetailsActivity anonymous = openVote(home, 3, "社团经费分配");
        assertEquals(View.GONE, anonymous.findViewById(R.id.rl_vote_end_detail).getVisibility());
        // Opening this vote as a non-organiser is answered only by a toast.
        openVote(home, 3, "学生会干部评议");
        waitFor(() -> "投票结果仅发起人可见".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void makesATextVoteWithItsEndTimeAndGroup() {
        VoteHomeActivity home = openHome();
        // Kind 0 in the chooser makes a text vote.
        NewAddActivity add = newVote(home, 0);
        type(add, R.id.et_vote_title, "周末观影片目");
        View release = add.findViewById(R.id.btn_vote_release);
        // With a title but no options, releasing is refused.
        release.performClick();
        assertEquals("选项不能为空哦", ShadowToast.getTextOfLatestToast());
        addOption(add, "流浪地球");
        // An empty option is refused as well, even next to a filled one.
        addOption(add, "");
        release.performClick();
        assertEquals("选项不能为空哦", ShadowToast.getTextOfLatestToast());
        // The looper is idled before checking that nothing was stored and the screen is still
        // open.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(add.isFinishing());
        assertTrue(votes("周末观影片目").isEmpty());

        // Row 1 is the empty option added above; filling it makes both options valid.
        typeOption(add, 1, "长津湖");
        add.findViewById(R.id.btn_multiple_choice).performClick();
        type(add, R.id.et_multiple, "2");
        release.performClick();
        // Without an end time, releasing is refused again.
        waitFor(() -> "请选择截止时间".equals(ShadowToast.getTextOfLatestToast()));
        pickEndTimeAndGroup(add);
        shoot(add, "vote_new");
        release.performClick();
        waitFor(add::isFinishing);
        assertEquals("投票发起成功", ShadowToast.getTextOfLatestToast());

        JsonObject vote = votes("周末观影片目").get(0);
        assertEquals("1", Store.str(vote, "voteIsMultiSelect"));
        assertEquals("2", Store.str(vote, "voteMaxChoice"));
        // qzId "1" is the group chosen first in the group picker.
        assertEquals("1", Store.str(vote, "qzId"));
        // The picker was moved a year ahead, so the stored date starts with the current year plus
        // one.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) + 1 + "", Store.str(vote, "voteEndDate").substring(0, 4));
        RecyclerArrayAdapter<VoteBean> sponsor = list(home, 1);
        waitFor(() -> titles(sponsor).contains("周末观影片目"));
    }

    @Test
    public void aPictureVoteKeepsItsPhotosAndGoingBackSavesItAsADraft() throws IOException {
        // Kind 1 in the chooser makes a picture vote.
        NewAddActivity add = newVote(openHome(), 1);
        type(add, R.id.et_vote_title, "班徽设计");
        addOption(add, "蓝色方案");
        addOption(add, "红色方案");
        // Only option row 1 gets a photo.
        pickPhoto(add, 1);
        pickEndTimeAndGroup(add);
        shoot(add, "vote_new_pictures");
        // Going back asks whether to keep a draft, and the positive button saves it.
        add.onBackPressed();
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        save.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(add::isFinishing);
        assertEquals("草稿已保存", ShadowToast.getTextOfLatestToast());

        JsonObject vote = votes("班徽设计").get(0);
        assertEquals("1", Store.str(vote, "voteIsDraft"));
        assertEquals("2", Store.str(vote, "voteType"));
        List<JsonElement> options = new ArrayList<>();
        vote.getAsJsonArray("options").forEach(options::add);
        // Option 0 had no photo, so its picturePath is empty.
        assertEquals("", Store.str(options.get(0).getAsJsonObject(), "picturePath"));
        String path = Store.str(options.get(1).getAsJsonObject(), "picturePath");
        // The store holds a file at option 1's path with the same length as the generated PNG.
        assertEquals(png().length, Screens.server().store().file(path).length);
    }

    // ---------------------------------------------------------------------------------------------

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app center's way: the activity of code 316, with the app as "info". */
    private static VoteHomeActivity openHome() {
        // Logs in before opening, since the lists depend on the account.
        Screens.logIn(app(), "student");
        return layout(Screens.<VoteHomeActivity>app("316", "投票").get());
    }

    /**
     * The fragment tags of the four tabs, indexed by tab position.
     */
    private static final String[] TAGS = {"whole", "sponsor", "draft", "participant"};

    private static com.belsario.main.ui.base.BaseListFragment listFragment(VoteHomeActivity home, int tab) {
        return (com.belsario.main.ui.base.BaseListFragment) home.getSupportFragmentManager().findFragmentByTag(TAGS[tab]);
    }

    /** Selects the tab and answers its list. */
    @SuppressWarnings("unchecked")
    private static RecyclerArrayAdapter<VoteBean> list(VoteHomeActivity home, int tab) {
        ((TabLayout) home.findViewById(R.id.tl_vote_home)).getTabAt(tab).select();
        // The tab's fragment and its list are attached only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        layout(home);
        return (RecyclerArrayAdapter<VoteBean>) recycler(listFragment(home, tab)).getAdapter();
    }

    private static RecyclerView recycler(Fragment fragment) {
        return ((EasyRecyclerView) fragment.getView().findViewById(R.id.common_easy_recycler_view)).getRecyclerView();
    }

    /** Taps the vote of this title in the tab's list and opens its detail. */
    private static VoteDetailsActivity openVote(VoteHomeActivity home, int tab, String title) {
        RecyclerArrayAdapter<VoteBean> list = list(home, tab);
        // The position is looked up by title only after the title has loaded, so indexOf never
        // returns -1 here.
        waitFor(() -> titles(list).contains(title));
        int position = titles(list).indexOf(title);
        Screens.row(recycler(listFragment(home, tab)), position).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        VoteDetailsActivity detail = layout(Robolectric.buildActivity(VoteDetailsActivity.class, intent).setup().get());
        return detail;
    }

    /** The vote's rows, once the server's options (or counts) arrived. */
    private static ViewGroup options(VoteDetailsActivity detail) {
        ViewGroup rows = detail.findViewById(R.id.cvl_voting);
        // The rows are added only once the server's options or counts arrive, so this waits for at
        // least one.
        waitFor(() -> rows.getChildCount() > 0);
        layout(detail);
        return rows;
    }

    private static View option(ViewGroup rows, int index) {
        // On single-choice votes this view is a CheckBox, as the cast in castsASingleChoiceBallot
        // shows.
        return rows.getChildAt(index).findViewById(R.id.radio_button);
    }

    private static <T extends Activity> T next(Activity from, int row, Class<T> screen) {
        from.findViewById(row).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The started intent must target the expected screen before that screen is built from it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return layout(Robolectric.buildActivity(screen, intent).setup().get());
    }

    /** The chooser of the home screen: 0 text, 1 pictures, 2 scoring. */
    private static NewAddActivity newVote(VoteHomeActivity home, int kind) {
        // The subtitle opens the chooser dialog, whose list position is the vote kind.
        home.findViewById(R.id.common_subtitle).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, kind, kind);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return layout(Robolectric.buildActivity(NewAddActivity.class, intent).setup().get());
    }

    private static void addOption(NewAddActivity add, String text) {
        add.findViewById(R.id.rl_vote_add).performClick();
        ViewGroup rows = add.findViewById(R.id.customAddView);
        // The tap adds a new row at the end, so the last child, childCount - 1, is the one typed
        // into.
        typeOption(add, rows.getChildCount() - 1, text);
        layout(add);
    }

    private static void typeOption(NewAddActivity add, int index, String text) {
        ViewGroup row = (ViewGroup) ((ViewGroup) add.findViewById(R.id.customAddView)).getChildAt(index);
        // Sets the text of each EditText directly inside the row, without searching deeper.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof EditText) ((EditText) row.getChildAt(i)).setText(text);
        }
    }

    /** A year from today, and the first group, through their pickers. */
    private static void pickEndTimeAndGroup(NewAddActivity add) {
        add.findViewById(R.id.rl_end_time_container).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        DatePicker date = time.findViewById(R.id.dp_time_selector);
        // Moves the picker a year ahead of its current date, keeping the month and day.
        date.updateDate(date.getYear() + 1, date.getMonth(), date.getDayOfMonth());
        ((AlertDialog) time).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the groups arrive from the server after the screen opens
        waitFor(() -> {
            add.findViewById(R.id.rl_part_group_list).performClick();
            AlertDialog groups = (AlertDialog) ShadowDialog.getLatestDialog();
            // Until the groups have loaded, the dialog has no list; it is dismissed and the row is
            // clicked again on the next poll.
            if (groups.getListView() != null) return true;
            groups.dismiss();
            return false;
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The first group's name is then shown on the form.
        assertEquals("2023级计算机1班", text(add.getWindow().getDecorView(), R.id.tv_group_show_item));
    }

    /** The option row's picture from the album, cropped. */
    private static void pickPhoto(NewAddActivity add, int index) throws IOException {
        // Storage permissions and mounted external storage are both set before the album can be
        // used.
        shadowOf(app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers the provider below as the media store, so the crop step can insert its file.
        Robolectric.setupContentProvider(LegacyMediaStore.class, MediaStore.AUTHORITY);
        // Drains any earlier for-result intents, so the next two taken are the album's and the
        // crop's.
        while (shadowOf(add).getNextStartedActivityForResult() != null) {
            // only the album and the crop that follow are looked at
        }
        ViewGroup row = (ViewGroup) ((ViewGroup) add.findViewById(R.id.customAddView)).getChildAt(index);
        row.findViewById(R.id.iv_vote_pic_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_from_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A temporary PNG stands as the picture picked from the album.
        File picked = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(png());
        }
        Intent album = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The crop request follows the album result. Its EXTRA_OUTPUT names the file the crop
        // should write, so the PNG is written there before success is reported.
        Intent crop = shadowOf(add).getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            out.write(png());
        }
        shadowOf(add).receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    /**
     * The media store of a device where this app (targeting SDK 28, with the storage permission)
     * may still register a file by its path, as the crop step does; Robolectric's own refuses it.
     */
    public static class LegacyMediaStore extends android.content.ContentProvider {
        /**
         * Counts inserts so that each one gets a new row id: 1, then 2, and so on.
         */
        private long rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null; // no file registered yet
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            // Appends the next id to the given uri, so the first insert gives uri/1.
            return android.content.ContentUris.withAppendedId(uri, ++rows);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Reports that no rows were deleted.
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            // Reports that no rows were updated.
            return 0;
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> titles(RecyclerArrayAdapter<VoteBean> list) {
        List<String> titles = new ArrayList<>();
        for (VoteBean vote : list.getAllData()) titles.add(vote.getVoteTitle());
        return titles;
    }

    private static List<JsonObject> votes(String title) {
        // Every stored vote whose voteTitle equals the given title.
        return Screens.server().store().find("votes", row -> title.equals(Store.str(row, "voteTitle")));
    }

    /** The descriptions of the options the user chose in the vote of this title. */
    private static List<String> ballots(String title, String userId) {
        List<String> chosen = new ArrayList<>();
        // Uses the first vote with this title; the test titles are distinct.
        JsonObject vote = votes(title).get(0);
        // Each ballot this user cast on the vote is matched by voteOptionId against the vote's
        // options, and the matching description is added. A ballot that matches no option adds
        // nothing.
        for (JsonObject ballot : Screens.server().store().find("voteBallots", b -> Store.str(vote, "id").equals(Store.str(b, "voteId"))
                && userId.equals(Store.str(b, "userId")))) {
            for (JsonElement option : vote.getAsJsonArray("options")) {
                if (Store.str(ballot, "voteOptionId").equals(Store.str(option.getAsJsonObject(), "voteOptionId"))) {
                    chosen.add(Store.str(option.getAsJsonObject(), "voteOptionDescription"));
                }
            }
        }
        return chosen;
    }

    private static List<String> scores(String title, String userId) {
        List<String> scores = new ArrayList<>();
        JsonObject vote = votes(title).get(0);
        for (JsonObject ballot : Screens.server().store().find("voteBallots", b -> Store.str(vote, "id").equals(Store.str(b, "voteId"))
                && userId.equals(Store.str(b, "userId")))) {
            // One score per ballot, in the order the store returns them.
            scores.add(Store.str(ballot, "score"));
        }
        return scores;
    }

    private static byte[] png() {
        // A 40 by 30 bitmap filled with one colour and encoded as PNG. The same bytes are written
        // for both the album pick and the crop, so the stored file's length can be compared with
        // them.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
