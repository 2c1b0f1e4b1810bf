/*
 * Shows a paged list of flea-market items the user has liked, lets the user start a chat with an
 * item's poster, and unlikes an item after a confirmation dialog. The base list class calls
 * loadData, which builds a query map and passes it to the presenter; the presenter answers through
 * getDataSuccess or getDataFailed, and loadSuccess feeds the rows to the adapter made in
 * getAdapter. Unliking runs showDialog, then presenter.changeUnLike, then changeUnLikeSuc, which
 * calls loadData again so the list is refetched from the server instead of being edited locally.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_liked;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.PhoneUtils;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.chatting.helper.IMKitHelper;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.FleaItemListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
    @Description: 【跳蚤市场收藏Fragment】
 */
public class FleaLikedFragment extends BaseListFragment<FleaLikedPresenter,FleaInfo>
        implements FleaItemListener,FleaLikedContract.View{

    /**
     * Built in getAdapter with this fragment as its listener, so row buttons come back through
     * setEditThingClick and setOnDeleteClick; kept here only so onDestroy can drop it.
     */
    private FleaLikedAdapter mAdapter;

    public static FleaLikedFragment newInstance() {
        return new FleaLikedFragment();
    }

    @Override protected RecyclerArrayAdapter getAdapter() {
        mAdapter = new FleaLikedAdapter(context,this);
        return mAdapter;
    }

    /**
     * Sends every filter empty except "coll", which is fixed to "1", with start set to the
     * inherited start_page and a page size of 10; for example, start_page 2 sends start="2" and
     * size="10".
     */
    @Override protected void loadData() {
        presenter.getFleaLikedList(getBuildMap("","","",
                "","","1",String.valueOf(start_page),String.valueOf(10)));
    }

    /**
     * A LinkedHashMap keeps the keys in the order they are put, title through size; the state
     * argument is stored under the key "coll", not "state".
     */
    private Map<String,String> getBuildMap(String title,String type,String campus,String sort,
                                           String status, String state,String start,String size){
        Map<String,String> map = new LinkedHashMap<>();
        map.put("title",title);
        map.put("type",type);
        map.put("campus",campus);
        map.put("sort",sort);
        map.put("status",status);
        map.put("coll",state);
        map.put("start",start);
        map.put("size",size);
        return map;
    }

    @Override protected boolean immersionEnabled() {
        return true;
    }

    @Override protected void initVariables() {
    }

    @Override protected void handleBundle(Bundle bundle) {
    }

    /**
     * Returns early when the base class left immersionBar null. On phones whose model string
     * starts with "OPPO", dark icons come from setLightStatusBarIcon after init; on others they
     * come from statusBarDarkFont before init. Both paths use a white status bar and
     * fitsSystemWindows.
     */
    @Override protected void immersionInit() {
        super.immersionInit();
        if (immersionBar == null) {return;}
        if (PhoneUtils.getPhoneModel().startsWith("OPPO")){
            immersionBar.statusBarColor(R.color.colorPrimaryWhite) .fitsSystemWindows(true).init();
            setLightStatusBarIcon(true);
        }else {
            immersionBar.statusBarDarkFont(true);
            immersionBar.statusBarColor(R.color.colorPrimaryWhite).fitsSystemWindows(true).init();
        }
    }

    @Override public void onItemClick(int position) {}
    /**
     * A successful page goes to the base class's loadSuccess; a failed one only shows the server
     * message as a toast and leaves the list as it was.
     */
    @Override public void getDataSuccess(ResponseListInfo<FleaInfo> info) {loadSuccess(info); }
    @Override public void getDataFailed(String message) {showToastMsgShort(message);}
    /**
     * The list is reloaded from the current start_page, not trimmed locally; a failed unlike shows
     * a fixed toast and ignores the server message.
     */
    @Override public void changeUnLikeSuc(String message) {loadData();showImageToastShort("取消收藏成功",R.mipmap.ic_flea_like);}
    @Override public void changeUnLikeFailed(String message) {showToastMsgShort("取消收藏失败");}

    /**
     * Acts only when the tapped view is the call button. It looks up the poster's chat profile by
     * createUserId; if a profile comes back, it opens a chat and finishes the host activity, and
     * otherwise it shows a snackbar on the tapped view.
     */
    @Override public void setEditThingClick(FleaInfo info, final View view) {
        if (view.getId() == R.id.tv_flea_call){
                final String createUserId = info.getCreateUserId();
                final String userName = info.getUsername();
                ArrayList<String> list = new ArrayList<>();
                list.add(createUserId);
                IMKitHelper.getInstance().getIMKit().getContactService().fetchUserProfile(list, IMKitHelper.APP_KEY,
                        new IWxCallback() {
                    @Override public void onSuccess(Object... results) {
                        // A null results array, or a null or empty first element, means no profile
                        // was found, so both cases show the same "user not found" snackbar.
                        if (results != null) {
                            List list = (List) results[0];
                            if (list == null || list.isEmpty()) {
                                Snackbar.make(view,"无法找到该用户",Snackbar.LENGTH_SHORT).show();
                                return;
                            }
                            //当有结果时打开界面
                            if (getActivity() == null) {
                                return;
                            }
                            IMKitHelper.getInstance().startChatting(getActivity(), createUserId);
                            getActivity().finish();
                        } else {
                            Snackbar.make(view,"无法找到该用户",Snackbar.LENGTH_SHORT).show();
                        }
                    }
                    @Override public void onProgress(int progress) { }
                    // Lookup errors ignore the code and message and show one fixed "search failed"
                    // snackbar.
                    @Override public void onError(int code, String message) {
                        Snackbar.make(view,"搜索失败",Snackbar.LENGTH_SHORT).show();
                    }
                });
        }
    }

    /**
     * Only the delete button acts, and nothing is removed until the user confirms in showDialog.
     */
    @Override public void setOnDeleteClick(final String id, View view) {
        if (view.getId() == R.id.tv_flea_delete){
                showDialog(id);
        }
    }

    // 展示提示框
    private void showDialog(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示").setMessage("是否取消收藏").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                // Confirming sends the item id with a fixed "1"; the outcome comes back through
                // changeUnLikeSuc or changeUnLikeFailed. The negative button does nothing beyond
                // closing the dialog.
                presenter.changeUnLike(id,"1");
            }
        }).setNegativeButton("暂不", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {}
        });
        builder.show();
    }

    /**
     * Clears the adapter reference after the base teardown has run.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null)  mAdapter = null;
    }
}
