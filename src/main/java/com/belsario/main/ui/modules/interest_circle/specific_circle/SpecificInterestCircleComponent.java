/*
 * Dagger component for the circle detail screen: it takes app-wide objects from AppComponent, adds
 * SpecificInterestCircleModule, and injects the activity in a per-activity scope.
 */
package com.belsario.main.ui.modules.interest_circle.specific_circle;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = SpecificInterestCircleModule.class)
public interface SpecificInterestCircleComponent {

    void inject(SpecificInterestCircleActivity activity);
}
