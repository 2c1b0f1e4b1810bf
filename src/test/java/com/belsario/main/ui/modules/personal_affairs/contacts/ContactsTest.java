/*
 * Checks the office directory that the app center opens with code 303. The directory shows the
 * user's department and its people, then an organisation tree walked level by level. It also
 * covers a name search and a person's detail page. The helpers read on-screen text after forcing a
 * layout. rows lists a RecyclerView's row texts, topList finds the list in the most recently added
 * fragment, and crumbs joins the breadcrumb labels. The test with the extra contact inserts it
 * into the server store and removes it again in a finally block.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import campus.server.Store;
import com.google.gson.JsonObject;
import com.belsario.main.ui.modules.personal_affairs.contacts.contact_search.ContactSearchActivity;
import com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.ContactsDetailActivity;
import com.belsario.main.ui.modules.personal_affairs.contacts.office_contacts.OfficeContactsActivity;
import com.belsario.main.ui.modules.personal_affairs.contacts.organization.OrganizationContactsActivity;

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
import java.util.List;

/** The office directory as the app center opens it (service code 303). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactsTest {

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Before
    public void logIn() {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
    }

    /** The texts of a list's rows, after a layout. */
    static List<String> rows(RecyclerView list, int textId) {
        // A RecyclerView only creates child views for rows that fit after measure and layout.
        // Forcing a 480 by 3000 pixel size makes every row that fits in that height countable.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a textId view fall back to the person-name view. Callers pass 0 where
            // they expect only person rows. A row with neither view would throw.
            TextView text = list.getChildAt(i).findViewById(textId);
            TextView name = list.getChildAt(i).findViewById(R.id.item_contacts_child_text);
            rows.add(text != null ? text.getText().toString() : name.getText().toString());
        }
        return rows;
    }

    /**
     * The last fragment in the manager's list is the deepest tree level currently open, and its
     * common_recycler_view holds that level's rows.
     */
    private static RecyclerView topList(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView().findViewById(R.id.common_recycler_view);
    }

    /**
     * Each breadcrumb label is followed by '>', so the root alone gives "学校>" and one level down
     * gives "学校>教务处>".
     */
    private static String crumbs(Activity activity) {
        LinearLayout crumbs = activity.findViewById(R.id.office_contact_subtitle);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < crumbs.getChildCount(); i++) text.append(((TextView) crumbs.getChildAt(i)).getText()).append('>');
        return text.toString();
    }

    @Test
    public void showsMyDepartmentAndWalksTheOrganisationTree() {
        final OfficeContactsActivity office = Screens.open("303", "student");
        // The department list is filled later, so the test waits for its two people before
        // asserting.
        Screens.waitFor(() -> rows(office.findViewById(R.id.office_contacts_recycler), R.id.tv_organization_name).size() == 2);
        assertEquals("我的部门：教学科", ((TextView) office.findViewById(R.id.office_contacts_my_dep)).getText().toString());
        // The 0 textId makes rows read the person-name view.
        assertEquals("[陈静, 张三]", rows(office.findViewById(R.id.office_contacts_recycler), 0).toString());
        Screens.shoot(office, "contacts_office");

        office.findViewById(R.id.office_contacts_organization).performClick();
        // The organisation screen is built from the intent that the office screen started.
        final OrganizationContactsActivity tree = Robolectric.buildActivity(OrganizationContactsActivity.class,
                shadowOf(office).getNextStartedActivity()).setup().get();
        assertEquals("[校长办公室(1), 教务处(4), 信息中心(2), 学生工作处(1)]", rows(topList(tree), R.id.tv_organization_name).toString());
        // Row 1 is 教务处(4). Tapping it pushes a second fragment with two sub-departments and one
        // person, so the wait checks both the fragment count and three rows.
        topList(tree).getChildAt(1).performClick();
        Screens.waitFor(() -> tree.getSupportFragmentManager().getFragments().size() == 2
                && rows(topList(tree), R.id.tv_organization_name).size() == 3);
        assertEquals("[教学科(2), 考务科(1), 李老师]", rows(topList(tree), R.id.tv_organization_name).toString());
        assertEquals("学校>教务处>", crumbs(tree));
        Screens.shoot(tree, "contacts_organization");

        // Row 2 of that level is the person 李老师. Tapping a person starts the detail screen with
        // the user id in the "yhid" extra.
        topList(tree).getChildAt(2).performClick();
        Intent detail = shadowOf(tree).getNextStartedActivity();
        assertEquals(ContactsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("t001", detail.getStringExtra("yhid"));

        ((LinearLayout) tree.findViewById(R.id.office_contact_subtitle)).getChildAt(0).performClick();
        // Tapping the first breadcrumb returns to the root level, which leaves a single fragment.
        Screens.waitFor(() -> tree.getSupportFragmentManager().getFragments().size() == 1);
        assertEquals("学校>", crumbs(tree));
    }

    @Test
    public void aOneCharacterNameShowsInTheOrganisationTree() {
        // Adds a contact with a one-character name to department "10". The test expects it among
        // the rows after opening the first top-level department.
        JsonObject ming = new JsonObject();
        ming.addProperty("yhm", "t009");
        ming.addProperty("xm", "明");
        ming.addProperty("depId", "10");
        Screens.server().store().insert("contacts", ming);
        try {
            final OfficeContactsActivity office = Screens.open("303", "student");
            office.findViewById(R.id.office_contacts_organization).performClick();
            final OrganizationContactsActivity tree = Robolectric.buildActivity(OrganizationContactsActivity.class,
                    shadowOf(office).getNextStartedActivity()).setup().get();
            topList(tree).getChildAt(0).performClick();
            Screens.waitFor(() -> rows(topList(tree), R.id.tv_organization_name).contains("明"));
        } finally {
            // Deleting by "yhm" inside finally restores the store even when the wait fails, so
            // other tests see the original data.
            Screens.server().store().delete("contacts", c -> "t009".equals(Store.str(c, "yhm")));
        }
    }

    @Test
    public void searchesPeopleByName() {
        final Activity search = Robolectric.buildActivity(ContactSearchActivity.class).setup().get();
        search.findViewById(R.id.fragment_search_tv).performClick();
        // An empty query produces a prompt toast instead of a search.
        assertEquals("请输入您想搜索的姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) search.findViewById(R.id.fragment_search_et)).setText("教务");
        search.findViewById(R.id.fragment_search_tv).performClick();
        // "教务" matches no person's name, so the list stays empty.
        Screens.waitFor(() -> ShadowToast.shownToastCount() > 0 && rows(search.findViewById(R.id.common_recycler_view), 0).isEmpty());
        ((TextView) search.findViewById(R.id.fragment_search_et)).setText("李");
        search.findViewById(R.id.fragment_search_tv).performClick();
        Screens.waitFor(() -> rows(search.findViewById(R.id.common_recycler_view), 0).size() == 1);
        assertEquals("[李老师]", rows(search.findViewById(R.id.common_recycler_view), 0).toString());
        Screens.shoot(search, "contacts_search");
        ((RecyclerView) search.findViewById(R.id.common_recycler_view)).getChildAt(0).performClick();
        assertEquals("t001", shadowOf(search).getNextStartedActivity().getStringExtra("yhid"));
    }

    @Test
    public void showsAPersonsPhonesAndMailAndWhoCallsFromANumber() {
        // The detail screen is built directly, with the name and "yhid" extras that the list
        // screens pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsDetailActivity.class)
                .putExtra("name", "李老师").putExtra("yhid", "t001");
        final Activity detail = Robolectric.buildActivity(ContactsDetailActivity.class, intent).setup().get();
        final LinearLayout rows = detail.findViewById(R.id.contacts_detail_rows);
        // The detail rows are added later, so the test waits until at least one row exists.
        Screens.waitFor(() -> rows.getChildCount() > 0);
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            keys.add(((TextView) rows.getChildAt(i).findViewById(R.id.item_contacts_detail_key)).getText().toString());
        }
        assertEquals("[姓名, 部门, 手机号, 虚拟网, 办公电话, 部门短号, 家庭电话, 邮件]", keys.toString());
        // Index 7 is the 邮件 row, whose call button is hidden, unlike the phone rows.
        assertEquals(View.GONE, rows.getChildAt(7).findViewById(R.id.item_contacts_detail_call).getVisibility());
        Screens.shoot(detail, "contacts_detail");

        // Index 2 is the mobile number. Clicking it starts ACTION_DIAL with a tel: URI rather than
        // placing the call.
        rows.getChildAt(2).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
        // A long press on the office phone (index 4) looks up who that number belongs to and
        // toasts the name and department.
        rows.getChildAt(4).performLongClick();
        Screens.waitFor(() -> "来电显示：李老师（教务处）".equals(ShadowToast.getTextOfLatestToast()));

        // An unknown "yhid" leads to a "contact does not exist" toast instead of rows.
        Intent missing = new Intent(RuntimeEnvironment.getApplication(), ContactsDetailActivity.class)
                .putExtra("name", "某人").putExtra("yhid", "x999");
        Robolectric.buildActivity(ContactsDetailActivity.class, missing).setup();
        Screens.waitFor(() -> "该联系人不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
