/*
 * Declares the per-activity injection graph for FleaSortActivity, built on AppComponent plus
 * FleaSortPresenterModule.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_sort;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = FleaSortPresenterModule.class)
public interface FleaSortComponent {
    void inject(FleaSortActivity activity);
}
