/*
 * Hosts the preview fragment and passes the launching extras on unchanged as its arguments. It has
 * no presenter, so nothing is injected or cancelled.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.preview_questionnaire;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

/**
 * 预览问卷: shows the draft of the draft whose id is the "qid" extra.
 */
public class PreviewQuestionnaireActivity extends BaseActivity {

    private FragmentManager manager;
    /**
     * Starts as an empty Bundle and is replaced by the extras in handleBundle; the fragment reads
     * "qid" from it.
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
        setToolbarTitle(R.string.questionnaire_preview);
        setDisplayHomeAsUpEnabled(true);
        // The fragment is added only when the manager holds none, so recreation reuses the
        // restored fragment instead of stacking a second one.
        if (manager.findFragmentById(R.id.common_content) == null) {
            ActivityUtils.addFragmentToActivity(manager, PreviewQuestionnaireFragment.newInstance(args), R.id.common_content);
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
