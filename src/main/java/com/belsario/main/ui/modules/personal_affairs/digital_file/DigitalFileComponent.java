/*
 * Declares the activity-scoped component that depends on AppComponent, uses
 * DigitalFilePresenterModule, and injects a DigitalFileActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {DigitalFilePresenterModule.class})
interface DigitalFileComponent {

    void inject(DigitalFileActivity activity);
}
