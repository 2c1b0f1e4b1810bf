/*
 * Declares the activity-scoped component that depends on AppComponent, uses
 * IntegralGoodsSearchPresenterModule and injects IntegralGoodsSearchFragment.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_search;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = AppComponent.class,
    modules = IntegralGoodsSearchPresenterModule.class)
interface IntegralGoodsSearchComponent {
  void inject(IntegralGoodsSearchFragment fragment);
}
