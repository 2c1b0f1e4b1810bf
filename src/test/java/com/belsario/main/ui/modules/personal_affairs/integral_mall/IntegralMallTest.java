/*
 * Robolectric tests of the points mall screen that app code 318 opens, run against the test server
 * that Screens.server() brings up. Each test opens the mall or a related screen as a user and gets
 * a pager page's view through page and find. It then passes waitFor the condition that marks an
 * asynchronous load as done before asserting. The exchange test crosses screens that share server
 * state: points spent in the mall must show up lowered on the Home mine tab and on the level
 * screen. The last test covers the amount limits on the goods detail and what the server refuses.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall;

import static com.belsario.main.Screens.next;
import static com.belsario.main.Screens.open;
import static com.belsario.main.Screens.shoot;
import static com.belsario.main.Screens.waitFor;
import static com.belsario.main.ui.modules.personal_affairs.PersonalApps.items;
import static com.belsario.main.ui.modules.personal_affairs.PersonalApps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.personal_affairs.PersonalApps;
import com.belsario.main.entity.IntegralGoodsInfo;
import com.belsario.main.entity.IntegralIncomeInfo;
import com.belsario.main.entity.IntegralRankingInfo;
import com.belsario.main.ui.modules.common.home.HomeActivity;
import com.belsario.main.ui.modules.common.home.mine.IntegralActivity;
import com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record.ExchangeRecordFragment;
import com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_search.IntegralGoodsSearchFragment;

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

/**
 * 积分商城 from the app center (code 318): goods, their exchange for points (which the mine tab and
 * the level then show), my exchange records, my points income and the ranking.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntegralMallTest {

    /**
     * Runs once for the class; the tests call Screens.server() again later only to read its store.
     */
    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void exchangingGoodsLowersThePointsTheMineTabAndTheLevelShow() {
        // The teacher starts at 1200 points and level 5, as the wait on the mine tab below
        // requires.
        Screens.logIn(RuntimeEnvironment.getApplication(), "teacher");
        // setup() drives Home through create, start and resume, so the tab switch below acts on a
        // live layout.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ((BottomNavigationView) home.get().findViewById(R.id.home_navigation)).setSelectedItemId(R.id.tab_mine);
        // The level view belongs to the mine tab's layout and can be absent right after the
        // switch, so it is awaited before a reference to it is kept.
        waitFor(() -> home.get().findViewById(R.id.tv_mine_level) != null);
        TextView level = home.get().findViewById(R.id.tv_mine_level);
        waitFor(() -> level.getText().toString().equals("等级 Lv 5 · 积分 1200"));

        Activity mall = open("318", "teacher");
        View goods = page(mall, IntegralGoodsSearchFragment.class);
        // Six goods are listed; index 4 is checked to be the cup before it is tapped, so a change
        // of order fails here and not inside the detail screen.
        waitFor(() -> items(goods).size() == 6);
        shoot(mall, "integral_mall");
        assertEquals("保温杯", PersonalApps.<IntegralGoodsInfo>items(goods).get(4).getGoodsName());
        tap(goods, 4);
        Activity detail = next(mall);
        TextView storage = detail.findViewById(R.id.integral_goods_detail_storage);
        waitFor(() -> storage.getText().toString().equals("库存 5"));
        // One press of increase is needed: the badge case in the last test shows that exchanging
        // at the starting amount only prompts for an amount.
        detail.findViewById(R.id.btnIncrease).performClick();
        detail.findViewById(R.id.integral_goods_detail_exchange).performClick();
        // Stock goes from 5 to 4 for the one cup exchanged, and the toast reports 1200 - 300 = 900
        // points left, so the cup costs 300.
        waitFor(() -> storage.getText().toString().equals("库存 4"));
        assertEquals("兑换成功，剩余积分 900", ShadowToast.getTextOfLatestToast());
        shoot(detail, "integral_goods_detail");

        // back on Home, the mine tab loads the points again: 1200 - 300 leaves level 4's band
        home.pause().resume();
        // 900 points fall in level 4 both on the mine tab and on the level screen reached by
        // tapping the level row.
        waitFor(() -> level.getText().toString().equals("等级 Lv 4 · 积分 900"));
        home.get().findViewById(R.id.rl_mine_level).performClick();
        Activity integral = next(home.get());
        assertEquals(IntegralActivity.class, integral.getClass());
        assertEquals("Lv 4", ((TextView) integral.findViewById(R.id.tv_score_level)).getText().toString());

        ((ViewPager) mall.findViewById(R.id.integral_mall_pager)).setCurrentItem(1);
        View records = page(mall, ExchangeRecordFragment.class);
        waitFor(() -> items(records).size() == 1);
        shoot(mall, "integral_exchange_records");
        tap(records, 0);
        Activity record = next(mall);
        TextView name = record.findViewById(R.id.exchange_record_detail_name);
        waitFor(() -> name.getText().toString().equals("保温杯"));
        // The record carries the 300 points spent and the state 待领取.
        assertEquals("300", ((TextView) record.findViewById(R.id.exchange_record_detail_integral)).getText().toString());
        assertEquals("待领取", ((TextView) record.findViewById(R.id.exchange_record_detail_state)).getText().toString());
        shoot(record, "integral_exchange_record_detail");
    }

    @Test
    public void theLevelScreenOpensBeforeTheMineTabHasStoredTheLevelBand() {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        Activity integral = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        assertEquals("Lv 0", ((TextView) integral.findViewById(R.id.tv_score_level)).getText().toString());
    }

    @Test
    public void goodsByNameThenMyIncomeAndTheRanking() {
        Activity mall = open("318", "student");
        View goods = page(mall, IntegralGoodsSearchFragment.class);
        waitFor(() -> items(goods).size() == 6);
        ((EditText) goods.findViewById(R.id.integral_goods_search_edit)).setText("杯");
        goods.findViewById(R.id.integral_goods_search).performClick();
        waitFor(() -> items(goods).size() == 1);
        assertEquals("保温杯", PersonalApps.<IntegralGoodsInfo>items(goods).get(0).getGoodsName());

        mall.findViewById(R.id.integral_mall_income).performClick();
        Activity income = next(mall);
        View incomeList = income.findViewById(R.id.common_content);
        // The student has four income rows; row 0 gives 50 points for posting a lost-and-found
        // item.
        waitFor(() -> items(incomeList).size() == 4);
        shoot(income, "integral_income");
        List<IntegralIncomeInfo> earned = items(incomeList);
        assertEquals("发布失物招领", earned.get(0).getSource());
        assertEquals(50, earned.get(0).getIntegral());

        mall.findViewById(R.id.integral_mall_ranking).performClick();
        Activity ranking = next(mall);
        View rankList = ranking.findViewById(R.id.common_content);
        // At least two rows, so more users can follow without breaking the test: rank 1 is the
        // teacher, rank 2 the student at Lv 3.
        waitFor(() -> items(rankList).size() >= 2);
        shoot(ranking, "integral_ranking");
        List<IntegralRankingInfo> ranks = items(rankList);
        assertEquals("李老师", ranks.get(0).getName());
        assertEquals(1, ranks.get(0).getRank());
        assertEquals("张三", ranks.get(1).getName());
        assertEquals(2, ranks.get(1).getRank());
        assertEquals("Lv 3", ranks.get(1).getSourceLevel());
    }

    @Test
    public void theStockCapsTheAmountAndTheServerRefusesWhatThePointsDontCover() {
        Activity mall = open("318", "student");
        View goods = page(mall, IntegralGoodsSearchFragment.class);
        waitFor(() -> items(goods).size() == 6);

        // Goods 5, the earphones, have a stock of 2.
        tap(goods, 5);
        Activity earphones = next(mall);
        TextView storage = earphones.findViewById(R.id.integral_goods_detail_storage);
        waitFor(() -> storage.getText().toString().equals("库存 2"));
        EditText amount = earphones.findViewById(R.id.etAmount);
        // Typing 9 is cut back to the stock of 2, and so is an 11-digit number that lies beyond
        // the int range.
        amount.setText("9");
        assertEquals("2", amount.getText().toString());
        amount.setText("99999999999");
        assertEquals("2", amount.getText().toString());
        // The server refuses with 积分不足; reading user s001 straight from the server store shows the
        // 450 points unchanged, so the refusal spent nothing.
        earphones.findViewById(R.id.integral_goods_detail_exchange).performClick();
        waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(450, Screens.server().store().userById("s001").get("integral").getAsInt());

        // Goods 3 have no stock left: the exchange button reads 已兑完 and is disabled.
        tap(goods, 3);
        Activity shirt = next(mall);
        Button soldOut = shirt.findViewById(R.id.integral_goods_detail_exchange);
        waitFor(() -> soldOut.getText().toString().equals("已兑完"));
        assertFalse(soldOut.isEnabled());

        tap(goods, 0);
        Activity badge = next(mall);
        TextView badgeStorage = badge.findViewById(R.id.integral_goods_detail_storage);
        // Waiting for the storage text makes sure the detail has loaded, so the toast below comes
        // from the amount check.
        waitFor(() -> badgeStorage.getText().length() > 0);
        badge.findViewById(R.id.integral_goods_detail_exchange).performClick();
        // Asserted straight after the click, with no wait, so the prompt is raised before any
        // server reply.
        assertEquals("请选择兑换数量", ShadowToast.getTextOfLatestToast());
    }

    /** The view of the mall's page that holds this fragment. */
    private static View page(Activity mall, Class<? extends Fragment> page) {
        // Both checks are needed: a fragment can already be in the manager while getView still
        // returns null.
        waitFor(() -> find(mall, page) != null && find(mall, page).getView() != null);
        return find(mall, page).getView();
    }

    /**
     * Returns the first fragment of the given class that the activity's support manager holds, or
     * null while none is added; page keeps waiting on that null.
     */
    private static Fragment find(Activity mall, Class<? extends Fragment> page) {
        for (Fragment f : ((FragmentActivity) mall).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f;
        }
        return null;
    }
}
