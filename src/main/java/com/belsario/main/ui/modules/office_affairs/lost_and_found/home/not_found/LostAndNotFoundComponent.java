/*
 * Declares an activity-scoped component that uses AppComponent and NotFoundPresenterModule to
 * inject LostedAndNotFoundActivity's dependencies.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {NotFoundPresenterModule.class})
public interface LostAndNotFoundComponent {
    void inject(LostedAndNotFoundActivity activity);
}
