/*
 * Dagger component in @PerActivity scope that combines AppComponent's bindings with
 * ChooseCompanyPersonnelPresenterModule to inject ChooseCompanyPersonnelActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.email.choosecompanypersonnel;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
        modules = ChooseCompanyPersonnelPresenterModule.class)
interface ChooseCompanyPersonnelComponent {
    void inject(ChooseCompanyPersonnelActivity activity);
}
