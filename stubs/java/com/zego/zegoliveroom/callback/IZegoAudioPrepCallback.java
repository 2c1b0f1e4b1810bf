package com.zego.zegoliveroom.callback;

import java.nio.ByteBuffer;

/**
 * Stand-in for the unserved Zego live-room SDK: lets the app process captured audio before it is
 * encoded. The stand-in captures no audio, so it never calls this callback.
 */
public interface IZegoAudioPrepCallback {
    void onAudioPrep(ByteBuffer data, int sampleCount, int bitDepth, int sampleRate, ByteBuffer reserved);
}
