/*
 * Hosts the order-detail fragment in the shared layout, passing on the eatery and the order id
 * read from the extras, and has Dagger build a presenter whose view is that fragment. setUpInject
 * relies on initViews having already set the fragment field, because OrderDetailModule receives
 * the fragment as the presenter's view. The activity keeps the injected presenter only so that
 * onDestroy can cancel its requests.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.orderdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.entity.EateryInfo;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * An order's detail, from my orders or right after the order was submitted: extras "eateryInfo"
 * (the eatery) and "orderid".
 */
public class OrderDetailActivity extends BaseActivity {

    @Inject
    OrderDetailPresenter presenter;
    private FragmentManager manager;
    private OrderDetailFragment fragment;
    private EateryInfo info;
    private String orderid;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        // Bundle getters return null for a missing key, so both fields may be null and are passed
        // on as they are.
        info = extras.getParcelable("eateryInfo");
        orderid = extras.getString("orderid");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.school_eatery_order_detail);
        setDisplayHomeAsUpEnabled(true);
        // Looks up an existing fragment first, so one restored by the FragmentManager after
        // recreation is reused instead of a second one being added.
        fragment = (OrderDetailFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = OrderDetailFragment.newsInstance(info, orderid);
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The module gets the fragment as its view. Building the presenter calls the fragment's
        // setPresenter, and inject puts that same scoped instance into the presenter field.
        DaggerOrderDetailComponent.builder()
                .appComponent(getAppComponent())
                .orderDetailModule(new OrderDetailModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips the cancel when injection never set the field.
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
