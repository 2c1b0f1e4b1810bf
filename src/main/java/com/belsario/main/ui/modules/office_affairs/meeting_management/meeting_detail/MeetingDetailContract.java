/*
 * Pairs the meeting detail screen with its presenter: the presenter fetches one meeting by its id,
 * and the view gets either the detail info or an error message.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management.meeting_detail;

import com.belsario.main.entity.MeetingDetailInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 会议详情: title, time, place, attendees and the body of one meeting.
 */
public interface MeetingDetailContract {

    interface View extends BaseView<MeetingDetailPresenter> {

        void getMeetingSuccess(MeetingDetailInfo info);

        void getDetailErr(String msg);

        void initWebSetting();
    }

    interface Presenter extends BasePresenter {

        void getMeetingDetail(String id);
    }
}
