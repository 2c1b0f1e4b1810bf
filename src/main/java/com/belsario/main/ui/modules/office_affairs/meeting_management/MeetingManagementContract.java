/*
 * Pairs the meeting list view with its presenter. The presenter's one added operation loads
 * entries given start_page, i and type, which the fragment passes as its current page, 10 and 1.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management;

import com.belsario.main.entity.MeetingManagementInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

interface MeetingManagementContract {
    interface View extends BaseListView<MeetingManagementPresenter, MeetingManagementInfo> {}

    interface Presenter extends BasePresenter{

        void loadData(int start_page, int i, int type);
    }
}
