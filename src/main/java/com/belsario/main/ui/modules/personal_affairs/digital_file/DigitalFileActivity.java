/*
 * Shows the digital-file screen as a tab strip over a pager, with the tabs built from the
 * department list that the injected presenter fetches. The pager starts empty. setUpInject builds
 * the Dagger component and then triggers the fetch, and loadSuccess replaces the adapter's titles
 * with one per department in response order. A failure only raises a short toast, and onDestroy
 * hides the progress dialog and clears pending requests.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.belsario.main.R;
import com.belsario.main.entity.DigitalFileDepartInfo;
import com.belsario.main.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 数字档案: 每个部门一个标签页, 页内是该部门的档案列表
 */
public class DigitalFileActivity extends BaseActivity implements DigitalFileContract.View {

    @Inject
    DigitalFilePresenter presenter;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private DigitalFilePageAdapter adapter;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_digital_file;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.digital_file);
        setDisplayHomeAsUpEnabled(true);
        tabLayout = (TabLayout) findViewById(R.id.digital_file_tab);
        viewPager = (ViewPager) findViewById(R.id.digital_file_pager);
        // An empty title list, so the pager has no pages until the department response arrives.
        adapter = new DigitalFilePageAdapter(getSupportFragmentManager(), new ArrayList<String>());
        viewPager.setAdapter(adapter);
        // TabLayout takes its tab labels from the pager adapter's page titles, so the tabs follow
        // later setDataSource calls.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void setUpInject() {
        DaggerDigitalFileComponent.builder()
                .appComponent(getAppComponent())
                .digitalFilePresenterModule(new DigitalFilePresenterModule(this))
                .build()
                .inject(this);
        // The fetch comes after inject() because the presenter field is null until the component
        // fills it.
        getDigitalFileDepartInfo();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    public void getDigitalFileDepartInfo() {
        presenter.getDigitalFileDepartInfo();
    }

    @Override
    public void loadSuccess(List<DigitalFileDepartInfo> list) {
        List<String> titles = new ArrayList<>();
        // A null list gives setDataSource an empty list rather than null.
        if (list != null) {
            for (DigitalFileDepartInfo info : list) {
                titles.add(info.getName());
            }
        }
        adapter.setDataSource(titles);
    }

    @Override
    public void loadFailure(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void setPresenter(DigitalFilePresenter presenter) {
        // The presenter's constructor calls this while Dagger builds it, before the @Inject field
        // is assigned.
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        // The presenter is null if the activity is destroyed before injection ran.
        if (presenter != null) {
            presenter.cancelRequest();
        }
        super.onDestroy();
    }
}
