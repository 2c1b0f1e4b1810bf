/*
 * Shows one eatery's header (name, charge text, picture) and its menu. The presenter loads the
 * menu by card number into EateryFoodAdapter. Each count change in the adapter calls back into
 * showTotal, which prices the chosen foods with CaculationUtils. Submit passes the eatery and the
 * chosen foods to OrderSubmitActivity for a result, and RESULT_OK from there finishes this screen
 * too. The "eatery" extra must be present, because initViews and initListener both dereference
 * info.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.eaterydetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.CaculationUtils;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.EateryInfo;
import com.belsario.main.entity.FoodCataListInfo;
import com.belsario.main.entity.FoodInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.ordersubmit.OrderSubmitActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * An eatery's menu (extra "eatery"): choose the foods and their counts, then submit the order on
 * the next screen; an order submitted there closes this one.
 */
public class EateryDetailActivity extends BaseActivity implements EateryDetailContract.View {

    /**
     * Request code that onActivityResult checks to recognise the order screen's result.
     */
    private static final int REQUEST_SUBMIT = 1;

    @Inject
    EateryDetailPresenter presenter;
    /**
     * Read from the "eatery" extra in handleBundle; a null value would crash initViews.
     */
    private EateryInfo info;
    private EateryFoodAdapter adapter;
    private TextView tvTotal;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_eatery_detail;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        info = extras.getParcelable("eatery");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(info.getCanteenName());
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.eatery_detail_name)).setText(info.getCanteenName());
        ((TextView) findViewById(R.id.eatery_detail_charge)).setText(info.getPaserString());
        ImageLoaderHelper.loadImage(this, (ImageView) findViewById(R.id.eatery_detail_pic), info.getPicPath());
        tvTotal = (TextView) findViewById(R.id.eatery_detail_total);
        RecyclerView foods = (RecyclerView) findViewById(R.id.eatery_detail_foods);
        foods.setLayoutManager(new LinearLayoutManager(this));
        // The adapter runs this after every +/- tap, so the total follows each count change.
        adapter = new EateryFoodAdapter(this, new Runnable() {
            @Override
            public void run() {
                showTotal();
            }
        });
        foods.setAdapter(adapter);
        // Before the menu arrives the adapter has no rows, so this prices an empty chosen list.
        showTotal();
    }

    @Override
    protected void setUpInject() {
        DaggerEateryDetailComponent.builder()
                .appComponent(getAppComponent())
                .eateryDetailModule(new EateryDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.eatery_detail_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<FoodInfo> chosen = adapter.getChosen();
                // With nothing chosen, the order screen is not opened and a toast asks for a food
                // instead.
                if (chosen.isEmpty()) {
                    showToastMsgShort(getString(R.string.school_eatery_choose_food));
                    return;
                }
                Intent intent = new Intent(EateryDetailActivity.this, OrderSubmitActivity.class);
                intent.putExtra("eatery", info);
                // ArrayList goes in as a Serializable extra, which is how OrderSubmitActivity
                // reads it back; each FoodInfo must therefore be serializable as well.
                intent.putExtra("foods", chosen);
                startActivityForResult(intent, REQUEST_SUBMIT);
            }
        });
        // Starts the menu request once the listeners are set; the answer arrives in getFoodSucess
        // or getFoodErr.
        presenter.loadData(info.getCardNo());
    }

    private void showTotal() {
        // Recomputed from the adapter's current counts on each call rather than kept as a running
        // sum.
        tvTotal.setText(getString(R.string.school_eatery_total, CaculationUtils.caculationFoodPrice(adapter.getChosen())));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful submit closes the menu; backing out of the order screen keeps the
        // choices.
        if (requestCode == REQUEST_SUBMIT && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void getFoodSucess(List<FoodCataListInfo> data) {
        // setData replaces every row, so the total is recomputed from the new list.
        adapter.setData(data);
        showTotal();
    }

    @Override
    public void getFoodErr(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void setPresenter(EateryDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgressDialog(String message) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public boolean isActive() {
        // The view counts as inactive as soon as finish has been called, not only after it is
        // destroyed.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending menu request, so its callback does not reach a destroyed screen.
        presenter.cancelRequest();
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
