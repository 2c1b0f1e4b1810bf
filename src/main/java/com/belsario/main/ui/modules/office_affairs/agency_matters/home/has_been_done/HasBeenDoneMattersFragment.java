/*
 * Shows a paged list of finished agency matters through BaseListFragment, loading nothing until a
 * search is requested. searchAffairByCondition stores the keyword and type id, resets paging on
 * the first search and calls loadData, which builds the request map in searchData and hands it to
 * the presenter. searchSucess and searchErr take the result, switch back to the list view, clear
 * old rows where needed and defer to the base loadSuccess or loadFailure. Tapping a row opens
 * AgencyMattersDetailActivity with the record.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.has_been_done;

import android.content.Intent;
import android.os.Bundle;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.entity.AgencyMattersItemInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.agency_matters.detail.AgencyMattersDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class HasBeenDoneMattersFragment extends BaseListFragment<HasBeenDoneMattersPresenter,AgencyMattersItemInfo>
        implements HasBeenDoneMattersContract.View {
    private final static String TAG = "HasBeenDoneMattersFragment";
    private HasBeenDoneMattersAdapter adapter;
    /**
     * Sent as the size parameter, so each request asks for at most 10 items starting at
     * start_page.
     */
    private int page_size = 10;
    /**
     * False until the first searchAffairByCondition, so any loadData call before then sends no
     * request.
     */
    boolean isSerchType = false;

    /**
     * While true, the next search resets paging; setFirstSearch lets the owning screen turn it
     * back on.
     */
    boolean isFirstSearch = true;
    String keyword;
    String id;

    public static HasBeenDoneMattersFragment newInstance() {
        return new HasBeenDoneMattersFragment();
    }


    @Override
    protected RecyclerArrayAdapter<AgencyMattersItemInfo> getAdapter() {
        adapter = new HasBeenDoneMattersAdapter(context);
        return adapter;
    }

    @Override
    protected void handleBundle(Bundle savedInstanceState) {

    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void loadData() {
        if (isSerchType){
            searchData();
        }
    }

    @Override
    public void onItemClick(int position) {
        AgencyMattersItemInfo info = adapter.getItem(position);
        Intent intent = new Intent(context, AgencyMattersDetailActivity.class);
        Bundle bundle = new Bundle();
        // This list passes currentItem 1 (the settlement list passes 2) together with the
        // Parcelable record.
        bundle.putInt("currentItem",1);
        bundle.putParcelable("data",info);
        intent.putExtras(bundle);
        openActivity(intent);
    }

    public void setFirstSearch(boolean isFirstSearch){
        this.isFirstSearch = isFirstSearch;
    }

    @Override
    public void searchAffairByCondition(String keyword, String id) {
        showProgressView();
        isSerchType = true;
        this.id = id;
        this.keyword = keyword;
        // Only a first search resets start_page to 1 and status to STATUS_REFRESH; later searches
        // keep the current page and status.
        if(isFirstSearch){
            isFirstSearch = false;
            start_page = 1;
            status = STATUS_REFRESH;
        }
        loadData();
    }

    @Override
    public void searchSucess(ResponseListInfo<AgencyMattersItemInfo> d) {
        showRecyclerView();
        // searchAffairByCondition sets isFirstSearch to false before sending, so rows are cleared
        // here only if setFirstSearch(true) was called before the result arrived.
        if(isFirstSearch){
            adapter.clear();
        }
        loadSuccess(d);
    }

    @Override
    public void searchErr(String reason) {
        showRecyclerView();
        // A failed refresh drops the old rows before loadFailure; a failed page load keeps them.
        if(status == STATUS_REFRESH){
            adapter.clear();
        }
        loadFailure(reason);
    }

    /**
     * Example: a first search with keyword "abc" and id "5" sends start=1, size=10, lxid=5,
     * condition=abc, method=getDoneTaskListByConditionAndLx.
     */
    void searchData(){
        Map<String,String> map = new HashMap<>();
        map.put("start",String.valueOf(start_page));
        map.put("size",String.valueOf(page_size));
        map.put("lxid",id);
        map.put("condition",keyword);
        map.put("method","getDoneTaskListByConditionAndLx");
        presenter.searchAffairByCondition(map);
    }

}
