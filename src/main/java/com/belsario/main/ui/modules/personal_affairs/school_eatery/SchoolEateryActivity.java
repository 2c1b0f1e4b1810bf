/*
 * Hosts two tabs in a ViewPager: the eatery list and the order list. handleBundle takes the title
 * from the "info" parcel. initViews reuses or creates both fragments. setUpInject then binds each
 * fragment as the view of its presenter, so initViews must come before setUpInject, or the modules
 * receive null views. The search action opens SearchEateryActivity with the location that the
 * eatery fragment has fixed.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.searcheatery.SearchEateryActivity;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.OrderFormFragment;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.OrderFromModule;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.OrderFormPresenter;

import javax.inject.Inject;

/**
 * 校园餐饮, opened from the app center: the eateries near the user and my orders, in two tabs; the
 * toolbar's "搜索" searches the eateries near the same place by name.
 */
public class SchoolEateryActivity extends BaseActivity {

    /**
     * The fragment module creates this presenter with the eatery fragment as its view.
     */
    @Inject
    SchoolEateryPresenter eateryPresenter;
    @Inject
    OrderFormPresenter orderFormPresenter;

    private SchoolEateryFragment eateryFragment;
    private OrderFormFragment orderFormFragment;
    private TextView tvSearch;
    private String title;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_school_eatery;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        AppCenterItemInfo info = extras.getParcelable("info");
        if (info != null) {
            title = info.getName();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Falls back to the built-in name when there was no "info" extra or its name was empty.
        setToolbarTitle(title == null || title.isEmpty() ? getString(R.string.school_eatery) : title);
        setDisplayHomeAsUpEnabled(true);
        tvSearch = (TextView) findViewById(R.id.common_subtitle);
        tvSearch.setText(R.string.school_eatery_search);
        tvSearch.setVisibility(View.VISIBLE);
        // FragmentPagerAdapter gives its fragments the tag
        // "android:switcher:<pagerId>:<position>". After recreation it reattaches the restored
        // fragments by that tag and never calls getItem for them. Reusing the restored instances
        // keeps the fragments that are shown the same ones the presenters are bound to.
        Fragment restoredEatery = findPagerFragment(0);
        eateryFragment = restoredEatery instanceof SchoolEateryFragment
                ? (SchoolEateryFragment) restoredEatery : SchoolEateryFragment.newInstance();
        Fragment restoredOrderForm = findPagerFragment(1);
        orderFormFragment = restoredOrderForm instanceof OrderFormFragment
                ? (OrderFormFragment) restoredOrderForm : OrderFormFragment.newInstance();
        // The tab count comes from this array, but getItem sends every position other than 0 to
        // the order form. A third entry would show the order form a second time.
        final String[] tabs = getResources().getStringArray(R.array.school_eatery_tabs);
        ViewPager pager = (ViewPager) findViewById(R.id.school_eatery_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? eateryFragment : orderFormFragment;
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        ((TabLayout) findViewById(R.id.school_eatery_tabs)).setupWithViewPager(pager);
    }

    /**
     * Builds the same tag that FragmentPagerAdapter uses by default, where the item id equals the
     * position. For example, position 1 gives "android:switcher:" plus the pager id plus ":1".
     */
    private Fragment findPagerFragment(int position) {
        return getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.school_eatery_pager + ":" + position);
    }

    @Override
    protected void setUpInject() {
        // Both fragments must already exist here, because each module binds its fragment as the
        // presenter's view.
        DaggerSchoolEateryComponent.builder()
                .appComponent(getAppComponent())
                .schoolEateryModule(new SchoolEateryModule(eateryFragment))
                .orderFromModule(new OrderFromModule(orderFormFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location is null until the eatery fragment's first fix, so searching is
                // refused with a toast.
                if (eateryFragment.getLocation() == null) {
                    showToastMsgShort(getString(R.string.school_eatery_locating));
                    return;
                }
                Intent intent = new Intent(SchoolEateryActivity.this, SearchEateryActivity.class);
                intent.putExtra("location", eateryFragment.getLocation());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
