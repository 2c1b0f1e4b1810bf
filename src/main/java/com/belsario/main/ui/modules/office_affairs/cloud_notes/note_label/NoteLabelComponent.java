/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, uses
 * NoteLabelPresenterModule, and injects NoteLabelActivity.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_label;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,modules = NoteLabelPresenterModule.class)
interface NoteLabelComponent {
    void inject(NoteLabelActivity activity);
}
