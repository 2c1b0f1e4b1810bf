/*
 * Activity-scoped injection graph that combines AppComponent with SearchCircleModule and injects
 * SearchCircleActivity.
 */
package com.belsario.main.ui.modules.interest_circle.search_circle;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {SearchCircleModule.class})
public interface SearchCircleComponent {

    void inject(SearchCircleActivity searchCircleActivity);
}
