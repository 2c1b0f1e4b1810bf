/*
 * Hosts the address-manager screen: it places an AddressManagerFragment into the shared common
 * layout and wires a presenter through a Dagger component built from the app component. It also
 * turns the toolbar subtitle into a two-state toggle. Each click on the subtitle flips isManager,
 * swaps the label text and tells the fragment through setIschoice which mode to show.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class AddressManagerActivity extends BaseActivity{
    @Inject
    AddressManagerPresenter presenter;
    FragmentManager fragmentManager;
    AddressManagerFragment fragment;
    TextView common_subtitle;

    /**
     * True while the subtitle shows its first label. A click in that state enables choice mode on
     * the fragment and clears this flag, and the next click reverses both.
     */
    private boolean isManager = true;

    @Override
    protected void initVariables() {
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void handleBundle(@NonNull Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("我的收获地址");
        setDisplayHomeAsUpEnabled(true);
        common_subtitle = (TextView) findViewById(R.id.common_subtitle);
        common_subtitle.setText("管理");
        common_subtitle.setVisibility(View.VISIBLE);

        // Reuses a fragment the FragmentManager already holds, as after recreation, so a second
        // copy is not stacked into common_content.
        fragment = (AddressManagerFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = AddressManagerFragment.newInstance(false);
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        DaggerAddressManagerComponent
                .builder()
                .appComponent(getAppComponent())
                .addressManagerModule(new AddressManagerModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        common_subtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing while no fragment exists, and the label and flag stay
                // unchanged.
                if (fragment != null) {
                    if (isManager) {
                        fragment.setIschoice(true);
                        common_subtitle.setText("完成");
                        isManager = false;
                    } else {
                        fragment.setIschoice(false);
                        common_subtitle.setText("管理");
                        isManager = true;
                    }
                }
            }
        });
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
