/*
 * Hosts AddQuestionnaireFragment in the content container of the shared common layout, under the
 * add-questionnaire title, and closes when the up arrow is pressed.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.add_questionnaire;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

public class AddQuestionnaireActivity extends BaseActivity {

    private FragmentManager manager;

    @Override
    protected void initVariables() {
        // Must be set here before initViews runs, since initViews reads it to look up and add the
        // fragment.
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.add_questionnaire);
        setDisplayHomeAsUpEnabled(true);

        // Reuses a fragment already in the container, as after the activity is recreated, so a
        // second copy is not added on top.
        AddQuestionnaireFragment questionnaireFragment = (AddQuestionnaireFragment) manager.findFragmentById(R.id.common_content);
        if (questionnaireFragment == null) {
            questionnaireFragment = AddQuestionnaireFragment.newInstance();

            ActivityUtils.addFragmentToActivity(manager, questionnaireFragment, R.id.common_content);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void setUpInject() {

    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // finish is called after the base handling, so the up arrow simply ends this screen.
        finish();
    }
}
