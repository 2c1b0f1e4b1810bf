/*
 * Hosts four tab fragments under a bottom navigation bar and injects a presenter for each.
 * initViews reuses fragments the FragmentManager restored by tag or makes new ones, then shows the
 * saved tab; setUpInject hands those same fragment objects to the presenter modules. showTab adds
 * a fragment the first time it is shown and hides the others, and onSaveInstanceState keeps the
 * current index so a recreated activity reopens it.
 */
package com.belsario.main.ui.modules.common.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.common.home.contacts.ContactsPresenterModule;
import com.belsario.main.ui.modules.common.home.find.FindFragment;
import com.belsario.main.ui.modules.common.home.find.FindPresenter;
import com.belsario.main.ui.modules.common.home.find.FindPresenterModule;
import com.belsario.main.ui.modules.common.home.home.HomeFragment;
import com.belsario.main.ui.modules.common.home.home.HomePresenter;
import com.belsario.main.ui.modules.common.home.home.HomePresenterModule;
import com.belsario.main.ui.modules.common.home.mine.MineFragment;
import com.belsario.main.ui.modules.common.home.mine.MinePresenter;
import com.belsario.main.ui.modules.common.home.mine.MinePresenterModule;
import com.belsario.main.ui.modules.interest_circle.InterestCircleFragment;
import com.belsario.main.ui.modules.interest_circle.InterestCircleModule;
import com.belsario.main.ui.modules.interest_circle.InterestCirclePresenter;

import javax.inject.Inject;

/**
 * Home: four tabs, home, find, the interest circles and mine, each a fragment with its presenter.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Indexes match the fragment array in showTab and the navigation mapping: 0 home, 1 find, 2
     * circle, 3 mine; the tag is how a restored fragment is found again.
     */
    private static final String[] TAGS = {"home", "find", "circle", "mine"};

    @Inject
    HomePresenter homePresenter;
    @Inject
    FindPresenter findPresenter;
    @Inject
    MinePresenter minePresenter;
    @Inject
    InterestCirclePresenter interestCirclePresenter;

    private HomeFragment homeFragment;
    private FindFragment findFragment;
    private InterestCircleFragment interestCircleFragment;
    private MineFragment mineFragment;
    private BottomNavigationView navigation;
    /**
     * Index of the shown tab, saved under "tab".
     */
    private int current;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_home;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        FragmentManager manager = getSupportFragmentManager();
        // After recreation the FragmentManager already holds every fragment that was added;
        // finding them by tag keeps a second copy from being added to the same container.
        homeFragment = (HomeFragment) manager.findFragmentByTag(TAGS[0]);
        findFragment = (FindFragment) manager.findFragmentByTag(TAGS[1]);
        interestCircleFragment = (InterestCircleFragment) manager.findFragmentByTag(TAGS[2]);
        mineFragment = (MineFragment) manager.findFragmentByTag(TAGS[3]);
        // A tab never shown was never added, so it has no restored copy and is made fresh.
        if (homeFragment == null) homeFragment = HomeFragment.newInstance();
        if (findFragment == null) findFragment = FindFragment.newInstance();
        if (interestCircleFragment == null) interestCircleFragment = InterestCircleFragment.newInstance();
        if (mineFragment == null) mineFragment = MineFragment.newInstance();
        navigation = (BottomNavigationView) findViewById(R.id.home_navigation);
        // A first start opens tab 0; a restore reads the saved index, with 0 when the key is
        // absent.
        showTab(savedInstanceState == null ? 0 : savedInstanceState.getInt("tab", 0));
    }

    @Override
    protected void setUpInject() {
        // The modules take the fragments themselves as views, so the fragment fields have to be
        // set before this runs.
        DaggerHomeComponent.builder()
                .appComponent(getAppComponent())
                .homePresenterModule(new HomePresenterModule(homeFragment))
                .findPresenterModule(new FindPresenterModule(findFragment))
                .contactsPresenterModule(new ContactsPresenterModule())
                .minePresenterModule(new MinePresenterModule(mineFragment))
                .interestCircleModule(new InterestCircleModule(interestCircleFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                // Any item id other than home, find and circle maps to 3, the mine tab.
                showTab(id == R.id.tab_home ? 0 : id == R.id.tab_find ? 1 : id == R.id.tab_circle ? 2 : 3);
                // Returning true lets the bar mark the item as selected.
                return true;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab", current);
    }

    /**
     * Shows one tab's fragment, adding it the first time it is shown.
     */
    void showTab(int index) {
        // Built on each call so it holds the current fragment fields.
        Fragment[] fragments = {homeFragment, findFragment, interestCircleFragment, mineFragment};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                // Only the shown fragment is added, and only once; fragments never shown are not
                // added, so the hide branch skips them.
                if (!fragments[i].isAdded()) transaction.add(R.id.home_content, fragments[i], TAGS[i]);
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // commit runs later on the main thread, while current changes at once.
        transaction.commit();
        current = index;
    }
}
