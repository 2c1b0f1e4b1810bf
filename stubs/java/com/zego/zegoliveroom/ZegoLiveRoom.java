package com.zego.zegoliveroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.zego.zegoliveroom.callback.IZegoAudioPrepCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.callback.im.IZegoRoomMessageCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the unserved Zego live-room SDK. There is no media engine or server here: rooms
 * live in this process, shared by every ZegoLiveRoom instance. Logging in joins a room and
 * answers with the streams published there; publishing adds a stream and tells the other members
 * (stream update 2001), stopping removes it (2002); playing a stream answers with its state and
 * the publisher's video size; a room message reaches the IM callback of every other instance in
 * the same room. Every callback runs on the main looper. Nothing is captured or drawn, so the
 * preview, camera, audio and room settings change nothing, and no user updates are sent.
 */
public class ZegoLiveRoom {
    private static final int STREAM_ADDED = 2001;
    private static final int STREAM_DELETED = 2002;

    private static final int ERROR_LOGIN = 1;
    private static final int ERROR_NOT_IN_ROOM = 2;
    private static final int ERROR_STREAM = 3;

    private static final Object LOCK = new Object();
    private static final Map<String, Room> ROOMS = new HashMap<>();
    private static long sNextMessageID = 1;
    private static String sUserID = "";
    private static String sUserName = "";

    /** One room of the process: its members and the streams published in it. */
    private static class Room {
        final Set<ZegoLiveRoom> members = new LinkedHashSet<>();
        final Map<String, ZegoStreamInfo> streams = new LinkedHashMap<>();
        final Map<String, ZegoLiveRoom> publishers = new HashMap<>();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean mInitialized;
    private ZegoAvConfig mAvConfig = new ZegoAvConfig();
    private String mRoomID;
    private String mUserID = "";
    private String mUserName = "";
    private String mPublishStreamID;
    /** The streams this instance plays. */
    private final Set<String> mPlayedStreams = new LinkedHashSet<>();

    private IZegoLivePublisherCallback mPublisherCallback;
    private IZegoLivePlayerCallback mPlayerCallback;
    private IZegoRoomCallback mRoomCallback;
    private IZegoIMCallback mIMCallback;

    private View mPreviewView;

    /**
     * The user every instance logs in as from then on.
     */
    public static void setUser(String userID, String userName) {
        synchronized (LOCK) {
            sUserID = userID != null ? userID : "";
            sUserName = userName != null ? userName : "";
        }
    }

    /**
     * A real engine checks the key against the app id; the stand-in only needs one.
     */
    public boolean initSDK(long appID, byte[] signKey, Context context) {
        mInitialized = signKey != null && signKey.length > 0;
        return mInitialized;
    }

    public boolean unInitSDK() {
        logoutRoom();
        mInitialized = false;
        return true;
    }

    public boolean setAVConfig(ZegoAvConfig config) {
        if (config == null) {
            return false;
        }
        mAvConfig = config;
        return true;
    }

    /**
     * Any member creates a room by logging in, and no user updates are sent: nothing to set.
     */
    public void setRoomConfig(boolean audienceCreateRoom, boolean userStateUpdate) {
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        mPublisherCallback = callback;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        mPlayerCallback = callback;
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        mRoomCallback = callback;
    }

    public void setZegoIMCallback(IZegoIMCallback callback) {
        mIMCallback = callback;
    }

    /**
     * Not called: the stand-in captures no audio to hand over.
     */
    public void setZegoAudioPrepCallback(IZegoAudioPrepCallback callback) {
    }

    public boolean loginRoom(String roomID, int role, IZegoLoginCompletionCallback callback) {
        return loginRoom(roomID, roomID, role, callback);
    }

