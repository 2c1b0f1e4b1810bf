/*
 * Declares the injection entry point for IntegralRankingFragment, scoped per activity and drawing
 * on AppComponent and IntegralRankingPresenterModule.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_ranking;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = IntegralRankingPresenterModule.class)
interface IntegralRankingComponent {
    void inject(IntegralRankingFragment fragment);
}
