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
        // mail, contacts, digital files
        ACTIVITIES.put("302", com.belsario.main.ui.modules.personal_affairs.email.EmailActivity.class);
        ACTIVITIES.put("303", com.belsario.main.ui.modules.personal_affairs.contacts.office_contacts.OfficeContactsActivity.class);
        ACTIVITIES.put("329", com.belsario.main.ui.modules.personal_affairs.digital_file.DigitalFileActivity.class);
    }

    /**
     * @return the activity of the app with this service code, or null for an unknown code
     */
    public static Class<?> getActivityByServiceCode(String serviceCode) {
        return serviceCode == null ? null : ACTIVITIES.get(serviceCode);
    }
}
