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
        // agency matters: to do, done, settled (the app center picks the tab by the code)
        ACTIVITIES.put("306", com.belsario.main.ui.modules.office_affairs.agency_matters.home.AgencyMattersActivity.class);
        ACTIVITIES.put("321", com.belsario.main.ui.modules.office_affairs.agency_matters.home.AgencyMattersActivity.class);
        ACTIVITIES.put("324", com.belsario.main.ui.modules.office_affairs.agency_matters.home.AgencyMattersActivity.class);
        // announcement
        ACTIVITIES.put("307", com.belsario.main.ui.modules.office_affairs.announcement.AnnouncementActivity.class);
        // lost and found
        ACTIVITIES.put("305", com.belsario.main.ui.modules.office_affairs.lost_and_found.home.founded.LostedAndFoundedActivity.class);
        // dorm inspection (学工 web services)
        ACTIVITIES.put("402", com.belsario.main.ui.modules.personal_affairs.xg_webservice.XgWebChoiceActivity.class);
    }

    /**
     * @return the activity of the app with this service code, or null for an unknown code
     */
    public static Class<?> getActivityByServiceCode(String serviceCode) {
        return serviceCode == null ? null : ACTIVITIES.get(serviceCode);
    }
}
