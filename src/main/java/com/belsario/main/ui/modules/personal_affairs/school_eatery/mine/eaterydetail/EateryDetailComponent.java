/*
 * Declares a per-activity component that depends on AppComponent and uses EateryDetailModule to
 * inject an EateryDetailActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.eaterydetail;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = AppComponent.class,
  modules = {EateryDetailModule.class}
)
public interface EateryDetailComponent {
  void inject(EateryDetailActivity EateryDetailActivity);
}
