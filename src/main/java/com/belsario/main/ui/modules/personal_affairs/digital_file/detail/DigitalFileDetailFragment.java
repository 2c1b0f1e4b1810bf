/*
 * Lists the files of one department tab for the base list fragment, with the rows drawn by
 * DigitalFileDetailAdapter. The sort id comes from the fragment arguments and is read in
 * initVariables, just before the presenter is injected there. Each loadData call asks the
 * presenter for page start_page with PAGE_SIZE entries.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file.detail;

import android.os.Bundle;

import com.belsario.main.entity.DigitalFileItemInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

/**
 * 数字档案: 一个标签页 (部门) 的档案列表, 下拉刷新, 上拉加载下一页
 */
public class DigitalFileDetailFragment extends BaseListFragment<DigitalFileDetailPresenter, DigitalFileItemInfo>
        implements DigitalFileDetailContract.View {

    private static final int PAGE_SIZE = 10;

    @Inject
    DigitalFileDetailPresenter presenter;

    private String sortId;

    public static DigitalFileDetailFragment newInstance(String sortId) {
        DigitalFileDetailFragment fragment = new DigitalFileDetailFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments bundle, which Android restores when it recreates the fragment,
        // unlike a field set after construction.
        bundle.putString("sortId", sortId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initVariables() {
        // Fails if there is no arguments bundle, so the fragment must be made through newInstance.
        sortId = getArguments().getString("sortId");
        inject();
    }

    @Override
    public void inject() {
        DaggerDigitalFileDetailComponent.builder()
                .appComponent(getAppComponent())
                .digitalFileDetailPresenterModule(new DigitalFileDetailPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected RecyclerArrayAdapter<DigitalFileItemInfo> getAdapter() {
        return new DigitalFileDetailAdapter(context);
    }

    @Override
    protected void loadData() {
        presenter.getDigitalFileItemInfo(sortId, start_page, PAGE_SIZE);
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onDestroy() {
        // Stops pending page requests before the base class tears the fragment down.
        presenter.cancelRequest();
        super.onDestroy();
    }
}
