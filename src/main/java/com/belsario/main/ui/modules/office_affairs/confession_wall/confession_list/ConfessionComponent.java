/*
 * Dagger component for the confession activity, scoped per activity; Retrofit and HttpManager,
 * which its module needs but does not provide, come from AppComponent.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_list;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,
        modules = ConfessionPresenterModule.class
)
public interface ConfessionComponent {
    void inject(ConfessionActivity activity);
}
