/*
 * Fills a SchoolDynamicsFragment's presenter field from the Provider passed to create.
 * injectMembers rejects a null fragment, then calls get() once per injection, so sharing of
 * presenters is decided by that provider. The static injectPresenter assigns the same way but
 * skips the null check.
 */
package com.belsario.main.ui.modules.common.home.school_circle.school_dynamics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolDynamicsFragment_MembersInjector implements MembersInjector<SchoolDynamicsFragment> {
  private final Provider<SchoolDynamicsPresenter> presenterProvider;

  public SchoolDynamicsFragment_MembersInjector(Provider<SchoolDynamicsPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SchoolDynamicsFragment> create(Provider<SchoolDynamicsPresenter> presenterProvider) {  
      return new SchoolDynamicsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchoolDynamicsFragment instance) {  
    // The explicit check turns a null fragment into a NullPointerException with this message
    // instead of a bare one from the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SchoolDynamicsFragment instance, Provider<SchoolDynamicsPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
