/*
 * Shows a search box above a list of interest circles. Pressing the keyboard's search action sends
 * the typed circle name to the presenter inherited from BaseFragment. The results replace the
 * list, and tapping an item opens SpecificInterestCircleActivity for that circle.
 */
package com.belsario.main.ui.modules.interest_circle.search_circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.KeyboardUtils;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;
import com.belsario.main.ui.modules.interest_circle.specific_circle.SpecificInterestCircleActivity;
import com.belsario.main.ui.modules.interest_circle.whole_circle.WholeInterestCircleAdapter;

import java.util.List;

/**
 * 圈子搜索界面
 */
public class SearchCircleFragment extends BaseFragment<SearchCirclePresenter> implements RecyclerArrayAdapter.OnItemClickListener,SearchCircleContract.View {

    private EditText mEtSearch;
    private EasyRecyclerView mEasyRecyclerView;
    private WholeInterestCircleAdapter mAdapter;
    public static SearchCircleFragment newInstance(){
        Bundle args = new Bundle();
        SearchCircleFragment fragment = new SearchCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_search_circle;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(View view) {

        mEtSearch = (EditText) view.findViewById(R.id.et_search);
        mEasyRecyclerView = (EasyRecyclerView) view.findViewById(R.id.easy_recycler_view);
        mEasyRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mEasyRecyclerView.addItemDecoration(getItemDecoration());
        // Registers the layouts EasyRecyclerView shows for its empty, loading and error states.
        mEasyRecyclerView.setEmptyView(R.layout.common_empty_view);
        mEasyRecyclerView.setProgressView(R.layout.common_progress_view);
        mEasyRecyclerView.setErrorView(R.layout.common_error_view);
        // This adapter is the one the whole-circle screen uses and holds WholeInterestBean items,
        // which onItemClick reads back by position.
        mAdapter = new WholeInterestCircleAdapter(getContext());
        mEasyRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(this);

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only on the search action with text in the field; other editor actions, or
                // an empty field, do nothing.
                if (actionId==EditorInfo.IME_ACTION_SEARCH && !mEtSearch.getText().toString().equals("")){
                    //点击搜索的时候隐藏软键盘
                    KeyboardUtils.hideInput(getContext(),mEtSearch);
                    //搜索数据
                    presenter.getSearchInterestCircleData("1","10","", mEtSearch.getText().toString(),"");
                }
                // Returning false leaves the action unconsumed, so the default handling for it
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        WholeInterestBean bean = mAdapter.getAllData().get(position);
        Intent intent = new Intent(getActivity(), SpecificInterestCircleActivity.class);
        // The whole bean goes to the next screen under the extra key "bean", which the receiving
        // activity must read with the same key.
        intent.putExtra("bean",bean);
        startActivity(intent);
    }

    @Override
    public void searchInterestCircleDataSuccess(List<WholeInterestBean> circleList) {
        // Clearing before adding makes each search replace the earlier results instead of
        // appending to them, so an empty result leaves the list empty.
        mAdapter.clear();
        mAdapter.addAll(circleList);
    }

    @Override
    public void searchInterestCircleDataFailure(String msg) {
        showToastMsgShort(msg);
    }

    private RecyclerView.ItemDecoration getItemDecoration(){
        DividerItemDecoration divider = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context,R.drawable.flea_devide_line));
        return divider;
    }
}
