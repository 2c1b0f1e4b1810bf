/*
 * Sets the activity's ConfessionPresenter field from a provider, which is how the component's
 * inject method fills the activity.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfessionActivity_MembersInjector
    implements MembersInjector<ConfessionActivity> {
  /**
   * Each injection asks this provider again for the presenter it assigns.
   */
  private final Provider<ConfessionPresenter> confessionPresenterProvider;

  public ConfessionActivity_MembersInjector(
      Provider<ConfessionPresenter> confessionPresenterProvider) {
    this.confessionPresenterProvider = confessionPresenterProvider;
  }

  public static MembersInjector<ConfessionActivity> create(
      Provider<ConfessionPresenter> confessionPresenterProvider) {
    return new ConfessionActivity_MembersInjector(confessionPresenterProvider);
  }

  @Override
  public void injectMembers(ConfessionActivity instance) {
    // A null activity is rejected with a message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.ConfessionPresenter = confessionPresenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers for this one field, but without the null check.
   */
  public static void injectConfessionPresenter(
      ConfessionActivity instance, Provider<ConfessionPresenter> confessionPresenterProvider) {
    instance.ConfessionPresenter = confessionPresenterProvider.get();
  }
}
