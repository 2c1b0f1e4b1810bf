/*
 * Hosts the draft editor under a toolbar with an up arrow. It reads the draft id from its extras
 * and passes it into the fragment's arguments.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.edit_questionnaire;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

/**
 * 编辑问卷: hosts EditQuestionnaireFragment for the draft whose id is the "qid" extra.
 */
public class EditQuestionnaireActivity extends BaseActivity {

    private FragmentManager manager;
    private long qid;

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
        // getLong yields 0 when the "qid" key is absent.
        qid = bundle.getLong("qid");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.questionnaire_edit);
        setDisplayHomeAsUpEnabled(true);
        // Only an empty slot gets a new fragment; a fragment restored after a recreation keeps the
        // qid in its own arguments.
        if (manager.findFragmentById(R.id.common_content) == null) {
            ActivityUtils.addFragmentToActivity(manager, EditQuestionnaireFragment.newInstance(qid), R.id.common_content);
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
