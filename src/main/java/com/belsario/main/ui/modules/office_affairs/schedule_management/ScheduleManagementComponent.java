/*
 * Declares the activity-scoped component that builds on AppComponent and
 * ScheduleManagementPresenterModule to inject ScheduleManagementActivity.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {AppComponent.class}, modules = {ScheduleManagementPresenterModule.class})
interface ScheduleManagementComponent {
  void inject(ScheduleManagementActivity activity);
}
