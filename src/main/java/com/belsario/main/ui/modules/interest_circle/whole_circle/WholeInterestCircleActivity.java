/*
 * Screen that shows the interest circle categories as tabs. It builds eight list fragments, one
 * per category type, pairs them with eight fixed titles in a pager adapter, links a TabLayout to
 * the pager, and opens on the tab whose index came in the launch extras.
 */
package com.belsario.main.ui.modules.interest_circle.whole_circle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WholeInterestCircleActivity extends BaseActivity {

    private List<WholeInterestCircleFragment> mList;

    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    private int mPosition;

    @Override
    protected void initVariables() {
        mList = new ArrayList<>();
        // Types run 1 to 8 while pager positions run 0 to 7, so the fragment at position p loads
        // type p + 1; for example, position 0 loads type 1.
        for (int i=1;i<9;i++){
            mList.add(WholeInterestCircleFragment.newInstance(i));
        }
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        // A missing position extra reads as 0, which opens the first tab.
        mPosition = extras.getInt("position");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_whole_interest_circle;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.whole_circle);
        setDisplayHomeAsUpEnabled(true);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);

        List<String> list = new ArrayList<>();
        // Titles are matched to fragments by index, so this order must stay in step with the type
        // numbers created in initVariables.
        list.add("涨知识");
        list.add("段子手");
        list.add("我最美");
        list.add("娱乐八卦");
        list.add("悦读");
        list.add("吃喝玩乐");
        list.add("交友");
        list.add("学生社团");
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        adapter.setList(mList);
        adapter.setTitles(list);
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Runs after setAdapter so the pager has pages to select.
        mViewPager.setCurrentItem(mPosition);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        immersionBar.statusBarColorTransform(R.color.colorPrimary)
                .navigationBarColorTransform(R.color.colorPrimary)
                .addViewSupportTransformColor(toolbar)
                .barAlpha(1.0f)
                .init();
    }

    @Override
    protected void setUpInject() {

    }
}
