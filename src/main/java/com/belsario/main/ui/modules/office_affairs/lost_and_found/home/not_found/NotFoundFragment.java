/*
 * Shows the not-found list page with a search box above it. loadData sends either a search request
 * or a plain page request to the presenter, with 10 rows per page and flag 0. The presenter
 * answers through getDataSuccess, which passes the response on to the base list's loadSuccess.
 * Submitting a query restarts paging at page 1 as a refresh, and clearing the query calls
 * onRefresh. Tapping a row copies that record's fields into a Bundle for NotFoundDetailActivity.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found;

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
import com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found_detail.NotFoundDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**============================================
 * 未找回的界面
 */
public class NotFoundFragment extends BaseListFragment<NotFoundPresenter, LostAndFoundItemInfo> implements SearchView.OnQueryTextListener, NotFoundContract.View {
    private NotFoundAdapter adapter;

    private RelativeLayout rl_not_found_searchView_parent;
    private SearchView mSearchView;


    public static NotFoundFragment newInstance() {
        return new NotFoundFragment();
    }
    @Override
    protected int getLayoutResID() {
        return R.layout.frgament_not_found;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initVariables() {

    }

    private ArrayList<LossObjectPictureEntity> pictureEntity;
    @Override
    protected RecyclerArrayAdapter<LostAndFoundItemInfo> getAdapter() {
        // The adapter field is only assigned here, and onItemClick, getDataSuccess and onResume
        // all read it. They therefore rely on the base class having called getAdapter first.
        adapter = new NotFoundAdapter(context,getUserId());
        return adapter;
    }

    @Override
    protected void loadData() {
        // Text still in the search box keeps later pages filtered: a non-empty query goes through
        // loadSearchData with the same page and flag. A null SearchView, as before initViews has
        // run, counts as no query.
        String key = mSearchView == null ? null : mSearchView.getQuery().toString();
        if (!TextUtils.isEmpty(key)) {
            presenter.loadSearchData(start_page, 10, key, 0, null, DbHelper.getAppToken(context));
            return;
        }
        presenter.loadData(start_page, 10, 0,DbHelper.getAppToken(context));
    }

    @Override
    public void onItemClick(int position) {
        List<LostAndFoundItemInfo> list = adapter.getAllData();
        // The size and null checks skip a tap on a position that no longer has a record behind it.
        if (list != null && list.size() > position && list.get(position) != null) {
            List<LossObjectPictureEntity> pictureEntity = list.get(position).getPictures();
            String subject = list.get(position).getTitle();
            String dateTime = list.get(position).getTimecreatestr();
            String locate = list.get(position).getPlace();
            String username = list.get(position).getUsername();
            String flag = list.get(position).getFlag();
            String name = list.get(position).getName();
            String content = list.get(position).getContent();
            String phoneNum = list.get(position).getTelephone();
            String qqNum = list.get(position).getQq();
            Intent intent = new Intent(context, NotFoundDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title",subject);
            bundle.putString(Config.WEB.USER_NAME,username);
            bundle.putString(Config.WEB.PLACE,locate);
            bundle.putString(Config.WEB.PHONE_NUMBER,phoneNum);
            bundle.putString(Config.WEB.QQ_NUMBER,qqNum);
            bundle.putString(Config.WEB.TIME,dateTime);
            bundle.putString(Config.WEB.NAME,name);
            bundle.putString(Config.WEB.CONTENT,content);
            bundle.putString("type", flag);
            // The cast succeeds only if getPictures returns a list type that is Serializable, and
            // a null list passes through as null.
            bundle.putSerializable("picturesinfo",  (Serializable) pictureEntity); // 传入图片
            intent.putExtras(bundle);
            openActivity(intent);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // mSearchView is assigned in initViews, so this needs initViews to have run before
        // initListener.
        mSearchView.setOnQueryTextListener(this);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        rl_not_found_searchView_parent = (RelativeLayout) view.findViewById(R.id.rl_not_found_searchView_parent);
        mSearchView = (SearchView) view.findViewById(R.id.searchView);
        mSearchView.setIconifiedByDefault(false);
    }




    /**
     * Clearing first means a first page of search results replaces the shown rows; a next page is
     * added to them.
     */
    @Override
    public void getDataSuccess(ResponseListInfo<LostAndFoundItemInfo> lostAndFoundItemInfoResponseListInfo) {
        if (status == STATUS_REFRESH) {
            adapter.clear();
        }
        loadSuccess(lostAndFoundItemInfoResponseListInfo);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // An empty submission shows a toast and returns false, which leaves the SearchView's
        // default handling in place. A non-empty one returns true to mark the query as handled.
        if(TextUtils.isEmpty(query)){
            showToastMsgShort(getResources().getString(R.string.please_input_search_content));
            return false;
        }
        // Resetting to page 1 and setting STATUS_REFRESH makes getDataSuccess clear the old rows
        // before the results are added.
        start_page = 1;
        status = STATUS_REFRESH;
        presenter.loadSearchData(start_page, 10, query, 0, null,DbHelper.getAppToken(context));
        return true;
    }

    /**
     *  输入框被清空时重新加载全部数据
     * @param newText
     * @return
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Only an emptied box triggers a reload, and typing other text does nothing until it is
        // submitted. Returning false lets the SearchView keep its default behaviour.
        if(newText == null || newText.length() == 0){
            onRefresh();
            adapter.notifyDataSetChanged();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
        // Focus moves to the parent layout of the search view, so the search field does not hold
        // focus when the page resumes.
        rl_not_found_searchView_parent.setFocusable(true);
        rl_not_found_searchView_parent.setFocusableInTouchMode(true);
        rl_not_found_searchView_parent.requestFocus();
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // Without an immersionBar there is nothing to style. Otherwise the status bar gets dark
        // icons on colorPrimaryWhite, and the layout fits the system windows.
        if (null == immersionBar) return;
        immersionBar.statusBarDarkFont(true);
        immersionBar
                .statusBarColor(R.color.colorPrimaryWhite)
                .fitsSystemWindows(true)
                .init();
    }
}
