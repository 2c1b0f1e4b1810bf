package com.belsario.main.common.utils;

import com.google.gson.Gson;

/**
 * Turns an object into its JSON text.
 */
public class GsonHelper {
    private static final Gson GSON = new Gson();

    public static String objectToString(Object object) {
        return GSON.toJson(object);
    }
}
