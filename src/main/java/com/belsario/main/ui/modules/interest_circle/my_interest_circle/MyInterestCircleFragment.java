/*
 * List fragment showing interest circles, built on BaseListFragment. It injects itself during
 * variable setup, which creates the presenter; the presenter's constructor then registers itself
 * through setPresenter. loadData asks the presenter for one page. A tapped row opens
 * SpecificInterestCircleActivity with that row's bean.
 */
package com.belsario.main.ui.modules.interest_circle.my_interest_circle;

import android.content.Intent;
import android.os.Bundle;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;
import com.belsario.main.ui.modules.interest_circle.specific_circle.SpecificInterestCircleActivity;
import com.belsario.main.ui.modules.interest_circle.whole_circle.WholeInterestCircleAdapter;

import javax.inject.Inject;

/**
 * 我主持的兴趣圈 Fragment
 */

public class MyInterestCircleFragment extends BaseListFragment<MyInterestCirclePresenter, WholeInterestBean> implements MyInterestCircleContract.View {

    @Inject
    MyInterestCirclePresenter mPresenter;

    private WholeInterestCircleAdapter mAdapter;


    public static MyInterestCircleFragment newInstance() {

        // Arguments are empty; handleBundle reads nothing from them.
        Bundle args = new Bundle();

        MyInterestCircleFragment fragment = new MyInterestCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initVariables() {
        inject();
    }

    @Override
    public void inject() {
        // A new component, and so a new presenter, is built on each call; the module receives this
        // fragment as the view.
        DaggerMyInterestCircleComponent.builder()
                .appComponent(getAppComponent())
                .myInterestCircleModule(new MyInterestCircleModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected RecyclerArrayAdapter<WholeInterestBean> getAdapter() {
        // Stored so that onItemClick reads rows from the same adapter that is handed to the base
        // class.
        mAdapter = new WholeInterestCircleAdapter(getContext());
        return mAdapter;
    }

    @Override
    protected void loadData() {
        // Requests page start_page: 10 items, no keyword, no tag, type "2".
        mPresenter.getMyInterestCircleData(String.valueOf(start_page), "10", "", "", "2");

    }

    /**
     * 点击item
     */
    @Override
    public void onItemClick(int position) {
        WholeInterestBean bean = mAdapter.getAllData().get(position);
        Intent intent = new Intent(getActivity(), SpecificInterestCircleActivity.class);
        // The whole bean travels under the key "bean", so the receiving activity must read that
        // key.
        intent.putExtra("bean", bean);
        startActivity(intent);
    }

}
