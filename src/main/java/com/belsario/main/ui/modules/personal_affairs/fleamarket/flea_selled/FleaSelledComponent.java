/*
 * Declares the activity-scoped graph that needs an AppComponent and a FleaSelledPresenterModule
 * and can inject FleaSelledActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_selled;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = FleaSelledPresenterModule.class)
public interface FleaSelledComponent {
    void inject(FleaSelledActivity activity);
}
