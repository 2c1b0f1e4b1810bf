/*
 * Hosts the contact-picking screen. It reuses or adds a ChooseCompanyPersonnelFragment in the
 * common content area and injects a presenter wired to that fragment. It also routes the toolbar
 * "完成" label and the search box to the fragment. setUpInject reads the fragment field, so that
 * field must already be set by initViews when setUpInject runs; otherwise the presenter module
 * would receive null as its view.
 */
package com.belsario.main.ui.modules.personal_affairs.email.choosecompanypersonnel;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.widget.OnceClickListener;

import javax.inject.Inject;

public class ChooseCompanyPersonnelActivity extends BaseActivity implements SearchView.OnQueryTextListener{

    private TextView common_subtitle;

    private ChooseCompanyPersonnelFragment fragment;

    private FragmentManager manager;

    @Inject
    ChooseCompanyPersonnelPresenter presenter;

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void initVariables() {
        // initViews looks up the fragment through this manager, so this step has to come first.
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.add_contact);
        setDisplayHomeAsUpEnabled(true);
        common_subtitle = (TextView) findViewById(R.id.common_subtitle);
        common_subtitle.setVisibility(View.VISIBLE);
        common_subtitle.setText("完成");
        // Looking up the container first means an existing fragment, such as one the
        // FragmentManager restored, is reused instead of a second one being stacked on top.
        fragment = (ChooseCompanyPersonnelFragment) manager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = ChooseCompanyPersonnelFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager,
                    fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The presenter module is built around the fragment field, which must be non-null at this
        // point for the presenter to reach its view.
        DaggerChooseCompanyPersonnelComponent.builder()
                .appComponent(getAppComponent())
                .chooseCompanyPersonnelPresenterModule(new ChooseCompanyPersonnelPresenterModule(fragment))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
        common_subtitle.setOnClickListener(onceClickListener);
    }

    /**
     * Only the subtitle id is acted on; it asks the fragment to collect the checked contacts and
     * return them.
     */
    private OnceClickListener onceClickListener = new OnceClickListener() {
        @Override
        public void onOnceClick(View v) {
            switch (v.getId()) {
                case R.id.common_subtitle:
                    //完成
                    fragment.addContacts();
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // Explicitly finishes after the base handling, so the up arrow always closes the screen.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 搜索
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_forward_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        // Reaches into the SearchView through appcompat's internal view ids to recolor the input
        // text and hint, and to hide the go button even though the submit button is enabled below.
        EditText editText = (EditText) searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        View goButton = searchView.findViewById(android.support.v7.appcompat.R.id.search_go_btn);
        goButton.setVisibility(View.GONE);
        editText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        editText.setHintTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(true);
        searchView.setIconifiedByDefault(true);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The search item is consumed here and returns true; the SearchView expands on its
            // own, and other items fall through to the base class.
            case R.id.menu_forward_search:
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView carry out its default submit behaviour after the
        // fragment starts the search.
        fragment.searchContacts(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone triggers nothing; a search runs only on submit.
        return false;
    }
}
