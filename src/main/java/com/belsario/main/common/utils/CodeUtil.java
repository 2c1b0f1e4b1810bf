package com.belsario.main.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Encodes a request value with the user's app token, the way the server expects values that come
 * with an "apptoken": the value's UTF-8 bytes, each XOR-ed with the token's bytes in turn, in
 * URL-safe Base64 without padding. The server reverses it with the same token.
 */
public class CodeUtil {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    public static String getEncodedValueWithToken(String value, String token) {
        if (value == null) value = "";
        if (TextUtils.isEmpty(token)) return value;
        return Base64.encodeToString(xor(value.getBytes(UTF_8), token.getBytes(UTF_8)), FLAGS);
    }

    private static byte[] xor(byte[] data, byte[] key) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }
}
