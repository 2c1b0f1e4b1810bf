/*
 * Declares the activity-scoped graph for process tracking, built from
 * ProcessTrackingPresenterModule plus what AppComponent exposes, with one injection target.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.process_tracking;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = ProcessTrackingPresenterModule.class,
        dependencies = AppComponent.class)
public interface ProcessTrackingComponent {

    void inject(ProcessTrackingActivity activity);

}
