/*
 * Declares a per-activity injector needing AppComponent and ReaderInformationPresenterModule, with
 * one method that fills a ReaderInformationActivity's fields.
 */
package com.belsario.main.ui.modules.mobile_learning.library.reader_information;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {AppComponent.class}, modules = {ReaderInformationPresenterModule.class})
abstract interface ReaderInformationComponent
{
  public abstract void inject(ReaderInformationActivity activity);
}
