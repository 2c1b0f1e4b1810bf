/*
 * Declares an activity-scoped component that depends on AppComponent, uses
 * UnbindEmailPresenterModule, and only injects UnbindEmailActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_email;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
        modules = UnbindEmailPresenterModule.class)
public interface UnbindEmailComponent {
    void inject(UnbindEmailActivity activity);
}
