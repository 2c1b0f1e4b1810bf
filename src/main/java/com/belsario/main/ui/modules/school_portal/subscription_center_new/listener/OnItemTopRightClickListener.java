package com.belsario.main.ui.modules.school_portal.subscription_center_new.listener;

/**
 * The button in the top right corner of an app's tile was tapped.
 */
public interface OnItemTopRightClickListener {
    void onItemTopRightClick(int position);
}
