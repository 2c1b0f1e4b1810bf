/*
 * Wraps one ZegoLiveRoom session for a broadcasting anchor and drives a PushView through it.
 * attachView must come before initRoom, because initRoom reads the view's IM callback. initRoom
 * logs into the room and registers the publisher, room, IM and audio callbacks. On a successful
 * login the view's startPublish leads to publishStream, publisher state changes go back to the
 * view, and new remote streams play into the same ViewLive. stopPlay ends preview and publishing,
 * while free unregisters everything and logs out.
 */
package com.belsario.main.ui.modules.live.createroom;

import android.text.TextUtils;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoAudioPrepCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.AuxData;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zego.zegoliveroom.entity.ZegoStreamQuality;
import com.zfsoftmh.live.custom.ViewLive;

import java.nio.ByteBuffer;
import java.util.HashMap;

class PushStreamHelper {
    private ZegoLiveRoom mLiveRoom;
    private String mRoomID;
    private String mTitle;
    private ViewLive mViewLive;
    /**
     * Set by attachView and cleared by free; the login and publisher callbacks report back through
     * it.
     */
    private PushView pushView;
    private String mPublishStreamID;

    PushStreamHelper(ZegoLiveRoom zegoLiveRoom, String mRoomID, String mTitle, String publishStreamID) {
        mLiveRoom = zegoLiveRoom;
        mPublishStreamID = publishStreamID;
        this.mRoomID = mRoomID;
        this.mTitle = mTitle;
    }

    /**
     * 将推流界面关联
     *
     * @param pushView 推流界面
     */
    void attachView(PushView pushView) {
        this.pushView = pushView;
    }

    /**
     * 响应直播回调，登录房间，开启推流
     *
     * @param viewLive 直播数据及view包装类
     */
    void initRoom(ViewLive viewLive) {
        this.mViewLive = viewLive;

        // 推流主播登录房间（角色 1）
        mLiveRoom.loginRoom(mRoomID, mTitle, 1,
                new IZegoLoginCompletionCallback() {

                    @Override
                    public void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamList) {
                        if (errorCode == 0) {
                            handleAnchorLoginRoomSuccess();
                        } else {
                            // The view is copied before free clears pushView, so the error can
                            // still be reported after logout and callback removal.
                            PushView view = pushView;
                            free();
                            if (view != null) {
                                view.handleRoomErr();
                            }
                        }
                    }
                });

