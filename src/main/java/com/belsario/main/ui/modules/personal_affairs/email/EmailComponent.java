/*
 * Activity-scoped component for the email screen. It takes the AppComponent as a dependency, uses
 * EmailPresenterModule, and exposes inject for EmailActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = EmailPresenterModule.class
)
public interface EmailComponent {
    /**
     * 将EmailActivity注入到Component中的目标
     *
     * @param activity EmailActivity
     */
    void inject(EmailActivity activity);
}
