/*
 * Click listener base that drops taps arriving within 600 ms of the last accepted one and forwards
 * the rest to the abstract OneClicker.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.organization;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import java.util.Calendar;

public abstract class OneClickerListener implements View.OnClickListener{

    //两次点击按钮之间的点击间隔不能少于600毫秒
    private final int MIN_CLICK_DELAY_TIME = 600;
    private long lastClickTime = 0;
    private long currentTime;

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public void onClick(View v) {

        currentTime = Calendar.getInstance().getTimeInMillis();
        // Example: after a tap accepted at 1000 ms, a tap at 1500 is dropped and lastClickTime
        // stays 1000, a tap at exactly 1600 is also dropped, and a tap at 1601 passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            OneClicker(v);
        }

    }

    public abstract void OneClicker(View v);

}
