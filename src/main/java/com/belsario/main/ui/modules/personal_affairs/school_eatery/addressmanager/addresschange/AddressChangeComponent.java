/*
 * Declares an activity-scoped Dagger component that takes bindings from AppComponent and
 * AddressManagerModule and injects an AddressChangeActvity through its single inject method.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addresschange;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.AddressManagerModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = AddressManagerModule.class)
public interface AddressChangeComponent {

    void inject(AddressChangeActvity actvity);

}
