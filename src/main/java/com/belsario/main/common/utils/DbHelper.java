package com.belsario.main.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belsario.main.entity.User;
import com.google.gson.Gson;

/**
 * Keeps the logged-in user, with the app token that later requests carry.
 */
public class DbHelper {
    private static final String FILE = "user";
    private static final String KEY_USER = "user_info";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveUserInfo(Context context, User user) {
        preferences(context).edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    /**
     * @return the stored user, or null when nobody is logged in
     */
    public static User getUserInfo(Context context) {
        String json = preferences(context).getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, User.class);
    }

    /** Forgets the stored user, as logging out does. */
    public static void clearUserInfo(Context context) {
        preferences(context).edit().remove(KEY_USER).apply();
    }

    public static String getUserId(Context context) {
        User user = getUserInfo(context);
        return user == null ? "" : user.getUserId();
    }

    public static String getAppToken(Context context) {
        User user = getUserInfo(context);
        return user == null ? "" : user.getApptoken();
    }
}
