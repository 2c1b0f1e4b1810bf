/*
 * Checks how email recipients are chosen. The email screen (code 302) opens a compose screen,
 * which opens a picker holding a directory tree of departments, sub-departments and people. The
 * test expands nodes and checks people, and confirming returns InnerContractsInfo objects under
 * "list", which the compose screen joins into its receiver field. A name search instead goes
 * through SearchContactsActivity and hands its choice back to the picker. A further test parcels a
 * department to check that its child keeps the link to its parent.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.InnerContractsInfo;
import com.belsario.main.ui.modules.personal_affairs.email.choosecompanypersonnel.ChooseCompanyPersonnelActivity;
import com.belsario.main.ui.modules.personal_affairs.email.choosecompanypersonnel.TreeListView;
import com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply.EmailSendOrReplyActivity;
import com.belsario.main.ui.modules.personal_affairs.email.searchcontact.SearchContactsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Choosing recipients: the three levels of the directory, and a search by name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseCompanyPersonnelTest {

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Before
    public void logIn() {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
    }

    /**
     * Builds each adapter row with getView and no recycled view. The list therefore reflects the
     * current expanded state without needing a layout.
     */
    private static List<String> rows(TreeListView tree) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < tree.getAdapter().getCount(); i++) {
            View row = tree.getAdapter().getView(i, null, tree);
            rows.add(((TextView) row.findViewById(R.id.tree_node_title)).getText().toString());
        }
        return rows;
    }

    /**
     * Each recipient becomes its id and name, such as "2-t003 陈静".
     */
    private static List<String> names(Intent result) {
        List<String> names = new ArrayList<>();
        for (InnerContractsInfo info : result.getExtras().<InnerContractsInfo>getParcelableArrayList("list")) {
            names.add(info.getId() + " " + info.getName());
        }
        return names;
    }

    @Test
    public void choosesPeopleFromTheThreeLevelsOfTheDirectory() {
        EmailActivity home = Screens.open("302", "student");
        home.findViewById(R.id.ll_write_email).performClick();
        Activity compose = Robolectric.buildActivity(EmailSendOrReplyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        compose.findViewById(R.id.email_send_add_receiver).performClick();
        Intent open = shadowOf(compose).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(ChooseCompanyPersonnelActivity.class, open).setup().get();
        final TreeListView tree = (TreeListView) ((ViewGroup) picker.findViewById(R.id.main_relative_layout)).getChildAt(0);
        // Waits until all three levels have loaded: four departments, three children under the
        // second, and two under that child's first.
        Screens.waitFor(() -> tree.mNodeList.size() == 4 && tree.mNodeList.get(1).getChildrens().size() == 3
                && tree.mNodeList.get(1).getChildrens().get(0).getChildrens().size() == 2);
        assertEquals("[校长办公室(1), 教务处(4), 信息中心(2), 学生工作处(1)]", rows(tree).toString());
        // Position 1 expands 教务处. Its children then take positions 2 to 4, so position 2 is 教学科,
        // which expands to show its two people.
        tree.performItemClick(null, 1, 1);
        tree.performItemClick(null, 2, 2);
        assertEquals("[校长办公室(1), 教务处(4), 教学科(2), 陈静, 张三, 考务科(1), 李老师, 信息中心(2), 学生工作处(1)]",
                rows(tree).toString());
        // In the expanded list, positions 3 and 6 are 陈静 and 李老师. Clicking a person marks them as
        // chosen, in the order the result shows.
        tree.performItemClick(null, 3, 3);
        tree.performItemClick(null, 6, 6);
        Screens.shoot(picker, "email_choose_personnel");

        picker.findViewById(R.id.common_subtitle).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("[2-t003 陈静, 2-t001 李老师]", names(shadowOf(picker).getResultIntent()).toString());
        // The picker's result is fed back into the compose screen as its activity result for the
        // request it started.
        shadowOf(compose).receiveResult(open, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Chosen names are joined with a full-width semicolon.
        assertEquals("陈静；李老师", ((TextView) compose.findViewById(R.id.email_send_receiver)).getText().toString());
    }

    @Test
    public void searchesPeopleByNameAndHandsTheChosenBack() {
        final ChooseCompanyPersonnelActivity picker = Robolectric.buildActivity(ChooseCompanyPersonnelActivity.class).setup().get();
        // An empty query gives a toast and starts no search.
        picker.onQueryTextSubmit("");
        assertEquals("请输入搜索内容！", ShadowToast.getTextOfLatestToast());
        picker.onQueryTextSubmit("李");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it on the next line.
        Screens.waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
        Intent open = shadowOf(picker).getNextStartedActivity();
        Activity search = Robolectric.buildActivity(SearchContactsActivity.class, open).setup().get();
        ListView list = search.findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        Screens.shoot(search, "email_search_contacts");
        search.findViewById(R.id.common_subtitle).performClick();
        // The search screen's result carries "type" 1, which the picker receives on the next line.
        assertEquals(1, shadowOf(search).getResultIntent().getIntExtra("type", 0));

        // Receiving the search result makes the picker set its own result, with the chosen person
        // in "list".
        shadowOf(picker).receiveResult(open, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("[2-t001 李老师]", names(shadowOf(picker).getResultIntent()).toString());

        final ChooseCompanyPersonnelActivity again = Robolectric.buildActivity(ChooseCompanyPersonnelActivity.class).setup().get();
        again.onQueryTextSubmit("无此人");
        Screens.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        Activity none = Robolectric.buildActivity(SearchContactsActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        // A name that matches no one shows the no-data image.
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_data_iv).getVisibility());
    }

    @Test
    public void aDepartmentParcelsWithTheLinksBetweenItAndItsChildren() {
        InnerContractsInfo school = new InnerContractsInfo();
        InnerContractsInfo office = new InnerContractsInfo();
        office.setName("教务处");
        school.setChildList(new ArrayList<>(Collections.singletonList(office)));
        office.setParentNode(school);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(school, 0);
        // Rewinding to position 0 is needed before reading back what was just written.
        parcel.setDataPosition(0);
        InnerContractsInfo read = parcel.readParcelable(InnerContractsInfo.class.getClassLoader());
        parcel.recycle();
        assertEquals("教务处", read.getChildList().get(0).getName());
        // The child's parent must be the very same object that was read, not a copy, so the link
        // between parent and child survives parcelling.
        assertSame(read, read.getChildList().get(0).getParentNode());
    }
}
