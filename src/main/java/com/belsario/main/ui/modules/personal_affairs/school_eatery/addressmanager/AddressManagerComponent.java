/*
 * Dagger component for the address screen, scoped per activity, taking shared bindings from
 * AppComponent and screen bindings from AddressManagerModule.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = AddressManagerModule.class)
public interface AddressManagerComponent {
    void inject(AddressManagerActivity activity);
}
