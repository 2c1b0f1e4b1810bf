/*
 * List fragment that shows one class's ranked results for a test type and sport type, reading
 * those three strings from its arguments and asking the presenter for one page at a time.
 * newInstance writes the arguments under the same keys handleBundle reads.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.query_socre;

import android.os.Bundle;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.QueryScoreListBean;

public class QueryScoreFragment extends BaseListFragment<QueryScorePresenter,QueryScoreListBean> implements QueryScoreContract.View {

    private String mClassID;

    private String mTestType;

    private String mSportType;

    public static QueryScoreFragment newInstance(String classId,String testType,String sportType) {
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        bundle.putString("testType", testType);
        bundle.putString("sportType", sportType);
        QueryScoreFragment queryScoreFragment = new QueryScoreFragment();
        queryScoreFragment.setArguments(bundle);
        return queryScoreFragment;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mClassID = bundle.getString("classId");
        mTestType = bundle.getString("testType");
        mSportType = bundle.getString("sportType");
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    protected RecyclerArrayAdapter<QueryScoreListBean> getAdapter() {
        // The adapter keeps mSportType as it is when created, so handleBundle must have run before
        // this.
        return new QueryScoreAdapter(getContext(),mSportType);
    }

    @Override
    protected void loadData() {
        // Requests page start_page with 10 rows; all values are sent as strings, so page 2 goes
        // out as "2" and "10".
        presenter.getQueryScoreList(String.valueOf(start_page),String.valueOf(10),mTestType,mClassID,mSportType);
    }
}
