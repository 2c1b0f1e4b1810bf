/*
 * Hosts the contact search screen: it shows a toolbar with a back arrow, places a
 * ContactSearchFragment in the common content container, and has Dagger build a presenter bound to
 * that fragment. An already attached fragment is reused from the fragment manager, so a recreated
 * activity keeps one fragment instead of stacking a second one.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contact_search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class ContactSearchActivity extends BaseActivity{

    @Inject
    ContactSearchPresenter presenter;

    private FragmentManager manager;
    private ContactSearchFragment fragment;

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
        setToolbarTitle("搜索");
        setDisplayHomeAsUpEnabled(true);
        fragment = (ContactSearchFragment) manager.findFragmentById(R.id.common_content);
        if(fragment == null){
            fragment = new ContactSearchFragment();
            ActivityUtils.addFragmentToActivity(manager,fragment,R.id.common_content);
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
        // The module receives the current fragment as the presenter's view, so fragment must
        // already be assigned by initViews when this runs. inject creates the presenter at once,
        // and its constructor calls setPresenter on that view.
        DaggerContactSearchComponent.builder()
                .appComponent(getAppComponent())
                .contactSearchMudle(new ContactSearchMudle(fragment))
                .build()
                .inject(this);
    }


    /**
     * The base handling runs first, then the activity closes, so the back arrow leaves the search
     * screen.
     */
    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
