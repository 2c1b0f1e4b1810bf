/*
 * Filters out repeated taps by comparing each call's time with the previous call's. The timestamp
 * is one static field shared by every caller, so a tap on any button counts against taps on all
 * the others.
 */
package com.belsario.main.common.pushmessage.pushutils;

/**
 * 仿双击，每次响应事件前判断是否双击行为,屏蔽二次操作 
 */
public class ButtonUtils {

	private static long lastClickTime;  // 事件表示
	private static final int MIN_CLICK_DELAY_TIME = 1000; // 时间间隔
	
	/**
	 * 点击事件处理，判断是否双击操作
	 * @return 正常点击返回true,双击返回false
	 */
	public static boolean isNormalClick() {  
        boolean flag = false;  
        long curClickTime = System.currentTimeMillis();  
        // lastClickTime starts at 0, so the first call always passes.
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) { 
        	// 时间间隔大于设定值，则认为是正常点击
            flag = true;  
        }  
        // The time is stored even when the tap is rejected, so steady fast tapping stays rejected.
        // For example, calls at 5000, 5400, 5900 and 7000 ms return true, false, false and true.
        lastClickTime = curClickTime;  
        return flag;  
    } 
}
