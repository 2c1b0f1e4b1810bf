/*
 * Declares the per-activity graph that injects FeedBackActivity, with bindings from
 * FeedBackPresenterModule and from AppComponent.
 */
package com.belsario.main.ui.modules.personal_affairs.set.feedback;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  modules = {FeedBackPresenterModule.class},
  dependencies = {AppComponent.class}
)
interface FeedBackComponent {
  void inject(FeedBackActivity activity);
}
