/*
 * Screen for the reader's library bookings. It puts a BookingInformationFragment in the common
 * layout's content container. It then builds a Dagger component whose module gets that fragment as
 * its view, which ties the injected presenter to the fragment. When the activity is destroyed, it
 * clears the presenter's pending requests.
 */
package com.belsario.main.ui.modules.mobile_learning.library.booking_information;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Hosts BookingInformationFragment in the content container of the shared common layout.
 */
public class BookingInformationActivity extends BaseActivity {

    private FragmentManager manager;
    private BookingInformationFragment fragment;

    @Inject
    BookingInformationPresenter presenter;

    @Override
    protected void initVariables() {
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
        setToolbarTitle(R.string.library_booking);
        setDisplayHomeAsUpEnabled(true);
        // Reuses a fragment the FragmentManager has already restored, for example after a
        // rotation, so a second copy is not stacked on top of it.
        fragment = (BookingInformationFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = BookingInformationFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The module's view is the fragment field. It must be non-null here, because the
        // presenter's constructor calls setPresenter on it.
        DaggerBookingInformationComponent.builder()
                .appComponent(getAppComponent())
                .bookingInformationPresenterModule(new BookingInformationPresenterModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when injection never ran. Otherwise cancelRequest clears the disposables the
        // presenter handed to its requests.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }
}
