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
        // flea market and favourites
        ACTIVITIES.put("304", com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home.FleaMarketActivity.class);
        ACTIVITIES.put("328", com.belsario.main.ui.modules.personal_affairs.favourites.FavouritesListActivity.class);
        // votes and art votes
        ACTIVITIES.put("316", com.belsario.main.ui.modules.personal_affairs.vote_interaction.VoteHomeActivity.class);
        ACTIVITIES.put("317", com.belsario.main.ui.modules.personal_affairs.vote_art.list.ArtVoteListActivity.class);
    }

    /**
     * @return the activity of the app with this service code, or null for an unknown code
     */
    public static Class<?> getActivityByServiceCode(String serviceCode) {
        return serviceCode == null ? null : ACTIVITIES.get(serviceCode);
    }
}
