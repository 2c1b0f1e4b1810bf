/*
 * Shows the meeting list by filling in what BaseListFragment asks for: the adapter, the loadData
 * request to the presenter, and the click handler that opens MeetingDetailActivity for the chosen
 * entry.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management;

import android.content.Intent;
import android.os.Bundle;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.entity.MeetingManagementInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.meeting_management.meeting_detail.MeetingDetailActivity;

public class MeetingManagementFragment
        extends BaseListFragment<MeetingManagementPresenter, MeetingManagementInfo>
        implements MeetingManagementContract.View {


    private MeetingManagementAdapter adapter;

    /**
     * Keeps the created adapter in a field because onItemClick reads entries back from it. If
     * getAdapter is called again, the field points to the newest adapter.
     */
    @Override
    protected RecyclerArrayAdapter<MeetingManagementInfo> getAdapter() {
        adapter = new MeetingManagementAdapter(context);
        return adapter;
    }

    @Override
    protected void loadData() {
        // Each request asks for 10 entries of type 1 at the current start_page.
        presenter.loadData(start_page , 10,  1);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    public void onItemClick(int position) {
        // The detail screen receives only the entry's id, under the extra key "id".
        MeetingManagementInfo info = adapter.getItem(position);
        String id = info.getId();
        Intent intent = new Intent(getActivity() , MeetingDetailActivity.class);
        intent.putExtra("id" , id);
        startActivity(intent);
    }

    public static MeetingManagementFragment newInstance() {
        MeetingManagementFragment fragment = new MeetingManagementFragment();
        return fragment;
    }
}
