/*
 * Drives viewing of one live room through a ZegoLiveRoom. initRoom logs in and registers player,
 * room and IM callbacks. From then on, streams announced at login or by stream updates are played
 * on the single ViewLive, failed or removed streams are stopped, and text room messages are passed
 * to the attached LivePlayView. The ViewLive's stream ID is the only record of what is playing, so
 * one stream shows at a time and each new one replaces the last. exitRoom clears the callbacks,
 * stops the current stream, logs out and detaches the view.
 */
package com.belsario.main.ui.modules.live.roomlist;

import android.text.TextUtils;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.entity.ZegoConversationMessage;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoStreamQuality;
import com.zego.zegoliveroom.entity.ZegoUserState;
import com.zfsoftmh.live.custom.ViewLive;

class LivePlayHelper {

    private ZegoLiveRoom mLiveRoom;
    /**
     * This is null until attach and again after exitRoom; the login callback checks it so that a
     * late login result is dropped.
     */
    private LivePlayView playView;
    private ViewLive mViewLive;
    private String mRoomID;

    LivePlayHelper(ZegoLiveRoom liveRoom, String roomID){
        mLiveRoom = liveRoom;
        mRoomID = roomID;
    }

    void attach(LivePlayView playView) {
        this.playView = playView;
    }

    void initRoom(ViewLive viewLive){
        mViewLive = viewLive;
        //登录房间
        mLiveRoom.loginRoom(mRoomID, 2, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                if (playView == null) {
                    return; // the room was left before login finished
                }
                if (errorCode == 0) {
//                    进房成功
                    if (zegoStreamInfos != null && zegoStreamInfos.length > 0) {
                        // Every stream reported at login goes through startPlay, and each stops
                        // the one before it, so with several streams the last one in the array
                        // ends up playing.
                        for (ZegoStreamInfo info : zegoStreamInfos) {
                            startPlay(info.streamID);
                        }
                    }
                } else {
//                    进房失败
                    playView.onRoomLoginFail();
                }
            }
        });
//        设置观众直播事件通知回调
        mLiveRoom.setZegoLivePlayerCallback(new IZegoLivePlayerCallback() {
            @Override
            public void onPlayStateUpdate(int stateCode, String streamID) {

                // A nonzero state stops that stream, which frees the ViewLive if that stream was
                // the one shown, and then reports the live as finished.
                if (stateCode != 0) {
//                    拉流失败
                    stopPlay(streamID);
                    playView.onLiveFinish();
                }

            }

            @Override
            public void onPlayQualityUpdate(String s, ZegoStreamQuality zegoStreamQuality) {

            }

            // Only landscape video, with width i greater than height i1, changes the mode, and the
            // mode depends on the ViewLive's own shape. For example, 1280x720 video in a 1080x1920
            // view selects mode 0, and in a 1920x1080 view mode 1. Portrait video keeps the mode
            // startPlay set.
            @Override
            public void onVideoSizeChangedTo(String s, int i, int i1) {
//                横屏全屏显示
                if (i > i1 && mViewLive != null) {
                    if (mViewLive.getWidth() < mViewLive.getHeight()) {
                        mViewLive.setZegoVideoViewMode(true, 0);
                        mLiveRoom.setViewMode(0, s);
                    } else {
                        mViewLive.setZegoVideoViewMode(true, 1);
                        mLiveRoom.setViewMode(1, s);
                    }
                }
            }

            @Override
            public void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {

            }

            @Override
            public void onRecvEndJoinLiveCommand(String fromUserID, String fromUserName, String roomID) {

            }
        });
        mLiveRoom.setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onKickOut(int reason, String roomID) {

            }

            @Override
            public void onDisconnect(int errorCode, String roomID) {

            }

            @Override
            public void onStreamUpdated(int type, final ZegoStreamInfo[] listStream, String roomID) {
                if (listStream != null && listStream.length > 0) {
                    switch (type) {
                        // Several added streams in one update behave as at login: each replaces
                        // the previous one, so the last is shown.
                        case 2001:
//                            新增直播
                            if (listStream.length > 0) {
                                for (ZegoStreamInfo info : listStream) {
                                    startPlay(info.streamID);
                                }
                            }
                            break;
                        // Every listed stream is stopped on the SDK, but the ViewLive is only
                        // freed for the one it currently shows.
                        case 2002:
//                            删除的直播
                            if (listStream.length > 0) {
                                for (ZegoStreamInfo info : listStream) {
                                    stopPlay(info.streamID);
                                }
                            }
                            break;
                    }
                }
            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {

            }

            @Override
            public void onRecvCustomCommand(String s, String s1, String s2, String s3) {

            }
        });
        mLiveRoom.setZegoIMCallback(new IZegoIMCallback() {
            @Override
            public void onUserUpdate(ZegoUserState[] zegoUserStates, int i) {

            }

            @Override
            public void onRecvRoomMessage(String roomID, ZegoRoomMessage[] messageList) {

                // Only entries whose type and category are both 1 are forwarded, with one
                // onReceiveMsg call per message, in array order.
                for (ZegoRoomMessage message : messageList) {
                    // TEXT消息
                    if (message.messageType == 1
                            && message.messageCategory == 1) {
                        playView.onReceiveMsg(message);

                    }
                }

            }

            @Override
            public void onRecvConversationMessage(String s, String s1, ZegoConversationMessage zegoConversationMessage) {

            }
        });
    }

    /**
     * Empty IDs and the stream already shown are ignored, so a repeated announcement does not
     * restart playback. Otherwise the stream currently on the ViewLive is stopped first, the
     * ViewLive is marked as playing the new ID, and the stream is rendered into its TextureView.
     */
    private void startPlay(String streamID) {
        if (TextUtils.isEmpty(streamID) || isStreamExisted(streamID)) {
            return;
        }
        String previousStreamID = mViewLive.getStreamID();
        if (!TextUtils.isEmpty(previousStreamID)) {
            mLiveRoom.stopPlayingStream(previousStreamID);
        }
        mViewLive.setStreamID(streamID);// 设置当前拉流streamID
        mViewLive.setPlayView(true);// 播放中状态
        //开始拉流
        mLiveRoom.startPlayingStream(streamID, mViewLive.getTextureView());

        //设置视频显示模式
        mLiveRoom.setViewMode(1, streamID);
    }

    /**
     * The ViewLive is reset only when the ID is the one it shows, yet any non-empty ID is stopped
     * on the SDK, so stopping an off-screen stream leaves the display untouched.
     */
    private void stopPlay(String streamID) {
        if (TextUtils.isEmpty(streamID)) {
            return;
        }
        if (isStreamExisted(streamID)) {
            mViewLive.setFree();//游客未拉流状态
        }
        //停止拉流
        mLiveRoom.stopPlayingStream(streamID);
    }

    //    退出房间
    void exitRoom() {
        // Callbacks are removed before logout so no stream or message event reaches the helper
        // during teardown; playView is cleared last.
        mLiveRoom.setZegoLivePlayerCallback(null);
        mLiveRoom.setZegoRoomCallback(null);
        mLiveRoom.setZegoIMCallback(null);
        stopPlay(mViewLive.getStreamID());
        mLiveRoom.logoutRoom();
        playView = null;
    }

    /**
     * Empty IDs count as existing, which makes startPlay skip them; otherwise the result is true
     * only for the ViewLive's current stream ID.
     */
    private boolean isStreamExisted(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return true;
        }

        String playingStream = mViewLive.getStreamID();
        return streamId.equals(playingStream);
    }

}
