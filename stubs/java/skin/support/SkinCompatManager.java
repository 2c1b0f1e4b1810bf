/*
 * Stand-in for the unserved skin-support library (skin.support): takes the app's requests to load a
 * skin package or restore the default and tells the loader's listener. It keeps no skin of its own:
 * the app stores the skin in use and repaints the screens from that setting.
 */
package skin.support;

import android.content.Context;
import android.text.TextUtils;

public class SkinCompatManager {

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    private SkinCompatManager() {
    }

    public static SkinCompatManager init(Context context) {
        return INSTANCE;
    }

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing to undo here: the app repaints in the default colours from its own setting.
     */
    public void restoreDefaultTheme() {
    }

    /**
     * Loads the named skin package, such as "summer.skin"; a name that is empty names none.
     */
    public void loadSkin(String skinName, SkinLoaderListener listener) {
        listener.onStart();
        if (TextUtils.isEmpty(skinName)) {
            listener.onFailed("Skin name is empty");
        } else {
            listener.onSuccess();
        }
    }
}
