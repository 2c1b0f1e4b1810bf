/*
 * Activity-scoped injector for TribeActivity, built from TribePresenterModule and depending on
 * AppComponent.
 */
package com.belsario.main.ui.modules.chatting.tribe;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = {AppComponent.class},
  modules = {TribePresenterModule.class}
)
public interface TribeComponent {
    void inject(TribeActivity activity);
}
