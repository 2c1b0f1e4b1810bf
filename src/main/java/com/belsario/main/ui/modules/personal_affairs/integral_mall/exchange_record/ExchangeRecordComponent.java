/*
 * Declares an activity-scoped component that takes bindings from AppComponent and the presenter
 * module and injects the exchange record fragment.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ExchangeRecordPresenterModule.class)
interface ExchangeRecordComponent {

    void inject(ExchangeRecordFragment fragment);
}
