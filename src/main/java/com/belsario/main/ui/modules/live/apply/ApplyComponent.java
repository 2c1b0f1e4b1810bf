/*
 * Activity-scoped component that builds its graph from ApplyMoudle plus the bindings exposed by
 * AppComponent, and injects ApplyActivity.
 */
package com.belsario.main.ui.modules.live.apply;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = ApplyMoudle.class, dependencies = AppComponent.class)
public interface ApplyComponent {

    void inject(ApplyActivity activity);
}
