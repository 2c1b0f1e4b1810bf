/*
 * Searchable, paged list of points-mall goods. A search button or the keyboard's search action
 * stores the trimmed query in goodsName, shows progress and calls onRefresh. loadData then asks
 * the presenter for page start_page, ten items at a time, filtered by that stored name. Tapping a
 * row opens the detail activity for that goods id with a request code, and a RESULT_OK answer for
 * that code refreshes the list. The presenter is injected in initVariables, and its pending
 * requests are cleared in onDestroy.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.IntegralGoodsInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_detail.IntegralGoodsDetailActivity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

/**
 * The goods of the points mall, searched by name; a tap opens the goods' detail.
 */
public class IntegralGoodsSearchFragment extends BaseListFragment<IntegralGoodsSearchPresenter, IntegralGoodsInfo>
        implements IntegralGoodsSearchContract.View {

    /**
     * onActivityResult checks this request code, so only answers from the detail screen opened
     * here trigger a refresh.
     */
    private static final int REQUEST_EXCHANGE = 1;

    @Inject
    IntegralGoodsSearchPresenter presenter;
    /**
     * The adapter is kept in a field because onItemClick needs it to map a tapped position back to
     * its goods item.
     */
    private IntegralGoodsAdapter adapter;
    private EditText etSearch;
    /**
     * This starts empty, so loads before any search send an empty name. The value persists between
     * pages, so later pages keep filtering by the last search.
     */
    private String goodsName = "";

    public static IntegralGoodsSearchFragment newInstance() {
        return new IntegralGoodsSearchFragment();
    }

    @Override
    protected void initVariables() {
        // Builds the component with this fragment as the view. The presenter's constructor then
        // calls setPresenter on this fragment, and inject fills the presenter field.
        DaggerIntegralGoodsSearchComponent.builder()
                .appComponent(getAppComponent())
                .integralGoodsSearchPresenterModule(new IntegralGoodsSearchPresenterModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_integral_goods_search;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        etSearch = (EditText) view.findViewById(R.id.integral_goods_search_edit);
        view.findViewById(R.id.integral_goods_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for any other action leaves
                // it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void search() {
        // Because of the trim, input of only spaces becomes an empty name. For example, "  cup "
        // is sent as "cup".
        goodsName = etSearch.getText().toString().trim();
        // The progress view is shown before onRefresh reloads the list with the new goodsName.
        showProgressView();
        onRefresh();
    }

    @Override
    protected RecyclerArrayAdapter<IntegralGoodsInfo> getAdapter() {
        adapter = new IntegralGoodsAdapter(context);
        return adapter;
    }

    @Override
    protected void loadData() {
        // The page size is fixed at 10. goodsName is read at call time, so every page uses the
        // most recent search.
        presenter.loadData(start_page, 10, goodsName);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(context, IntegralGoodsDetailActivity.class);
        // The goods id travels to the detail screen under the extra key "id".
        intent.putExtra("id", adapter.getItem(position).getId());
        startActivityForResult(intent, REQUEST_EXCHANGE);
    }

    /** After an exchange the stock has changed: the list is loaded again. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EXCHANGE && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This clears the presenter's CompositeDisposable, disposing any request still pending
        // when the fragment goes away.
        presenter.cancelRequest();
    }
}
