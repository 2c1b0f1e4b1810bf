/*
 * Declares per-activity injection for FleaMarketFragment, built from AppComponent and
 * FleaMarketPresenterModule.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = FleaMarketPresenterModule.class)
public interface FleaMarketComponent {
    public void inject(FleaMarketFragment fragment);
}
