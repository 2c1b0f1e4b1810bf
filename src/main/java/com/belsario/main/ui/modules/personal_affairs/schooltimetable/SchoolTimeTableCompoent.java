/*
 * Declares the timetable component, scoped per activity, using SchoolTimeTableMoudle with
 * AppComponent as a dependency.
 */
package com.belsario.main.ui.modules.personal_affairs.schooltimetable;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = SchoolTimeTableMoudle.class)
public interface SchoolTimeTableCompoent {
    void inject(SchoolTimeTableActivity activity);
}
