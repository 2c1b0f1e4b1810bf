/*
 * Declares the activity-scoped graph, which takes shared objects from AppComponent and screen
 * objects from MeetingDetailMoudle.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management.meeting_detail;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,modules = MeetingDetailMoudle.class)
public interface MeetingDetailComponent {
    void inject(MeetingDetailActivity activity);
}
