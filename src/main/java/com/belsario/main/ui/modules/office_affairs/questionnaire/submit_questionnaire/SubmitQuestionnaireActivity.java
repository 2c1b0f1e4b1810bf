/*
 * Hosts the review-and-submit screen. The extras from the join screen go unchanged into the
 * fragment's arguments, and a Dagger component built around that fragment injects the presenter.
 * onDestroy cancels any pending submit. The fragment, not this class, sets RESULT_OK on this
 * activity after a successful submit, which also closes the join screen.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.submit_questionnaire;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 提交问卷: hosts SubmitQuestionnaireFragment with the extras the join screen gives: the
 * questionnaire's "id" and "title", and its questions' "topicIds", "questions" and "answers".
 */
public class SubmitQuestionnaireActivity extends BaseActivity {

    @Inject
    SubmitQuestionnairePresenter presenter;

    private FragmentManager manager;
    private SubmitQuestionnaireFragment fragment;
    private Bundle args = new Bundle();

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
        args = bundle;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.questionnaire_submit);
        setDisplayHomeAsUpEnabled(true);
        // Reuses the fragment the manager restored after recreation and creates one only when none
        // exists.
        fragment = (SubmitQuestionnaireFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = SubmitQuestionnaireFragment.newInstance(args);
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // Relies on initViews having set fragment, since it becomes the presenter's view.
        DaggerSubmitQuestionnaireComponent.builder()
                .appComponent(getAppComponent())
                .submitQuestionnairePresenterModule(new SubmitQuestionnairePresenterModule(fragment))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any submit still in flight along with this activity.
        presenter.cancelRequest();
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
