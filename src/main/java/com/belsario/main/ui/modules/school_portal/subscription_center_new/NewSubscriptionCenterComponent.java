/*
 * Declares the activity-scoped component that depends on AppComponent, uses
 * NewSubscriptionCenterModule and injects NewSubscriptionCenterActivity.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = AppComponent.class,
    modules = {NewSubscriptionCenterModule.class}
)
public interface NewSubscriptionCenterComponent {
    void inject(NewSubscriptionCenterActivity activity);
}
