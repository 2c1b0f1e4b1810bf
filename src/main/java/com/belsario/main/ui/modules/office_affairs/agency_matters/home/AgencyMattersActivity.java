/*
 * Hosts the three matter lists in a ViewPager and drives their searches from one search bar and
 * one process-type picker. initViews reuses or creates the three fragments, and setUpInject hands
 * them to the presenter modules, so injection has to follow initViews. Each presenter's
 * constructor then binds itself to its fragment. A search reads the trimmed keyword and the shared
 * lxid and goes to the fragment on the current tab, or to the done or settled fragment when the
 * lifecycle callback sees it become ready. lclxList, filled by getLclxListSuccess, feeds the type
 * picker, whose choice sets lxid and runs the search again.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.Lclx;
import com.belsario.main.entity.LclxInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency.AgencyMattersFragment;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency.AgencyMattersPresenter;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency.AgencyMattersPresenterModule;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.has_been_done.HasBeenDoneMattersFragment;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.has_been_done.HasBeenDoneMattersPresenter;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.has_been_done.HasBeenDoneMattersPresenterModule;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.settlement.SettlementMattersFragment;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.settlement.SettlementMattersPresenter;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.settlement.SettlementMattersPresenterModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 待办事宜: three tabs (to do, done, settled), opened on the tab "currentItem" names, with a search
 * by title and process type. The done and settled lists come from the search, so each runs one
 * (with no condition) as soon as its page is made.
 */
