/*
 * Fills HomeActivity's four presenter fields from providers supplied at construction.
 * injectMembers rejects a null activity first, then calls get() on each provider in the order
 * home, find, mine, interest circle and writes each result straight into its field. The static
 * helpers do the same for a single field. Because the fields are assigned directly, HomeActivity
 * must keep them visible within this package.
 */
package com.belsario.main.ui.modules.common.home;

import com.belsario.main.ui.modules.common.home.find.FindPresenter;
import com.belsario.main.ui.modules.common.home.home.HomePresenter;
import com.belsario.main.ui.modules.common.home.mine.MinePresenter;
import com.belsario.main.ui.modules.interest_circle.InterestCirclePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<FindPresenter> findPresenterProvider;

  private final Provider<MinePresenter> minePresenterProvider;

  private final Provider<InterestCirclePresenter> interestCirclePresenterProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider only shows up as a
   * NullPointerException when injectMembers calls it.
   */
  public HomeActivity_MembersInjector(
      Provider<HomePresenter> homePresenterProvider,
      Provider<FindPresenter> findPresenterProvider,
      Provider<MinePresenter> minePresenterProvider,
      Provider<InterestCirclePresenter> interestCirclePresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
    this.findPresenterProvider = findPresenterProvider;
    this.minePresenterProvider = minePresenterProvider;
    this.interestCirclePresenterProvider = interestCirclePresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenter> homePresenterProvider,
      Provider<FindPresenter> findPresenterProvider,
      Provider<MinePresenter> minePresenterProvider,
      Provider<InterestCirclePresenter> interestCirclePresenterProvider) {
    return new HomeActivity_MembersInjector(
        homePresenterProvider,
        findPresenterProvider,
        minePresenterProvider,
        interestCirclePresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Checked before any provider runs, so a null activity never triggers presenter creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a get() throws partway, fields assigned before it stay set and later ones keep their old
    // values.
    instance.homePresenter = homePresenterProvider.get();
    instance.findPresenter = findPresenterProvider.get();
    instance.minePresenter = minePresenterProvider.get();
    instance.interestCirclePresenter = interestCirclePresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance; a null instance fails with
   * NullPointerException at the field write, after get() has already run.
   */
  public static void injectHomePresenter(
      HomeActivity instance, Provider<HomePresenter> homePresenterProvider) {
    instance.homePresenter = homePresenterProvider.get();
  }

  public static void injectFindPresenter(
      HomeActivity instance, Provider<FindPresenter> findPresenterProvider) {
    instance.findPresenter = findPresenterProvider.get();
  }

  public static void injectMinePresenter(
      HomeActivity instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }

  public static void injectInterestCirclePresenter(
      HomeActivity instance, Provider<InterestCirclePresenter> interestCirclePresenterProvider) {
    instance.interestCirclePresenter = interestCirclePresenterProvider.get();
  }
}
