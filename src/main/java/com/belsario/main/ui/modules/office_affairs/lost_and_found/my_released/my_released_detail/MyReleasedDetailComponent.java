/*
 * Declares the activity-scoped injector for this screen, taking Retrofit and HttpManager from
 * AppComponent and the presenter from MyReleasedDetailPresentermodule.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_released_detail;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@SuppressWarnings("ALL")
@PerActivity
@Component(dependencies = AppComponent.class, modules = MyReleasedDetailPresentermodule.class)
interface MyReleasedDetailComponent {
    void inject(MyReleasedDetailActivity activity);
}
