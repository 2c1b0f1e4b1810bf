/*
 * Dagger component that depends on AppComponent, uses MyInterestCircleModule and injects the
 * presenter into MyInterestCircleFragment; @PerActivity scopes that presenter.
 */
package com.belsario.main.ui.modules.interest_circle.my_interest_circle;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

/**
 * 我主持的兴趣圈 component
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = MyInterestCircleModule.class)
public interface MyInterestCircleComponent {

    void inject(MyInterestCircleFragment fragment);
}
