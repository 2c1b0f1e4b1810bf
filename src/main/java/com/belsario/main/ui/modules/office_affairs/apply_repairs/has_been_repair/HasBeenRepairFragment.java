/*
 * Shows the current user's repair requests with status "2" as a paged list built on
 * BaseListFragment. loadData asks the presenter for pages of 10 starting at start_page. The
 * presenter answers through loadRepairListSuccess, which reads the inherited status to tell a
 * first load or refresh (0) from a next-page load (1). loadRepairTypeSuccess hands the per-status
 * counts to the hosting activity. Tapping a row opens RepairInfoActivity with the item's problem,
 * telephone, score, evaluation and picture paths.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.has_been_repair;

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

/**
 * 已维修
 */
public class HasBeenRepairFragment extends BaseListFragment<HasBeenRepairPresenter, RepairedItemInfo>
        implements ApplyRepairsContract.View<HasBeenRepairPresenter> {

    /**
     * 适配器
     */
    private RepairsListAdapter mAdapter;

    /**
     * 申请维修的内容数据
     */
    private List<RepairedItemInfo> mRepairList;

    /**
     * 初始化变量
     */
    @Override
    protected void initVariables() {

    }

    /**
     * 获取适配器
     *
     * @return 适配器实体类
     */
    @Override
    protected RecyclerArrayAdapter<RepairedItemInfo> getAdapter() {
        // The concrete adapter is kept so loadRepairListSuccess and onItemClick can use it. Each
        // call replaces the adapter the field held before.
        mAdapter = new RepairsListAdapter(context, getUserId());
        return mAdapter;
    }

    @Override
    protected void loadData() {
        // The arguments are the user id, the page, a page size of 10, status "2" and an empty last
        // filter. NotCommentFragment differs only by passing "0" as the last argument.
        presenter.loadData(DbHelper.getUserId(context), start_page, 10, "2", "");
    }

    @Override
    public void onItemClick(int position) {
        RepairedItemInfo info = mAdapter.getItem(position);

        // The picture paths are copied in order. Unlike the comment screen's extras, no item id is
        // sent, but score and evaluate are.
        List<RepairedItemInfo.PicturesList> picLists= info.getPictures();
        ArrayList<String> image_paths=new ArrayList<>();
        for (int i=0;i<picLists.size();i++) {
            image_paths.add(picLists.get(i).getPath());
        }

        Bundle bundle = new Bundle();

        Intent intent = new Intent(getActivity(), RepairInfoActivity.class);
        bundle.putString("problem", info.getProblem());
        bundle.putString("telephone", info.getTelephone());
        bundle.putString("score", info.getScore());
        bundle.putString("evaluate", info.getEvaluate());
        bundle.putStringArrayList("pictures", image_paths);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 获取实例
     *
     * @return
     */
    public static HasBeenRepairFragment newInstance() {
        return new HasBeenRepairFragment();
    }

    /**
     * 处理传递过来的数据
     *
     * @param bundle Activity传递过来的数据
     */
    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    public void loadRepairListSuccess(ApplyRepairBean.ListBean list) {
        // mRepairList is null both for a null response and for a null item list. The branches
        // below tell these apart by testing list itself.
        mRepairList = list == null ? null : list.getItemList();
        // Status 0 replaces the adapter's contents and status 1 appends to them. A null first
        // response shows the error view, while a null next page only pauses load-more.
        if (status == 0) {
            if (list == null) { // 出现错误
                showErrorView();
                return;
            }
            recyclerView.setRefreshing(false);
            // An empty first page shows the empty view and returns before isOvered is read,
            // leaving the adapter's old rows in place.
            if (checkDataIsNull(mRepairList)) {
                showEmptyView();
                return;
            } else {
                mAdapter.clear();
                mAdapter.addAll(mRepairList);
            }
        } else if (status == 1) { // 请求的下一页的数据
            if (list == null) {
                mAdapter.pauseMore();
                return;
            }
            if (checkDataIsNull(mRepairList)) {
                mAdapter.stopMore();
                return;
            } else {
                mAdapter.addAll(mRepairList);
            }
        }
        // This line is reached only after a page was added. When the response is marked over,
        // load-more stops; for example, a final page of 4 items is appended and no further page is
        // requested.
        if (list.isOvered()) mAdapter.stopMore();
    }

    /**
     * 各个状态的条级总数
     * @param countBean
     */
    @Override
    public void loadRepairTypeSuccess(ApplyRepairBean.CountBean countBean) {
        // The host activity is cast directly, so an activity that does not implement
        // RepairsCountCallBack throws ClassCastException here.
        RepairsCountCallBack callBack= (RepairsCountCallBack) getActivity();
        callBack.onTypeCountSuccess(countBean);
    }
}
