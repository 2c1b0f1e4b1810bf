/*
 * Declares the per-activity component that combines AppComponent bindings with
 * WithDrawMattersPresenterModule to inject a WithDrawMattersActivity.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.withdraw;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = {WithDrawMattersPresenterModule.class})
public interface WithDrawMattersComponent {
        void inject(WithDrawMattersActivity new_activity);
}
