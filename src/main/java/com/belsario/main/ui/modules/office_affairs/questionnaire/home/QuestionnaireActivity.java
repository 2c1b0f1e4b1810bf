/*
 * Top questionnaire screen with two tabs: the published list and the local drafts, titled from the
 * questionnaire_tabs array. A "新建" subtitle opens AddQuestionnaireActivity. initViews finds or
 * creates both fragments, and setUpInject builds the Dagger component around those same instances,
 * so each injected presenter is tied to the fragment the pager shows. When the drafts fragment
 * reports a publish through OnPublishedListener, the activity refreshes the published fragment,
 * which keeps the two tabs in step.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.office_affairs.questionnaire.add_questionnaire.AddQuestionnaireActivity;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.published.PublishedFragment;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.published.PublishedPresenter;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.published.PublishedPresenterModule;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published.UnPublishedFragment;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published.UnPublishedPresenter;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published.UnPublishedPresenterModule;

import javax.inject.Inject;

/**
 * 问卷调查: the published questionnaires and the drafts on the device, in two tabs; "新建" starts
 * a new draft.
 */
public class QuestionnaireActivity extends BaseActivity implements UnPublishedFragment.OnPublishedListener {

    /**
     * Not used elsewhere in this class; building each presenter is what hands it to its fragment
     * through setPresenter.
     */
    @Inject
    PublishedPresenter publishedPresenter;
    @Inject
    UnPublishedPresenter unPublishedPresenter;

    private PublishedFragment publishedFragment;
    private UnPublishedFragment unPublishedFragment;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView tvNew;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_questionnaire;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.questionnaire);
        setDisplayHomeAsUpEnabled(true);
        tvNew = (TextView) findViewById(R.id.common_subtitle);
        tvNew.setText(R.string.questionnaire_new);
        tabLayout = (TabLayout) findViewById(R.id.questionnaire_tab);
        viewPager = (ViewPager) findViewById(R.id.questionnaire_pager);

        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". After a
        // recreation, the fragment already restored by the fragment manager is picked up instead
        // of a fresh one the pager would never attach.
        publishedFragment = (PublishedFragment) getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.questionnaire_pager + ":0");
        if (publishedFragment == null) {
            publishedFragment = PublishedFragment.newInstance();
        }
        unPublishedFragment = (UnPublishedFragment) getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.questionnaire_pager + ":1");
        if (unPublishedFragment == null) {
            unPublishedFragment = UnPublishedFragment.newInstance();
        }
        // Position 0 is the published tab and 1 the drafts tab, matching the tag suffixes above
        // and the order of titles in the string array.
        final Fragment[] fragments = {publishedFragment, unPublishedFragment};
        final String[] titles = getResources().getStringArray(R.array.questionnaire_tabs);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void setUpInject() {
        // The modules take the fragments set in initViews, so that method must have run first;
        // with null fragments the presenter constructors would fail on setPresenter.
        DaggerQuestionnaireComponent.builder()
                .appComponent(getAppComponent())
                .publishedPresenterModule(new PublishedPresenterModule(publishedFragment))
                .unPublishedPresenterModule(new UnPublishedPresenterModule(unPublishedFragment))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
        tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AddQuestionnaireActivity.class);
            }
        });
    }

    /**
     * A draft went out: the published list shows it from the first page.
     */
    @Override
    public void onPublished() {
        // Skipped while the published fragment isn't attached, e.g. before the pager has created
        // it.
        if (publishedFragment.isAdded()) {
            publishedFragment.onRefresh();
        }
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