public class AgencyMattersActivity extends BaseActivity implements AgencyMattersFragment.getLclxList,
        View.OnClickListener, AgencyMattersDialogFragment.OnItemClickListener {

    @Inject
    AgencyMattersPresenter agencyMattersPresenter;
    @Inject
    HasBeenDoneMattersPresenter hasBeenDoneMattersPresenter;
    @Inject
    SettlementMattersPresenter settlementMattersPresenter;

    private AgencyMattersFragment agencyMattersFragment;
    private HasBeenDoneMattersFragment hasBeenDoneMattersFragment;
    private SettlementMattersFragment settlementMattersFragment;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private EditText et_search;
    private TextView tv_type;
    private TextView tv_search;

    /**
     * Tab to open first, from the "currentItem" extra; it is 0, the to-do tab, when the extra is
     * missing.
     */
    private int currentItem;
    /**
     * Process types offered by the picker. It stays empty until getLclxListSuccess delivers a
     * non-null list, so until then the picker holds only the all-types row.
     */
    private List<LclxInfo> lclxList = new ArrayList<>();
    /**
     * Id of the picked process type, sent with every search on every tab. It is "" while all types
     * is chosen, which is also its start value.
     */
    private String lxid = "";

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_agency_matters;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        currentItem = extras.getInt("currentItem", 0);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.agency_matters);
        setDisplayHomeAsUpEnabled(true);

        tabLayout = (TabLayout) findViewById(R.id.agency_matters_tab);
        viewPager = (ViewPager) findViewById(R.id.agency_matters_pager);
        et_search = (EditText) findViewById(R.id.agency_matters_search_edit);
        tv_type = (TextView) findViewById(R.id.agency_matters_type);
        tv_search = (TextView) findViewById(R.id.agency_matters_search);

        // Looks for the fragment the pager adapter already added under its own tag, so restored
        // fragments are reused after the activity is recreated. A fresh one made instead would
        // never be shown, because the adapter only calls getItem for a page it can't find by that
        // tag.
        agencyMattersFragment = (AgencyMattersFragment) findPagerFragment(0);
        if (agencyMattersFragment == null) {
            agencyMattersFragment = AgencyMattersFragment.newInstance();
        }
        hasBeenDoneMattersFragment = (HasBeenDoneMattersFragment) findPagerFragment(1);
        if (hasBeenDoneMattersFragment == null) {
            hasBeenDoneMattersFragment = HasBeenDoneMattersFragment.newInstance();
        }
        settlementMattersFragment = (SettlementMattersFragment) findPagerFragment(2);
        if (settlementMattersFragment == null) {
            settlementMattersFragment = SettlementMattersFragment.newInstance();
        }
        // The order here fixes the tab positions that findPagerFragment and currentFragment rely
        // on: 0 is to do, 1 is done and 2 is settled.
        final Fragment[] fragments = {agencyMattersFragment, hasBeenDoneMattersFragment, settlementMattersFragment};
        // Titles are taken by position from this array, which needs at least three entries or
        // getPageTitle throws.
        final String[] titles = getResources().getStringArray(R.array.agency_matters_tabs);

        // The false argument makes the callback non-recursive, so child fragments of the pages are
        // not reported. By activity-created a page's view exists, so search passes its guard and
        // the list loads with the current keyword and type.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Compared by identity with the fields; any other fragment, the to-do page
                // included, starts nothing here.
                if (f == hasBeenDoneMattersFragment || f == settlementMattersFragment) {
                    search(f);
                }
            }
        }, false);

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
        // Selects the tab named by the extra once the adapter and the tab strip are in place.
        viewPager.setCurrentItem(currentItem);
    }

    @Override
    protected void setUpInject() {
        // The fragments become the views of the presenter modules, so these fields must already be
        // set by initViews. The done and settled presenters call view.setPresenter in their
        // constructors, so a null fragment would fail there.
        DaggerAgencyMattersComponent.builder()
                .appComponent(getAppComponent())
                .agencyMattersPresenterModule(new AgencyMattersPresenterModule(agencyMattersFragment))
                .hasBeenDoneMattersPresenterModule(new HasBeenDoneMattersPresenterModule(hasBeenDoneMattersFragment))
                .settlementMattersPresenterModule(new SettlementMattersPresenterModule(settlementMattersFragment))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
        tv_type.setOnClickListener(this);
        tv_search.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.agency_matters_type) {
            // Row 0 is the all-types entry and row i is lclxList entry i-1, the shift that
            // onItemClick undoes. With three types loaded, the dialog shows four rows.
            List<String> names = new ArrayList<>();
            names.add(getString(R.string.agency_matters_all_types));
            for (LclxInfo info : lclxList) {
                names.add(info.getMc());
            }
            AgencyMattersDialogFragment dialog = AgencyMattersDialogFragment.newInstance();
            dialog.setData(names);
            dialog.setOnItemClickListener(this);
            dialog.show(getSupportFragmentManager(), "lclx");
        } else if (id == R.id.agency_matters_search) {
            // Closes the keyboard, then searches the tab now shown using the text now in the box.
            hideSoftKeyBoard();
            search(currentFragment());
        }
    }

    /**
     * A process type was picked (0 is all types): the shown list is searched again.
     */
    @Override
    public void onItemClick(int position) {
        // Position 0 clears the filter. Any other position p reads lclxList entry p-1, so row 2
        // picks the second type and puts its name on the type button.
        if (position == 0) {
            lxid = "";
            tv_type.setText(R.string.agency_matters_all_types);
        } else {
            lxid = lclxList.get(position - 1).getId();
            tv_type.setText(lclxList.get(position - 1).getMc());
        }
        // Only the shown tab is searched now. The other tabs keep their earlier results, but they
        // use this lxid the next time they search.
        search(currentFragment());
    }

    @Override
    public void getLclxListSuccess(Lclx info) {
        // A null response or a null list keeps the previous list, so types already loaded stay in
        // the picker.
        if (info != null && info.getLclx() != null) {
            lclxList = info.getLclx();
        }
    }

    /**
     * Maps the pager position to its fragment; any position other than 1 or 2 falls back to the
     * to-do fragment.
     */
    private Fragment currentFragment() {
        switch (viewPager.getCurrentItem()) {
            case 1:
                return hasBeenDoneMattersFragment;
            case 2:
                return settlementMattersFragment;
            default:
                return agencyMattersFragment;
        }
    }

    private Fragment findPagerFragment(int position) {
        // Builds the tag FragmentPagerAdapter gives its pages: "android:switcher:", then the
        // pager's view id, then the position. viewPager must therefore be found before this is
        // called.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
    }

    /**
     * Asks the tab's list for page 1 of the matters whose title holds the typed text, of the
     * picked process type.
     */
    private void search(Fragment fragment) {
        // Pages without a view yet are skipped. For the done and settled pages, the lifecycle
        // callback runs the search once the view exists.
        if (fragment.getView() == null) {
            return;
        }
        // The text is trimmed, so a box holding only spaces searches with an empty keyword.
        String keyword = et_search.getText().toString().trim();
        if (fragment == agencyMattersFragment) {
            // For the to-do list the first-search flag is raised only around this call and lowered
            // right after. The done and settled lists are left with it raised.
            agencyMattersFragment.setFirstSearch(true);
            agencyMattersFragment.searchAffairByCondition(keyword, lxid);
            agencyMattersFragment.setFirstSearch(false);
        } else if (fragment == hasBeenDoneMattersFragment) {
            hasBeenDoneMattersFragment.setFirstSearch(true);
            hasBeenDoneMattersFragment.searchAffairByCondition(keyword, lxid);
        } else {
            settlementMattersFragment.setFirstSearch(true);
            settlementMattersFragment.searchAffairByCondition(keyword, lxid);
        }
    }

    @Override
    protected void onNavigationIconClick() {
        // The base handling of the up icon runs first, and then the screen closes.
        super.onNavigationIconClick();
        finish();
    }
}
