/*
 * Sets the activity's presenter field from a provider; the component supplies a provider that
 * returns one shared presenter per component.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtVoteListActivity_MembersInjector implements MembersInjector<ArtVoteListActivity> {
  private final Provider<ArtVoteListPresenter> presenterProvider;

  public ArtVoteListActivity_MembersInjector(Provider<ArtVoteListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArtVoteListActivity> create(Provider<ArtVoteListPresenter> presenterProvider) {
    return new ArtVoteListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArtVoteListActivity instance) {
    // Rejects a null activity with NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; with the component's scoped provider this yields the same
    // instance.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ArtVoteListActivity instance, Provider<ArtVoteListPresenter> presenterProvider) {
    // Unlike injectMembers, this does no null check on the instance.
    instance.presenter = presenterProvider.get();
  }
}
