/*
 * Dagger component contract that joins AppComponent bindings with InterestCircleModule in the
 * PerActivity scope; its single inject method fills in an InterestCircleFragment's presenter.
 */
package com.belsario.main.ui.modules.common.home.school_circle.interest_circle;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;
import com.belsario.main.ui.modules.interest_circle.InterestCircleFragment;
import com.belsario.main.ui.modules.interest_circle.InterestCircleModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = InterestCircleModule.class)
interface InterestCircleComponent {
    void inject(InterestCircleFragment activity);
}
