/*
 * Declares the activity-scoped injector for the flea-market detail screen, which takes its
 * Retrofit and HttpManager from AppComponent and its presenter from FleaDetailPresenterModule.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {AppComponent.class}, modules = {FleaDetailPresenterModule.class})
public interface FleaDetailComponent {
    void inject(FleaDetailActivity activity);
}
