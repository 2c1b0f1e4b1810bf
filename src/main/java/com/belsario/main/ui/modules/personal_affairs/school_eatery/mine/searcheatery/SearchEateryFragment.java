/*
 * Shows a paged list of eateries whose name matches a typed keyword, searched around the location
 * passed in its arguments. Tapping the search button resets paging, clears the list and builds a
 * request map that the presenter sends; results come back through searchSuccess into the base
 * list's loadSuccess, and failures become a toast. Later pages arrive through loadData, which
 * reuses the current keyword and the same location. Tapping a row opens the detail screen with
 * that eatery.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.searcheatery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.EateryInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.SchoolEateryAdapter;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.eaterydetail.EateryDetailActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SearchEateryFragment extends BaseListFragment<SearchEateryPresenter, EateryInfo> implements View.OnClickListener,SearchEateryContract.View{

    SchoolEateryAdapter adapter;
    EditText et_search;
    TextView tv_search;
    LatLng locationPoint;
    boolean isfirst=true;

    /**
     * The point goes into the arguments bundle under "location", which initVariables reads back,
     * so it survives fragment recreation.
     */
    public static SearchEateryFragment newInstance(LatLng point) {
        SearchEateryFragment fragment=new SearchEateryFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("location",point);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_common_search;
    }

    @Override
    protected void initVariables() {
        locationPoint=getArguments().getParcelable("location");
        // Progress and pull-to-refresh are off; the list only fills after a keyword search.
        setProgressEnable(false);
        setRefreshEnable(false);
    }

    @Override
    protected void initViews(View root) {
        super.initViews(root);
        et_search= (EditText) root.findViewById(R.id.fragment_et_search);
        tv_search= (TextView) root.findViewById(R.id.fragment_tv_search);
    }

    @Override
    protected void initListener() {
        tv_search.setOnClickListener(this);
    }

    @Override
    protected RecyclerArrayAdapter<EateryInfo> getAdapter() {
        // Kept in a field because loadData, onClick and onItemClick use it directly.
        adapter=new SchoolEateryAdapter(getContext());
        return adapter;
    }

    @Override
    protected void loadData() {
        // The first call (the list's own start, before any keyword) adds an empty list instead of
        // calling search(); later calls (the next page) search.
        if(!isfirst) {
            search();
        }
        else {
            isfirst=false;
            ArrayList<EateryInfo> list=new ArrayList<>();
            adapter.addAll(list);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fragment_tv_search:
                // Starting again at page 1 and clearing the adapter makes a new keyword replace
                // the old results instead of being appended to them.
                start_page=1;
                adapter.clear();
                search();
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent=new Intent(getActivity(), EateryDetailActivity.class);
        intent.putExtra("eatery",adapter.getItem(position));
        startActivity(intent);
    }

    @Override
    public void searchSuccess(ResponseListInfo<EateryInfo> listInfo) {
        loadSuccess(listInfo);
    }

    @Override
    public void searchFail(String msg) {
        // The presenter's error text is shown as it is, and the list is left unchanged.
        showToastMsgShort(msg);
    }

    @Override
    public void search() {
        String str=et_search.getText().toString().trim();
        // An empty or all-space keyword stops here with a toast and sends no request, also when a
        // next-page loadData calls this.
        if(TextUtils.isEmpty(str)){
            showToastMsgShort("您没有输入关键字！");
            return;
        }
        // LinkedHashMap keeps the parameters in insertion order. Example: keyword "noodle" with
        // start_page 2 sends start=2, size=10, canteenname=noodle, then the latitude and longitude
        // of locationPoint.
        Map<String,String> map=new LinkedHashMap<>();
        map.put("start",String.valueOf(start_page));
        map.put("size",String.valueOf(10));
        map.put("canteenname",str);
        map.put("latitude",String.valueOf(locationPoint.latitude));
        map.put("longitude",String.valueOf(locationPoint.longitude));
        presenter.searchEatery(map);
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }



}
