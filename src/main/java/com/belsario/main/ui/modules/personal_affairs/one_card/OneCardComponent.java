/*
 * Declares the activity-scoped injector for OneCardActivity, which draws Retrofit and HttpManager
 * from AppComponent and the presenter from OneCardPresenterModule.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

/**
 * 一卡通主页面Component
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = OneCardPresenterModule.class)
public interface OneCardComponent {
    void inject(OneCardActivity oneCardActivity);
}
