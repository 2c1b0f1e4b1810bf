/*
 * Screen for watching one live room with a bullet-comment overlay. It reads the room ID from the
 * intent and gives the shared ZegoLiveRoom and a ViewLive to a LivePlayHelper, which plays the
 * room's streams. The activity acts as that helper's LivePlayView, so incoming text messages
 * become barrages. The send button posts the typed text as a room message and shows it locally
 * only after the SDK reports success. Leaving runs exitRoom once, either from the back dialog or
 * from onDestroy, guarded by roomExited.
 */
package com.belsario.main.ui.modules.live.roomlist;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.im.IZegoRoomMessageCallback;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.widget.barrage.Barrage;
import com.belsario.main.ui.widget.barrage.BarrageView;
import com.zfsoftmh.live.custom.ViewLive;
import com.zfsoftmh.live.helper.LiveApiManager;

public class RoomActivity extends BaseActivity implements LivePlayView {

    private ZegoLiveRoom mLiveRoom;

    //    房间ID
    private String mRoomID;
    private ImageView set;
    private String webcastId;
    //    弹幕输入框
    private EditText editText;
    //    弹幕管理策略
    private BarrageView barrageView;
    //    弹幕发送
    private TextView tv_send;
    private LivePlayHelper liveHelper;
    /**
     * Set before exitRoom in both exit paths, so onDestroy does not log out again after the dialog
     * already did.
     */
    private boolean roomExited;
    AlertDialog alertDialog;

    @Override
    protected void initVariables() {
        mLiveRoom = LiveApiManager.getInstance().getZegoLiveRoom();
    }

    @Override
    protected void handleBundle(@NonNull Bundle savedInstanceState) {
        mRoomID = getIntent().getStringExtra("roomID");
        webcastId = getIntent().getStringExtra("roomID");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        set = (ImageView) findViewById(R.id.iv_room_set);
        ViewLive viewLive = (ViewLive) findViewById(R.id.view_room_live);
        barrageView = (BarrageView) findViewById(R.id.room_barrage_view);
        editText = (EditText) findViewById(R.id.room_edit_text);
        tv_send = (TextView) findViewById(R.id.send_message);
        // The helper keeps mRoomID from construction, and attach comes before initRoom so the
        // login callback has a view to report to.
        liveHelper = new LivePlayHelper(mLiveRoom, mRoomID);
        liveHelper.attach(this);
        liveHelper.initRoom(viewLive);
    }

    @Override
    protected void initListener() {
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send_message();
            }
        });
    }

    private void send_message() {
        // The text is trimmed first, so input made only of spaces counts as empty and is refused
        // with a toast.
        String msg = editText.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            showToastMsgShort("不能发送空弹幕");
            return;
        }

        ZegoRoomMessage message = new ZegoRoomMessage();
        message.fromUserID = DbHelper.getUserId(this);
        message.fromUserName = DbHelper.getUserInfo(this).getName();
        message.content = msg;
        // 文本类型、聊天类别、默认优先级
        message.messageType = 1;
        message.messageCategory = 1;
        message.messagePriority = 2;

        // The first callback argument is the result code. Only 0 clears the input and adds the
        // sent text as a barrage; any other code keeps the text in the box and shows a failure
        // toast.
        mLiveRoom.sendRoomMessage(1, 1, 2, msg, new IZegoRoomMessageCallback() {
            @Override
            public void onSendRoomMessage(int i, String s, long l) {
                if (i == 0) {
                    editText.setText("");
                    barrageView.addBarrage(new Barrage(msg));
                } else {
                    // 消息发送失败
                    showToastMsgShort("发送房间消息失败");
                }
            }
        });

    }

    @Override
    public void onRoomLoginFail() {
        showToastMsgShort("进入房间失败！");
    }

    @Override
    public void onLiveFinish() {

    }

    @Override
    protected void onDestroy() {
        // Runs only if the dialog path has not already exited and the helper exists; barrageView
        // is destroyed after the superclass call.
        if (!roomExited && liveHelper != null) {
            roomExited = true;
            liveHelper.exitRoom();
        }
        super.onDestroy();
        barrageView.destroy();
    }

    @Override
    protected void setRequestedOrientation() {

    }

    @Override
    public void onBackPressed() {
        // The dialog is built on the first back press and then reused; this method never calls the
        // superclass, so the room is left through the confirm button.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this).setMessage("确定要退出吗").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    roomExited = true;
                    liveHelper.exitRoom();
                    finish();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.dismiss();
                }
            }).create();
        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        } else {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void setUpInject() {

    }

    /**
     * Only the message content is shown; sender fields are not used.
     */
    @Override
    public void onReceiveMsg(ZegoRoomMessage message) {
        barrageView.addBarrage(new Barrage(message.content));
    }

}
