/*
 * Screen for my messages. It places MyMessageFragment in the common layout with a title and an up
 * arrow that closes it. initViews reuses or adds the fragment in common_content. setUpInject then
 * builds the component with that fragment as the view, so the presenter created there registers
 * with the fragment.
 */
package com.belsario.main.ui.modules.personal_affairs.my_message;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 我的消息, opened from the app center: my messages, page by page.
 */
public class MyMessageActivity extends BaseActivity {

    @Inject
    MyMessagePresenter presenter;
    private MyMessageFragment fragment;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The toolbar title is blank, and the visible title is set in common_title below.
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(R.string.my_message);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragment = (MyMessageFragment) fragmentManager.findFragmentById(R.id.common_content);
        // A new fragment is added only if none is in common_content, which avoids duplicates after
        // recreation.
        if (fragment == null) {
            fragment = MyMessageFragment.newInstance();
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        DaggerMyMessageComponent.builder()
                .appComponent(getAppComponent())
                .myMessagePresenterModule(new MyMessagePresenterModule(fragment))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // Tapping the up arrow closes the screen.
        finish();
    }
}
