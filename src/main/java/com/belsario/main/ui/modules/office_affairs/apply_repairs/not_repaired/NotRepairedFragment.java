/*
 * Shows the current user's repair items as a paged list. It asks the injected presenter for pages
 * and renders the replies in loadRepairListSuccess, which replaces or appends rows according to
 * the inherited status value. Counts from loadRepairTypeSuccess go to the host activity, and a
 * tapped row opens RepairInfoActivity with its problem, telephone and picture paths.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.not_repaired;

import android.content.Intent;
import android.os.Bundle;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.entity.ApplyRepairBean;
import com.belsario.main.entity.RepairedItemInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.ApplyRepairsContract;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.RepairsCountCallBack;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.RepairsListAdapter;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.repairs_info.RepairInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class NotRepairedFragment extends BaseListFragment<NotRepairedPresenter,RepairedItemInfo>
        implements ApplyRepairsContract.View<NotRepairedPresenter>{

    private RepairsListAdapter mAdapter;

    private List<RepairedItemInfo> mRepairList;

    @Override
    protected RecyclerArrayAdapter<RepairedItemInfo> getAdapter() {
        // onItemClick and loadRepairListSuccess use this stored instance, so they rely on
        // getAdapter having run first.
        mAdapter = new RepairsListAdapter(context,getUserId());
        return mAdapter;
    }

    @Override
    public void loadData() {
        // Only the fourth argument differs from the request RepairingFragment makes, which passes
        // "1" there.
        presenter.loadData(DbHelper.getUserId(context),start_page,10,"0", "");
    }

    @Override
    public void onItemClick(int position) {
        RepairedItemInfo info = mAdapter.getItem(position);
        List<RepairedItemInfo.PicturesList> pictures = info.getPictures();
        ArrayList<String> list = new ArrayList<>();
        // putStringArrayList takes an ArrayList of strings, so each picture's path is copied over
        // in order; a row with three pictures yields three paths.
        for (int i = 0; i <pictures.size() ; i++) {
            list.add(pictures.get(i).getPath());
        }

        Bundle bundle = new Bundle();
        Intent intent = new Intent(getActivity(), RepairInfoActivity.class);
        bundle.putString("problem",info.getProblem());
        bundle.putString("telephone",info.getTelephone());
        bundle.putStringArrayList("pictures",list);
        intent.putExtras(bundle);

        startActivity(intent);
    }

    public static NotRepairedFragment newInstance(){
        return new NotRepairedFragment();
    }
    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    public void loadRepairListSuccess(ApplyRepairBean.ListBean listBean) {

        mRepairList=listBean==null?null:listBean.getItemList();

        // Status 0 replaces the list after stopping the refresh indicator: a null response shows
        // the error view, and a list flagged by checkDataIsNull shows the empty view.
        if (status==0){
            if (listBean==null){
                showErrorView();
                return;
            }
            recyclerView.setRefreshing(false);
            if (checkDataIsNull(mRepairList)) {
                showEmptyView();
                return;
            }
            // Clearing before adding keeps a reload from duplicating rows.
            mAdapter.clear();
            mAdapter.addAll(mRepairList);

        }else if (status==1){
            if (listBean==null){
                mAdapter.pauseMore();
                return;
            }
            if (checkDataIsNull(mRepairList)){
                mAdapter.stopMore();
                return;
            }
            mAdapter.addAll(mRepairList);

        }

        // Once either branch has added rows, an isOvered response stops further page loading.
        if (listBean.isOvered()){
            mAdapter.stopMore();
        }

    }

    /**
     * The host activity must implement RepairsCountCallBack, or the cast throws
     * ClassCastException.
     */
    @Override
    public void loadRepairTypeSuccess(ApplyRepairBean.CountBean countBean) {
        ((RepairsCountCallBack)getActivity()).onTypeCountSuccess(countBean);
    }
}
