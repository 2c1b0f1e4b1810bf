/*
 * Dagger component, scoped per activity, that injects AccountSafetyActivity using AppComponent and
 * the presenter module.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = AppComponent.class,
    modules = AccountSafetyPresenterModule.class
)
public interface AccountSafetyComponent {
    void inject(AccountSafetyActivity accountSafetyActivity);
}
