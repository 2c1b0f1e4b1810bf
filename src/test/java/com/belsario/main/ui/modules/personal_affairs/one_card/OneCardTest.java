/*
 * Robolectric tests of the campus card screen that app code 320 opens for the student. The first
 * test reads the balance and runs a recharge through the screen launched for a result. It hands
 * that result back so the card screen reloads, then checks that the new recharge heads the
 * recharge list. The second checks the order of the consumption list. The third shows that empty
 * and zero amounts are refused without adding a row to the server's card-detail table.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card;

import static com.belsario.main.Screens.next;
import static com.belsario.main.Screens.open;
import static com.belsario.main.Screens.shoot;
import static com.belsario.main.Screens.waitFor;
import static com.belsario.main.ui.modules.personal_affairs.PersonalApps.items;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.OneCardItemDetailsInfo;
import com.belsario.main.ui.modules.personal_affairs.one_card.card_recharge.CardRechargeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

/**
 * 一卡通 from the app center (code 320): the balance, a recharge that the balance then shows, the
 * recharges and the consumption.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OneCardTest {

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void aRechargeRaisesTheBalanceAndHeadsTheRecharges() {
        Activity card = open("320", "student");
        TextView balance = card.findViewById(R.id.one_card_balance);
        // The balance text stays empty until the server's reply fills it.
        waitFor(() -> balance.getText().length() > 0);
        assertEquals("卡号 20260001", ((TextView) card.findViewById(R.id.one_card_no)).getText().toString());
        // BigDecimal parses the shown text exactly and keeps its two decimals when adding: a
        // balance of 35.50 plus 20.00 gives 55.50, which toPlainString renders as shown.
        BigDecimal before = new BigDecimal(balance.getText().toString());
        shoot(card, "one_card");

        card.findViewById(R.id.one_card_recharge).performClick();
        // Robolectric only records the started activity, so the recharge screen is built here from
        // the intent the card screen sent.
        Intent intent = shadowOf(card).getNextStartedActivityForResult().intent;
        Activity recharge = Robolectric.buildActivity(CardRechargeActivity.class, intent).setup().get();
        ((EditText) recharge.findViewById(R.id.card_recharge_amount)).setText("20");
        shoot(recharge, "one_card_recharge");
        recharge.findViewById(R.id.card_recharge_submit).performClick();
        // The recharge screen finishes itself after the server accepts, so finishing marks the end
        // of the request.
        waitFor(recharge::isFinishing);
        String after = before.add(new BigDecimal("20.00")).toPlainString();
        assertEquals("充值成功，余额 " + after + " 元", ShadowToast.getTextOfLatestToast());

        // Robolectric does not deliver the result on its own; feeding RESULT_OK back is what makes
        // the card screen load the new balance.
        shadowOf(card).receiveResult(intent, Activity.RESULT_OK, null);
        waitFor(() -> balance.getText().toString().equals(after));

        card.findViewById(R.id.one_card_recharge_details).performClick();
        Activity recharges = next(card);
        View list = recharges.findViewById(R.id.common_content);
        waitFor(() -> !items(list).isEmpty());
        shoot(recharges, "one_card_recharge_details");
        List<OneCardItemDetailsInfo> rows = items(list);
        // Row 0 is the recharge just made, with the new balance; every row of this list has type
        // 1.
        assertEquals("在线充值", rows.get(0).getPlace());
        assertEquals("20.00", rows.get(0).getAmount());
        assertEquals(after, rows.get(0).getBalance());
        for (OneCardItemDetailsInfo row : rows) assertEquals("1", row.getType());
    }

    @Test
    public void theConsumptionNewestFirst() {
        Activity card = open("320", "student");
        card.findViewById(R.id.one_card_consumer_details).performClick();
        Activity consumption = next(card);
        View list = consumption.findViewById(R.id.common_content);
        // Four consumption rows, newest first; each has type 2, against type 1 for recharges.
        waitFor(() -> items(list).size() == 4);
        shoot(consumption, "one_card_consumer_details");
        List<OneCardItemDetailsInfo> rows = items(list);
        assertEquals("第一食堂", rows.get(0).getPlace());
        assertEquals("20.00", rows.get(0).getAmount());
        assertEquals("校园超市", rows.get(1).getPlace());
        for (OneCardItemDetailsInfo row : rows) assertEquals("2", row.getType());
    }

    @Test
    public void aRechargeOfNothingIsRefused() {
        // Opened for its setup only; the returned screen is not used.
        open("320", "student");
        // The row count of the card-detail table before the attempts, so that a refused recharge
        // can be shown to add nothing.
        int details = Screens.server().store().table("oneCardDetails").size();
        Activity recharge = Robolectric.buildActivity(CardRechargeActivity.class).setup().get();
        // An empty amount is refused on the spot, asserted with no wait.
        recharge.findViewById(R.id.card_recharge_submit).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) recharge.findViewById(R.id.card_recharge_amount)).setText("0");
        recharge.findViewById(R.id.card_recharge_submit).performClick();
        // Zero passes the empty check but is refused with 充值金额不正确, hence the wait; the screen
        // stays open.
        waitFor(() -> "充值金额不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(recharge.isFinishing());
        assertEquals(details, Screens.server().store().table("oneCardDetails").size());
    }
}
