package com.belsario.main.ui.modules.common.home.school_circle.interest_circle;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

/**
 * Per-activity scope; AppComponent and the presenter module must both be supplied.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = InterestCirclePresenterModule.class)
interface InterestCircleComponent {
    void inject(InterestCircleFragment activity);
}
