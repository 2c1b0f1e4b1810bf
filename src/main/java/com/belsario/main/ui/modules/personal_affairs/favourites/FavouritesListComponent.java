/*
 * Declares the activity-scoped graph for the favourites list screen, drawing on AppComponent and
 * FavouritesListPresenterModule to inject FavouritesListActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.favourites;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = AppComponent.class,
  modules = FavouritesListPresenterModule.class
)
interface FavouritesListComponent {
  void inject(FavouritesListActivity view);
}
