/*
 * Declares the per-activity graph that draws on AppComponent and the presenter module to fill a
 * SubscriptionCenterActivity through inject.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = SubscriptionCenterPresenterModule.class)
public interface SubscriptionCenterComponent {
    void inject(SubscriptionCenterActivity activity);
}
