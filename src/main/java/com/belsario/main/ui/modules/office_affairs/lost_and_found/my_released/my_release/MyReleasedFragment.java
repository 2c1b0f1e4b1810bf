/*
 * Lists lost-and-found posts fetched for the current user id, with a search box above them.
 * loadData picks a plain page request or a search request depending on whether searchKeyword holds
 * text, and always asks for 10 rows starting at start_page. Plain pages come back from the
 * presenter into loadSuccess. Searches come back through getDataSuccess, which clears the rows
 * when status is STATUS_REFRESH. Tapping a row copies its fields into a Bundle and opens
 * MyReleasedDetailActivity.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_release;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.config.Config;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.entity.LossObjectPictureEntity;
import com.belsario.main.entity.LostAndFoundItemInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_released_detail.MyReleasedDetailActivity;

import java.io.Serializable;
import java.util.List;

public class MyReleasedFragment extends BaseListFragment<MyReleasedPresenter,LostAndFoundItemInfo> implements SearchView.OnQueryTextListener,MyReleasedContract.View {

    /**
     * Set in getAdapter. onItemClick, getDataSuccess, onQueryTextChange and onResume all read it,
     * so getAdapter must run before them.
     */
    private MyReleasedAdapter adapter;
    private SearchView mSearchView;
    private RelativeLayout rl_release_searchView_parent;
    /**
     * Non-empty while a submitted search is active, so later pages keep the search; null once the
     * box is cleared.
     */
    private String searchKeyword;

    public static MyReleasedFragment newInstance(){
        return new MyReleasedFragment();
    }
    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_released;
    }

    @Override
    protected RecyclerArrayAdapter<LostAndFoundItemInfo> getAdapter() {
        adapter = new MyReleasedAdapter(context, getUserId());
        return adapter;
    }

    @Override
    protected void initVariables() {
    }
    @Override
    protected void initViews(View vContent) {
        super.initViews(vContent);
        rl_release_searchView_parent = vContent.findViewById(R.id.rl_release_searchView_parent);
        mSearchView = vContent.findViewById(R.id.searchView);
        // Keeps the search field expanded instead of collapsing it to an icon.
        mSearchView.setIconifiedByDefault(false);
    }

    @Override
    protected void loadData() {
        // Example: after submitting "keys" with start_page 2, this calls loadSearchData(2, 10,
        // null, "keys", ...); with no keyword it calls loadData(2, 10, null, ...) instead.
        if (!TextUtils.isEmpty(searchKeyword)) {
            presenter.loadSearchData(start_page,10, null, searchKeyword, getUserId(),DbHelper.getAppToken(context));
            return;
        }
        presenter.loadData(start_page,10,null,getUserId(),DbHelper.getAppToken(context));
    }

    //点击之后进入详情页面并传递条目信息
    @Override
    public void onItemClick(int position) {
        List<LostAndFoundItemInfo> list = adapter.getAllData();
        // A tap is ignored when its position is at or past the end of the current data, or when
        // its item is null.
        if (list==null || list.size()<=position || list.get(position) == null){
            return;
        }
        List<LossObjectPictureEntity> pictures = list.get(position).getPictures();
        String id = list.get(position).getId();
        String title = list.get(position).getTitle();
        String timecreatestr = list.get(position).getTimecreatestr();
        String place = list.get(position).getPlace();
        String username = list.get(position).getUsername();
        String lossuser = list.get(position).getLossuser();
        String type = list.get(position).getFlag();
        String name = list.get(position).getName();
        String isover = list.get(position).getIsover();
        String content = list.get(position).getContent();
        String telephone = list.get(position).getTelephone();
        String qq = list.get(position).getQq();
        Intent intent = new Intent(context, MyReleasedDetailActivity.class);
        Bundle bundle = new Bundle();
        // The detail screen must read these same keys. The flag goes under "type", and the loss
        // user is stored twice, under LOST_PERSON and under "lossuser".
        bundle.putString("id", id);
        bundle.putString("title", title);
        bundle.putString(Config.WEB.LOST_PERSON, lossuser);
        bundle.putString(Config.WEB.USER_NAME, username);
        bundle.putString(Config.WEB.PLACE, place);
        bundle.putString(Config.WEB.PHONE_NUMBER, telephone);
        bundle.putString(Config.WEB.QQ_NUMBER, qq);
        bundle.putString(Config.WEB.TIME,timecreatestr);
        bundle.putString("isover",isover);
        bundle.putString(Config.WEB.NAME,name);
        bundle.putString(Config.WEB.CONTENT,content);
        bundle.putString("lossuser",lossuser);
        bundle.putString("type",type);
        // The cast needs the pictures list to be Serializable; a null list is stored as null.
        bundle.putSerializable("picturesinfo", (Serializable) pictures);
        intent.putExtras(bundle);
        openActivity(intent);
    }
    @Override
    protected void initListener() {
        super.initListener();
        mSearchView.setOnQueryTextListener(this);
    }

    @Override
    public void getDataSuccess(ResponseListInfo<LostAndFoundItemInfo> mData) {
        // A first page of search results replaces the shown rows; a next page is added to them.
        if (status == STATUS_REFRESH) {
            adapter.clear();
        }
        loadSuccess(mData);
    }
    /**
     * 提交搜索内容
     *
     * @param query 搜索内容
     * @return 是否已处理该事件
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // An empty query only shows a toast and returns false, so the current keyword and rows
        // stay as they were.
        if (TextUtils.isEmpty(query)){
            showToastMsgShort(getResources().getString(R.string.please_input_search_content));
            return false;
        }else {
            // A search starts from the first page.
            start_page = 1;
            // The first page is requested directly instead of through loadData, with status set so
            // that getDataSuccess treats the reply as a refresh.
            status = STATUS_REFRESH;
            searchKeyword = query;
            presenter.loadSearchData(start_page,10, null, query, getUserId(),DbHelper.getAppToken(context));
            return true;
        }
    }

    /**
     * 当搜索内容改变时触发该方法
     *
     * @param newText 搜索内容
     * @return 是否已处理该事件
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Only a cleared box acts here; typed text waits for submit. Clearing the keyword makes
        // any later loadData take the plain-list branch.
        if (newText == null || newText.length() == 0){
            searchKeyword = null;
            onRefresh();
            adapter.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // The base setup may leave immersionBar null, and in that case the status bar is left
        // alone.
        if (immersionBar == null) {
            return;
        }
        // Sets dark status bar text over a white status bar color.
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.colorPrimaryWhite)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
        // Moves focus to the search box's parent layout on return, so the SearchView does not keep
        // focus.
        rl_release_searchView_parent.setFocusable(true);
        rl_release_searchView_parent.setFocusableInTouchMode(true);
        rl_release_searchView_parent.requestFocus();
    }
}
