/*
 * Defines the view side of the schedule list screen: a view that redraws from a list of
 * ScheduleManagementInfo and returns the list it holds.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management.schedule_list;

import com.belsario.main.entity.ScheduleManagementInfo;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

interface ScheduleListContract {

	interface View extends BaseView {

		void refreshUI(List<ScheduleManagementInfo> list);

		List<ScheduleManagementInfo> getAllData();
	}
}
