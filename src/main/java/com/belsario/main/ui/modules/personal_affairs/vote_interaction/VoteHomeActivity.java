/*
 * Shows four vote lists in tabs inside one content container. Only the first list is created at
 * startup; each other list is created the first time its tab is picked, and after that it is only
 * hidden or shown. Each list is added under a tag, so after the activity is re-created the
 * restored fragments are found again and reused. The shown tab's position is kept in current,
 * which is saved with the instance state and used by onRestart to reload that list. The new-vote
 * chooser maps the picked row to a clickType sent to NewAddActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.add.NewAddActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.draft.DraftFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.participant.ParticipantFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.sponsor.SponsorFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.whole.WholeFragment;

/**
 * 投票: four lists in tabs (all votes, votes I started, my drafts, votes I took part in), one shown
 * at a time, and the start of a new vote of the type chosen (text, pictures or scoring). A list
 * shown again, or the screen come back to, loads again.
 */
public class VoteHomeActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * A tab's position is its index here, in fragments and in newList's switch, so these four
     * arrays and the tab resource must keep the same order.
     */
    private static final String[] TAGS = {"whole", "sponsor", "draft", "participant"};
    /** The new vote's type, in the order of the chooser: text, pictures, scoring. */
    private static final String[] CLICK_TYPES = {"0", "2", "1"};

    private FragmentManager manager;
    /**
     * One slot per tab, each null until its list is first added, except slot 0, which initViews
     * fills.
     */
    private Fragment[] fragments;
    private TabLayout tabLayout;
    private TextView newVote;
    /**
     * Stays null when the launch extras carry no info, and then the title falls back to the
     * vote_home_title string.
     */
    private String title;
    /**
     * The index of the shown tab: set by show, saved in onSaveInstanceState, and read back in
     * initViews and onRestart.
     */
    private int current;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_vote_home;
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
        // The toolbar's own title is blanked because the text goes into the common_title view
        // below.
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(title == null ? getString(R.string.vote_home_title) : title);
        newVote = (TextView) findViewById(R.id.common_subtitle);
        newVote.setText(R.string.vote_new);
        tabLayout = (TabLayout) findViewById(R.id.tl_vote_home);
        // Tabs come from the vote_home_tabs array; their positions are used as indexes into TAGS
        // and fragments, so that array needs exactly four entries in the same order.
        for (String tab : getResources().getStringArray(R.array.vote_home_tabs)) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
        fragments = new Fragment[TAGS.length];
        for (int i = 0; i < TAGS.length; i++) {
            // After re-creation the FragmentManager has already restored the lists it held, so
            // looking them up by tag puts them back in their slots instead of adding duplicates.
            fragments[i] = manager.findFragmentByTag(TAGS[i]);
        }
        // A restored first list is found above, so it is added only on a fresh start.
        if (fragments[0] == null) {
            fragments[0] = WholeFragment.newInstance();
            manager.beginTransaction().add(R.id.vote_home_content, fragments[0], TAGS[0]).commit();
        }
        if (savedInstanceState != null) {
            // current comes back from the saved state so later switches and onRestart index the
            // slot that was shown.
            current = savedInstanceState.getInt("current");
            tabLayout.getTabAt(current).select();
        }
    }

    @Override
    protected void setUpInject() {
    }

    @Override
    protected void initListener() {
        tabLayout.addOnTabSelectedListener(this);
        newVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseNewVoteType();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current", current);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    /**
     * Back on this screen (from a vote, or from making one): the list shown loads again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Fragment shown = fragments[current];
        if (shown instanceof BaseListFragment && shown.getView() != null) {
            ((BaseListFragment) shown).onRefresh();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab's position is the fragments index, e.g. the third tab (position 2) shows the
        // drafts list.
        show(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /** Shows the list at this tab, hiding the others; a list shown again loads again itself. */
    private void show(int position) {
        // All hiding, showing and adding for one switch go into a single transaction, so the lists
        // change together.
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != position && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // A list met for the first time is added with its tag so a later re-creation can find it.
        if (fragments[position] == null) {
            fragments[position] = newList(position);
            transaction.add(R.id.vote_home_content, fragments[position], TAGS[position]);
        } else {
            transaction.show(fragments[position]);
        }
        transaction.commit();
        // Set after the commit call so onRestart and the saved state follow the tab now shown.
        current = position;
    }

    /**
     * Position 0 and any position outside 1 to 3 both give the whole list.
     */
    private static Fragment newList(int position) {
        switch (position) {
            case 1:
                return SponsorFragment.newInstance();
            case 2:
                return DraftFragment.newInstance();
            case 3:
                return ParticipantFragment.newInstance();
            default:
                return WholeFragment.newInstance();
        }
    }

    /** The kind of vote to start: text, pictures or scoring. */
    private void chooseNewVoteType() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.vote_new_type)
                .setItems(R.array.vote_new_types, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(VoteHomeActivity.this, NewAddActivity.class);
                        // The dialog row picks the type through CLICK_TYPES, e.g. row 2 sends "1"
                        // for scoring; vote_new_types must list the three kinds in that order,
                        // because a fourth row would index past the array.
                        intent.putExtra("clickType", CLICK_TYPES[which]);
                        startActivity(intent);
                    }
                })
                .show();
    }
}
