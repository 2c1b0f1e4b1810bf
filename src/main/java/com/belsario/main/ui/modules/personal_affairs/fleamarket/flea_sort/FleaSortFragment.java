/*
 * Displays the selectable list for the flea-market sort screen and returns the user's pick. The
 * "type" argument decides whether initViews asks the presenter for the place list ("0") or the
 * sort list ("1"). The presenter then calls getDataSuccess or getDataFailed, which fill the
 * adapter or show a toast. Tapping a row sends that row's id and name back as the activity result
 * and finishes the host activity.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_sort;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.belsario.main.R;
import com.belsario.main.common.utils.PhoneUtils;
import com.belsario.main.entity.FleaSort;
import com.belsario.main.ui.base.BaseFragment;

import java.util.List;

public class FleaSortFragment extends BaseFragment<FleaSortPresenter>
        implements RecyclerArrayAdapter.OnItemClickListener, FleaSortContract.View {

    private EasyRecyclerView mEasyRecyclerView;
    private FleaSortAdapter mAdapter;
    private String mType;

    /**
     * Passes the type through the arguments bundle, which handleBundle reads back under the same
     * "type" key.
     */
    public static FleaSortFragment newInstance(String type) {

        FleaSortFragment fleaSortFragment = new FleaSortFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fleaSortFragment.setArguments(bundle);
        return fleaSortFragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mType = bundle.getString("type", "1");

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_flea_sort;
    }

    @Override
    protected void initViews(View view) {
        mEasyRecyclerView = (EasyRecyclerView) view.findViewById(R.id.common_easy_recycler_view);
        mEasyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new FleaSortAdapter(getContext());

        // The request starts before the adapter is attached to the list; this relies on presenter
        // already being set, and results arrive later through getDataSuccess.
        if ("0".equals(mType)) {
            presenter.getPlaceList();
        } else if ("1".equals(mType)) {
            presenter.getSortList();
        }

        DividerDecoration dividerDecoration = new DividerDecoration(getResources().getColor(R.color.flea_common_divide), 1);
        dividerDecoration.setDrawLastItem(true);
        mEasyRecyclerView.addItemDecoration(dividerDecoration);

        mEasyRecyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void getDataSuccess(List<FleaSort> sortList) {
        // addAll appends, so rows from an earlier response stay in front of the new ones.
        mAdapter.addAll(sortList);
    }

    @Override
    public void getDataFailed(String msg) {
        // Shows a fixed retry message; the msg passed in by the presenter is not displayed.
        showToastMsgShort("数据获取失败,请重试");

    }

    @Override
    protected void initVariables() {

    }

    /**
     * Returns the chosen item's id and name to the calling activity and closes it.
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // position indexes the adapter's full data list; the caller reads the values under the
        // "id" and "name" extras together with RESULT_OK.
        List<FleaSort> allData = mAdapter.getAllData();
        String id = allData.get(position).getId();
        String name = allData.get(position).getName();
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();

    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        if (immersionBar == null) {
            return;
        }
        // Nothing runs if the base set-up left immersionBar null; otherwise one phone-model prefix
        // gets setLightStatusBarIcon(true) and the rest get statusBarDarkFont, both on a white
        // status bar.
        if (PhoneUtils.getPhoneModel().startsWith("OPPO")) {
            immersionBar.statusBarColor(R.color.colorPrimaryWhite)
                    .fitsSystemWindows(true).init();
            setLightStatusBarIcon(true);

        } else {
            immersionBar.statusBarDarkFont(true);
            immersionBar.statusBarColor(R.color.colorPrimaryWhite)
                    .fitsSystemWindows(true).init();
        }
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

}
