/*
 * Hosts the answering screen for one questionnaire. The "id" extra goes into the fragment, and a
 * Dagger component built around that fragment injects the presenter. The presenter's constructor
 * hands itself to the fragment, and onDestroy cancels the presenter's pending requests.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.join_questionnaire;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 参与问卷: hosts JoinQuestionnaireFragment for the questionnaire whose id is the "id" extra.
 */
public class JoinQuestionnaireActivity extends BaseActivity {

    @Inject
    JoinQuestionnairePresenter presenter;

    private FragmentManager manager;
    private JoinQuestionnaireFragment fragment;
    private String id;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        id = bundle.getString("id");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.questionnaire_join);
        setDisplayHomeAsUpEnabled(true);
        fragment = (JoinQuestionnaireFragment) manager.findFragmentById(R.id.common_content);
        // After recreation the manager already holds the restored fragment, so a new one is made
        // only when none is there; otherwise two fragments would stack in common_content.
        if (fragment == null) {
            fragment = JoinQuestionnaireFragment.newInstance(id);
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The module takes fragment as its view, so this relies on initViews having set it first.
        // With a null view, the presenter's constructor would fail on view.setPresenter.
        DaggerJoinQuestionnaireComponent.builder()
                .appComponent(getAppComponent())
                .joinQuestionnairePresenterModule(new JoinQuestionnairePresenterModule(fragment))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.cancelRequest();
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
