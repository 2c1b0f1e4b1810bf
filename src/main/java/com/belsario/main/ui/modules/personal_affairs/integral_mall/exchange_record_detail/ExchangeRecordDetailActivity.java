/*
 * Shows one exchange record by id. handleBundle takes the id from the extras, setUpInject builds
 * the component that creates the presenter, and initListener asks the presenter to load the
 * record. A successful load fills the picture and text views, while a failure only shows a toast.
 * Pending requests are cancelled in onDestroy.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record_detail;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.ExchangeRecordInfo;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 兑换详情: one of my exchange records.
 */
public class ExchangeRecordDetailActivity extends BaseActivity implements ExchangeRecordDetailContract.View {

    @Inject
    ExchangeRecordDetailPresenter presenter;
    private String id;
    private ImageView ivPicture;
    private TextView tvName;
    private TextView tvAmount;
    private TextView tvIntegral;
    private TextView tvTime;
    private TextView tvState;
    private TextView tvPlace;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_exchange_record_detail;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        // A missing "id" extra gives null here.
        id = extras.getString("id");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(R.string.exchange_record_detail);
        ivPicture = (ImageView) findViewById(R.id.exchange_record_detail_picture);
        tvName = (TextView) findViewById(R.id.exchange_record_detail_name);
        tvAmount = (TextView) findViewById(R.id.exchange_record_detail_amount);
        tvIntegral = (TextView) findViewById(R.id.exchange_record_detail_integral);
        tvTime = (TextView) findViewById(R.id.exchange_record_detail_time);
        tvState = (TextView) findViewById(R.id.exchange_record_detail_state);
        tvPlace = (TextView) findViewById(R.id.exchange_record_detail_place);
    }

    @Override
    protected void setUpInject() {
        DaggerExchangeRecordDetailComponent.builder()
                .appComponent(getAppComponent())
                .exchangeRecordDetailPresenterModule(new ExchangeRecordDetailPresenterModule(this))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
        // Depends on both id and presenter being set, so handleBundle and setUpInject must have
        // run before this hook.
        presenter.loadData(id);
    }

    @Override
    public void loadSuccess(ExchangeRecordInfo recordInfo) {
        ImageLoaderHelper.loadImage(this, ivPicture, recordInfo.getPicture());
        tvName.setText(recordInfo.getGoodsName());
        // If these getters return ints, String.valueOf is needed: given an int, setText would take
        // it as a string resource id instead of text.
        tvAmount.setText(String.valueOf(recordInfo.getAmount()));
        tvIntegral.setText(String.valueOf(recordInfo.getIntegral()));
        tvTime.setText(recordInfo.getExchangeTime());
        tvState.setText(recordInfo.getState());
        tvPlace.setText(recordInfo.getPlace());
    }

    @Override
    public void loadFailure(String message) {
        showToastMsgShort(message);
    }

    @Override
    public void setPresenter(ExchangeRecordDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The screen counts as active until it starts finishing, not only until it is destroyed.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
        // presenter stays null if injection never ran, hence the check. Cancelling stops pending
        // results from reaching views that are gone.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // Up simply finishes, returning to the screen that opened this one.
        finish();
    }
}
