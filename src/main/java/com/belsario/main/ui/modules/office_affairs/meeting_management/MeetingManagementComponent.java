/*
 * Declares the activity-scoped injector for MeetingManagementActivity, taking Retrofit and
 * HttpManager from AppComponent and the presenter wiring from MeetingManagementPresenterModule.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = MeetingManagementPresenterModule.class)
interface MeetingManagementComponent {
    void inject(MeetingManagementActivity activity);
}
