/*
 * Hosts the room list screen. initVariables re-initializes the live SDK with the stored user's ID
 * and name. initViews adds a RoomListFragment to the common container unless one is already there,
 * and setUpInject builds the room list component around that fragment to inject the presenter. The
 * fragment reports the user's anchor status through setIsAuthor, and the toolbar item uses that
 * status to open either room creation or the anchor application.
 */
package com.belsario.main.ui.modules.live.roomlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.live.apply.ApplyActivity;
import com.belsario.main.ui.modules.live.author_roomcreate.RoomCreateActivity;
import com.zfsoftmh.live.helper.LiveApiManager;
import com.zfsoftmh.live.helper.LiveHelper;

import javax.inject.Inject;

public class RoomListActivity extends BaseActivity implements RoomListFragment.SetIsAuthor {

    @Inject
    RoomListPresenter presenter;

    FragmentManager fragmentManager;
    RoomListFragment fragment;
    boolean isAuthor = false;
    String msg = "";

    private String userID;
    private String userName;

    @Override
    protected void handleBundle(@NonNull Bundle savedInstanceState) {

    }

    @Override
    protected void initVariables() {
        fragmentManager = getSupportFragmentManager();
        userID = DbHelper.getUserId(getApplicationContext());
        userName = DbHelper.getUserInfo(getApplicationContext()).getName();
        LiveApiManager.getInstance().reInitSDK(getApplicationContext(), userID, userName, LiveHelper.TEST_APP_ID, LiveHelper.requestSignKey());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("直播间列表");
        setDisplayHomeAsUpEnabled(true);

        // Looking the fragment up first keeps a restored instance after recreation instead of
        // adding a second one to common_content.
        fragment = (RoomListFragment) fragmentManager.findFragmentById(R.id.common_content);
        if (fragment == null) {
            fragment = new RoomListFragment();
            ActivityUtils.addFragmentToActivity(
                    fragmentManager, fragment, R.id.common_content);
        }
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        onBackPressed();
    }

    @Override
    protected void setUpInject() {
        // The module is built from the fragment field as it stands when this runs, so it holds
        // whatever fragment initViews has set by then.
        DaggerRoomListComponent.builder()
                .appComponent(getAppComponent())
                .roomListMoudle(new RoomListMoudle(fragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_friend_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // isAuthor stays false until the fragment reports approval, so until then the item opens
        // the application screen.
        if (id == R.id._friend_add) {
//            判断是否是主播
            if (isAuthor) {
                startActivity(RoomCreateActivity.class);
            } else {
                startActivity(ApplyActivity.class);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setIsAuthor(boolean isAuthor, String msg) {
        // Each report from the fragment overwrites both values.
        this.isAuthor = isAuthor;
        this.msg = msg;
    }

}
