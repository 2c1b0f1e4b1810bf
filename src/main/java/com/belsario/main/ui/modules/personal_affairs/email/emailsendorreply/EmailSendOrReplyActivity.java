/*
 * Screen for writing a new email or a reply, reply-to-all or forward. It reads the mode and the
 * email from the launch bundle, sets the toolbar title from the mode, shows a send label in the
 * subtitle and hosts an EmailSendOrReplyFragment that does the work. Dagger injects a presenter
 * built around that fragment. Back and up navigation, as well as picker results, are passed on to
 * the fragment.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.entity.Email;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class EmailSendOrReplyActivity extends BaseActivity {
    private int type;
    private int email_type;
    private int inbox_type;
    private int type_in_oa;
    private Email email;
    private FragmentManager manager;
    private TextView common_subtitle;
    private EmailSendOrReplyFragment fragment;

    @Inject
    EmailSendOrReplyPresenter presenter;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        type = bundle.getInt("type");
        email_type = bundle.getInt("email_type");
        // Mode 0 is a new email, so only the other modes read the email, inbox_type and
        // type_in_oa; in mode 0 these stay null and 0.
        if (type != 0) {
            email = bundle.getParcelable("email");
            inbox_type = bundle.getInt("inbox_type",0);
            type_in_oa = bundle.getInt("type_in_oa");
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    //根据界面类型设置标题
    private int initTitle() {
        int title = 0;
        // Modes 1 and 4 give the reply title, 2 and 6 give reply to all, and 3 and 5 give forward.
        // Any other value leaves the title at 0.
        switch (type) {
            case 0:
                title = R.string.new_email;
                break;
            case 1:
                title = R.string.reply_mail;
                break;
            case 2:
                title = R.string.reply_all_mail;
                break;
            case 3:
                title = R.string.forward_mail;
                break;
            case 4:
                title = R.string.reply_mail;
                break;
            case 6:
                title = R.string.reply_all_mail;
                break;
            case 5:
                title = R.string.forward_mail;
                break;
        }
        return title;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(initTitle());
        setDisplayHomeAsUpEnabled(true);
        common_subtitle = (TextView) findViewById(R.id.common_subtitle);
        common_subtitle.setVisibility(View.VISIBLE);
        common_subtitle.setText("发送");
        fragment = (EmailSendOrReplyFragment) manager.findFragmentById(R.id.common_content);
        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than added a second time.
        if (fragment == null) {
            fragment = EmailSendOrReplyFragment.newInstance(type,email,inbox_type,email_type,type_in_oa);
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The module is given the fragment field, which is null here unless initViews has already
        // run.
        DaggerEmailSendOrReplyComponent.builder()
                .appComponent(getAppComponent())
                .emailSendOrReplyPresenterModule(new EmailSendOrReplyPresenterModule(fragment))
                .build()
                .inject(this);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // The base handling runs first, and then the fragment's back action.
        fragment.sendEmailBackAction();
    }

    /**
     * The attachment sheet opens the album, camera and file pickers on this activity (codes 11,
     * 12, 13): their results go on to the compose fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onPickResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity is not closed here; leaving is up to the fragment's
        // back action.
        fragment.sendEmailBackAction();
    }
}
