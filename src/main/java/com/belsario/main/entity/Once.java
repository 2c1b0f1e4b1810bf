/*
 * Holds one flag that starts true until setFirstTimeIn changes it; being Serializable, the whole
 * object can be written out.
 */
package com.belsario.main.entity;

import java.io.Serializable;

/**
 * 跟踪是否为第一次启动
 */

public class Once implements Serializable {

    private boolean isFirstTimeIn = true; // 第一次启动

    public boolean isFirstTimeIn() {
        return isFirstTimeIn;
    }

    public void setFirstTimeIn(boolean isFirstTimeIn) {
        this.isFirstTimeIn = isFirstTimeIn;
    }
}
