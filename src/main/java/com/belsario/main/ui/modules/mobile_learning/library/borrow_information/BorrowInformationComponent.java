/*
 * Declares a per-activity injector that depends on AppComponent and
 * BorrowInformationPresenterModule, with one method that fills a BorrowInformationActivity's
 * fields.
 */
package com.belsario.main.ui.modules.mobile_learning.library.borrow_information;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {AppComponent.class}, modules = {BorrowInformationPresenterModule.class})
abstract interface BorrowInformationComponent
{
  public abstract void inject(BorrowInformationActivity activity);
}
