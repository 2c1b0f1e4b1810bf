/*
 * Plain holder for the name one navigation entry shows; the name is null until setChannelName is
 * called.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new.widget.horizontal_navigation;

/**
 * One entry of the navigation bar.
 */
public class Channel {
    private String channelName;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
