/*
 * Shows live rooms in a two-column grid, paging through the presenter ten items at a time, and
 * opens RoomActivity for a clicked room once the presenter returns its details. At start it asks
 * the presenter for the user's anchor status and passes the outcome, with a message, to the host
 * activity through SetIsAuthor.
 */
package com.belsario.main.ui.modules.live.roomlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.entity.ApplicationInfo;
import com.belsario.main.entity.LiveRoomInfo;
import com.belsario.main.entity.WebCastInfo;
import com.belsario.main.ui.base.BaseListFragment;

public class RoomListFragment extends BaseListFragment<RoomListPresenter, WebCastInfo> implements RoomListContract.View {
    RoomListAdapter adapter;
    SetIsAuthor callback;
    boolean isAuthor = false;
    String msg = "";

    @Override
    protected RecyclerArrayAdapter<WebCastInfo> getAdapter() {
        adapter = new RoomListAdapter(context);
        return adapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SetIsAuthor, or this cast throws ClassCastException on
        // attach.
        callback = (SetIsAuthor) getActivity();
    }

    @Override
    protected void loadData() {
        // start_page comes from the base class, and the title filter passed here is empty.
        presenter.loadData(String.valueOf(start_page), String.valueOf(10), "");
    }

    @Override
    public void onItemClick(int position) {
        String webcastId = adapter.getItem(position).getWebcastId();
        presenter.getWebCastInfo(webcastId);
    }

    @Override
    protected void initVariables() {
//        权限判断
        presenter.getResultByUserId();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    protected void handleBundle(Bundle savedInstanceState) {

    }


    @Override
    public void getResultByUserIdSuccess(ApplicationInfo info) {
        // An empty status reports nothing to the host. "0" reports the pending message, "1" sets
        // isAuthor and reports an empty message, and "2" reports the rejection with its reason.
        // Any other value reports nothing. In the "0" and "2" cases isAuthor keeps its earlier
        // value.
        if (TextUtils.isEmpty(info.getIsaudit())) {
//            还没有申请权限
            isAuthor = false;
        } else if (info.getIsaudit().equals("0")) {
//            不允许开启直播间
            msg = "您所申请的主播权限正在审核！";
            callback.setIsAuthor(isAuthor, msg);
        } else if (info.getIsaudit().equals("1")) {
//            开启直播间权限
            isAuthor = true;
            callback.setIsAuthor(isAuthor, "");
        } else if (info.getIsaudit().equals("2")) {
//            申请主播权限失败
            msg = "申请主播权限失败，" + info.getAuditReason();
            callback.setIsAuthor(isAuthor, msg);
        }
    }

    @Override
    public void getResultByUserIdErr(String info) {
        msg = info;
        callback.setIsAuthor(isAuthor, msg);
    }

    @Override
    public void getWebCastInfo(LiveRoomInfo info) {
        Intent intent = new Intent(getActivity(), RoomActivity.class);
        // Only the webcast ID from the returned details is passed on, under the "roomID" extra
        // that RoomActivity reads.
        intent.putExtra("roomID", info.getWebcastId());
        startActivity(intent);
    }


    @Override
    public void getWebCastInfoErr(String info) {
        showToastMsgShort(info);
    }

    public interface SetIsAuthor {
        void setIsAuthor(boolean isAuthor, String info);
    }
}
