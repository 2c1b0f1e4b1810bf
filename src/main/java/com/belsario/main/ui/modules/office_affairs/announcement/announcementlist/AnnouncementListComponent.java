/*
 * Declares the per-activity component that injects AnnouncementListFragment, drawing shared
 * objects from AppComponent and list-specific ones from AnnouncementListMoudle.
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementlist;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,modules = AnnouncementListMoudle.class)
public interface AnnouncementListComponent {
    void inject(AnnouncementListFragment fragment);
}
