/*
 * Per-activity component that depends on AppComponent; its one inject method fills the
 * release-news activity's fields using ReleaseNewsPresenterModule.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.release_news.releasing_news;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = {ReleaseNewsPresenterModule.class})
@PerActivity
interface ReleaseNewsComponent {

    void inject(ReleaseNewsActivity activity);

}
