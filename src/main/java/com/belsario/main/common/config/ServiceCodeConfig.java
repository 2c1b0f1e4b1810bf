package com.belsario.main.common.config;

import android.content.Context;
import android.content.Intent;

import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.AgencyMattersActivity;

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
        // confession wall
        ACTIVITIES.put("310", com.belsario.main.ui.modules.office_affairs.confession_wall.confession_list.ConfessionActivity.class);
        // school news
        ACTIVITIES.put("311", com.belsario.main.ui.modules.office_affairs.school_news.SchoolNewsActivity.class);
        // meetings
        ACTIVITIES.put("312", com.belsario.main.ui.modules.office_affairs.meeting_management.MeetingManagementActivity.class);
        // schedules
        ACTIVITIES.put("313", com.belsario.main.ui.modules.office_affairs.schedule_management.ScheduleManagementActivity.class);
        // campus map
        ACTIVITIES.put("332", com.belsario.main.ui.modules.school_portal.school_map.SchoolMapActivity.class);
        // mail, contacts, digital files
        ACTIVITIES.put("302", com.belsario.main.ui.modules.personal_affairs.email.EmailActivity.class);
        ACTIVITIES.put("303", com.belsario.main.ui.modules.personal_affairs.contacts.office_contacts.OfficeContactsActivity.class);
        ACTIVITIES.put("329", com.belsario.main.ui.modules.personal_affairs.digital_file.DigitalFileActivity.class);
        // dorm inspection (学工 web services)
        ACTIVITIES.put("402", com.belsario.main.ui.modules.personal_affairs.xg_webservice.XgWebChoiceActivity.class);
        // points mall
        ACTIVITIES.put("318", com.belsario.main.ui.modules.personal_affairs.integral_mall.IntegralMallActivity.class);
        // my messages
        ACTIVITIES.put("319", com.belsario.main.ui.modules.personal_affairs.my_message.MyMessageActivity.class);
        // campus card
        ACTIVITIES.put("320", com.belsario.main.ui.modules.personal_affairs.one_card.OneCardActivity.class);
        // personal file
        ACTIVITIES.put("322", com.belsario.main.ui.modules.personal_affairs.personal_files.PersonalFilesActivity.class);
        // repair requests
        ACTIVITIES.put("308", com.belsario.main.ui.modules.office_affairs.apply_repairs.ApplyRepairHomeActivity.class);
        // cloud notes
        ACTIVITIES.put("309", com.belsario.main.ui.modules.office_affairs.cloud_notes.CloudNoteListActivity.class);
        // votes and art votes
        ACTIVITIES.put("316", com.belsario.main.ui.modules.personal_affairs.vote_interaction.VoteHomeActivity.class);
        ACTIVITIES.put("317", com.belsario.main.ui.modules.personal_affairs.vote_art.list.ArtVoteListActivity.class);
        // questionnaires
        ACTIVITIES.put("314", com.belsario.main.ui.modules.office_affairs.questionnaire.home.QuestionnaireActivity.class);
        // sport evaluation: the teacher's or the student's side, by the logged-in user
        ACTIVITIES.put("315", com.belsario.main.ui.modules.office_affairs.sport_evaluation.SportEvaluationEntryActivity.class);
        // school eatery
        ACTIVITIES.put("323", com.belsario.main.ui.modules.personal_affairs.school_eatery.SchoolEateryActivity.class);
        // timetable
        ACTIVITIES.put("325", com.belsario.main.ui.modules.personal_affairs.schooltimetable.SchoolTimeTableActivity.class);
        // sign-in
        ACTIVITIES.put("326", com.belsario.main.ui.modules.personal_affairs.sign_in.PersonSignInActivity.class);
        // skins (also opened from settings)
        ACTIVITIES.put("327", com.belsario.main.ui.modules.personal_affairs.skin.skin_list.ChangeSkinActivity.class);
        // live rooms
        ACTIVITIES.put("330", com.belsario.main.ui.modules.live.roomlist.RoomListActivity.class);
        // library
        ACTIVITIES.put("331", com.belsario.main.ui.modules.mobile_learning.library.LibraryActivity.class);
    }

    /**
     * @return the activity of the app with this service code, or null for an unknown code
     */
    public static Class<?> getActivityByServiceCode(String serviceCode) {
        return serviceCode == null ? null : ACTIVITIES.get(serviceCode);
    }

    /**
     * @return the intent that opens a local app, with the app under "info" (agency matters on the
     * tab its code names), or null for an unknown code
     */
    public static Intent getIntent(Context context, AppCenterItemInfo info) {
        Class<?> activity = getActivityByServiceCode(info.getServiceCode());
        if (activity == null) {
            return null;
        }
        Intent intent = new Intent(context, activity);
        intent.putExtra("info", info);
        if (activity == AgencyMattersActivity.class) {
            String code = info.getServiceCode();
            intent.putExtra("currentItem", "321".equals(code) ? 1 : "324".equals(code) ? 2 : 0);
        }
        return intent;
    }
}
