/*
 * Shows one interest circle: it reads the circle passed under the "bean" extra, puts the circle's
 * name on the toolbar and places SpecificInterestCircleFragment in the common_content container,
 * handing it the toolbar, the immersion bar and the circle. The presenter comes from the Dagger
 * component, whose module receives the fragment as its view. The options menu reads the circle
 * from the fragment, not from the extra. It either asks the fragment to join or opens
 * CircleSettingActivity with an edit permission flag.
 */
package com.belsario.main.ui.modules.interest_circle.specific_circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.ui.modules.interest_circle.SpecificBaseActivity;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;
import com.belsario.main.ui.modules.interest_circle.setting.CircleSettingActivity;

import javax.inject.Inject;

/**
 * 圈子详情: hosts SpecificInterestCircleFragment under a toolbar that the list tints as it
 * scrolls. Its menu joins the circle or opens the circle's settings.
 */
public class SpecificInterestCircleActivity extends SpecificBaseActivity {

    /**
     * Set by the component in setUpInject; SpecificInterestCircleModule builds it around
     * mFragment.
     */
    @Inject
    SpecificInterestCirclePresenter mPresenter;

    private FragmentManager manager;
    private SpecificInterestCircleFragment mFragment;
    /**
     * Circle from the launching intent, used for the title and to seed the fragment; the menu asks
     * the fragment for its circle instead.
     */
    private WholeInterestBean mBean;
    private Toolbar mToolbar;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        // The key must match the one the launcher used; initViews needs this to be non-null for
        // the title.
        mBean = bundle.getParcelable("bean");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_specific_interest_circle;
    }

    @Override
    protected void initViews() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // The support action bar exists here because setSupportActionBar was called on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(mBean.getName());
        // After re-creation the fragment manager has already restored the fragment into the
        // container, so a new one is made and added only when none is found; adding every time
        // would stack two fragments.
        mFragment = (SpecificInterestCircleFragment) manager.findFragmentById(R.id.common_content);
        if (mFragment == null) {
            mFragment = SpecificInterestCircleFragment.newInstance(mToolbar, mImmersionBar, mBean);
            ActivityUtils.addFragmentToActivity(manager, mFragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // Reads mFragment, so it has to run after initViews has set it, or the module receives
        // null as the presenter's view.
        DaggerSpecificInterestCircleComponent.builder()
                .appComponent(getAppComponent())
                .specificInterestCircleModule(new SpecificInterestCircleModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        // The toolbar's up arrow closes this screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_specific_circle, menu);
        // Returning true lets the inflated join and settings items show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read at each tap so the join state and admin id come from the fragment's current circle.
        WholeInterestBean bean = mFragment.getWholeInterestBean();
        if (item.getItemId() == R.id.menu_join_circle) {
            // Only a join flag of 0 counts as not joined; any other value is taken as joined and
            // just shows a toast.
            if (bean.getIsJoin() == 0) {
                mFragment.joinMenuCircle();
            } else {
                showToastMsgShort("你已加入该圈子");
            }
            return true;
        } else if (item.getItemId() == R.id.menu_circle_setting) {
            Intent intent = new Intent(this, CircleSettingActivity.class);
            intent.putExtra("bean", bean);
            // 只有圈子的管理员可以编辑圈子的信息
            intent.putExtra("permission", bean.getAdminisId() != null
                    && bean.getAdminisId().equals(DbHelper.getUserId(this)));
            // The flag is true only when the admin id is non-null and equal to the logged-in
            // user's id. For example, admin "12" and user "12" give true, and a null admin id
            // gives false without an exception.
            startActivity(intent);
            return true;
        }
        // Items other than the two above go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
