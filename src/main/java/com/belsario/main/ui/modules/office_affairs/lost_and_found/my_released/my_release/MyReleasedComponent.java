/*
 * Dagger component, scoped per activity, that takes Retrofit and HttpManager from AppComponent,
 * builds the presenter through MyReleasedPresenterModule and injects MyReleasedActivity.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_release;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,modules = MyReleasedPresenterModule.class)
interface MyReleasedComponent {
    void inject(MyReleasedActivity activity);
}
