/*
 * Declares the per-activity component for IntegralGoodsDetailActivity, which pulls shared objects
 * from AppComponent and the presenter from IntegralGoodsDetailPresenterModule.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_detail;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
  dependencies = AppComponent.class,
  modules = IntegralGoodsDetailPresenterModule.class
)
interface IntegralGoodsDetailComponent {

    void inject(IntegralGoodsDetailActivity activity);
}
