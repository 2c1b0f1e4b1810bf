package com.belsario.main.ui.modules.live.createroom;

/**
 * Names of rooms and streams, and the beauty level the push screens ask the live engine for.
 */
public class LiveRoomUtil {

    /** The engine's beauty features, one bit each: polish, whiten, skin whiten, sharpen. */
    private static final int[] BEAUTY_FEATURES = {0, 1, 2, 4, 8};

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
     * The features of a beauty level from 0 (none) to 4 (all): each level adds the next feature.
     */
    public static int getBeauty(int level) {
        int features = 0;
        for (int i = 0; i <= level && i < BEAUTY_FEATURES.length; i++) {
            features |= BEAUTY_FEATURES[i];
        }
        return features;
    }
}
