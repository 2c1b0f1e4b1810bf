/*
 * Shows a paged list of settlement matters through BaseListFragment, fetching only after a search
 * is requested. searchAffairByCondition records the keyword and type id, resets paging when
 * isFirstSearch is set and calls loadData, which sends the searchData request map to the
 * presenter. searchSucess and searchErr take the result, clear old rows where a fresh list is
 * expected and defer to the base loadSuccess or loadFailure. Tapping a row opens
 * AgencyMattersDetailActivity with the record and currentItem 2.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.settlement;

import android.content.Intent;
import android.os.Bundle;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.entity.AgencyMattersItemInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.agency_matters.detail.AgencyMattersDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class SettlementMattersFragment extends BaseListFragment<SettlementMattersPresenter, AgencyMattersItemInfo>
        implements SettlementMattersContract.View {
    private final static String TAG = "SettlementMattersFragment";
    private SettlementMattersAdapter adapter;
    private int page_size = 10;
    /**
     * False until a search arrives, so loadData sends nothing before then.
     */
    private boolean isSerchType = false;
    /**
     * Starts false, unlike the done list, so paging returns to page 1 only after the owner calls
     * setFirstSearch(true).
     */
    boolean isFirstSearch = false;
    /**
     * keyword and id start empty rather than null, and searchAffairByCondition replaces both
     * before any request is sent.
     */
    String keyword = "";
    String id = "";

    public static SettlementMattersFragment newInstance() {
        return new SettlementMattersFragment();
    }


    @Override
    protected RecyclerArrayAdapter<AgencyMattersItemInfo> getAdapter() {
        adapter = new SettlementMattersAdapter(context);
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
        if (isSerchType) {
            searchData();
        }
    }

    @Override
    public void onItemClick(int position) {
        AgencyMattersItemInfo info = adapter.getItem(position);
        Intent intent = new Intent(context, AgencyMattersDetailActivity.class);
        Bundle bundle = new Bundle();
        // currentItem 2 is this list's value; the done list passes 1.
        bundle.putInt("currentItem", 2);
        bundle.putParcelable("data", info);
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Override
    public void searchAffairByCondition(String keyword, String id) {
        showProgressView();
        isSerchType = true;
        this.id = id;
        this.keyword = keyword;
        // When the reset runs, start_page becomes 1 and status STATUS_REFRESH; otherwise the
        // current page and status carry over.
        if (isFirstSearch) {
            isFirstSearch = false;
            start_page = 1;
            status = STATUS_REFRESH;
        }
        loadData();
    }

    @Override
    public void searchSucess(ResponseListInfo<AgencyMattersItemInfo> list) {
        showRecyclerView();
        // isFirstSearch was cleared before the request, so this clear runs only if
        // setFirstSearch(true) was called while the request was pending.
        if (isFirstSearch) {
            adapter.clear();
        }
        loadSuccess(list);
    }

    @Override
    public void searchErr(String reason) {
        showProgressView();
        // Old rows are dropped only when the failed request was a refresh; a failed page load
        // keeps what is already listed.
        if(status == STATUS_REFRESH){
            adapter.clear();
        }
        loadFailure(reason);
    }

    /**
     * Example: keyword "abc" and id "5" on page 1 give start=1, size=10, lxid=5, condition=abc,
     * method=getSoluteTaskListByConditionAndLx.
     */
    void searchData() {
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(start_page));
        map.put("size", String.valueOf(page_size));
        map.put("lxid", id);
        map.put("condition", keyword);
        map.put("method", "getSoluteTaskListByConditionAndLx");
        presenter.searchAffairByCondition(map);
    }

    public void setFirstSearch(boolean isFirstSearch) {
        this.isFirstSearch = isFirstSearch;
    }

}
