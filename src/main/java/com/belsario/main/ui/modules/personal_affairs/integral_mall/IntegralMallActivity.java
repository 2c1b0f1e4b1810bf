/*
 * Shows the points mall screen. The toolbar's own title is blanked and the common_title view
 * carries the name. A ViewPager holds the pages built by IntegralMallHomeAdapter from the
 * integral_mall_pages string array, and the TabLayout mirrors them. Two header views open the
 * income and ranking screens through onClick.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_income.IntegralIncomeActivity;
import com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_ranking.IntegralRankingActivity;

import java.util.Arrays;

/**
 * 积分商城, opened from the app center: the goods and my exchange records in two pages, and the
 * ways to my points income and the points ranking.
 */
public class IntegralMallActivity extends BaseActivity implements View.OnClickListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_integral_mall;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(R.string.integral_mall);
        tabLayout = (TabLayout) findViewById(R.id.integral_mall_tab);
        viewPager = (ViewPager) findViewById(R.id.integral_mall_pager);
        viewPager.setAdapter(new IntegralMallHomeAdapter(getSupportFragmentManager(),
                Arrays.asList(getResources().getStringArray(R.array.integral_mall_pages))));
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab and page
        // selection in step, so the adapter is set first.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void setUpInject() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.integral_mall_income).setOnClickListener(this);
        findViewById(R.id.integral_mall_ranking).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both header views share this listener, so the view id decides which screen to start; any
        // other id does nothing.
        if (v.getId() == R.id.integral_mall_income) {
            startActivity(IntegralIncomeActivity.class);
        } else if (v.getId() == R.id.integral_mall_ranking) {
            startActivity(IntegralRankingActivity.class);
        }
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // Up closes this screen and returns to whatever opened it.
        finish();
    }
}
