/*
 * Assigns a FeedBackPresenter from the provider given at creation into a FeedBackActivity's
 * feedBackPresenter field. injectMembers rejects a null activity with NullPointerException, while
 * the static injectFeedBackPresenter makes the same assignment without that check.
 */
package com.belsario.main.ui.modules.personal_affairs.set.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedBackPresenter> feedBackPresenterProvider;

  public FeedBackActivity_MembersInjector(Provider<FeedBackPresenter> feedBackPresenterProvider) {
    this.feedBackPresenterProvider = feedBackPresenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<FeedBackPresenter> feedBackPresenterProvider) {
    return new FeedBackActivity_MembersInjector(feedBackPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; with the component's DoubleCheck provider, repeated
    // injections receive one shared presenter.
    instance.feedBackPresenter = feedBackPresenterProvider.get();
  }

  public static void injectFeedBackPresenter(
      FeedBackActivity instance, Provider<FeedBackPresenter> feedBackPresenterProvider) {
    instance.feedBackPresenter = feedBackPresenterProvider.get();
  }
}
