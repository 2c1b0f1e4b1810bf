/*
 * Declares the activity-scoped component that draws on AppComponent and
 * PersonalFilesPresenterModule and only injects a PersonalFilesActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.personal_files;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = AppComponent.class,
  modules = PersonalFilesPresenterModule.class
)
public interface PersonalFilesComponent {
    void inject(PersonalFilesActivity o);
}
