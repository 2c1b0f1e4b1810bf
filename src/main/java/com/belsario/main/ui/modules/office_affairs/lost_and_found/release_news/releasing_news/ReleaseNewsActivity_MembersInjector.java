/*
 * Sets the activity's injected presenter field from a provider. The static helper does the same
 * without the null check, for callers that already hold an activity.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.release_news.releasing_news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseNewsActivity_MembersInjector
    implements MembersInjector<ReleaseNewsActivity> {
  private final Provider<ReleaseNewsPresenter> releaseNewsPresenterProvider;

  public ReleaseNewsActivity_MembersInjector(
      Provider<ReleaseNewsPresenter> releaseNewsPresenterProvider) {
    this.releaseNewsPresenterProvider = releaseNewsPresenterProvider;
  }

  public static MembersInjector<ReleaseNewsActivity> create(
      Provider<ReleaseNewsPresenter> releaseNewsPresenterProvider) {
    return new ReleaseNewsActivity_MembersInjector(releaseNewsPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseNewsActivity instance) {
    // Throws early with a clear message instead of failing on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads the provider, so with a caching provider repeated injections get the same
    // presenter.
    instance.releaseNewsPresenter = releaseNewsPresenterProvider.get();
  }

  public static void injectReleaseNewsPresenter(
      ReleaseNewsActivity instance, Provider<ReleaseNewsPresenter> releaseNewsPresenterProvider) {
    instance.releaseNewsPresenter = releaseNewsPresenterProvider.get();
  }
}
