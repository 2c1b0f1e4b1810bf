/*
 * Declares the activity-scoped component: it takes Retrofit and HttpManager from AppComponent and
 * the presenter bindings from PhoneBindPresenterModule, and injects PhoneBindActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.phone_bind;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,modules = PhoneBindPresenterModule.class)
public interface PhoneBindComponent {
    void inject(PhoneBindActivity activity);
}
