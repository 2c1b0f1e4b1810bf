/*
 * Declares the per-activity Dagger component that depends on AppComponent, uses
 * FriendsPresenterModule and injects ChatContactActivity.
 */
package com.belsario.main.ui.modules.chatting.contact;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = FriendsPresenterModule.class)
public interface FriendsComponent {
    void inject(ChatContactActivity chatContactActivity);
}
