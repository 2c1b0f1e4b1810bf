package com.zfsoftmh.live.helper;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the unserved live helper module: the live-room app id the app signs in with, and
 * its sign key. The stand-in engine accepts any non-empty key; this one is the SHA-256 of the app
 * id, 32 bytes as the engine expects.
 */
public class LiveHelper {
    public static final long TEST_APP_ID = 1L;

    private LiveHelper() {
    }

    public static byte[] requestSignKey() {
        try {
            return MessageDigest.getInstance("SHA-256")
                    .digest(String.valueOf(TEST_APP_ID).getBytes(Charset.forName("UTF-8")));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
