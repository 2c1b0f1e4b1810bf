package com.teldevia.hotpatch.core;

import android.app.Application;

/**
 * Stand-in for the unserved hotpatch engine: says whether the engine can apply patches in this
 * process. There is no hotpatch engine here, so it never can.
 */
public final class HotpatchSwitch {

    private HotpatchSwitch() {
    }

    public static boolean isAvailable(Application application) {
        return false;
    }
}
