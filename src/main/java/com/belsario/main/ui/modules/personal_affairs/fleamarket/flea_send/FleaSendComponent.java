/*
 * Declares the activity-scoped injector for the flea-send screen, taking Retrofit and HttpManager
 * from AppComponent and everything else from FleaSendPresenterModule.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_send;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
        modules =  FleaSendPresenterModule.class)
public interface FleaSendComponent {
    void inject(FleaSendActivity fleaSendActivity);
}
