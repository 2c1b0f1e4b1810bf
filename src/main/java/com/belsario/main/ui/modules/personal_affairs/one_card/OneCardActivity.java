/*
 * Card screen: it shows the balance, card number, holder name and state, and opens the recharge
 * screen and the two history screens. Loading starts in initListener, runs again on pull to
 * refresh and after a successful recharge, and each load goes through the presenter's
 * getAccountBalance. That call drives the refresh spinner through startLoading and stopLoading,
 * then calls loadSuccess or loadFailure. Dagger builds the presenter in setUpInject, and its
 * requests are cleared in onDestroy.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.OneCardInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.personal_affairs.one_card.card_recharge.CardRechargeActivity;
import com.belsario.main.ui.modules.personal_affairs.one_card.consumer_details.ConsumerDetailsActivity;
import com.belsario.main.ui.modules.personal_affairs.one_card.recharge_details.RechargeDetailsActivity;

import javax.inject.Inject;

/**
 * 一卡通, opened from the app center: the card's balance (pull to load it again), and the ways to
 * recharge it, its recharges and its consumption.
 */
public class OneCardActivity extends BaseActivity implements OneCardContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code that marks the recharge screen's result, so onActivityResult can tell it apart
     * from any other result.
     */
    private static final int REQUEST_RECHARGE = 1;

    /**
     * This field is assigned twice with the same object. The presenter's constructor calls
     * setPresenter during injection, and then Dagger sets the field.
     */
    @Inject
    OneCardPresenter presenter;
    private SwipeRefreshLayout refreshLayout;
    private TextView tvBalance;
    private TextView tvCardNo;
    private TextView tvName;
    private TextView tvState;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_one_card;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The toolbar's own title is blanked, and the screen's title goes into the common_title
        // text view instead.
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(R.string.one_card);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.one_card_refresh);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        tvBalance = (TextView) findViewById(R.id.one_card_balance);
        tvCardNo = (TextView) findViewById(R.id.one_card_no);
        tvName = (TextView) findViewById(R.id.one_card_name);
        tvState = (TextView) findViewById(R.id.one_card_state);
    }

    @Override
    protected void setUpInject() {
        // This activity is passed as the presenter's view, so the results arrive in loadSuccess
        // and loadFailure below.
        DaggerOneCardComponent.builder()
                .appComponent(getAppComponent())
                .oneCardPresenterModule(new OneCardPresenterModule(this))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        findViewById(R.id.one_card_recharge).setOnClickListener(this);
        findViewById(R.id.one_card_recharge_details).setOnClickListener(this);
        findViewById(R.id.one_card_consumer_details).setOnClickListener(this);
        // The first load runs here, after refreshLayout has been found and given its listener, so
        // the spinner exists when the presenter calls startLoading.
        getAccountBalance();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.one_card_recharge) {
            // The recharge screen is started for a result so that a successful recharge, which
            // returns RESULT_OK, triggers a reload. The history screens need no result.
            startActivityForResult(new Intent(this, CardRechargeActivity.class), REQUEST_RECHARGE);
        } else if (id == R.id.one_card_recharge_details) {
            startActivity(RechargeDetailsActivity.class);
        } else if (id == R.id.one_card_consumer_details) {
            startActivity(ConsumerDetailsActivity.class);
        }
    }

    /** A recharge changed the balance: it is loaded again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the recharge screen without a successful recharge leaves the default
        // RESULT_CANCELED, so no reload happens.
        if (requestCode == REQUEST_RECHARGE && resultCode == RESULT_OK) {
            getAccountBalance();
        }
    }

    @Override
    public void onRefresh() {
        getAccountBalance();
    }

    @Override
    public void getAccountBalance() {
        presenter.getAccountBalance();
    }

    @Override
    public void startLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void stopLoading() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadSuccess(OneCardInfo oneCardInfo) {
        // The balance text is shown as returned. The card number is placed into the one_card_no
        // format string.
        tvBalance.setText(oneCardInfo.getBalance());
        tvCardNo.setText(getString(R.string.one_card_no, oneCardInfo.getCardNo()));
        tvName.setText(oneCardInfo.getName());
        tvState.setText(oneCardInfo.getState());
    }

    @Override
    public void loadFailure(String message) {
        showToastMsgShort(message);
    }

    @Override
    public void setPresenter(OneCardPresenter presenter) {
        this.presenter = presenter;
    }

    /** The refresh circle shows the load. */
    @Override
    public void showProgressDialog(String message) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public boolean isActive() {
        // Reports the screen as inactive as soon as finishing begins, which is before onDestroy
        // runs.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null if injection never ran. Otherwise, clearing drops any balance
        // request still held.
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
