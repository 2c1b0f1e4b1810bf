/*
 * Per-activity Dagger component that takes shared bindings from AppComponent and uses the module's
 * providers to inject ReleaseConfessionActivity.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.release_confession;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = { ReleaseConfessionPresenterModule.class })
public interface ReleseConfessionComponent {
    public void inject(ReleaseConfessionActivity releaseConfessionActivity);
}
