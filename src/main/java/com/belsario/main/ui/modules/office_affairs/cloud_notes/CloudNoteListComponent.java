/*
 * Declares an activity-scoped component that injects CloudNoteListActivity, using the bindings of
 * CloudNoteListPresenterModule and of AppComponent, on which it depends.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  modules = {CloudNoteListPresenterModule.class},
  dependencies = {AppComponent.class}
)
interface CloudNoteListComponent {
    void inject(CloudNoteListActivity activity);
}
