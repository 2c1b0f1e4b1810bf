/*
 * Links the notice detail screen's presenter to its view. The presenter loads a notice by id and
 * fetches an attachment by id. The view shows the notice, sets up its web view and a popup, and
 * gets back a URL for the file or an error.
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementdetail;

import com.belsario.main.entity.NoticeDetailInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * A notice's detail and its attachments.
 */
public interface AnnouncementDetailContract {

    interface View extends BaseView<AnnouncementDetailPresenter> {

        void initWebSetting();

        void getNoticeInfoSuccess(NoticeDetailInfo info);

        void showErr(String error);

        void initPopupWindow();

        void showPopupWindow();

        /**
         * Receives the string the attachment request returns, used as the file's URL.
         */
        void getFileSuccess(String url);

        void getFileErr(String error);
    }

    interface Presenter extends BasePresenter {

        void getNoticeInfo(String id);

        void getAttach(String id);
    }
}
