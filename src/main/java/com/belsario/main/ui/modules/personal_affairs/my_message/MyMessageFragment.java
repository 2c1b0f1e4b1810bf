/*
 * Shows the user's messages as a paged list. For each page the base list fragment needs, loadData
 * passes the current page and a fixed size of 10 to the presenter. Results come back through the
 * list view contract.
 */
package com.belsario.main.ui.modules.personal_affairs.my_message;

import android.os.Bundle;

import com.belsario.main.entity.MyMessageInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * My messages, newest first.
 */
public class MyMessageFragment extends BaseListFragment<MyMessagePresenter, MyMessageInfo> implements MyMessageContract.View {

    public static MyMessageFragment newInstance() {
        return new MyMessageFragment();
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected RecyclerArrayAdapter<MyMessageInfo> getAdapter() {
        return new MyMessageAdapter(context);
    }

    @Override
    protected void loadData() {
        // The page size is fixed at 10. start_page is the page the base list fragment is currently
        // on.
        presenter.loadData(start_page, 10);
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is only set when the hosting screen injects it, so it may still be null.
        // Clearing drops the requests held in its composite disposable.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }
}
