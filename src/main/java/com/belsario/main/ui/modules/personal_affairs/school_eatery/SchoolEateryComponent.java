/*
 * Declares the activity-scoped Dagger component that combines SchoolEateryModule and
 * OrderFromModule with AppComponent, from which DaggerSchoolEateryComponent is generated to inject
 * SchoolEateryActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.OrderFromModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {SchoolEateryModule.class, OrderFromModule.class})
interface SchoolEateryComponent {
    void inject(SchoolEateryActivity activity);
}
