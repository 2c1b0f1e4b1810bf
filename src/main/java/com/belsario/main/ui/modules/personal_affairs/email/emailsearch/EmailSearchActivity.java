/*
 * Hosts the email search screen. It reads the mailbox type from the intent, reuses the
 * EmailSearchFragment already in the common content container or adds a new one, and builds the
 * search component with that fragment as the presenter's view. setUpInject reads the fragment
 * field, so it needs initViews to have set that field first.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsearch;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class EmailSearchActivity extends BaseActivity {

    @Inject
    EmailSearchPresenter presenter;
    int type;
    private FragmentManager fragmentManager;
    private EmailSearchFragment fragment;
    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void initVariables() {
        fragmentManager = getSupportFragmentManager();
        // Defaults to 1 when the intent carries no type extra; the fragment's hint switch treats 1
        // as the inbox.
        type = getIntent().getIntExtra("type",1);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Looking up the existing fragment first avoids adding a second copy when one is already
        // attached.
        fragment= (EmailSearchFragment)fragmentManager.findFragmentById(R.id.common_content);
        if (fragment==null){
            fragment=EmailSearchFragment.newInstance(type);
            ActivityUtils.addFragmentToActivity(fragmentManager,fragment,R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        DaggerEmailSearchComponent.builder().appComponent(getAppComponent())
                .emailSearchMoudle(new EmailSearchMoudle(fragment)).build().inject(this);
    }

    @Override
    protected void initListener() {

    }
}
