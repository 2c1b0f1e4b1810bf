/*
 * Dagger MembersInjector that fills AgencyMattersDetailActivity's presenter field from a Provider.
 * injectMembers refuses a null activity with a NullPointerException, while the static
 * injectPresenter sets the field with no such check. Each injection calls Provider.get, so whether
 * activities share a presenter depends on how the provider is scoped.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgencyMattersDetailActivity_MembersInjector
    implements MembersInjector<AgencyMattersDetailActivity> {
  private final Provider<AgencyMattersDetailPresenter> presenterProvider;

  public AgencyMattersDetailActivity_MembersInjector(
      Provider<AgencyMattersDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgencyMattersDetailActivity> create(
      Provider<AgencyMattersDetailPresenter> presenterProvider) {
    return new AgencyMattersDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AgencyMattersDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AgencyMattersDetailActivity instance,
      Provider<AgencyMattersDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
