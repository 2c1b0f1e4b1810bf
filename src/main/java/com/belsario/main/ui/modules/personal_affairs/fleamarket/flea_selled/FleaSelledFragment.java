/*
 * Shows the paged list of second-hand items. The base list fragment calls getAdapter and loadData,
 * and loadData asks the presenter for a page. The presenter calls back either getDataSuccess,
 * which passes the response to loadSuccess, or getDataFailed, which shows a toast. Tapping a row
 * opens FleaDetailActivity with that item's id.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_selled;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.PhoneUtils;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail.FleaDetailActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public class FleaSelledFragment extends BaseListFragment<FleaSelledPresenter, FleaInfo> implements FleaSelledContract.View {

    private FleaSelledAdapter mAdapter;

    public static FleaSelledFragment newInstance() {
        return new FleaSelledFragment();
    }

    @Override
    protected RecyclerArrayAdapter getAdapter() {
        // Keeps the adapter in mAdapter because onItemClick reads rows from it.
        mAdapter = new FleaSelledAdapter(context);
        return mAdapter;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
    }


    @Override
    protected void loadData() {
        // Only status is given a value, "1"; start is the inherited start_page counter and size is
        // always 10.
        presenter.getSellList(getBuildMap("", "", "","","1","",String.valueOf(start_page),String.valueOf(10)));
    }


    @Override
    protected void initVariables() {

    }

    private Map<String, String> getBuildMap(String titleStr, String typeStr, String campusStr, String sortStr, String statusStr, String collStr, String startStr, String sizeStr) {
        // A LinkedHashMap keeps the keys in the order they were put, and the empty strings stay in
        // the map as values rather than being left out.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("title", titleStr);
        map.put("type", typeStr);
        map.put("campus", campusStr);
        map.put("sort", sortStr);
        map.put("status", statusStr);
        map.put("coll", collStr);
        map.put("start", startStr);
        map.put("size", sizeStr);
        return map;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    public void onItemClick(int position) {
        // The tapped item's id travels in the extras under the key "id".
        String iD = mAdapter.getAllData().get(position).getId();
        Intent intent = new Intent(getActivity(), FleaDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", iD);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // The base setup may leave immersionBar null, in which case nothing is styled.
        if (immersionBar == null) {
            return;
        }
        // On phones whose model string starts with that prefix, the icons are set through
        // setLightStatusBarIcon; other phones use the bar's dark-font option.
        if (PhoneUtils.getPhoneModel().startsWith("OPPO")) {
            immersionBar
                    .statusBarColor(R.color.colorPrimaryWhite)
                    .fitsSystemWindows(true)
                    .init();
            setLightStatusBarIcon(true);
        } else {
            immersionBar.statusBarDarkFont(true);
            immersionBar
                    .statusBarColor(R.color.colorPrimaryWhite)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }


    @Override
    public void getDataSuccess(ResponseListInfo<FleaInfo> responseData) {
        loadSuccess(responseData);
    }

    @Override
    public void getDataFailed(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter = null;
        }
    }
}
