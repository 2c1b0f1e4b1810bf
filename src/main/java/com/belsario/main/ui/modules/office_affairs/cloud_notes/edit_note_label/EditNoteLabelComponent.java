/*
 * Declares the PerActivity-scoped component that draws on AppComponent and
 * EditNoteLabelPresenterModule to inject EditNoteLabelActivity.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.edit_note_label;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = AppComponent.class,
    modules = EditNoteLabelPresenterModule.class
)
interface EditNoteLabelComponent {

    void inject(EditNoteLabelActivity activity);
}
