/*
 * Single-fragment screen for forwarding a matter. The AffairTask read from the extras goes to a
 * SubmitMattersFragment in the common container, and setUpInject builds the presenter around that
 * fragment. Results coming back from other screens pass the chosen operator string on to that same
 * fragment.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.submit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.entity.AffairTask;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 提交事项: forwards the matter "task" to its next step. The operators picked on
 * OperatorListActivity come back here as "posStr" and go on to the fragment.
 */
public class SubmitMattersActivity extends BaseActivity {

    @Inject
    SubmitMattersPresenter presenter;
    private SubmitMattersFragment fragment;
    private FragmentManager fragmentManager;
    private AffairTask task;

    @Override
    protected void initVariables() {
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        // Null when the "task" extra is missing; it is handed to the fragment unchecked.
        task = extras.getParcelable("task");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.submit_matters);
        setDisplayHomeAsUpEnabled(true);
        // Reusing a restored fragment keeps a second one from being added, and keeps the field
        // pointing at the fragment that onActivityResult updates.
        fragment = (SubmitMattersFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = SubmitMattersFragment.newInstance(task);
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // Uses the fragment set in initViews; a null one would fail when the presenter calls
        // view.setPresenter.
        DaggerSubmitMattersComponent.builder()
                .appComponent(getAppComponent())
                .submitMattersPresenterModule(new SubmitMattersPresenterModule(fragment))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked. Any returning screen whose intent holds a
        // non-null "posStr" reaches the fragment, while a result with no data or without that
        // extra changes nothing.
        if (data != null && data.getStringExtra("posStr") != null) {
            fragment.setNextUser(data.getStringExtra("posStr"));
        }
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
