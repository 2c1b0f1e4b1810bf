/*
 * Shows the items the user has posted to the flea market as a paged list and turns row actions
 * into presenter calls. loadData requests a page. Mark-as-sold and delete taps open a confirmation
 * dialog first, and their success callbacks reload the list, as does every onResume, so returning
 * from the edit or detail screen shows fresh data. Editing opens FleaSubmitActivity rather than
 * calling the presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_send;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.PhoneUtils;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.FleaItemListener;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_submit.FleaSubmitActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public class FleaSendFragment extends BaseListFragment<FleaSendPresenter,FleaInfo>
    implements FleaItemListener, FleaSendContract.View {
    private FleaSendListAdapter mAdapter;


    public static FleaSendFragment newInstance(){
        return new FleaSendFragment();
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected RecyclerArrayAdapter getAdapter() {
        // Kept in a field as well as returned, with this fragment as its FleaItemListener so row
        // buttons call back into setOnDeleteClick and setEditThingClick.
        mAdapter = new FleaSendListAdapter(context,this);
        return mAdapter;
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    protected void loadData() {
        // Requests page start_page with 10 rows, every filter empty except status "0"; the same
        // query is repeated after status changes, deletes and edits.
        presenter.getDataList(getBuildMap("", "", "", "", "0","", String.valueOf(start_page) , String.valueOf(10)));
    }

    private Map<String,String> getBuildMap(String searchContent,String listType,String campus,String highSearch,String status,String kid,String start,String size) {
        // LinkedHashMap keeps insertion order, so the fields come out as title, type, campus,
        // sort, status, coll, start, size; with start_page 2, start is "2" and size "10".
        Map<String, String> map = new LinkedHashMap<>();
        map.put("title", searchContent);
        map.put("type", listType);
        map.put("campus", campus);
        map.put("sort", highSearch);
        map.put("status",status);
        map.put("coll", kid);
        map.put("start", start);
        map.put("size", size);
        return map;
    }

    @Override
    protected void handleBundle(Bundle savedInstanceState) {

    }


    @Override
    protected void immersionInit() {
        super.immersionInit();
        // If the base class leaves immersionBar null, no status bar styling is applied.
        if (immersionBar == null) {
            return;
        }
        // Models with this prefix get light icons through setLightStatusBarIcon; others ask the
        // bar for dark font. Both get a white status bar and fitsSystemWindows.
        if (PhoneUtils.getPhoneModel().startsWith("OPPO")) {
            immersionBar.statusBarColor(R.color.colorPrimaryWhite)     //状态栏颜色
                    .fitsSystemWindows(true)
                    .init();
            setLightStatusBarIcon(true);
        }else {
            immersionBar.statusBarDarkFont(true);
            immersionBar.statusBarColor(R.color.colorPrimaryWhite)     //状态栏颜色
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    @Override
    public void getDataSuccess(ResponseListInfo<FleaInfo> infos) {
        loadSuccess(infos);
    }

    @Override
    public void getDataFailed(String error) {
        showToastMsgShort(error);
    }

    @Override
    public void changeStatusSuccess(String result) {
        // Reloads the current page so the row shows its new sold state.
        presenter.getDataList(getBuildMap("", "", "", "", "0","", String.valueOf(start_page) , String.valueOf(10)));
        showToastMsgShort("物品状态已变更(#^.^#)");
    }

    @Override
    public void changeStatusFailed(String error) {
        showToastMsgShort("物品状态切换失败");
    }

    @Override
    public void deleteThingsSuc(String response) {
        presenter.getDataList(getBuildMap("", "", "", "", "0","", String.valueOf(start_page) , String.valueOf(10)));
        showToastMsgShort("删除物品成功");
    }

    @Override
    public void deleteThingFailed(String error) {
        showToastMsgShort("删除物品失败,请重试o(╯□╰)o");
    }

    @Override
    public void editThingSuc(String result) {
        showToastMsgShort("物品信息已修改");
        presenter.getDataList(getBuildMap("", "", "", "", "0","", String.valueOf(start_page) , String.valueOf(10)));
    }

    @Override
    public void editThingFailed(String error) {
        showToastMsgShort("物品发布失败，请重试o(╯□╰)o");
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void setOnDeleteClick(String thingId,View v) {
        // The adapter passes the tapped view, so its id picks the action: the sold button gives
        // code 1000, the delete button 1001, and any other id does nothing.
        int id = v.getId();
        if(id == R.id.tv_flea_has_send){
            showDialog(thingId,1000);
        }else if(id == R.id.tv_flea_delete){
            showDialog(thingId,1001);
        }
    }

    /**
     * The code picks both the dialog message and what the confirm button runs: 1000 sends status
     * "1", which the adapter treats as sold, and 1001 deletes. The negative button only dismisses.
     */
    private void showDialog(String thingId, int i) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle("提示")
                .setMessage(i==1000?"是否变更为已卖出状态":"是否删除此条目")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override

                    public void onClick(DialogInterface dialog, int which) {
                        if(i==1000){
                            presenter.changeSendStatus(thingId,"1");
                        }else if(i==1001){
                            presenter.deleteThings(thingId);
                        }
                    }
                })
                .setNegativeButton("暂不", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialog.show();
    }

    @Override
    public void setEditThingClick(FleaInfo thingInfo, View v) {
        int id1 = v.getId();
        // Opens the submit screen with openType 1 and the item's id under "thingsId".
        if(id1 == R.id.tv_flea_sended_compile){
            Intent intent = new Intent(getActivity(), FleaSubmitActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("openType",1);
            bundle.putString("thingsId",thingInfo.getId());
            intent.putExtras(bundle);
            (getContext()).startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here covers the first display and any return from the submit or detail
        // screens.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mAdapter!=null){
            mAdapter = null;
        }
    }
}
