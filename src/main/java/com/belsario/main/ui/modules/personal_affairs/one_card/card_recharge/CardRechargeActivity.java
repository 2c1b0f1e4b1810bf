/*
 * Recharge screen: it reads an amount and asks the presenter to recharge it. On success it shows
 * the new balance, sets RESULT_OK and closes, which makes the card screen reload its balance. A
 * failure only shows the message and leaves the screen open for another try. Blank input never
 * reaches the presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.card_recharge;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 一卡通充值: puts the amount typed on the card; the card screen then shows the new balance.
 */
public class CardRechargeActivity extends BaseActivity implements CardRechargeContract.View, View.OnClickListener {

    @Inject
    CardRechargePresenter presenter;
    private EditText etAmount;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_card_recharge;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(R.string.one_card_recharge);
        etAmount = (EditText) findViewById(R.id.card_recharge_amount);
    }

    @Override
    protected void setUpInject() {
        DaggerCardRechargeComponent.builder()
                .appComponent(getAppComponent())
                .cardRechargePresenterModule(new CardRechargePresenterModule(this))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.card_recharge_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The input is trimmed first, so text of only spaces counts as empty and shows the hint
        // instead.
        String amount = etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            showToastMsgShort(getString(R.string.card_recharge_amount_hint));
            return;
        }
        hideSoftKeyBoard();
        // The amount is sent as the trimmed text, with no number parsing here.
        presenter.recharge(amount);
    }

    @Override
    public void rechargeSuccess(String balance) {
        showToastMsgShort(getString(R.string.card_recharge_success, balance));
        // RESULT_OK is set before finish so that the card screen's onActivityResult receives it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void rechargeFailure(String message) {
        showToastMsgShort(message);
    }

    @Override
    public void setPresenter(CardRechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Returns false once finishing starts, for example right after rechargeSuccess calls
        // finish.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
        // The presenter is null if injection did not happen. Otherwise, clearing drops whatever
        // the pending recharge left in its composite.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
