/*
 * Robolectric tests of the campus dining screens that app code 323 opens. They cover the nearby
 * list and the name search with their paging, a menu, and order submission through the address
 * chooser and manager. They also cover the order detail and the my-orders page. Robolectric only
 * records started activities, so most steps click and then build the next screen from the recorded
 * intent with start or next. Screens that must reload after a child closes are driven through
 * pause and resume. The chosen address is kept in shared preferences under address/id, which the
 * tests set, clear and read to steer and check the address an order goes to.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery;

import static com.belsario.main.Screens.next;
import static com.belsario.main.Screens.open;
import static com.belsario.main.Screens.shoot;
import static com.belsario.main.Screens.waitFor;
import static com.belsario.main.ui.modules.personal_affairs.PersonalApps.items;
import static com.belsario.main.ui.modules.personal_affairs.PersonalApps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.common.utils.SharedPreferenceUtils;
import com.belsario.main.entity.EateryInfo;
import com.belsario.main.entity.OrderDetailInfo;
import com.belsario.main.entity.UserAddressInfo;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.AddressManagerActivity;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addaddress.AddAddressActivity;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addresschange.AddressChangeActvity;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.OrderFormFragment;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import campus.server.Store;

/**
 * 校园餐饮 from the app center (code 323): the eateries near the user and by name, a menu, an
 * order to a new delivery address that then shows in my orders, and the addresses.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolEateryTest {

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void eateriesNearestFirstPageByPageAndByName() {
        Activity eatery = open("323", "student");
        View nearby = nearby(eatery);
        shoot(eatery, "school_eatery");
        List<EateryInfo> rows = items(nearby);
        assertEquals("第一食堂", rows.get(0).getCanteenName());
        assertEquals("餐盒费 ￥1.00 · 满30减5 · 91m", rows.get(0).getPaserString());
        assertEquals("第二食堂", rows.get(1).getCanteenName());
        scrollToEnd(nearby);
        // the two beyond the first page; the eatery of the other campus, 19 km off, is not near
        waitFor(() -> items(nearby).size() == 12);
        assertEquals("东区食堂", ((EateryInfo) items(nearby).get(11)).getCanteenName());

        // The search for 食堂 finds three eateries, 东区食堂 last, as it is last in the nearby list too.
        View found = search(eatery, "食堂");
        waitFor(() -> items(found).size() == 3);
        shoot((Activity) found.getContext(), "school_eatery_search");
        assertEquals("东区食堂", ((EateryInfo) items(found).get(2)).getCanteenName());
    }

    @Test
    public void theEateriesStillLoadAndSearchAfterTheScreenIsRecreated() {
        // Screens.app builds the screen directly; recreate destroys and rebuilds it as on a
        // configuration change, so screen.get() is read only afterwards and the new instance must
        // still load and search.
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        ActivityController<Activity> screen = Screens.app("323", null);
        screen.recreate();
        nearby(screen.get());
        View found = search(screen.get(), "食堂");
        waitFor(() -> items(found).size() == 3);
    }

    @Test
    public void aSearchLoadsItsNextPage() {
        // Eleven copies of eatery 0, named 小馆1 to 小馆11, each 0.001 degree of latitude (about 111
        // m) farther north; a search for 小馆 then finds 11, one more than a page of 10.
        Store store = Screens.server().store();
        for (int i = 1; i <= 11; i++) {
            JsonObject row = store.table("eateries").get(0).deepCopy();
            // Without this each copy would carry eatery 0's id.
            row.remove("id");
            row.addProperty("canteenName", "小馆" + i);
            row.addProperty("latitude", 30.2741 + i * 0.001);
            store.insert("eateries", row);
        }
        // The finally removes the copies even when an assertion fails, so tests that count
        // eateries see the store without them.
        try {
            Activity eatery = open("323", "student");
            nearby(eatery);
            View found = search(eatery, "小馆");
            waitFor(() -> items(found).size() == 10);
            scrollToEnd(found);
            waitFor(() -> items(found).size() == 11);
            assertEquals("小馆11", ((EateryInfo) items(found).get(10)).getCanteenName());
        } finally {
            store.delete("eateries", e -> Store.str(e, "canteenName").startsWith("小馆"));
        }
    }

    @Test
    public void anOrderToANewAddressShowsInMyOrders() {
        open("323", "student");
        // Clearing the stored address id leaves the order with no address, which the first commit
        // below must refuse.
        SharedPreferenceUtils.write(RuntimeEnvironment.getApplication(), "address", "id", "");
        // Started by intent rather than taken from open, so the test keeps the controller it needs
        // for the pause and resume at the end.
        ActivityController<?> home = start(new Intent(RuntimeEnvironment.getApplication(), SchoolEateryActivity.class));
        Activity eatery = home.get();
        // Two 红烧肉 and one 宫保鸡丁 come to 34.00; the submit screen adds the 1.00 box fee for 35.00,
        // which reaches 30, so 5 is taken off and the order totals 30.00.
        Activity menu = menu(eatery, "红烧肉", 2, "宫保鸡丁", 1);
        assertEquals("已选 ￥34.00", text(menu, R.id.eatery_detail_total));
        shoot(menu, "school_eatery_menu");
        menu.findViewById(R.id.eatery_detail_submit).performClick();
        // The menu starts the submit screen for a result; building it from that intent lets the
        // test check the result code later.
        ActivityController<?> submitting = start(shadowOf(menu).getNextStartedActivityForResult().intent);
        Activity submit = submitting.get();
        assertEquals("合计 ￥35.00（含餐盒费 ￥1.00），满30减5", text(submit, R.id.order_submit_total));
        submit.findViewById(R.id.order_submit_commit).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // no address yet: choose, then add one from my addresses
        submit.findViewById(R.id.order_submit_address).performClick();
        // Each screen of the address chain is built from the intent its parent started, and its
        // controller is kept for the resume calls below.
        ActivityController<?> choosing = start(shadowOf(submit).getNextStartedActivity());
        Activity choose = choosing.get();
        choose.findViewById(R.id.change_my_address).performClick();
        ActivityController<?> managing = start(shadowOf(choose).getNextStartedActivity());
        Activity manager = managing.get();
        manager.findViewById(R.id.address_manager_add).performClick();
        Activity add = next(manager);
        shoot(add, "school_eatery_add_address");
        addAddress(add, "张三", "13800000001", "主校区", "7号楼 402");
        waitFor(add::isFinishing);
        // The manager and then the chooser reload on resume; after each, the new address must be
        // row 0.
        managing.pause().resume();
        waitForAddress(manager, "7号楼 402");
        shoot(manager, "school_eatery_addresses");
        choosing.pause().resume();
        waitForAddress(choose, "7号楼 402");
        shoot(choose, "school_eatery_choose_address");
        // Tapping the address stores it as the choice; resuming the submit screen then shows name,
        // phone, campus and place.
        tap(choose.findViewById(R.id.common_content), 0);
        submitting.pause().resume();
        assertEquals("张三  13800000001\n主校区7号楼 402", text(submit, R.id.order_submit_address));
        type(submit, R.id.order_submit_personnum, "2");
        type(submit, R.id.order_submit_time, "12:00");
        type(submit, R.id.order_submit_remark, "少辣");
        shoot(submit, "school_eatery_submit");
        submit.findViewById(R.id.order_submit_commit).performClick();
        waitFor(submit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(submit).getResultCode());

        // The submit screen starts the order detail on finishing; detail waits until its state
        // text is set.
        Activity detail = detail(next(submit));
        shoot(detail, "school_eatery_order_detail");
        assertEquals("商家未接单", text(detail, R.id.tv_order_state));
        // The 30.00 total, 5.00 off and 1.00 box fee traced above; an order not yet accepted reads
        // 商家未接单.
        assertEquals("总计30.00", text(detail, R.id.orderdetail_bottom_sumfee));
        assertEquals("-￥5.00", text(detail, R.id.orderdetail_bottom_fullcount));
        assertEquals("1.00", text(detail, R.id.orderdetail_bottom_boxfee));
        assertEquals("几人用餐：2", text(detail, R.id.orderdetail_bottom_people));
        assertEquals("备注：少辣", text(detail, R.id.orderdetail_bottom_other));
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rv_order_list)).getAdapter().getItemCount());
        // The contact button dials the eatery's phone, and the order-again button opens 第一食堂
        // again, passed as the eatery extra.
        detail.findViewById(R.id.orderdetail_bottom_contact).performClick();
        assertEquals("tel:0571-88880001", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.findViewById(R.id.tv_order_onemore).performClick();
        assertEquals("第一食堂", ((EateryInfo) shadowOf(detail).getNextStartedActivity().getParcelableExtra("eatery")).getCanteenName());

        ((ViewPager) eatery.findViewById(R.id.school_eatery_pager)).setCurrentItem(1);
        home.pause().resume();
        View orders = page(eatery, OrderFormFragment.class);
        waitFor(() -> !items(orders).isEmpty() && "30.00".equals(((OrderDetailInfo) items(orders).get(0)).getSummation()));
        shoot(eatery, "school_eatery_orders");
    }

    @Test
    public void belowTheFullSumNoDiscountAndOnlyTheUsersOwnAddress() {
        Activity eatery = open("323", "teacher");
        // The stored choice is set to address 981, so the teacher's first commit has an address to
        // go to.
        SharedPreferenceUtils.write(eatery, "address", "id", "981");
        // Plus twice and minus once on 米饭 leaves one rice; the 2.00 total is below 30, so the
        // discount is 0.00.
        Activity menu = menu(eatery, "米饭", 2, "米饭", -1);
        menu.findViewById(R.id.eatery_detail_submit).performClick();
        Activity submit = next(menu);
        submit.findViewById(R.id.order_submit_commit).performClick();
        waitFor(submit::isFinishing);
        Activity detail = detail(next(submit));
        assertEquals("总计2.00", text(detail, R.id.orderdetail_bottom_sumfee));
        assertEquals("-￥0.00", text(detail, R.id.orderdetail_bottom_fullcount));

        // an address of the student's is not the teacher's to order to
        JsonObject theirs = new JsonObject();
        theirs.addProperty("userId", "s001");
        // An address owned by s001 is inserted and made the stored choice; ordering to it as the
        // teacher must be refused.
        SharedPreferenceUtils.write(eatery, "address", "id", Store.str(Screens.server().store().insert("eateryAddresses", theirs), "id"));
        // A fresh submit screen built from the same intent reads the new stored id; its commit is
        // refused with 请选择收货地址 and it stays open.
        Activity other = Robolectric.buildActivity(submit.getClass(), submit.getIntent()).setup().get();
        other.findViewById(R.id.order_submit_commit).performClick();
        waitFor(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(other.isFinishing());
    }

    @Test
    public void aBadPhoneIsRefusedAndDeletingTheChosenAddressForgetsIt() {
        open("323", "student");
        Activity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // A five-digit phone is rejected; the same form then saves with an 11-digit number and
        // finishes.
        addAddress(add, "王五", "12345", "东校区", "图书馆");
        waitFor(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        addAddress(add, "王五", "13900000009", "东校区", "图书馆");
        waitFor(add::isFinishing);

        Activity choose = Robolectric.buildActivity(AddressChangeActvity.class).setup().get();
        waitForAddress(choose, "图书馆");
        // The new address is row 0 of the chooser; tapping it writes its id to the stored choice.
        String id = ((UserAddressInfo) items(choose.findViewById(R.id.common_content)).get(0)).getAddressId();
        tap(choose.findViewById(R.id.common_content), 0);
        assertEquals(id, SharedPreferenceUtils.readString(choose, "address", "id"));

        Activity manager = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        waitForAddress(manager, "图书馆");
        // The subtitle switches the manager to editing, its text turning to 完成, before the delete
        // button of row 0 is pressed.
        manager.findViewById(R.id.common_subtitle).performClick();
        assertEquals("完成", text(manager, R.id.common_subtitle));
        shoot(manager, "school_eatery_address_manage");
        EasyRecyclerView list = manager.findViewById(R.id.common_easy_recycler_view);
        list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.address_delete).performClick();
        waitFor(() -> "地址已删除".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting the chosen address clears the stored id to empty and removes the row from the
        // server's store.
        assertEquals("", SharedPreferenceUtils.readString(manager, "address", "id"));
        assertNull(Screens.server().store().byId("eateryAddresses", id));
    }

    /** The nearby list, once its first page is in. */
    private static View nearby(Activity eatery) {
        View nearby = page(eatery, SchoolEateryFragment.class);
        waitFor(() -> items(nearby).size() == 10);
        return nearby;
    }

    /**
     * Opens the search screen from the subtitle, types the name and presses search; the list it
     * returns may still be loading, so callers wait on its size.
     */
    private static View search(Activity eatery, String name) {
        eatery.findViewById(R.id.common_subtitle).performClick();
        Activity search = next(eatery);
        ((EditText) search.findViewById(R.id.fragment_et_search)).setText(name);
        search.findViewById(R.id.fragment_tv_search).performClick();
        return search.findViewById(R.id.common_content);
    }

    /** The first eatery's menu with "+" (or "-" for a negative count) tapped on two foods. */
    private static Activity menu(Activity eatery, String food, int times, String other, int otherTimes) {
        // Row 0 opens 第一食堂; its menu is ready once it shows nine rows.
        tap(nearby(eatery), 0);
        Activity menu = next(eatery);
        RecyclerView foods = menu.findViewById(R.id.eatery_detail_foods);
        waitFor(() -> foods.getAdapter().getItemCount() == 9);
        plus(foods, food, times);
        plus(foods, other, otherTimes);
        return menu;
    }

    /**
     * Finds the first row that has a plus button and the given name, skipping rows with no plus
     * button. It clicks plus times times, or minus |times| times when times is negative, and zero
     * clicks nothing. If no such food exists it throws AssertionError.
     */
    private static void plus(RecyclerView foods, String name, int times) {
        for (int i = 0; i < foods.getAdapter().getItemCount(); i++) {
            View row = Screens.row(foods, i);
            if (row.findViewById(R.id.eatery_food_plus) == null || !name.equals(((TextView) row.findViewById(R.id.eatery_food_name)).getText().toString())) continue;
            for (int n = 0; n < Math.abs(times); n++) {
                row.findViewById(times > 0 ? R.id.eatery_food_plus : R.id.eatery_food_minus).performClick();
                // Idling the main looper lets the click's update run; the row is fetched again
                // because the list may bind a new view at position i.
                shadowOf(Looper.getMainLooper()).idle();
                row = foods.findViewHolderForAdapterPosition(i).itemView;
            }
            return;
        }
        throw new AssertionError("no food " + name);
    }

    /**
     * Waits until the order state text is set, meaning the order has loaded, and returns the same
     * screen for chaining.
     */
    private static Activity detail(Activity detail) {
        waitFor(() -> text(detail, R.id.tv_order_state).length() > 0);
        return detail;
    }

    /**
     * Fills the four fields and presses save; the outcome, a toast or the screen finishing, is
     * awaited by the caller.
     */
    private static void addAddress(Activity add, String name, String phone, String school, String place) {
        type(add, R.id.add_address_name, name);
        type(add, R.id.add_address_phone, phone);
        type(add, R.id.add_address_school, school);
        type(add, R.id.add_address_specific, place);
        add.findViewById(R.id.add_address_save).performClick();
    }

    /**
     * Waits until row 0 of the screen's list is the address at this place, after a load or reload.
     */
    private static void waitForAddress(Activity screen, String place) {
        View list = screen.findViewById(R.id.common_content);
        waitFor(() -> !items(list).isEmpty() && place.equals(((UserAddressInfo) items(list).get(0)).getSpecificAddress()));
    }

    /**
     * Builds and sets up whatever activity the intent names, by its component's class name, so
     * screens need not be known to the test; a missing class becomes an IllegalStateException.
     */
    private static ActivityController<?> start(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Scrolls to the last loaded row and idles the main looper so the end-of-list load begins; the
     * new page still arrives later and is awaited by the caller.
     */
    private static void scrollToEnd(View root) {
        RecyclerView list = ((EasyRecyclerView) root.findViewById(R.id.common_easy_recycler_view)).getRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the fragment is added and its view exists, since getView is null before then,
     * and returns that view.
     */
    private static View page(Activity activity, Class<? extends Fragment> page) {
        waitFor(() -> find(activity, page) != null && find(activity, page).getView() != null);
        return find(activity, page).getView();
    }

    /**
     * First fragment of the given class held by the activity's support manager, or null while none
     * is added.
     */
    private static Fragment find(Activity activity, Class<? extends Fragment> page) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f;
        }
        return null;
    }
}
