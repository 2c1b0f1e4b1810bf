/*
 * Activity-scoped Dagger component that injects CreateInterestPostActivity from AppComponent's
 * bindings and CreateInterestPostModule.
 */
package com.belsario.main.ui.modules.interest_circle.create_interest;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = AppComponent.class,
  modules = CreateInterestPostModule.class
)
public interface CreateInterestPostComponent {
  void inject(CreateInterestPostActivity createInterestPostActivity);
}
