/*
 * Hosts the operator-selection screen. It reads a comma-joined "name" extra, places an
 * OperatorListFragment in the common content container, and shows an "添加" subtitle; tapping the
 * subtitle asks the fragment to finish with the selected positions. The presenter is injected
 * through DaggerOperatorListComponent, with the fragment serving as the module's view. initViews
 * must set sub_title and fragment before initListener uses them.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.operator_list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * @文件描述: 选择操作人界面
 */

public class OperatorListActivity extends BaseActivity {
    @Inject
    OperatorListPresenter presenter;
    private OperatorListFragment fragment;
    private TextView sub_title;
    private String name;
    private FragmentManager fragmentManager;

    @Override
    protected void initVariables() {
        // The raw comma-separated names are passed unchanged to the fragment, which splits them.
        name = getIntent().getStringExtra("name");
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("添加操作人");
        setDisplayHomeAsUpEnabled(true);

        sub_title = (TextView) findViewById(R.id.common_subtitle);
        sub_title.setText("添加");
        sub_title.setVisibility(View.VISIBLE);

        // Looking up an existing fragment first stops a re-created activity from adding a second
        // fragment over the one the FragmentManager restored.
        fragment = (OperatorListFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = OperatorListFragment.newInstance(name);
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void initListener() {
        sub_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that arrives before a fragment exists is ignored.
                if (null != fragment) {
                    fragment.finishFragment();
                }
            }
        });
    }

    @Override
    protected void setUpInject() {
        // The module receives whatever the fragment field holds at this moment, and the presenter
        // binds to that view.
        DaggerOperatorListComponent.builder().appComponent(getAppComponent())
                .operatorListModule(new OperatorListModule(fragment))
                .build().inject(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
