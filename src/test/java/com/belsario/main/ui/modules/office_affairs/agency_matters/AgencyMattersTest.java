/*
 * Drives the agency-matters module through its screens as a user reaches them. open() builds the
 * activity for a service code with the tab that code selects; openDetail taps a titled row to
 * start the detail screen. openSubmit, signWith and the withdraw screen then move a matter on.
 * Each next screen is built by Robolectric from the intent the previous one queued on its shadow,
 * so one step's started intent is the next step's input. Lists fill asynchronously, so results are
 * polled with Screens.waitFor, and the view-tree helpers force a 480×800 layout before looking up
 * rows or text.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.common.config.ServiceCodeConfig;
import com.belsario.main.entity.AgencyMattersItemInfo;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.agency_matters.detail.AgencyMattersDetailActivity;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.AgencyMattersActivity;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.AgencyMattersDialogFragment;
import com.belsario.main.ui.modules.office_affairs.agency_matters.operator_list.OperatorListActivity;
import com.belsario.main.ui.modules.office_affairs.agency_matters.process_tracking.ProcessTrackingActivity;
import com.belsario.main.ui.modules.office_affairs.agency_matters.submit.SubmitMattersActivity;
import com.belsario.main.ui.modules.office_affairs.agency_matters.withdraw.WithDrawMattersActivity;
import com.belsario.main.ui.service.DownLoadFileService;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办事宜 from the app center (codes 306, 321, 324) against the stand-in server: the teacher's
 * seeded matters for the lists, the detail and the timeline; the student's (学生会事务) for the
 * jobs that move a matter on, so that the lists the other tests count stay as seeded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgencyMattersTest {

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void listsOpenOnTheCodesTabAndPage() {
        // The lists are per user, so logging in must come before open(); each test sets its own
        // user.
        Screens.logIn(app(), "teacher");
        AgencyMattersActivity todo = open("306");
        // Code 306 is opened with currentItem 0, so the to-do tab is the pager's current page.
        assertEquals(0, pager(todo).getCurrentItem());
        RecyclerArrayAdapter<AgencyMattersItemInfo> list = list(todo, 0);
        // Waits for at least ten of the teacher's matters. The exact count of 12 is checked only
        // after the explicit load-more.
        Screens.waitFor(() -> list.getCount() >= 10);
        assertEquals("张三请假申请", list.getItem(0).getTitle());
        assertEquals("请假审批", list.getItem(0).getLx());
        Screens.shoot(todo, "agency_home");
        ((BaseListFragment) fragment(todo, 0)).onLoadMore();
        // After load-more the count reaching exactly 12 shows the second page was appended to the
        // first rather than replacing it.
        waitForCount(list, 12);

        AgencyMattersActivity done = open("321");
        // open() passes currentItem 1 for code 321, and the pager must honour it.
        assertEquals(1, pager(done).getCurrentItem());
        assertEquals(titles("王五病假申请", "毕业证明用章申请"), loadedTitles(done, 1));

        AgencyMattersActivity settled = open("324");
        // Any code other than 306 or 321 maps to tab 2, which is the settled list for 324.
        assertEquals(2, pager(settled).getCurrentItem());
        assertEquals(titles("李四事假申请"), loadedTitles(settled, 2));
    }

    @Test
    public void searchesByTypeAndTitle() {
        Screens.logIn(app(), "teacher");
        AgencyMattersActivity home = open("306");
        RecyclerArrayAdapter<AgencyMattersItemInfo> todo = list(home, 0);
        Screens.waitFor(() -> todo.getCount() >= 10);
        ((BaseListFragment) fragment(home, 0)).onLoadMore();
        waitForCount(todo, 12);
        // A search after paging shows its own page 1, not the list so far and then it.
        home.findViewById(R.id.agency_matters_type).performClick();
        pick(home, 2, "用章申请");
        // Waits for exactly four rows rather than twelve plus four, so the paged rows must have
        // been dropped before the filtered page was shown.
        Screens.waitFor(() -> todo.getCount() == 4);
        for (AgencyMattersItemInfo item : todo.getAllData()) assertEquals("用章申请", item.getLx());
        ((EditText) home.findViewById(R.id.agency_matters_search_edit)).setText("奖学金");
        home.findViewById(R.id.agency_matters_search).performClick();
        Screens.waitFor(() -> todo.getCount() == 1);
        assertEquals(titles("奖学金评定材料审核"), titlesOf(todo));

        // The search box and the type picker belong to the home screen and act on whichever tab is
        // current.
        pager(home).setCurrentItem(1);
        RecyclerArrayAdapter<AgencyMattersItemInfo> done = list(home, 1);
        assertEquals(2, loadedTitles(home, 1).size());
        ((EditText) home.findViewById(R.id.agency_matters_search_edit)).setText("毕业");
        home.findViewById(R.id.agency_matters_type).performClick();
        pick(home, 0, "全部类型");
        Screens.waitFor(() -> done.getCount() == 1);
        assertEquals(titles("毕业证明用章申请"), titlesOf(done));
    }

    @Test
    public void theListsStillSearchAfterTheScreenIsRecreated() {
        Screens.logIn(app(), "teacher");
        // recreate() destroys and rebuilds the activity as on a configuration change. screen.get()
        // then returns the new instance, whose restored fragments must still answer the search.
        ActivityController<AgencyMattersActivity> screen = Screens.app("306", null);
        screen.recreate();
        AgencyMattersActivity home = screen.get();
        RecyclerArrayAdapter<AgencyMattersItemInfo> todo = list(home, 0);
        ((EditText) home.findViewById(R.id.agency_matters_search_edit)).setText("奖学金");
        home.findViewById(R.id.agency_matters_search).performClick();
        Screens.waitFor(() -> todo.getCount() == 1);
    }

    @Test
    public void detailShowsTheTableAndDownloadsAnAttachment() {
        Screens.logIn(app(), "teacher");
        AgencyMattersDetailActivity detail = openDetail("306", 0, "张三请假申请");
        // Collects every visible, non-empty text in the window depth-first, so the table's labels
        // and values can be checked together.
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.containsAll(titles("张三请假申请", "请假事由:", "参加省数学竞赛", "当前环节:", "部门审核", "附件", "正文")));
        View attachments = footer(detail, "附件");
        // Tapping the footer's icon expands it so the attachment rows are laid out and clickable.
        attachments.findViewById(R.id.attach_iv).performClick();
        Screens.shoot(detail, "agency_detail");
        clickText(attachments, "请假条.doc");
        // Clicking the file name starts a service rather than an activity, so the wait polls the
        // application's started-service queue.
        Intent download = waitForService();
        assertEquals(DownLoadFileService.class.getName(), download.getComponent().getClassName());
        assertEquals("请假条.doc", download.getStringExtra("file_name"));
        // The URL must point at the loopback host on any port, under /files/ with a numeric name
        // and the .doc extension.
        assertTrue(download.getStringExtra("download_url").matches("http://127\\.0\\.0\\.1:\\d+/files/\\d+\\.doc"));
    }

    @Test
    public void flowTasksRunInTurn() {
        Screens.logIn(app(), "teacher");
        AgencyMattersDetailActivity detail = openDetail("306", 0, "张三请假申请");
        final View tasks = footer(detail, "任务");
        tasks.findViewById(R.id.attach_iv).performClick();
        // Both tasks are listed in this order before any runs.
        assertEquals(titles("签收", "阅知"), texts(layout(tasks).findViewById(R.id.attach_recycler)));
        clickText(tasks, "签收");
        // Each poll re-lays out the footer, so the list is read after the adapter has rebound with
        // the one task left.
        Screens.waitFor(() -> texts(layout(tasks).findViewById(R.id.attach_recycler)).equals(titles("阅知")));
        assertEquals("任务执行成功！", ShadowToast.getTextOfLatestToast());
        // The one row left runs its own task, not the first list's.
        clickText(tasks, "阅知");
        Screens.waitFor(() -> texts(layout(tasks).findViewById(R.id.attach_recycler)).isEmpty());
    }

    @Test
    public void forwardsToThePickedOperators() {
        Screens.logIn(app(), "student");
        AgencyMattersDetailActivity detail = openDetail("306", 0, "社团招新活动申请");
        SubmitMattersActivity submit = openSubmit(detail);
        // Submit checks the flow first; with none picked it refuses with a toast and starts
        // nothing.
        submit.findViewById(R.id.tv_matters_submit).performClick();
        assertEquals("请选择流向", ShadowToast.getTextOfLatestToast());
        submit.findViewById(R.id.matters_submit_lv_vlaue).performClick();
        pick(submit, 0, "团委审批");
        submit.findViewById(R.id.tv_matters_submit).performClick();
        // With a flow picked but no operator, the second check refuses.
        assertEquals("请选择操作人", ShadowToast.getTextOfLatestToast());

        submit.findViewById(R.id.matters_submit_operator_vlaue).performClick();
        Intent pickOperators = shadowOf(submit).getNextStartedActivity();
        assertEquals(OperatorListActivity.class.getName(), pickOperators.getComponent().getClassName());
        OperatorListActivity operators = Robolectric.buildActivity(OperatorListActivity.class, pickOperators).setup().get();
        operators.findViewById(R.id.common_subtitle).performClick();
        assertEquals("您未选择操作人！", ShadowToast.getTextOfLatestToast());
        ListView names = operators.findViewById(R.id.my_operator_list);
        // The ListView creates its child rows only during layout; without this, getChildAt below
        // would return null.
        layout(operators);
        // Picks the second and third names. Their order produces the "王主任,陈书记" checked after the
        // result comes back.
        names.performItemClick(names.getChildAt(1), 1, 1);
        names.performItemClick(names.getChildAt(2), 2, 2);
        Screens.shoot(operators, "agency_operators");
        operators.findViewById(R.id.common_subtitle).performClick();
        assertTrue(operators.isFinishing());
        // Robolectric does not route a finished activity's result on its own. receiveResult hands
        // the operator screen's code and intent to submit, as onActivityResult would.
        shadowOf(submit).receiveResult(pickOperators, shadowOf(operators).getResultCode(), shadowOf(operators).getResultIntent());
        assertEquals("王主任,陈书记", ((TextView) submit.findViewById(R.id.matters_submit_operator_vlaue)).getText().toString().trim());

        submit.findViewById(R.id.matters_submit_suggestion_vlaue).performClick();
        pick(submit, 0, "同意");
        assertEquals("同意", ((EditText) submit.findViewById(R.id.et_opinion)).getText().toString());
        Screens.shoot(submit, "agency_submit");
        submit.findViewById(R.id.tv_matters_submit).performClick();
        // A successful submit starts the home screen; the wait ends once that intent is queued.
        Intent back = waitForActivity(submit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AgencyMattersActivity.class.getName(), back.getComponent().getClassName());

        // The forwarded matter must leave the to-do list and appear under the done tab (code 321,
        // tab 1) with its new step shown in the detail.
        assertFalse(loadedTitles(open("306"), 0).contains("社团招新活动申请"));
        AgencyMattersDetailActivity forwarded = openDetail("321", 1, "社团招新活动申请");
        assertTrue(texts(forwarded.findViewById(R.id.recycler_agency_detail)).contains("团委审批"));
    }

    @Test
    public void asksTheSignaturePasswordWhenTheMatterWantsIt() {
        Screens.logIn(app(), "student");
        AgencyMattersDetailActivity detail = openDetail("306", 0, "学生会印章使用申请");
        SubmitMattersActivity submit = openSubmit(detail);
        submit.findViewById(R.id.matters_submit_lv_vlaue).performClick();
        pick(submit, 1, "办结");
        // A flow with no operator fills the operator field with this text instead of asking for a
        // pick.
        assertEquals("该流向无操作人", ((TextView) submit.findViewById(R.id.matters_submit_operator_vlaue)).getText().toString());
        // signWith submits and answers the password dialog. The first password is refused with a
        // toast, and the retry goes through.
        signWith(submit, "0000");
        Screens.waitFor(() -> "签名密码错误".equals(ShadowToast.getTextOfLatestToast()));
        signWith(submit, "1357");
        waitForActivity(submit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Finishing the matter moves it into the settled tab (code 324, tab 2).
        assertTrue(loadedTitles(open("324"), 2).contains("学生会印章使用申请"));
    }

    @Test
    public void aSingleCandidateIsTheOperator() {
        Screens.logIn(app(), "student");
        SubmitMattersActivity submit = openSubmit(openDetail("306", 0, "学生会换届结果报送"));
        submit.findViewById(R.id.matters_submit_lv_vlaue).performClick();
        pick(submit, 2, "团委书记审阅");
        TextView operator = submit.findViewById(R.id.matters_submit_operator_vlaue);
        assertEquals("陈书记", operator.getText().toString());
        // With one candidate the operator is filled in and the field disabled, so submit succeeds
        // without a pick.
        assertFalse(operator.isEnabled());
        submit.findViewById(R.id.tv_matters_submit).performClick();
        waitForActivity(submit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendsBackToTheEarlierStep() {
        Screens.logIn(app(), "teacher");
        AgencyMattersDetailActivity first = openDetail("306", 0, "关于期中教学检查的通知");
        first.findViewById(R.id.matters_back).performClick();
        // The teacher's matter is still at its first step, so sending it back is refused by toast
        // and no screen starts.
        Screens.waitFor(() -> "该事项处于第一环节，不能退回".equals(ShadowToast.getTextOfLatestToast()));

        Screens.logIn(app(), "student");
        AgencyMattersDetailActivity detail = openDetail("306", 0, "志愿者活动经费申请");
        detail.findViewById(R.id.matters_back).performClick();
        // For a matter past its first step, "back" opens the withdraw screen, taken from the
        // detail's queue.
        Intent intent = waitForActivity(detail);
        assertEquals(WithDrawMattersActivity.class.getName(), intent.getComponent().getClassName());
        WithDrawMattersActivity withdraw = Robolectric.buildActivity(WithDrawMattersActivity.class, intent).setup().get();
        withdraw.findViewById(R.id.withdraw_submit).performClick();
        // Submitting the withdraw form without an opinion is refused by toast.
        Screens.waitFor(() -> "请填写退回意见".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) withdraw.findViewById(R.id.withdraw_content)).setText("经费预算不清，请补充");
        Screens.shoot(withdraw, "agency_withdraw");
        withdraw.findViewById(R.id.withdraw_submit).performClick();
        assertEquals(AgencyMattersActivity.class.getName(), waitForActivity(withdraw).getComponent().getClassName());
        assertEquals("退回成功", ShadowToast.getTextOfLatestToast());
        AgencyMattersActivity home = open("321");
        // After the send-back the matter is listed under done and not under to-do.
        assertTrue(loadedTitles(home, 1).contains("志愿者活动经费申请"));
        assertFalse(loadedTitles(home, 0).contains("志愿者活动经费申请"));
    }

    @Test
    public void tracksTheFlowFromTheDetail() {
        Screens.logIn(app(), "teacher");
        AgencyMattersDetailActivity detail = openDetail("324", 2, "李四事假申请");
        // A settled matter shows no action buttons.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_agency_detail_button).getVisibility());
        detail.findViewById(R.id.common_subtitle).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProcessTrackingActivity.class.getName(), intent.getComponent().getClassName());
        ProcessTrackingActivity tracking = Robolectric.buildActivity(ProcessTrackingActivity.class, intent).setup().get();
        // The timeline loads asynchronously. The wait re-lays out the window until its list shows
        // any text, and the text is then read once.
        Screens.waitFor(() -> texts(layout(tracking).findViewById(R.id.common_recycler_view)).size() > 0);
        List<String> shown = texts(tracking.findViewById(R.id.common_recycler_view));
        // The timeline lists 办结 above 部门审核.
        assertTrue(shown.indexOf("办结") < shown.indexOf("部门审核"));
        assertTrue(shown.containsAll(titles("部门审核", "李老师", "同意", "起草", "李四", "家中有事", "2026-02-20", "09:00:00")));
        Screens.shoot(tracking, "agency_tracking");
    }

    // ---- the app's screens as a user reaches them

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app center's way: the activity of the code, with the app and the tab the code names. */
    private static AgencyMattersActivity open(String code) {
        AppCenterItemInfo info = new AppCenterItemInfo();
        info.setServiceCode(code);
        Intent intent = new Intent(app(), ServiceCodeConfig.getActivityByServiceCode(code));
        intent.putExtra("info", info);
        // Maps the code to the tab: 306 gives 0, 321 gives 1, and any other code gives 2.
        intent.putExtra("currentItem", "306".equals(code) ? 0 : "321".equals(code) ? 1 : 2);
        // The class comes from ServiceCodeConfig as the app center would choose it. The cast holds
        // only for codes that map to AgencyMattersActivity.
        AgencyMattersActivity activity = (AgencyMattersActivity) Robolectric.buildActivity(
                ServiceCodeConfig.getActivityByServiceCode(code).asSubclass(Activity.class), intent).setup().get();
        // Laying out once lets the pager create its pages before callers look up fragments.
        layout(activity);
        return activity;
    }

    private static AgencyMattersDetailActivity openDetail(String code, int tab, String title) {
        AgencyMattersActivity home = open(code);
        RecyclerArrayAdapter<AgencyMattersItemInfo> list = list(home, tab);
        // Waits until the tab's loaded data contains the title; its index there is the adapter
        // position tapped below.
        Screens.waitFor(() -> titlesOf(list).contains(title));
        EasyRecyclerView view = fragment(home, tab).getView().findViewById(R.id.common_easy_recycler_view);
        // findViewHolderForAdapterPosition returns a holder only for rows that are laid out, so
        // layout must run before the lookup.
        layout(home);
        view.getRecyclerView().findViewHolderForAdapterPosition(titlesOf(list).indexOf(title)).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        AgencyMattersDetailActivity detail = Robolectric.buildActivity(AgencyMattersDetailActivity.class, intent).setup().get();
        // The detail counts as loaded once its list shows the matter's title.
        Screens.waitFor(() -> texts(layout(detail).findViewById(R.id.recycler_agency_detail)).contains(title));
        return detail;
    }

    private static SubmitMattersActivity openSubmit(AgencyMattersDetailActivity detail) {
        // The click is repeated on every poll until the detail has queued a screen. A click made
        // before the detail is ready therefore does not end the wait.
        Screens.waitFor(() -> {
            detail.findViewById(R.id.matters_submit).performClick();
            return shadowOf(detail).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(detail).getNextStartedActivity();
        SubmitMattersActivity submit = Robolectric.buildActivity(SubmitMattersActivity.class, intent).setup().get();
        // The submit screen is ready once the operator field has text and the flow field is
        // enabled; tests pick flows only after that.
        Screens.waitFor(() -> !((TextView) submit.findViewById(R.id.matters_submit_operator_vlaue)).getText().toString().isEmpty()
                && submit.findViewById(R.id.matters_submit_lv_vlaue).isEnabled());
        return submit;
    }

    /** Submits, and answers the signature password dialog that asks before. */
    private static void signWith(SubmitMattersActivity submit, String password) {
        submit.findViewById(R.id.tv_matters_submit).performClick();
        // The password dialog is taken as the most recently shown dialog, so no other dialog may
        // appear between the submit click and this lookup.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        firstEditText(dialog).setText(password);
        clickText(dialog, "确定");
    }

    private static ViewPager pager(AgencyMattersActivity activity) {
        return activity.findViewById(R.id.agency_matters_pager);
    }

    /**
     * Simple class names of the pager's pages, indexed by tab; fragment() matches against them.
     */
    private static final String[] PAGES = {"AgencyMattersFragment", "HasBeenDoneMattersFragment", "SettlementMattersFragment"};

    /** The tab's page once the pager has made it. */
    private static Fragment fragment(FragmentActivity activity, int tab) {
        // A one-element array holds the match, since the lambda cannot assign a local variable.
        Fragment[] page = new Fragment[1];
        Screens.waitFor(() -> {
            layout(activity);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A page counts only once it has a view. If several fragments match, the last one
                // in the manager's list wins.
                if (f.getClass().getSimpleName().equals(PAGES[tab]) && f.getView() != null) page[0] = f;
            }
            return page[0] != null;
        });
        return page[0];
    }

    @SuppressWarnings("unchecked")
    private static RecyclerArrayAdapter<AgencyMattersItemInfo> list(AgencyMattersActivity activity, int tab) {
        EasyRecyclerView view = fragment(activity, tab).getView().findViewById(R.id.common_easy_recycler_view);
        return (RecyclerArrayAdapter<AgencyMattersItemInfo>) view.getRecyclerView().getAdapter();
    }

    private static void waitForCount(RecyclerArrayAdapter<?> list, int count) {
        try {
            Screens.waitFor(() -> list.getCount() == count);
        } catch (AssertionError e) {
            // Replaces the bare timeout with the row count reached and the latest toast, which
            // shows why paging stopped short.
            throw new AssertionError("rows " + list.getCount() + ", last message " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The titles of the tab's list once its first answer is in (a list, or the empty view). */
    private static List<String> loadedTitles(AgencyMattersActivity activity, int tab) {
        EasyRecyclerView view = fragment(activity, tab).getView().findViewById(R.id.common_easy_recycler_view);
        String empty = app().getString(R.string.list_empty);
        // The first answer is either a visible list or the empty view's text. An empty answer
        // yields an empty title list.
        Screens.waitFor(() -> view.getRecyclerView().getVisibility() == View.VISIBLE || texts(view).contains(empty));
        return titlesOf(list(activity, tab));
    }

    private static List<String> titlesOf(RecyclerArrayAdapter<AgencyMattersItemInfo> list) {
        List<String> titles = new ArrayList<>();
        for (AgencyMattersItemInfo item : list.getAllData()) titles.add(item.getTitle());
        return titles;
    }

    private static List<String> titles(String... titles) {
        // Arrays.asList gives a fixed-size list. List.equals compares it element by element with
        // the ArrayLists built by titlesOf and texts.
        return java.util.Arrays.asList(titles);
    }

    /** Picks the text at position in the picker the screen shows. */
    private static void pick(FragmentActivity activity, int position, String expected) {
        // Idling the main looper lets the clicked field's dialog fragment be added and shown
        // before it is searched for.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog dialog = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Takes the dialog of the last AgencyMattersDialogFragment the manager holds.
            if (f instanceof AgencyMattersDialogFragment) dialog = (AlertDialog) ((AgencyMattersDialogFragment) f).getDialog();
        }
        ListView items = dialog.getListView();
        // Checks the label at the position first, so a shifted list fails with the expected text
        // rather than picking the wrong item.
        assertEquals(expected, items.getAdapter().getItem(position).toString());
        // getView builds a row for the position only to pass to the click; the listener receives
        // the same position and id.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        // Idling again runs the work the item click posted, so the field shows the pick when the
        // method returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Intent waitForActivity(Activity from) {
        Screens.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // peekNextStartedActivity leaves the intent queued during polling; getNextStartedActivity
        // then removes and returns it.
        return shadowOf(from).getNextStartedActivity();
    }

    private static Intent waitForService() {
        Screens.waitFor(() -> shadowOf(app()).peekNextStartedService() != null);
        return shadowOf(app()).getNextStartedService();
    }

    /** The footer of the detail list headed by label. */
    private static View footer(AgencyMattersDetailActivity detail, String label) {
        ViewGroup list = layout(detail).findViewById(R.id.recycler_agency_detail);
        // Only laid-out children are checked, so a footer outside the 800-pixel window or not yet
        // bound is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView head = list.getChildAt(i).findViewById(R.id.attach_tv);
            if (head != null && label.equals(head.getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no footer " + label);
    }

    private static <V extends View> V layout(V view) {
        View root = view.getRootView();
        // Exact specs force the whole window to 480×800 on every call, so lists bind rows that fit
        // that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return view;
    }

    private static View layout(Activity activity) {
        return layout(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Invisible or gone views are skipped along with their subtrees. Text is trimmed and empty
        // strings dropped, so "a " and "a" both match.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) texts.add(text);
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void clickText(View root, String text) {
        View view = withText(layout(root), text);
        assertNotNull("no " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static View withText(View view, String text) {
        // Matches the untrimmed text exactly, unlike texts(). It returns the first match
        // depth-first, or null if none matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        // Returns the first EditText depth-first, or null if the tree has none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
