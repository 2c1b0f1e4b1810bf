/*
 * List of the user's orders built on BaseListFragment, which supplies the presenter and the paging
 * value start_page. loadData asks for ten orders from the current page and marks the list as
 * loaded. After that, every onResume refreshes the list, so returning from an order screen shows
 * current data. Tapping a row opens OrderDetailActivity with that order's eatery and id.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform;

import android.content.Intent;
import android.os.Bundle;

import com.belsario.main.entity.OrderDetailInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.orderdetail.OrderDetailActivity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * My orders, newest first; shown again from page 1 when the screen comes back (after an order).
 */
public class OrderFormFragment extends BaseListFragment<OrderFormPresenter, OrderDetailInfo>
        implements OrderFormContract.View {

    private OrderFormAdapter adapter;
    /**
     * Skips the refresh on any resume that comes before the first load has been requested.
     */
    private boolean loaded;

    public static OrderFormFragment newInstance() {
        return new OrderFormFragment();
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected RecyclerArrayAdapter<OrderDetailInfo> getAdapter() {
        // Keeps the concrete adapter so onItemClick can read orders from it.
        adapter = new OrderFormAdapter(context);
        return adapter;
    }

    @Override
    protected void loadData() {
        loaded = true;
        Map<String, String> params = new LinkedHashMap<>();
        // start_page comes from the base list fragment; the page size is fixed at 10.
        params.put("start", String.valueOf(start_page));
        params.put("size", String.valueOf(10));
        presenter.loadData(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loaded) {
            // Reloads through the base's refresh each time the screen comes back.
            onRefresh();
        }
    }

    @Override
    public void onItemClick(int position) {
        OrderDetailInfo order = adapter.getItem(position);
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("eateryInfo", order.getEatery());
        intent.putExtra("orderid", order.getOrderId());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter may be null if injection never ran, hence the check.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }
}
