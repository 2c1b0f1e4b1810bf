package com.belsario.main.common.config;

import java.util.HashMap;
import java.util.Map;

/**
 * The screen that opens each local app of the app center, by the app's service code.
 * Each module adds its codes in its own line below.
 */
public class ServiceCodeConfig {
    private static final Map<String, Class<?>> ACTIVITIES = new HashMap<>();

    static {
        // flea market and favourites
        ACTIVITIES.put("304", com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home.FleaMarketActivity.class);
        ACTIVITIES.put("328", com.belsario.main.ui.modules.personal_affairs.favourites.FavouritesListActivity.class);
    }

    /**
     * @return the activity of the app with this service code, or null for an unknown code
     */
    public static Class<?> getActivityByServiceCode(String serviceCode) {
        return serviceCode == null ? null : ACTIVITIES.get(serviceCode);
    }
}
