/*
 * Declares the activity-scoped component that depends on AppComponent, uses
 * IntegralIncomePresenterModule and injects IntegralIncomeActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_income;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = AppComponent.class,
    modules = IntegralIncomePresenterModule.class)
interface IntegralIncomeComponent {
  void inject(IntegralIncomeActivity activity);
}
