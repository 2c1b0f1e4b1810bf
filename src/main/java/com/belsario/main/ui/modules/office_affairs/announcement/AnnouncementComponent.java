/*
 * Declares the per-activity component that combines AppComponent bindings with AnnouncementMoudle
 * to inject an AnnouncementActivity.
 */
package com.belsario.main.ui.modules.office_affairs.announcement;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

/**
 * 功能：通知公告
 */
@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = {AnnouncementMoudle.class})
public interface AnnouncementComponent {
    void inject(AnnouncementActivity notice_activity);
}
