/*
 * Paged list screen of evaluation classes built on BaseListFragment. It supplies the adapter, asks
 * the presenter for each page, and opens EvaluationOptionActivity for a tapped class.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher;

import android.content.Intent;
import android.os.Bundle;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.SportEvaluationListBean;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_option.EvaluationOptionActivity;

/**
 * 体育测评班级列表界面
 */
public class SportEvaluationListFragment extends BaseListFragment<SportEvaluationListPresenter,SportEvaluationListBean> implements SportEvaluationListContract.View{

    private SportEvaluationListAdapter mAdapter;

    @Override
    protected RecyclerArrayAdapter<SportEvaluationListBean> getAdapter() {
        // The adapter is kept in a field so that onItemClick can read rows back by position.
        mAdapter = new SportEvaluationListAdapter(getContext());
        return mAdapter;
    }

    @Override
    protected void loadData() {
        // Page size is fixed at 10. The page index comes from the base class, and both values go
        // to the API as strings.
        presenter.getEvaluationList(String.valueOf(start_page),String.valueOf(10));
    }

    @Override
    public void onItemClick(int position) {
        // The tapped row's id goes to the next screen as the "classId" extra.
        String classId = mAdapter.getItem(position).getId();
        Intent intent = new Intent(getActivity(), EvaluationOptionActivity.class);
        intent.putExtra("classId",classId);
        startActivity(intent);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    public static SportEvaluationListFragment newInstance(){
        // Empty arguments, but setArguments still attaches a Bundle that the framework keeps with
        // the fragment.
        Bundle args = new Bundle();
        SportEvaluationListFragment fragment = new SportEvaluationListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
