/*
 * Shows a paged list of to-do matters that works in two modes. Before any search, loadData asks
 * the presenter for a plain page, and results come back through the base class's loadSuccess and
 * loadFailure. After searchAffairByCondition has run once, loadData sends a condition and type
 * query instead, and results come back through searchSucess and searchErr. When its views are set
 * up, the fragment also requests the flow-type list and forwards the result to the host activity.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.entity.AgencyMattersItemInfo;
import com.belsario.main.entity.Lclx;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.agency_matters.detail.AgencyMattersDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class AgencyMattersFragment extends BaseListFragment<AgencyMattersPresenter, AgencyMattersItemInfo> implements AgencyMattersContract.View {

    private static final String TAG = AgencyMattersFragment.class.getSimpleName();
    private AgencyMattersAdapter adapter;
    private String searchText;
    /**
     * Set in onAttach by casting the host activity. A host that does not implement getLclxList
     * causes a ClassCastException on attach.
     */
    getLclxList getLclxListCallBack;

    /**
     * Sent as the page size in both the plain request and the search request.
     */
    private int pageSize = 10;

    /**
     * Private and set to true only in searchAffairByCondition. After the first search, every later
     * loadData call, including paging, goes through the search path.
     */
    private boolean isSerchType = false;
    /**
     * Decides whether a search restarts from page 1 and whether the adapter is cleared before the
     * search results are shown. Callers change it through setFirstSearch.
     */
    private boolean isFirstSearch = true;
    String keyword="";
    String id="";

    @Override
    protected void handleBundle(Bundle bundle) {

    }
    public static AgencyMattersFragment newInstance() {
        return new AgencyMattersFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getLclxListCallBack = (getLclxList) getActivity();
    }

    @Override
    protected RecyclerArrayAdapter<AgencyMattersItemInfo> getAdapter() {
        adapter = new AgencyMattersAdapter(context);
        return adapter;
    }

    @Override
    protected void loadData() {

        if(isSerchType){
            showProgressView();
            loadsearchdata();
        }else{
            // start_page and status belong to the base list fragment. Here the mode is fixed by
            // the "getTodoTaskList" method name.
            presenter.loadData(start_page, pageSize,"getTodoTaskList");
        }

    }

    @Override
    public void onItemClick(int position) {
        AgencyMattersItemInfo itemInfo = adapter.getItem(position);
        Intent intent = new Intent(context, AgencyMattersDetailActivity.class);
        Bundle bundle = new Bundle();
        // Passes tab index 0 together with the clicked item, so the detail screen knows which list
        // the item came from.
        bundle.putInt("currentItem",0);
        bundle.putParcelable("data",itemInfo);
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        /*
        * 获取流程类型*/
        presenter.getLclxList();

    }

    @Override
    public void searchAffairByCondition(String condition,String id) {
        isSerchType = true;
        this.id = id;
        keyword = condition;
        // When this is not the first search, the current page is kept. For example, if start_page
        // is 3, the query continues from page 3 rather than page 1.
        if(isFirstSearch) {
            start_page = 1;
            status = STATUS_REFRESH;
        }

        loadData();

    }

    /**
     * Every value is sent as a string. For example, start_page 2 produces "start"="2" and
     * "size"="10", and lxid and condition are whatever the last search stored.
     */
    void loadsearchdata(){
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(start_page));
        map.put("size", String.valueOf(pageSize));
        map.put("lxid", id);
        map.put("condition", keyword);
        map.put("method", "getTodoTaskListByConditionAndLx");
        presenter.searchAffairByCondition(map);
    }

    public void setFirstSearch(boolean firstSearch) {
        isFirstSearch = firstSearch;
    }

    @Override
    public void getlclxListSucess(Lclx info) {
        getLclxListCallBack.getLclxListSuccess(info);
    }

    @Override
    public void getlclxErr(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void searchSucess(ResponseListInfo<AgencyMattersItemInfo> info) {
        showRecyclerView();
        // Clearing before loadSuccess makes a first search replace the old list instead of adding
        // to it.
        if(isFirstSearch){
            adapter.clear();
        }
        loadSuccess(info);
    }

    @Override
    public void searchErr(String msg) {
        showRecyclerView();
        // Unlike searchSucess, this branch depends on status rather than isFirstSearch, so stale
        // rows are dropped only when a refresh fails.
        if(status == STATUS_REFRESH){
            adapter.clear();
        }
        loadFailure(msg);
    }

    public interface getLclxList{
        public void getLclxListSuccess(Lclx info);
    }
}
