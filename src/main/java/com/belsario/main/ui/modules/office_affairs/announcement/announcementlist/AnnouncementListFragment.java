/*
 * Shows one type of announcement as a paged list. newInstance stores the type in the arguments,
 * and initVariables reads it back and builds the component that injects the presenter. loadData
 * uses both, so it relies on initVariables having run first. Tapping an item opens the detail
 * activity with the whole loaded list and the tapped position.
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.entity.NoticeListInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.announcement.announcementdetail.AnnouncementDetailActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class AnnouncementListFragment extends BaseListFragment<AnnouncementListPresenter, NoticeListInfo> implements AnnouncementListContract.View {

    private AnnoucementListAdapter adapter;

    private String type;

    @Inject
    AnnouncementListPresenter presenter;


    public static AnnouncementListFragment newInstance(String  type) {
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        AnnouncementListFragment fragment = new AnnouncementListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerArrayAdapter<NoticeListInfo> getAdapter() {
        // Each call replaces the adapter field; onItemClick reads from whichever adapter was
        // created last.
        adapter = new AnnoucementListAdapter(context);
        return adapter;
    }

    @Override
    protected void loadData() {
        // A null or empty type skips the request, so nothing is loaded.
        if (!TextUtils.isEmpty(this.type)) {
            // The page is sent as text with a fixed page size, e.g. start_page 2 sends "2" and
            // "10".
            presenter.getList(type,String.valueOf(start_page),"10");
        }
    }
    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    public void onItemClick(int position) {
        // putParcelableArrayListExtra requires an ArrayList, hence the cast of getAllData().
        ArrayList<NoticeListInfo> allData = (ArrayList<NoticeListInfo>) adapter.getAllData();
        Intent intent = new Intent(getActivity(), AnnouncementDetailActivity.class);
        intent.putParcelableArrayListExtra("list",allData);
        intent.putExtra("position",position);
        startActivity(intent);
    }

    @Override
    protected void initVariables() {
        // The "type" argument exists only when the fragment was created through newInstance.
        type = getArguments().getString("type");
        DaggerAnnouncementListComponent.builder()
                .appComponent(getAppComponent())
                .announcementListMoudle(new AnnouncementListMoudle(this))
                .build().inject(this);
    }
}
