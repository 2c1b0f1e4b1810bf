/*
 * Declares the activity-scoped Dagger component, which depends on AppComponent and uses
 * DiscussPresenterModule; its generated implementation injects DiscussActivity.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_discuss_detail;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

/**
 * 功能 DiscussComponent注入
 **/
@PerActivity @Component(
  dependencies = {AppComponent.class},
  modules = {
    DiscussPresenterModule.class,
  }
)
interface DiscussComponent {
  void inject(DiscussActivity activity);
}