        // 设置直播推流监听回调
        mLiveRoom.setZegoLivePublisherCallback(new IZegoLivePublisherCallback() {

            @Override
            public AuxData onAuxCallback(int dataLen) {

                return null;
            }

            public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo) {
                if (stateCode == 0) {
                    // A zero state code counts as success. Every other code goes to
                    // handlePublishStop, which marks publishing off in the activity.
                    pushView.handlePublishSuccess();
                } else {
                    pushView.handlePublishStop();
                }
            }

            public void onPublishQualityUpdate(String streamID, ZegoStreamQuality quality) {
                mViewLive.setLiveQuality(quality.quality, quality.videoFPS, quality.videoBitrate);
            }

            @Override
            public void onCaptureVideoSizeChangedTo(int i, int i1) {

            }

            @Override
            public void onJoinLiveRequest(int i, String s, String s1, String s2) {

            }

            @Override
            public void onMixStreamConfigUpdate(int i, String s, HashMap<String, Object> hashMap) {

            }
        });

        // 设置房间监听回调
        mLiveRoom.setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {

            }

            @Override
            public void onRecvCustomCommand(String s, String s1, String s2, String s3) {

            }

            public void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID) {
                if (streamList == null || streamList.length <= 0) {
                    return;
                }

                if (type == 2001) {
                    // 有流加入
                    if (streamList.length > 0) {
                        for (ZegoStreamInfo stream : streamList) {
                            startPlay(stream.streamID);
                        }
                    }
                }
            }

            @Override
            public void onDisconnect(int i, String s) {

            }

            @Override
            public void onKickOut(int i, String s) {

            }
        });

        mLiveRoom.setZegoIMCallback(pushView.getIMCallback());
        mLiveRoom.setZegoAudioPrepCallback(new IZegoAudioPrepCallback() {
            @Override
            public void onAudioPrep(ByteBuffer data, int sampleCount, int bitDepth, int sampleRate, ByteBuffer reserved) {
                if (data != null && reserved != null) {
                    data.position(0);
                    reserved.position(0);

                    // Copies the captured samples from data into reserved and caps reserved at
                    // sampleCount * bitDepth bytes. For example, 480 samples at bitDepth 16 give a
                    // limit of 7680. If data holds more bytes than that limit, ByteBuffer.put
                    // throws BufferOverflowException.
                    reserved.limit(sampleCount * bitDepth);
                    reserved.put(data);
                }
            }
        });
    }

    private void startPlay(String mRemoteStreamID) {
        // Plays a remote stream into the single ViewLive and replaces the stream ID it shows. For
        // example, if the view shows the anchor's own ID "a", a new stream "b" sets the view to
        // "b" and starts playing. A later update that lists "b" again is skipped.
        if (!TextUtils.isEmpty(mRemoteStreamID) && !isStreamExisted(mRemoteStreamID)) {
            mViewLive.setStreamID(mRemoteStreamID);
            mViewLive.setPlayView(true);
            mLiveRoom.startPlayingStream(mRemoteStreamID, mViewLive.getTextureView());
            mLiveRoom.setViewMode(1, mRemoteStreamID);
        }
    }

    private void handleAnchorLoginRoomSuccess() {
        // Permission checks are left to the view; StartPushActivity calls publishStream once the
        // camera and microphone are granted.
        pushView.startPublish();
    }

    /**
     * 直播推流
     */
    void publishStream() {
        // The ViewLive is pointed at the anchor's own stream before the preview binds to its
        // texture view; isStreamExisted later compares against this ID.
        mViewLive.setStreamID(mPublishStreamID);

        mViewLive.setPublishView(true);
        mLiveRoom.enableTrafficControl(3, true);
        mLiveRoom.setPreviewView(mViewLive.getTextureView());
        mLiveRoom.enableMic(true);
        mLiveRoom.enableCamera(true);
        mLiveRoom.setPreviewViewMode(1);
        mLiveRoom.startPreview();
        mLiveRoom.startPublishing(mPublishStreamID, mTitle, 4);
    }

    /**
     * 更新直播数据视图
     */
    void updatePlayView() {
        // Rebinds whatever stream ID the ViewLive currently holds, own or remote, to its texture
        // view.
        mLiveRoom.updatePlayView(mViewLive.getStreamID(), mViewLive.getTextureView());
    }

    // 停止直播
    void stopPlay() {
        // Detaches the preview and stops publishing, but keeps the room login and callbacks in
        // place; free handles those.
        mLiveRoom.stopPreview();
        mLiveRoom.setPreviewView(null);
        mLiveRoom.stopPublishing();
    }


    /**
     * 判断流是否存在
     *
     * @param remoteID 流ID
     * @return true, 流存在
     */
    private boolean isStreamExisted(String remoteID) {
        if (TextUtils.isEmpty(remoteID)) {
            // An empty ID counts as existing, so startPlay never plays it.
            return true;
        }
        return remoteID.equals(mViewLive.getStreamID());
    }

    void change(boolean isFrontCam) {
        mLiveRoom.setFrontCam(isFrontCam);
    }

    /**
     * 释放直播数据及连接
     */
    void free() {
        // Removes the view and the four callbacks registered in initRoom before logging out, then
        // releases the ViewLive.
        pushView = null;
        mLiveRoom.setZegoLivePublisherCallback(null);
        mLiveRoom.setZegoRoomCallback(null);
        mLiveRoom.setZegoIMCallback(null);
        mLiveRoom.setZegoAudioPrepCallback(null);
        mLiveRoom.logoutRoom();
        mViewLive.setFree();
    }

}
