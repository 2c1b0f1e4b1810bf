/*
 * Declares the @PerActivity component that uses FleaSubmitPresenterModule and takes Retrofit and
 * HttpManager from AppComponent to inject the submit activity.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_submit;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = FleaSubmitPresenterModule.class,
        dependencies = AppComponent.class)
public interface FleaSubmitComponent {
    /**
     * 向发布界面注入依赖
     */
    void inject(FleaSubmitActivity jobActivity);
}
