/*
 * Declares the activity-scoped component that depends on AppComponent, uses
 * SubmitMattersPresenterModule and injects a SubmitMattersActivity.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.submit;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = {SubmitMattersPresenterModule.class},
        dependencies = {AppComponent.class})
public interface SubmitMattersComponent {
    void inject(SubmitMattersActivity activity);
}
