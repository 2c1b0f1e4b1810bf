/*
 * Hosts ShortAnswerFragment and passes the launching extras on unchanged as its arguments: "qid"
 * for the draft and optionally "id" for the question. Nothing is injected.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.short_answer;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

/**
 * 简答题: adds a short-answer question, or edits the one whose id is the "id" extra of the draft whose id is the "qid" extra.
 */
public class ShortAnswerActivity extends BaseActivity {

    private FragmentManager manager;
    /**
     * Empty until handleBundle replaces it; the fragment then reads its ids from it with getLong.
     */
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
        setToolbarTitle(R.string.questionnaire_short_answer);
        setDisplayHomeAsUpEnabled(true);
        // The fragment is added only when none is present, so after recreation the restored
        // fragment is kept rather than doubled.
        if (manager.findFragmentById(R.id.common_content) == null) {
            ActivityUtils.addFragmentToActivity(manager, ShortAnswerFragment.newInstance(args), R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
