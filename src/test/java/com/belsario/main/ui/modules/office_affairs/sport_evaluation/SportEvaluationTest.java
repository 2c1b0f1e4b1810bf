/*
 * Walks through the fitness module for both kinds of user. The entry screen opened from the app
 * center finishes and starts the student screen or the teacher screen, depending on the user. A
 * student sees a radar header above six scores and can switch the test type in a sheet. A teacher
 * picks a class, then a sport, then a test type in a sheet, and reaches either a ranking or the
 * grade entry list. Entered grades are submitted and read back through a ranking built directly
 * from intent extras, and a graded class shows as evaluated in the class list.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.QueryScoreListBean;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.SportEvaluationListBean;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.student.StudentQueryActivity;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.student.StudentQueryAdapter;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.SportEvaluationListActivity;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_option.EvaluationOptionActivity;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_score.EvaluationScoreActivity;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.query_socre.QueryScoreActivity;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.student_info.StudentInfoActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 体质测评 from the app center (code 315): a student's own scores; a teacher's classes, a class's
 * ranking in one sport, entering its grades and a student's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class SportEvaluationTest {

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void aStudentSeesHisScoresOnTheRadarWithHisRankings() {
        // The cast holds because, for the student user, the entry screen leads to the query
        // screen.
        StudentQueryActivity query = (StudentQueryActivity) open("student");
        EasyRecyclerView view = query.findViewById(R.id.recyclerView);
        RecyclerArrayAdapter<?> list = (RecyclerArrayAdapter<?>) view.getRecyclerView().getAdapter();
        // The list has six sport rows plus one header, so adapter position 0 is the radar and
        // positions 1 to 6 are the sports.
        Screens.waitFor(() -> list.getCount() == 6);
        assertEquals(1, list.getHeaderCount());
        Screens.shoot(query, "sport_student_query");
        // the national test: six sports, in the standards' order; he beats 14 of his 19 classmates
        View first = Screens.row(view.getRecyclerView(), 1);
        assertEquals("肺活量", text(first, R.id.tv_sport_type));
        assertEquals("4017", text(first, R.id.tv_sport_num));
        assertEquals("ml", text(first, R.id.tv_unit));
        // This matches beating 14 of 19 classmates: 14 / 19 × 100 ≈ 73.7, shown as 74.
        assertEquals("74", text(first, R.id.tv_class_order));
        View pullUp = Screens.row(view.getRecyclerView(), 6);
        assertEquals("引体向上", text(pullUp, R.id.tv_sport_type));
        assertEquals("100", text(pullUp, R.id.tv_class_order));
    }

    @Test
    public void aStudentPicksTheNormalTestWhoseGradesReplaceTheNationalOnes() {
        StudentQueryActivity query = (StudentQueryActivity) open("student");
        // Opening the query screen also shows the test-type sheet, so it is captured before the
        // list loads.
        Dialog sheet = ShadowDialog.getLatestDialog();
        EasyRecyclerView view = query.findViewById(R.id.recyclerView);
        StudentQueryAdapter list = (StudentQueryAdapter) view.getRecyclerView().getAdapter();
        Screens.waitFor(() -> list.getCount() == 6);
        // The header's radar view is kept so its identity can be compared after the switch.
        View nationalRadar = Screens.row(view.getRecyclerView(), 0).findViewById(R.id.radarView);
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tv_normal_show).performClick();
        // Picking the normal test reloads the list; the new first value shows that the normal
        // grades have arrived.
        Screens.waitFor(() -> "4121".equals(list.getItem(0).getValue()));
        // The switch replaces the six rows and the header rather than appending new ones.
        assertEquals(6, list.getCount());
        assertEquals(1, list.getHeaderCount());
        // a radar of its own, not the national one with the normal values drawn over it
        assertNotSame(nationalRadar, Screens.row(view.getRecyclerView(), 0).findViewById(R.id.radarView));
    }

    @Test
    public void aTeacherQueriesAClassRankingInOneSport() {
        SportEvaluationListActivity classes = (SportEvaluationListActivity) open("teacher");
        RecyclerArrayAdapter<SportEvaluationListBean> list = list(classes);
        Screens.waitFor(() -> list.getCount() == 2);
        Screens.shoot(classes, "sport_class_list");
        assertEquals("2024级计算机1班", list.getItem(0).getName());
        // The student count is held as a string.
        assertEquals("20", list.getItem(0).getStudentAmt());

        EvaluationOptionActivity option = (EvaluationOptionActivity) tapRow(classes, 0);
        Screens.shoot(option, "sport_evaluation_option");
        // Each sport button opens the test-type sheet; choosing an entry closes the sheet and
        // starts the next screen.
        option.findViewById(R.id.btn_query_standing_broad_jump).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tv_country_show).performClick();
        assertFalse(sheet.isShowing());

        QueryScoreActivity ranking = Screens.next(option);
        RecyclerArrayAdapter<QueryScoreListBean> scores = list(ranking);
        Screens.waitFor(() -> scores.getCount() == 10);
        Screens.shoot(ranking, "sport_query_score");
        // the longest jumps first, a tie in school-number order
        List<String> firstThree = new ArrayList<>();
        for (int i = 0; i < 3; i++) firstThree.add(scores.getItem(i).getName());
        assertEquals(java.util.Arrays.asList("徐强", "刘洋", "张三"), firstThree);
        RecyclerView rows = ((EasyRecyclerView) ranking.findViewById(R.id.common_easy_recycler_view)).getRecyclerView();
        assertEquals("258", text(Screens.row(rows, 0), R.id.tv_sport_score));
        assertEquals("cm", text(Screens.row(rows, 0), R.id.tv_sport_unit));
        // The honor icon is visible on the third row and only INVISIBLE, not GONE, on the fourth.
        assertEquals(View.VISIBLE, Screens.row(rows, 2).findViewById(R.id.iv_honor).getVisibility());
        assertEquals(View.INVISIBLE, Screens.row(rows, 3).findViewById(R.id.iv_honor).getVisibility());
    }

    @Test
    public void aTeacherEntersEachStudentsGradeHoweverFarTheListScrolls() {
        // Class c01 is the first class row, and the sheet's normal entry sets the test type.
        EvaluationScoreActivity grades = evaluate("c01", R.id.btn_evaluation_sit_up, R.id.tv_normal_show);
        RecyclerView rows = grades.findViewById(R.id.rv_student_list);
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 20);
        assertEquals("一分钟仰卧起坐测评", grades.getSupportActionBar().getTitle().toString());
        // Row 19 is the last of twenty, so typing there scrolls far from the top; each call to
        // type scrolls back to row 0 and idles the looper, so rows rebind.
        type(rows, 2, "48");
        type(rows, 19, "37");
        // back at the top, the third row still shows its own grade, the others none
        assertEquals("48", ((EditText) Screens.row(rows, 2).findViewById(R.id.et_grade)).getText().toString());
        // Rows reused after scrolling must show only their own student's grade, which is why row 1
        // stays empty.
        assertEquals("", ((EditText) Screens.row(rows, 1).findViewById(R.id.et_grade)).getText().toString());
        Screens.shoot(grades, "sport_evaluation_score");
        // The title-bar subtitle submits the grades, and success finishes the screen.
        grades.findViewById(R.id.common_subtitle).performClick();
        Screens.waitFor(grades::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The ranking is built directly from extras naming the class, the test type and the sport,
        // instead of going through the option screen.
        QueryScoreActivity ranking = (QueryScoreActivity) Robolectric.buildActivity(QueryScoreActivity.class,
                new Intent().putExtra("classId", "c01").putExtra("testType", "0").putExtra("sportType", "7"))
                .setup().get();
        RecyclerArrayAdapter<QueryScoreListBean> scores = list(ranking);
        Screens.waitFor(() -> scores.getCount() == 10);
        // 李娜's new grade replaced her earlier one; 陈静 keeps hers; nobody else has one
        List<String> ranked = new ArrayList<>();
        for (int i = 0; i < 4; i++) ranked.add(scores.getItem(i).getName() + " " + scores.getItem(i).getSitUp());
        // Each entry joins a name and a sit-up value with a space, so a student without a grade
        // ends in a bare space.
        assertEquals(java.util.Arrays.asList("李娜 48", "罗琳 37", "陈静 34", "张三 "), ranked);
        RecyclerView rows2 = ((EasyRecyclerView) ranking.findViewById(R.id.common_easy_recycler_view)).getRecyclerView();
        assertEquals("个", text(Screens.row(rows2, 2), R.id.tv_sport_unit));
        // An ungraded row shows no-data text and no unit.
        assertEquals("无数据", text(Screens.row(rows2, 3), R.id.tv_sport_score));
        assertEquals("", text(Screens.row(rows2, 3), R.id.tv_sport_unit));
    }

    @Test
    public void gradesAreCheckedBeforeTheyGoAndAClassOnceGradedIsEvaluated() {
        // Opens the second class, lung capacity, national test.
        EvaluationScoreActivity grades = evaluate("c02", R.id.btn_evaluation_lung_capacity, R.id.tv_country_show);
        RecyclerView rows = grades.findViewById(R.id.rv_student_list);
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 6);
        View submit = grades.findViewById(R.id.common_subtitle);
        // nothing typed: the server asks for grades
        submit.performClick();
        // Submitting with nothing typed is refused by the server, so the toast has to be awaited.
        Screens.waitFor(() -> "请输入成绩".equals(ShadowToast.getTextOfLatestToast()));
        // lung capacity is counted in whole millilitres
        type(rows, 1, "3650.5");
        // Clearing the toasts ensures the next assertion cannot match one shown earlier.
        ShadowToast.reset();
        submit.performClick();
        // The decimal check happens before any request is sent: the toast is there without
        // waiting, and the screen stays open.
        assertEquals("该项成绩需要输入整数", ShadowToast.getTextOfLatestToast());
        assertFalse(grades.isFinishing());
        type(rows, 1, "3650");
        submit.performClick();
        // A whole number is accepted, and the screen finishes.
        Screens.waitFor(grades::isFinishing);

        SportEvaluationListActivity classes = (SportEvaluationListActivity) open("teacher");
        RecyclerArrayAdapter<SportEvaluationListBean> list = list(classes);
        Screens.waitFor(() -> list.getCount() == 2);
        // Row 1 is class c02, now marked as evaluated.
        assertEquals("已测评", list.getItem(1).getStatus());
    }

    @Test
    public void aTeacherOpensAStudentsProfileFromTheGradeList() {
        EvaluationScoreActivity grades = evaluate("c02", R.id.btn_evaluation_fifty_meters, R.id.tv_country_show);
        RecyclerView rows = grades.findViewById(R.id.rv_student_list);
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 6);
        // The row's info area, not its grade box, opens the student profile.
        Screens.row(rows, 1).findViewById(R.id.rl_go_student_info).performClick();
        StudentInfoActivity profile = Screens.next(grades);
        TextView number = profile.findViewById(R.id.tv_school_roll);
        // The profile loads asynchronously; the school number appears once it has loaded.
        Screens.waitFor(() -> number.getText().length() > 0);
        Screens.shoot(profile, "sport_student_info");
        assertEquals("20240202", number.getText().toString());
        // These fields are read from the decor view because the shared text helper takes a view,
        // not an activity.
        assertEquals("女", text(profile.getWindow().getDecorView(), R.id.tv_gender));
        assertEquals("2024级计算机2班", text(profile.getWindow().getDecorView(), R.id.tv_class_name));
        assertTrue(text(profile.getWindow().getDecorView(), R.id.tv_height).endsWith("cm"));
    }

    /** Logs the user in and opens 体质测评 as the app center does; answers the side it leads to. */
    private static Activity open(String user) {
        Activity entry = Screens.open("315", user);
        // The entry screen only routes the user: it must finish after starting the student or
        // teacher screen.
        assertTrue(entry.isFinishing());
        return Screens.next(entry);
    }

    /** The teacher picks the class, the sport to evaluate and the test type. */
    private static EvaluationScoreActivity evaluate(String classId, int sport, int testType) {
        SportEvaluationListActivity classes = (SportEvaluationListActivity) open("teacher");
        RecyclerArrayAdapter<SportEvaluationListBean> list = list(classes);
        Screens.waitFor(() -> list.getCount() == 2);
        // Any class id other than c01 picks the second row.
        EvaluationOptionActivity option = (EvaluationOptionActivity) tapRow(classes, "c01".equals(classId) ? 0 : 1);
        option.findViewById(sport).performClick();
        // The latest dialog is the test-type sheet that the sport button opened.
        ShadowDialog.getLatestDialog().findViewById(testType).performClick();
        return Screens.next(option);
    }

    private static Activity tapRow(Activity activity, int position) {
        RecyclerView rows = ((EasyRecyclerView) activity.findViewById(R.id.common_easy_recycler_view)).getRecyclerView();
        Screens.row(rows, position).performClick();
        return Screens.next(activity);
    }

    private static void type(RecyclerView rows, int position, String grade) {
        EditText input = Screens.row(rows, position).findViewById(R.id.et_grade);
        input.setText(grade);
        // Scrolling back to the top and idling the main looper lets recycled rows rebind, so later
        // reads see what each position shows after scrolling.
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <E> RecyclerArrayAdapter<E> list(Activity activity) {
        EasyRecyclerView view = activity.findViewById(R.id.common_easy_recycler_view);
        return (RecyclerArrayAdapter<E>) view.getRecyclerView().getAdapter();
    }

}
