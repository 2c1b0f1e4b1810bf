/*
 * Writes the presenter field of a ScheduleManagementActivity from a provider. The component
 * creates one injector through create and calls injectMembers for each activity it injects.
 * injectPresenter does the same assignment for a caller holding its own provider, but unlike
 * injectMembers it does not check the instance for null.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleManagementActivity_MembersInjector
    implements MembersInjector<ScheduleManagementActivity> {
  private final Provider<ScheduleManagementPresenter> presenterProvider;

  public ScheduleManagementActivity_MembersInjector(
      Provider<ScheduleManagementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleManagementActivity> create(
      Provider<ScheduleManagementPresenter> presenterProvider) {
    return new ScheduleManagementActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleManagementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must be reachable from this package. Each call takes a
    // value from the provider, which in DaggerScheduleManagementComponent returns the same cached
    // presenter every time.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ScheduleManagementActivity instance, Provider<ScheduleManagementPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
