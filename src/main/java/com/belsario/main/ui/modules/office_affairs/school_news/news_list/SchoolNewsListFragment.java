/*
 * Fragment that lists school news for one catalog code and opens a tapped item in WebActivity. It
 * reads the code from its arguments, builds its own component to receive a presenter, and asks
 * that presenter for pages of 10 items. Results come back through the contract's View methods
 * inherited from the base list fragment.
 */
package com.belsario.main.ui.modules.office_affairs.school_news.news_list;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.entity.NewsInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.web.WebActivity;

import javax.inject.Inject;

public class SchoolNewsListFragment extends BaseListFragment<SchoolNewsListPresenter, NewsInfo> implements SchoolNewsListContract.View {

    String catalogcode;

    @Inject
    SchoolNewsListPresenter presenter;

    SchoolNewsListAdapter adapter;

    /**
     * The code is stored in the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static SchoolNewsListFragment newInstance(String catalogcode) {
        Bundle args = new Bundle();
        args.putString("catalogcode", catalogcode);
        SchoolNewsListFragment fragment = new SchoolNewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initVariables() {
        catalogcode = getArguments().getString("catalogcode");
        // Injection runs after the code is read, and it builds a new component, so each call
        // creates a new presenter.
        inject();
    }

    @Override
    protected RecyclerArrayAdapter<NewsInfo> getAdapter() {
        adapter = new SchoolNewsListAdapter(context);
        return adapter;
    }

    @Override
    protected void loadData() {
        // A null or empty code sends no request at all; start_page comes from the base list
        // fragment.
        if (!TextUtils.isEmpty(catalogcode)) {
            presenter.getNewsList(catalogcode, start_page, 10);
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        Bundle bundle = new Bundle();
        // Passes the item's web URL and title under the "url" and "title" keys.
        bundle.putString("url", adapter.getItem(position).getWebUrl());
        bundle.putString("title", adapter.getItem(position).getTitle());
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Override
    public void inject() {
        DaggerSchoolNewsListComponent.builder()
                .appComponent(getAppComponent())
                .schoolNewsListMoudle(new SchoolNewsListMoudle(this))
                .build().inject(this);
    }

    @Override
    public void onDestroyView() {
        // The adapter reference is dropped before the base class tears down the view.
        adapter = null;
        super.onDestroyView();
    }
}
