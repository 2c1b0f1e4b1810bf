/*
 * Declares a per-activity graph that injects AddCloudNoteActivity, combining
 * AddCloudNotePresenterModule with objects that AppComponent exposes.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.add_cloud_note;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  modules = {AddCloudNotePresenterModule.class},
  dependencies = {AppComponent.class}
)
interface AddCloudNoteComponent {
    void inject(AddCloudNoteActivity contactActivity);
}
