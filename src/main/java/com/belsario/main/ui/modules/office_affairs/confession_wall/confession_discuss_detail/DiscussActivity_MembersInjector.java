/*
 * Fills DiscussActivity's @Inject presenter field from the provider handed in by
 * DaggerDiscussComponent. Each injection calls get() once, so the presenter's lifetime follows the
 * scope of that provider.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_discuss_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 功能 DiscussActivity依赖注入构造类
 **/
public final class DiscussActivity_MembersInjector
    implements MembersInjector<DiscussActivity> {
  private final Provider<DiscussPresenter> mDiscussPresenterProvider;

  public DiscussActivity_MembersInjector(
      Provider<DiscussPresenter> mDiscussPresenterProvider) {
    this.mDiscussPresenterProvider = mDiscussPresenterProvider;
  }

  public static MembersInjector<DiscussActivity> create(
      Provider<DiscussPresenter> mDiscussPresenterProvider) {
    return new DiscussActivity_MembersInjector(mDiscussPresenterProvider);
  }

  @Override
  public void injectMembers(DiscussActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDiscussPresenter = mDiscussPresenterProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers, but without the null check.
   */
  public static void injectMDiscussPresenter(
      DiscussActivity instance,
      Provider<DiscussPresenter> mDiscussPresenterProvider) {
    instance.mDiscussPresenter = mDiscussPresenterProvider.get();
  }
}
