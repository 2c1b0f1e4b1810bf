/*
 * Screen that hosts the address-choosing fragment in the common single-container layout and
 * connects it to an AddressManagerPresenter through Dagger. initViews puts the fragment in place,
 * and setUpInject passes that fragment to AddressManagerModule as the presenter's view. Injection
 * therefore needs initViews to have run first, or the module receives null.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addresschange;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.AddressManagerModule;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.AddressManagerPresenter;

import javax.inject.Inject;

/**
 * Choosing the delivery address of an order, from the order being submitted.
 */
public class AddressChangeActvity extends BaseActivity {

    @Inject
    AddressManagerPresenter presenter;
    private FragmentManager manager;
    private AddressChangeFragment fragment;

    @Override
    protected void initVariables() {
        // The manager is kept in a field because initViews needs it to find or add the fragment.
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.school_eatery_choose_address);
        setDisplayHomeAsUpEnabled(true);
        // After re-creation the FragmentManager has already restored the fragment, so it is looked
        // up first; adding a new one every time would stack duplicates in the container.
        fragment = (AddressChangeFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = new AddressChangeFragment();
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The presenter is built around whatever the fragment field holds at this moment.
        DaggerAddressChangeComponent.builder()
                .appComponent(getAppComponent())
                .addressManagerModule(new AddressManagerModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // Closing returns to the order form, which reads the chosen address again in its onResume.
        finish();
    }
}
