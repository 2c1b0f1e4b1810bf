/*
 * Declares the activity-scoped injector for the email-binding screen, which combines
 * EmailBindPresenterModule with objects that AppComponent exposes.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.email_bind;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = EmailBindPresenterModule.class, dependencies = AppComponent.class)
public interface EmailBindComponent {
    void inject(EmailBindActivity activity);
}
