/*
 * Hosts the repair-request screen. It sets up a toolbar with a back arrow, a title and a clickable
 * subtitle, places SubmitRepairsFragment into common_content, and injects a presenter built with
 * that fragment as its view. setUpInject reads the submitRepairsFragment field, so the presenter's
 * view is whatever that field holds when injection runs. Tapping the subtitle asks the fragment to
 * commit the request.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_repairs;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class SubmitRepairsActivity extends BaseActivity implements View.OnClickListener {

    private SubmitRepairsFragment submitRepairsFragment;
    private FragmentManager manager;
    private TextView common_subtitle,title_tv;

    @Inject
    SubmitRepairsPresenter submitRepairsPresenter;

    @Override
    protected void initVariables() {

        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("");//不设置标题
        setDisplayHomeAsUpEnabled(true);//显示返回键

        common_subtitle = (TextView) findViewById(R.id.common_subtitle);
        common_subtitle.setVisibility(View.VISIBLE);
        // The subtitle acts as the submit control; onClick handles its clicks.
        common_subtitle.setText("提交");

        title_tv = (TextView) findViewById(R.id.common_title);
        title_tv.setText("报修");
        title_tv.setVisibility(View.VISIBLE);
        
        // When the activity is recreated, the fragment manager already holds the fragment, so it
        // is reused instead of a second copy being added.
        submitRepairsFragment = (SubmitRepairsFragment) manager.findFragmentById(R.id.common_content);
        if (submitRepairsFragment == null) {
            submitRepairsFragment = SubmitRepairsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager, submitRepairsFragment, R.id.common_content);
        }

    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // finish runs after the base handling, so the back arrow closes this screen.
        finish();
    }

    @Override
    protected void setUpInject() {
        DaggerSubmitRepairsComponent.builder()
                .appComponent(getAppComponent())
                .submitRepairsPresenterModule(new SubmitRepairsPresenterModule(submitRepairsFragment))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
        common_subtitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A null view is ignored, as is any id other than common_subtitle.
        if (v == null) return;
        switch (v.getId()) {
            case R.id.common_subtitle:
                submitRepairsFragment.commitSuggestions();
                break;
        }
    }
}
