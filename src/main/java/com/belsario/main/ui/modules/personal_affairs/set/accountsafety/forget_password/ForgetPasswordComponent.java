/*
 * Declares a per-activity graph built on AppComponent and ForgetPasswordPresenterModule whose only
 * entry point injects ForgetPasswordActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.forget_password;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ForgetPasswordPresenterModule.class)
interface ForgetPasswordComponent {

    void inject(ForgetPasswordActivity activity);
}
