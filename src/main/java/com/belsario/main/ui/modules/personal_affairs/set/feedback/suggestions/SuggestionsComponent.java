/*
 * Declares the per-activity graph that injects SuggestionsActivity, using
 * SuggestionsPresenterModule together with bindings from AppComponent.
 */
package com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  modules = {SuggestionsPresenterModule.class},
  dependencies = {AppComponent.class}
)
interface SuggestionsComponent {
  void inject(SuggestionsActivity activity);
}
