/*
 * Declares the activity-scoped graph for the search screen: it needs SearchEateryModule plus
 * AppComponent and offers only injection into SearchEateryActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.searcheatery;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = SearchEateryModule.class,dependencies = AppComponent.class)
public interface SearchEateryComponent {
    public void inject(SearchEateryActivity activity);
}
