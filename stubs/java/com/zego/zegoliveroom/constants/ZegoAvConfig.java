package com.zego.zegoliveroom.constants;

/**
 * Stand-in for the unserved Zego live-room SDK: the video sizes a publisher captures and encodes.
 * It starts at 640x360 for both.
 */
public class ZegoAvConfig {
    private int mEncodeWidth = 640;
    private int mEncodeHeight = 360;
    private int mCaptureWidth = 640;
    private int mCaptureHeight = 360;

    public void setVideoEncodeResolution(int width, int height) {
        mEncodeWidth = width;
        mEncodeHeight = height;
    }

    public int getVideoEncodeResolutionWidth() {
        return mEncodeWidth;
    }

    public int getVideoEncodeResolutionHeight() {
        return mEncodeHeight;
    }

    public void setVideoCaptureResolution(int width, int height) {
        mCaptureWidth = width;
        mCaptureHeight = height;
    }
}
