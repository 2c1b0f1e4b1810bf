/*
 * Declares the per-activity graph that takes AppComponent and SchoolMapPresentModule and injects
 * SchoolMapActivity.
 */
package com.belsario.main.ui.modules.school_portal.school_map;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = SchoolMapPresentModule.class)
public interface SchoolMapComponent {
    void inject(SchoolMapActivity activity);
}
