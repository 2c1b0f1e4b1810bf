/*
 * Shows one points-mall goods item and exchanges it. handleBundle takes the id, setUpInject
 * injects the presenter, and initListener hooks up the amount view and button before loading the
 * goods. loadSuccess fills the views and enables or disables the button from the stock. The chosen
 * quantity is kept from AmountView callbacks, and a press sends it with the id to exchange. A
 * successful exchange sets a result for the caller and reloads the goods.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_detail;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.IntegralGoodsInfo;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 商品详情: the goods, a quantity up to its stock, and the exchange for points.
 */
public class IntegralGoodsDetailActivity extends BaseActivity implements IntegralGoodsDetailContract.View,
        AmountView.OnAmountChangeListener, View.OnClickListener {

    @Inject
    IntegralGoodsDetailPresenter presenter;
    private String id;
    /**
     * The quantity chosen in amountView. It stays 0 until the first onAmountChange, and the button
     * treats 0 as nothing chosen.
     */
    private int amount;
    private ImageView ivPicture;
    private TextView tvName;
    private TextView tvIntegral;
    private TextView tvStorage;
    private TextView tvPlace;
    private TextView tvDescription;
    private AmountView amountView;
    private Button btnExchange;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_integral_goods_detail;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        id = extras.getString("id");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(R.string.integral_goods_detail);
        ivPicture = (ImageView) findViewById(R.id.integral_goods_detail_picture);
        tvName = (TextView) findViewById(R.id.integral_goods_detail_name);
        tvIntegral = (TextView) findViewById(R.id.integral_goods_detail_integral);
        tvStorage = (TextView) findViewById(R.id.integral_goods_detail_storage);
        tvPlace = (TextView) findViewById(R.id.integral_goods_detail_place);
        tvDescription = (TextView) findViewById(R.id.integral_goods_detail_description);
        amountView = (AmountView) findViewById(R.id.integral_goods_detail_amount);
        btnExchange = (Button) findViewById(R.id.integral_goods_detail_exchange);
        // Stays disabled until loadSuccess knows the stock, so the button cannot be pressed before
        // the goods have loaded.
        btnExchange.setEnabled(false);
    }

    @Override
    protected void setUpInject() {
        DaggerIntegralGoodsDetailComponent.builder()
                .appComponent(getAppComponent())
                .integralGoodsDetailPresenterModule(new IntegralGoodsDetailPresenterModule(this))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
        amountView.setOnAmountChangeListener(this);
        btnExchange.setOnClickListener(this);
        // Needs id from handleBundle and presenter from setUpInject, so both must be set before
        // this hook runs.
        presenter.loadData(id);
    }

    @Override
    public void onAmountChange(View view, int amount) {
        this.amount = amount;
    }

    @Override
    public void onClick(View v) {
        // Only the exchange button uses this listener, so no id check is needed. A quantity of 0
        // or less shows a toast instead of sending a request.
        if (amount <= 0) {
            showToastMsgShort(getString(R.string.integral_choose_amount));
            return;
        }
        presenter.exchange(id, amount);
    }

    @Override
    public void loadSuccess(IntegralGoodsInfo goodsInfo) {
        ImageLoaderHelper.loadImage(this, ivPicture, goodsInfo.getPicture());
        tvName.setText(goodsInfo.getGoodsName());
        tvIntegral.setText(getString(R.string.integral_goods_integral, goodsInfo.getIntegral()));
        tvStorage.setText(getString(R.string.integral_goods_storage, goodsInfo.getStorage()));
        tvPlace.setText(getString(R.string.integral_goods_place, goodsInfo.getPlace()));
        tvDescription.setText(goodsInfo.getDescription());
        // The stock goes to amountView.setGoods_storage and also decides the button. For example,
        // a stock of 0 disables it and shows the sold-out text, while a stock of 3 enables it with
        // the exchange text.
        amountView.setGoods_storage(goodsInfo.getStorage());
        btnExchange.setEnabled(goodsInfo.getStorage() > 0);
        btnExchange.setText(goodsInfo.getStorage() > 0 ? R.string.integral_exchange : R.string.integral_sold_out);
    }

    @Override
    public void loadFailure(String message) {
        showToastMsgShort(message);
    }

    /** The stock has changed: the goods are loaded again, and the list behind is told. */
    @Override
    public void exchangeSuccess(String integral) {
        showToastMsgShort(getString(R.string.integral_exchange_success, integral));
        // RESULT_OK only reaches the opener if it started this screen for a result.
        setResult(RESULT_OK);
        // loadSuccess then sets the amountView limit and the button state again from the new
        // stock.
        presenter.loadData(id);
    }

    @Override
    public void exchangeFailure(String message) {
        showToastMsgShort(message);
    }

    @Override
    public void setPresenter(IntegralGoodsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
        // presenter can be null if injection never happened. Cancelling keeps late results away
        // from the finished screen.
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
