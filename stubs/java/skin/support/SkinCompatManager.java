/*
 * Stand-in for the unserved skin-support library (skin.support): keeps which skin is current,
 * "default" or the name of the skin package last loaded, in SharedPreferences once init() has
 * given it a Context, and tells the loader's listener. Repainting the screens is left to the app,
 * which does it from its own skin setting.
 */
package skin.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SkinCompatManager {

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    private static final String PREFS_NAME = "skin_support";
    private static final String KEY_SKIN_NAME = "skin_name";
    private static final String DEFAULT_SKIN = "default";

    private static volatile SkinCompatManager sInstance;

    private Context mAppContext;
    private String mSkinName = DEFAULT_SKIN;

    private SkinCompatManager() {
    }

    /**
     * Gives the manager the application's context, so that the current skin outlives the process,
     * and reads the skin stored before.
     */
    public static SkinCompatManager init(Context context) {
        SkinCompatManager manager = getInstance();
        synchronized (manager) {
            manager.mAppContext = context.getApplicationContext();
            manager.mSkinName = manager.prefs().getString(KEY_SKIN_NAME, DEFAULT_SKIN);
        }
        return manager;
    }

    public static SkinCompatManager getInstance() {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) {
                    sInstance = new SkinCompatManager();
                }
            }
        }
        return sInstance;
    }

    private SharedPreferences prefs() {
        return mAppContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private synchronized void setSkinName(String skinName) {
        mSkinName = skinName;
        if (mAppContext != null) {
            prefs().edit().putString(KEY_SKIN_NAME, skinName).apply();
        }
    }

    public void restoreDefaultTheme() {
        setSkinName(DEFAULT_SKIN);
    }

    /**
     * Makes the named skin package, such as "summer.skin", the current skin.
     */
    public void loadSkin(String skinName, SkinLoaderListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        if (TextUtils.isEmpty(skinName)) {
            if (listener != null) {
                listener.onFailed("Skin name is empty");
            }
            return;
        }
        setSkinName(skinName);
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
