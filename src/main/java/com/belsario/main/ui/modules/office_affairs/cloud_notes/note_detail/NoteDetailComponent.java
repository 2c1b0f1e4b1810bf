/*
 * Declares the PerActivity component for NoteDetailActivity, drawing on AppComponent and
 * NoteDetailPresenterModule.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_detail;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = AppComponent.class,
  modules = NoteDetailPresenterModule.class
)
interface NoteDetailComponent {

  void inject(NoteDetailActivity activity);
}
