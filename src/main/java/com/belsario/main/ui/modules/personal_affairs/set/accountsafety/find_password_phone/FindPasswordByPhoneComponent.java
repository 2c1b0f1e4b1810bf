/*
 * Declares the per-activity graph for the phone password-reset screen, drawing Retrofit and
 * HttpManager from AppComponent and the presenter from the module, with one inject target.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_phone;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = FindPasswordByPhonePresenterModule.class
)
interface FindPasswordByPhoneComponent {
    void inject(FindPasswordByPhoneActivity findPasswordByPhoneActivity);
}
