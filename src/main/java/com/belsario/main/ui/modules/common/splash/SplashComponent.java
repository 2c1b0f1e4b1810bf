/*
 * Declares the per-activity Dagger graph that injects SplashActivity, taking bindings from
 * AppComponent and SplashPresenterModule.
 */
package com.belsario.main.ui.modules.common.splash;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity //Dagger2 可以通过 @Scope 注解定制一个自己的注解
@Component(dependencies = AppComponent.class, modules = SplashPresenterModule.class)
interface SplashComponent {
    void inject(SplashActivity activity);
}
