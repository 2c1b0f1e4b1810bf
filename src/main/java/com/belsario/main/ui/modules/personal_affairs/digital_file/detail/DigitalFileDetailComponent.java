/*
 * Declares the activity-scoped component that depends on AppComponent, uses
 * DigitalFileDetailPresenterModule, and injects a DigitalFileDetailFragment.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file.detail;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {DigitalFileDetailPresenterModule.class})
interface DigitalFileDetailComponent {

    void inject(DigitalFileDetailFragment fragment);
}
