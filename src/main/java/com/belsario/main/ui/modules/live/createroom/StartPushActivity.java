/*
 * Runs the anchor's broadcast screen. Setup builds a PushStreamHelper for the room, attaches this
 * activity as its PushView and logs in. After login the helper calls startPublish, which checks
 * camera and microphone permissions before publishing. Publish success and stop are reported to
 * the server as live state "1" or "2" through the presenter, and its reply shows a toast. The
 * settings sheet toggles the comment list or switches cameras, and the back button asks for
 * confirmation before stopping, freeing the helper and finishing.
 */
package com.belsario.main.ui.modules.live.createroom;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoConversationMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoUserState;
import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.entity.LiveRoomInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.zfsoftmh.live.custom.ViewLive;
import com.zfsoftmh.live.helper.LiveApiManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StartPushActivity extends BaseActivity implements View.OnClickListener, PushContract.View, PushSettingBottomSheet.OnItemClickListener, PushView {

    @Inject
    PushPresenter presenter;

    private ImageView set;

    private ListView listView;

    private List<ZegoRoomMessage> listTextMsg;

    private MessageAdapter adapter;

    AlertDialog alertDialog;

    /**
     * True only between handlePublishSuccess and handlePublishStop. stopPublish uses it to decide
     * whether there is a publish to stop.
     */
    boolean mIsPublishing;

    private String mPublishStreamID;

    private Runnable runnable;

    private boolean isFront;
    private PushStreamHelper mHelper;
    private String webcastId;
    private ZegoLiveRoom mLiveRoom;

    @Override
    public IZegoIMCallback getIMCallback() {
        return new IZegoIMCallback() {
            @Override
            public void onRecvConversationMessage(String s, String s1, ZegoConversationMessage zegoConversationMessage) {

            }

            public void onRecvRoomMessage(String roomID, ZegoRoomMessage[] messageList) {
                // Cleared on every callback, so only this batch is handed to the adapter. Only
                // entries with messageType and messageCategory both equal to 1 are kept.
                listTextMsg.clear();
                for (ZegoRoomMessage message : messageList) {
                    if (message.messageType == 1) {
                        if (message.messageCategory == 1) {
                            listTextMsg.add(message);
                        }
                    }

                }
                // While the list is hidden, incoming messages are dropped rather than queued, so
                // they don't appear when the list is shown again.
                if (listView.getVisibility() == View.GONE) return;

                if (listTextMsg.size() > 0) {
                    adapter.addMsgList(listTextMsg);
                    listView.post(runnable);
                }
            }

            @Override
            public void onUserUpdate(ZegoUserState[] zegoUserStates, int i) {
            }
        };
    }

    protected boolean isOrientationPortrait() {
        return false;
    }

    @Override
    protected void setRequestedOrientation() {

    }

    @Override
    protected void initVariables() {
        isFront = true;
        // Must run before handleBundle, which passes this stream ID and mLiveRoom into the helper.
        mPublishStreamID = LiveRoomUtil.getPublishStreamID(DbHelper.getUserId(getApplicationContext()));
        mLiveRoom = LiveApiManager.getInstance().getZegoLiveRoom();
    }

    @Override
    protected void handleBundle(@NonNull Bundle savedInstanceState) {
        // 房间ID
        String mRoomID = getIntent().getStringExtra("roomID");
        // 直播标题
        String mTitle = getIntent().getStringExtra("title");
        webcastId = getIntent().getStringExtra("webcastId");
        // The Zego room is logged into with webcastId, the same ID that is later sent to the
        // server in updateLiveState.
        mHelper = new PushStreamHelper(mLiveRoom, webcastId, mTitle, mPublishStreamID);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_stream_push;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {


        set = findViewById(R.id.iv_set);
        listView = findViewById(R.id.lv_comments);

        adapter = new MessageAdapter(this);

        listView.setAdapter(adapter);

        ViewLive viewLive = findViewById(R.id.view_live);
        // Order matters: initRoom reads getIMCallback from the attached view.
        mHelper.attachView(this);
        mHelper.initRoom(viewLive);

        // Assigned after initRoom registered the IM callback. That callback reads listTextMsg,
        // adapter and runnable only when messages arrive.
        listTextMsg = new ArrayList<>();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Scrolling needs more than one row; with zero or one message the list already
                // shows everything.
                if (adapter != null && adapter.getCount() > 1) {
                    listView.setSelection(adapter.getCount() - 1);
                }
            }
        };
    }


    @Override
    protected void setUpInject() {
        // Fills presenter through the injector. PushPresenter's constructor also calls
        // setPresenter on the view it is given.
        DaggerPushComponent.builder().appComponent(getAppComponent()).pushMoudle(new PushMoudle(this)).build().inject(this);
    }

    /**
     * Live-state codes are sent as strings. LIVEING gives "1", which updateLiveStateSucess treats
     * as started, and LIVEOFF gives "2", which it treats as ended.
     */
    private static int LIVEING = 1;
    private static int LIVEOFF = 2;

    @Override
    protected void initListener() {
        set.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_set) {
            PushSettingBottomSheet bottomSheet = PushSettingBottomSheet.newInstance(isOrientationPortrait());
            bottomSheet.setOnItemClickListener(this);
            bottomSheet.show(getSupportFragmentManager(), "bottomSheet");
        }
    }

    @Override
    public void onBackPressed() {
        // Built once and reused; each back press toggles the dialog between shown and dismissed.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this)
                    .setMessage("确定要退出吗")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Stopping comes first, so the off state is reported and publishing
                            // ends before free logs out and removes the callbacks.
                            stopPublish();
                            mHelper.free();
                            finish();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.dismiss();
                        }
                    }).create();
        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        } else alertDialog.dismiss();
    }

    @Override
    public void startPublish() {
        // Runtime permissions start at API 23. On older versions they are granted at install, so
        // publishing starts directly. Request code 101 is matched in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                mHelper.publishStream();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 101);
            }
        } else {
            mHelper.publishStream();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Publishing starts once camera and mic are granted.
        if (requestCode != 101 || grantResults.length == 0) return;
        // Every result must be granted. A single denial returns without publishing, and nothing
        // here asks again.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        mHelper.publishStream();
    }

    @Override
    public void stopPublish() {
        // Off is reported whether or not publishing ever started: by handlePublishStop while
        // publishing, here otherwise.
        if (mIsPublishing) {
            // handlePublishStop clears mIsPublishing, reports state "2" and rebinds the view;
            // stopPlay then ends preview and publishing.
            handlePublishStop();
            mHelper.stopPlay();
        } else {
            presenter.updateLiveState(String.valueOf(LIVEOFF), getMode(), webcastId);
        }
    }

    @Override
    public void handlePublishSuccess() {
        // Reached when the publisher callback's state code is 0; reports "1" with this screen's
        // mode and then sets the flag.
        presenter.updateLiveState(String.valueOf(LIVEING), getMode(), webcastId);
        mIsPublishing = true;
    }

    private String getMode() {
        String mode;
        // Landscape StartPushActivity sends "0"; StartPushActivity2 overrides
        // isOrientationPortrait and sends "1".
        if (isOrientationPortrait()) {
            mode = "1";

        } else {
            mode = "0";
        }
        return mode;
    }

    @Override
    public void handlePublishStop() {
        mIsPublishing = false;
        presenter.updateLiveState(String.valueOf(LIVEOFF), getMode(), webcastId);
        mHelper.updatePlayView();
    }

    @Override
    public void handleRoomErr() {
        // Login failed and the helper has already been freed, so the screen just closes.
        finish();
    }

    @Override
    public void onItemClick(int position) {
        // Both codes come from PushSettingBottomSheet: 0 toggles the comment list, and 1 switches
        // between the front and back camera.
        switch (position) {
            case 0:
                if (listView.getVisibility() == View.GONE) {
                    listView.setVisibility(View.VISIBLE);
                } else {
                    listView.setVisibility(View.GONE);
                }
                break;
            case 1:
                isFront = !isFront;
                mHelper.change(isFront);
                break;
        }
    }


    @Override
    public void setPresenter(PushPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateLiveStateSucess(LiveRoomInfo liveRoomInfo) {
        // The server's status string decides the toast: "1" (LIVEING) shows the start message and
        // anything else shows the end message.
        if (liveRoomInfo.getStatus().equals("1")) {
            showToastMsgShort("直播开始");
        } else {
            showToastMsgShort("直播结束");
        }
    }

    @Override
    public void updateLiveStateErr(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void showProgressDialog(String message) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public boolean isActive() {
        return true;
    }
}
