/*
 * Portrait variant: isOrientationPortrait returns true, giving mode "1" and the portrait sheet
 * layout.
 */
package com.belsario.main.ui.modules.live.createroom;

public class StartPushActivity2 extends StartPushActivity {
    @Override
    protected boolean isOrientationPortrait() {
        return true;
    }
}
