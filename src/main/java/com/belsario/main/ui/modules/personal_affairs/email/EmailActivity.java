/*
 * Hosts the mail list: an EmailFragment sits in the content frame, and a navigation drawer on the
 * END side carries header rows that pick the mailbox. Picking a row stores a type code in
 * current_inbox_type, closes the drawer and forwards the code to the fragment. The title text
 * follows the code only after the drawer has finished closing. The toolbar rows open the compose
 * screen for a result, open search with the current mailbox code, or show a toast, and the options
 * menu opens the drawer. The presenter is injected through DaggerEmailComponent, with a module
 * built from the fragment field.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.personal_affairs.email.emailsearch.EmailSearchActivity;
import com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply.EmailSendOrReplyActivity;

import javax.inject.Inject;

/**
 * 邮件首界面
 */
public class EmailActivity extends BaseActivity implements DrawerLayout.DrawerListener, View.OnClickListener {

    /**
     * Request code used when the compose screen is started for a result.
     */
    private static final int REQUEST_CODE_WRITE_MAIL = 1;
    private FragmentManager manager;
    private EmailFragment fragment;
    @Inject
    EmailPresenter presenter;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private LinearLayout ll_write_email;
    private LinearLayout ll_search;
    private LinearLayout ll_menu;
    //记录当前点击的收件箱类型，默认为1         1：收件箱，2：草稿箱，3：已发送，4：未读邮件，5：星标邮件，6：已删除
    private int current_inbox_type = 1;
    //记录点击写邮件的类型，默认为0：新邮件
    private int email_type = 0;
    private TextView tv_title;

    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_email;
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The toolbar title is left empty because the visible title is the common_title TextView
        // below.
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        tv_title = (TextView) findViewById(R.id.common_title);
        navigationView = (NavigationView) findViewById(R.id.email_navigation_view);
        ll_write_email = (LinearLayout) findViewById(R.id.ll_write_email);
        ll_search = (LinearLayout) findViewById(R.id.ll_search);
        ll_menu = (LinearLayout) findViewById(R.id.ll_emnu);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.email_inbox);
        initNavigationView();
        initFragment();
    }

    /**
     * 初始化邮件列表Fragment
     */
    private void initFragment(){
        // A fragment that FragmentManager restored after the activity was recreated is found here
        // and reused, so a second copy is not added to content_frame.
        fragment = (EmailFragment) manager.findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = EmailFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager, fragment, R.id.content_frame);
        }
    }

    private void initNavigationView() {
        // The mailbox rows live in header view 0. With no header, no row gets a listener and the
        // drawer shows rows that do nothing.
        if (navigationView.getHeaderCount() > 0) {
            View headerView = navigationView.getHeaderView(0);
            if (headerView != null) {
                RelativeLayout relative_email_inbox = (RelativeLayout) headerView
                        .findViewById(R.id.relative_inbox);
                RelativeLayout relative_not_read = (RelativeLayout) headerView
                        .findViewById(R.id.relative_not_read);
                RelativeLayout relative_star_email = (RelativeLayout) headerView
                        .findViewById(R.id.relative_star_email);
                RelativeLayout relative_draft_email = (RelativeLayout) headerView
                        .findViewById(R.id.relative_draft_email);
                RelativeLayout relative_send_email = (RelativeLayout) headerView
                        .findViewById(R.id.relative_send_email);
                RelativeLayout relative_delete_email = (RelativeLayout) headerView
                        .findViewById(R.id.relative_delete_email);

                relative_email_inbox.setOnClickListener(this);
                relative_not_read.setOnClickListener(this);
                relative_star_email.setOnClickListener(this);
                relative_draft_email.setOnClickListener(this);
                relative_send_email.setOnClickListener(this);
                relative_delete_email.setOnClickListener(this);
            }
        }
    }

    @Override
    protected void setUpInject() {
        // The presenter module is built from the fragment field as it stands when this runs, and
        // inject fills the presenter field.
        DaggerEmailComponent.builder()
                .appComponent(getAppComponent())
                .emailPresenterModule(new EmailPresenterModule(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        ll_write_email.setOnClickListener(this);
        ll_search.setOnClickListener(this);
        ll_menu.setOnClickListener(this);
        drawerLayout.addDrawerListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == null) return;
        int id = v.getId();
        // Each mailbox row maps to a fixed code: inbox 1, unread 4, starred 5, drafts 2, sent 3,
        // deleted 6. The drawer is closed before the fragment is switched, and the title changes
        // later in onDrawerClosed.
        if (id == R.id.relative_inbox) {
            current_inbox_type = 1;
            closeDraw();
            setInboxType(current_inbox_type);
        } else if (id == R.id.relative_not_read) {
            current_inbox_type = 4;
            closeDraw();
            setInboxType(current_inbox_type);
        } else if (id == R.id.relative_star_email) {
            current_inbox_type = 5;
            closeDraw();
            setInboxType(current_inbox_type);
        } else if (id == R.id.relative_draft_email) {
            current_inbox_type = 2;
            closeDraw();
            setInboxType(current_inbox_type);
        } else if (id == R.id.relative_send_email) {
            current_inbox_type = 3;
            closeDraw();
            setInboxType(current_inbox_type);
        } else if (id == R.id.relative_delete_email) {
            current_inbox_type = 6;
            closeDraw();
            setInboxType(current_inbox_type);
        } else if (id == R.id.ll_write_email) {
            Intent intent = new Intent(this, EmailSendOrReplyActivity.class);
            Bundle b = new Bundle();
            // The type 0 marks a new mail. The email_type extra is a separate key.
            b.putInt("type", 0);    //0：新邮件
            b.putInt("email_type", email_type);    //发送的类型(默认为新邮件)
            intent.putExtras(b);
            startActivityForResult(intent, REQUEST_CODE_WRITE_MAIL);
        } else if (id == R.id.ll_search) {
            Intent intent2 = new Intent(this, EmailSearchActivity.class);
            Bundle b2 = new Bundle();
            // The search screen gets the mailbox being viewed; after tapping the drafts row, for
            // example, it receives 2.
            b2.putInt("type", current_inbox_type);
            intent2.putExtras(b2);
            startActivity(intent2);
        } else if (id == R.id.ll_emnu) {
            // The menu row only shows a short toast.
            showToastMsgShort("\u529f\u80fd\u6b63\u5728\u5f00\u53d1...");
        }
    }

    private void closeDraw() {
        // The drawer is opened, closed and tested with GravityCompat.END throughout. That gravity
        // has to match the drawer's side in the layout, or these calls won't find it.
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    private void openDraw() {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    private void updateTitle() {
        // A code outside 1 to 6 leaves the title as it was.
        switch (current_inbox_type) {
            case 1:
                tv_title.setText(R.string.email_inbox);
                break;
            case 2:
                tv_title.setText(R.string.email_draft_email);
                break;
            case 3:
                tv_title.setText(R.string.email_send_email);
                break;
            case 4:
                tv_title.setText(R.string.email_not_read);
                break;
            case 5:
                tv_title.setText(R.string.email_star_email);
                break;
            case 6:
                tv_title.setText(R.string.email_delete_email);
                break;
        }
    }

    //设置邮件列表的类型
    private void setInboxType(int type) {
        // Without a fragment the code is still stored, so the title changes while the list stays
        // as it was.
        if (fragment != null){
            fragment.setInboxType(type);
        }
    }


    /**
     *  当DrawerLayout已弹出时，
     *     返回键会关闭DrawerLayout，而不是销毁Activity
     */
    @Override
    public void onBackPressed() {
        // When the drawer is open, back only closes it. Otherwise the normal back handling
        // finishes the activity.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
            closeDraw();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Runs after every close, including when nothing was picked. In that case it just
        // reapplies the title for the current code.
        updateTitle();
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }


    @Override
    protected void onNavigationIconClick() {
        // Routing the navigation icon through onBackPressed means it closes an open drawer first,
        // instead of leaving the screen.
        onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_email, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // The menu item with id menu opens the drawer and consumes the event. Other items go to
        // the superclass.
        if (id == R.id.menu) {
            //打开抽屉
            openDraw();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
