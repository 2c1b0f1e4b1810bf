/*
 * Fills the activity's presenter field from a provider; both the instance method and the static
 * helper call get() once per injection, so with the component's cached provider the activity
 * receives that component's single presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.searcheatery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchEateryActivity_MembersInjector implements MembersInjector<SearchEateryActivity> {
  private final Provider<SearchEateryPresenter> presenterProvider;

  public SearchEateryActivity_MembersInjector(Provider<SearchEateryPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchEateryActivity> create(Provider<SearchEateryPresenter> presenterProvider) {  
      return new SearchEateryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchEateryActivity instance) {  
    // The static injectPresenter below skips this explicit null check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SearchEateryActivity instance, Provider<SearchEateryPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
