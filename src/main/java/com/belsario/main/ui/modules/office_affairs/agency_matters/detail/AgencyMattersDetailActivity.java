/*
 * Detail screen for one agency matter. handleBundle reads the tab index and the parcelled matter,
 * and initViews shows the process-tracking subtitle and adds a detail fragment built from both
 * values. setUpInject binds that fragment to the injected presenter. Tapping the subtitle starts
 * ProcessTrackingActivity with the matter's id and the same tab index, so the extras read here are
 * needed both to build the fragment and to make that tap work.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.entity.AgencyMattersItemInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.office_affairs.agency_matters.process_tracking.ProcessTrackingActivity;

import javax.inject.Inject;

/**
 * 事项详情: the matter ("data") from the list of the tab "currentItem"; the toolbar's 流程跟踪
 * opens the matter's timeline.
 */
public class AgencyMattersDetailActivity extends BaseActivity {

    @Inject
    AgencyMattersDetailPresenter presenter;
    private AgencyMattersDetailFragment fragment;
    private FragmentManager fragmentManager;
    private TextView sub_title;
    private int currentItem;
    private AgencyMattersItemInfo data;

    @Override
    protected void initVariables() {
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        // getInt returns 0 when the key is absent, so a missing tab index reads as 0.
        currentItem = extras.getInt("currentItem");
        // The matter must be present, because the subtitle's click handler calls data.getId().
        data = extras.getParcelable("data");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.agency_matters_detail);
        setDisplayHomeAsUpEnabled(true);

        // The common layout's subtitle view is reused as a tappable action that opens process
        // tracking.
        sub_title = (TextView) findViewById(R.id.common_subtitle);
        sub_title.setText(R.string.process_tracking);
        sub_title.setVisibility(View.VISIBLE);

        // Only a newly made fragment gets currentItem and data here. A restored fragment is kept
        // as it is.
        fragment = (AgencyMattersDetailFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = AgencyMattersDetailFragment.newInstance(currentItem, data);
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The fragment field becomes the presenter's view, so it needs to be assigned first.
        DaggerAgencyMattersDetailComponent.builder()
                .appComponent(getAppComponent())
                .agencyMattersDetailPresenterModule(new AgencyMattersDetailPresenterModule(fragment))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
        // Uses sub_title, so initViews must have assigned it before this runs.
        sub_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AgencyMattersDetailActivity.this, ProcessTrackingActivity.class);
                // Passes only the matter's id, under the extra key affairId, not the whole parcel,
                // along with the tab index this screen received.
                intent.putExtra("affairId", data.getId());
                intent.putExtra("currentItem", currentItem);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // Closes this screen when the toolbar's up icon is tapped, returning to whatever screen
        // opened it.
        finish();
    }
}
