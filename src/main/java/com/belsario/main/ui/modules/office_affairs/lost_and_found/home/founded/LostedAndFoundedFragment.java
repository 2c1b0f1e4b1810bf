/*
 * Lists found items ten per page with keyword search, on top of BaseListFragment's paging.
 * loadData chooses between a keyword search and a plain load from the SearchView text, both with
 * type 1 and the stored app token, and the presenter feeds results back through loadSuccess.
 * Submitting a query restarts at page one, clearing it refreshes, and tapping a row copies that
 * item's fields into a Bundle for FoundedDetailActivity.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.founded;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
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
import com.belsario.main.ui.modules.office_affairs.lost_and_found.home.found_detail.FoundedDetailActivity;

import java.io.Serializable;
import java.util.List;

public class LostedAndFoundedFragment extends BaseListFragment<LostedAndFoundedPresenter, LostAndFoundItemInfo>
        implements SearchView.OnQueryTextListener, LostedAndFoundedContract.View {

    private LostedAndFounedAdapter adapter;
    private SearchView mSearchView;
    private RelativeLayout rl_found_searchView_parent;

    public static LostedAndFoundedFragment newInstance() {
        return new LostedAndFoundedFragment();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_losted_and_founded;
    }

    @Override
    protected RecyclerArrayAdapter<LostAndFoundItemInfo> getAdapter() {
        // Kept in a field because onItemClick, onQueryTextChange and onResume read the adapter
        // directly and would throw NullPointerException if it were unset.
        adapter = new LostedAndFounedAdapter(context, getUserId());
        return adapter;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        rl_found_searchView_parent = (RelativeLayout) view.findViewById(R.id.rl_found_searchView_parent);
        mSearchView = (SearchView) view.findViewById(R.id.lost_founded_searchView);
        // Not iconified by default, so the text field shows expanded at once rather than as a
        // search icon.
        mSearchView.setIconifiedByDefault(false);
    }

    @Override
    protected void loadData() {
        // A null SearchView counts as no query, so the plain list loads; for example, the query
        // "bag" on start_page 2 calls loadSearchData(2, 10, "bag", 1, null, token).
        String key = mSearchView == null ? null : mSearchView.getQuery().toString();
        if (!TextUtils.isEmpty(key)) {
            presenter.loadSearchData(start_page, 10, key, 1, null, DbHelper.getAppToken(context));
            return;
        }
        presenter.loadData(start_page, 10, 1, DbHelper.getAppToken(context));
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }


    @Override
    public void onItemClick(int position) {
        Log.i("ZZZ", "被点击了");
        List<LostAndFoundItemInfo> list = adapter.getAllData();
        // Ignores taps whose position is past the end of the adapter's data or whose item is null,
        // so a stale position opens nothing.
        if (list != null && list.size() > position && list.get(position) != null) {
            List<LossObjectPictureEntity> pictures = list.get(position).getPictures();
            String title = list.get(position).getTitle();
            String time = list.get(position).getTimecreatestr();
            String place = list.get(position).getPlace();
            String user_name = list.get(position).getUsername();
            String lost_person = list.get(position).getLossuser();
            String flag = list.get(position).getFlag();
            String name = list.get(position).getName();
            String content = list.get(position).getContent();
            String phone_number = list.get(position).getTelephone();
            String QQ_number = list.get(position).getQq();
            Intent intent = new Intent(context, FoundedDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            // Most keys come from Config.WEB while "title" and "type" are literals;
            // FoundedDetailActivity has to read the same keys to get these values.
            bundle.putString(Config.WEB.LOST_PERSON, lost_person);
            bundle.putString(Config.WEB.USER_NAME, user_name);
            bundle.putString(Config.WEB.PLACE, place);
            bundle.putString(Config.WEB.PHONE_NUMBER, phone_number);
            bundle.putString(Config.WEB.QQ_NUMBER, QQ_number);
            bundle.putString(Config.WEB.TIME, time);
            bundle.putString(Config.WEB.NAME, name);
            bundle.putString(Config.WEB.CONTENT, content);
            bundle.putString("type", flag);
            // The cast needs the pictures list to be Serializable at runtime; otherwise it throws
            // ClassCastException.
            bundle.putSerializable("picturesinfo", (Serializable) pictures);
            intent.putExtras(bundle);
            openActivity(intent);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Needs mSearchView from initViews, so initViews must run before this.
        mSearchView.setOnQueryTextListener(this);
    }

    @Override
    public void getDataSuccess(ResponseListInfo<LostAndFoundItemInfo> data) {
        // The presenter hands the same page to loadSuccess next, which replaces the rows for a
        // first page and adds a next page to them.
    }

    @Override
    public boolean onQueryTextSubmit(String key) {
        // An empty submit shows a prompt and returns false, leaving the SearchView's default
        // handling in place.
        if (TextUtils.isEmpty(key)) {
            showToastMsgShort(getResources().getString(R.string.please_input_search_content));
            return false;
        }
        // Resetting to page 1 with STATUS_REFRESH makes the result replace the current rows
        // instead of being appended to the page the list had reached.
        start_page = 1;
        status = STATUS_REFRESH;
        presenter.loadSearchData(start_page, 10, key, 1, null, DbHelper.getAppToken(context));
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only a cleared field reacts, by refreshing; a later loadData then takes the plain path
        // because the query is empty, while typed text waits for submit.
        if (newText == null || newText.length() == 0) {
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
        // If no immersionBar exists after super.immersionInit, the status-bar styling is skipped
        // instead of throwing.
        if (immersionBar == null) {
            return;
        }
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.colorPrimaryWhite)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows on return, for example from the detail screen, then moves focus to the
        // search view's parent layout.
        adapter.notifyDataSetChanged();
        rl_found_searchView_parent.setFocusable(true);
        rl_found_searchView_parent.setFocusableInTouchMode(true);
        rl_found_searchView_parent.requestFocus();
    }
}
