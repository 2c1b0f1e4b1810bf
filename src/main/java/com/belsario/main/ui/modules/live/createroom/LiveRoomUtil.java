package com.belsario.main.ui.modules.live.createroom;

/**
 * Names of rooms and streams, and the beauty level the push screens ask the live engine for.
 */
public class LiveRoomUtil {

    private LiveRoomUtil() {
    }

    /**
     * A room of the given type (1: an anchor's live room) named after its anchor.
     */
    public static String getRoomID(int type, String name) {
        return "#" + type + "-" + name;
    }

    /**
     * The stream a user publishes: one per user, so a viewer tells anchors apart by it.
     */
    public static String getPublishStreamID(String userId) {
        return "s-" + userId;
    }

    /**
     * The features of a beauty level from 0 (none) to 4 (all), one bit each (polish, whiten, skin
     * whiten, sharpen): each level adds the next feature.
     */
    public static int getBeauty(int level) {
        return (1 << Math.min(level, 4)) - 1;
    }
}
