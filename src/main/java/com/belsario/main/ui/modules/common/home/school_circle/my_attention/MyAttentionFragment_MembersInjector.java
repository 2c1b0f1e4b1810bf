/*
 * Sets a MyAttentionFragment's presenter field from the Provider it was created with.
 * injectMembers rejects a null fragment, then calls get() once per injection, so whether fragments
 * share a presenter depends on that provider. The static injectPresenter does the same assignment
 * without the null check.
 */
package com.belsario.main.ui.modules.common.home.school_circle.my_attention;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAttentionFragment_MembersInjector implements MembersInjector<MyAttentionFragment> {
  private final Provider<MyAttentionPresenter> presenterProvider;

  public MyAttentionFragment_MembersInjector(Provider<MyAttentionPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAttentionFragment> create(Provider<MyAttentionPresenter> presenterProvider) {  
      return new MyAttentionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAttentionFragment instance) {  
    // Checking first makes a null fragment fail with this message rather than with a bare
    // NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MyAttentionFragment instance, Provider<MyAttentionPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
