/*
 * Declares a per-activity Dagger component that depends on the AppComponent, uses the presenter
 * module and injects ConsumerDetailsActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.consumer_details;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = {AppComponent.class},
        modules = {ConsumerDetailsPresenterModule.class}
)
public interface ConsumerDetailsComponent {

    void inject(ConsumerDetailsActivity activity);
}
