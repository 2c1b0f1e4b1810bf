/*
 * A per-activity Dagger component that takes AppComponent as a dependency, since the module itself
 * provides neither Retrofit nor HttpManager.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_liked;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

/**
 * @Description: FlealikedComponent : 【跳蚤市场】Component
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = FleaLikedPresenterModule.class)
public interface FlealikedComponent {

    /**
     * The injection target is FleaLikedActivity, not the fragment.
     */
    void inject(FleaLikedActivity activity);

}