    /**
     * Joins the room, leaving the one this instance was in. The callback gets 0 and the streams
     * already published there, or an error when the SDK is not initialised or the id is empty.
     */
    public boolean loginRoom(final String roomID, String roomName, int role, final IZegoLoginCompletionCallback callback) {
        if (!mInitialized || TextUtils.isEmpty(roomID)) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onLoginCompletion(ERROR_LOGIN, new ZegoStreamInfo[0]);
                    }
                }
            });
            return false;
        }
        if (mRoomID != null) {
            logoutRoom();
        }
        final ZegoStreamInfo[] streams;
        synchronized (LOCK) {
            mUserID = sUserID;
            mUserName = sUserName;
            Room room = ROOMS.get(roomID);
            if (room == null) {
                room = new Room();
                ROOMS.put(roomID, room);
            }
            room.members.add(this);
            mRoomID = roomID;
            streams = copyOf(room.streams.values());
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onLoginCompletion(0, streams);
                }
            }
        });
        return true;
    }

    /**
     * Stops publishing and playing, then leaves the room.
     */
    public boolean logoutRoom() {
        if (mRoomID == null) {
            return true;
        }
        if (mPublishStreamID != null) {
            stopPublishing();
        }
        mPlayedStreams.clear();
        synchronized (LOCK) {
            Room room = ROOMS.get(mRoomID);
            if (room != null) {
                room.members.remove(this);
                if (room.members.isEmpty()) {
                    ROOMS.remove(mRoomID);
                }
            }
        }
        mRoomID = null;
        return true;
    }

    /**
     * Publishes the stream in the current room. The publisher callback gets state 0, and the
     * other members get stream update 2001; outside a room, or with an id another member already
     * publishes, the publisher callback gets an error state.
     */
    public boolean startPublishing(final String streamID, String title, int flag) {
        final ZegoStreamInfo info = new ZegoStreamInfo();
        info.streamID = streamID;
        info.userID = mUserID;
        info.userName = mUserName;
        final List<ZegoLiveRoom> others = new ArrayList<>();
        final String roomID = mRoomID;
        boolean published = false;
        synchronized (LOCK) {
            Room room = roomID != null ? ROOMS.get(roomID) : null;
            ZegoLiveRoom owner = room != null ? room.publishers.get(streamID) : null;
            if (room != null && !TextUtils.isEmpty(streamID) && (owner == null || owner == this)) {
                if (mPublishStreamID != null && !mPublishStreamID.equals(streamID)) {
                    room.streams.remove(mPublishStreamID);
                    room.publishers.remove(mPublishStreamID);
                }
                room.streams.put(streamID, info);
                room.publishers.put(streamID, this);
                for (ZegoLiveRoom member : room.members) {
                    if (member != this) {
                        others.add(member);
                    }
                }
                published = true;
            }
        }
        final int state = published ? 0 : (roomID == null ? ERROR_NOT_IN_ROOM : ERROR_STREAM);
        if (published) {
            mPublishStreamID = streamID;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (mPublisherCallback != null) {
                    mPublisherCallback.onPublishStateUpdate(state, streamID, new HashMap<String, Object>());
                }
            }
        });
        if (published) {
            notifyStreamUpdate(others, STREAM_ADDED, info, roomID);
        }
        return published;
    }

    /**
     * Takes the published stream out of the room; the other members get stream update 2002.
     */
    public boolean stopPublishing() {
        final String streamID = mPublishStreamID;
        final String roomID = mRoomID;
        if (streamID == null || roomID == null) {
            mPublishStreamID = null;
            return false;
        }
        ZegoStreamInfo info;
        final List<ZegoLiveRoom> others = new ArrayList<>();
        synchronized (LOCK) {
            Room room = ROOMS.get(roomID);
            info = room != null ? room.streams.remove(streamID) : null;
            if (room != null) {
                room.publishers.remove(streamID);
                for (ZegoLiveRoom member : room.members) {
                    if (member != this) {
                        others.add(member);
                    }
                }
            }
        }
        mPublishStreamID = null;
        if (info != null) {
            notifyStreamUpdate(others, STREAM_DELETED, info, roomID);
        }
        return true;
    }

    /**
     * Plays a stream of the current room into the view: the player callback gets state 0 and
     * then the publisher's encoded video size, or an error state for a stream not published here.
     */
    public boolean startPlayingStream(final String streamID, View view) {
        int width = 0;
        int height = 0;
        boolean found = false;
        synchronized (LOCK) {
            Room room = mRoomID != null ? ROOMS.get(mRoomID) : null;
            ZegoLiveRoom publisher = room != null && streamID != null ? room.publishers.get(streamID) : null;
            if (publisher != null) {
                found = true;
                width = publisher.mAvConfig.getVideoEncodeResolutionWidth();
                height = publisher.mAvConfig.getVideoEncodeResolutionHeight();
            }
        }
        final int state = found ? 0 : ERROR_STREAM;
        final int videoWidth = width;
        final int videoHeight = height;
        if (found) {
            mPlayedStreams.add(streamID);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (mPlayerCallback == null) {
                    return;
                }
                mPlayerCallback.onPlayStateUpdate(state, streamID);
                if (state == 0) {
                    mPlayerCallback.onVideoSizeChangedTo(streamID, videoWidth, videoHeight);
                }
            }
        });
        return found;
    }

    public boolean stopPlayingStream(String streamID) {
        return mPlayedStreams.remove(streamID);
    }

    /**
     * Whether the stream is played here; nothing is drawn, so the view itself is not needed.
     */
    public boolean updatePlayView(String streamID, View view) {
        return mPlayedStreams.contains(streamID);
    }

    public boolean setViewMode(int mode, String streamID) {
        return streamID != null;
    }

    /**
     * Sends a message to the room: the IM callback of every other instance in the same room gets
     * it, then the send callback gets 0 and the message id (an error outside a room).
     */
    public boolean sendRoomMessage(int type, int category, int priority, String content,
                                   final IZegoRoomMessageCallback callback) {
        final String roomID = mRoomID;
        if (roomID == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onSendRoomMessage(ERROR_NOT_IN_ROOM, null, 0);
                    }
                }
            });
            return false;
        }
        final ZegoRoomMessage message = new ZegoRoomMessage();
        message.fromUserID = mUserID;
        message.fromUserName = mUserName;
        message.content = content;
        message.messageType = type;
        message.messageCategory = category;
        message.messagePriority = priority;
        final List<ZegoLiveRoom> others = new ArrayList<>();
        synchronized (LOCK) {
            message.messageID = sNextMessageID++;
            Room room = ROOMS.get(roomID);
            if (room != null) {
                for (ZegoLiveRoom member : room.members) {
                    if (member != this) {
                        others.add(member);
                    }
                }
            }
        }
        for (final ZegoLiveRoom member : others) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (member.mIMCallback != null && roomID.equals(member.mRoomID)) {
                        member.mIMCallback.onRecvRoomMessage(roomID, new ZegoRoomMessage[]{message});
                    }
                }
            });
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSendRoomMessage(0, roomID, message.messageID);
                }
            }
        });
        return true;
    }

    public void setPreviewView(View view) {
        mPreviewView = view;
    }

    // Nothing is captured or drawn: the settings below change nothing.

    public void setPreviewViewMode(int mode) {
    }

    /**
     * Whether there is a view to preview in.
     */
    public boolean startPreview() {
        return mPreviewView != null;
    }

    public boolean stopPreview() {
        return true;
    }

    public void enableMic(boolean enable) {
    }

    public void enableCamera(boolean enable) {
    }

    public void setFrontCam(boolean front) {
    }

    public void enableTorch(boolean enable) {
    }

    public void enableBeautifying(int feature) {
    }

    public void setFilter(int filter) {
    }

    public void setAppOrientation(int rotation) {
    }

    public void enableTrafficControl(int properties, boolean enable) {
    }

    private void notifyStreamUpdate(List<ZegoLiveRoom> members, final int type, ZegoStreamInfo info,
                                    final String roomID) {
        final ZegoStreamInfo[] list = new ZegoStreamInfo[]{info};
        for (final ZegoLiveRoom member : members) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (member.mRoomCallback != null && roomID.equals(member.mRoomID)) {
                        member.mRoomCallback.onStreamUpdated(type, list, roomID);
                    }
                }
            });
        }
    }

    private static ZegoStreamInfo[] copyOf(java.util.Collection<ZegoStreamInfo> streams) {
        return streams.toArray(new ZegoStreamInfo[0]);
    }

    private void post(Runnable runnable) {
        mHandler.post(runnable);
    }
}
