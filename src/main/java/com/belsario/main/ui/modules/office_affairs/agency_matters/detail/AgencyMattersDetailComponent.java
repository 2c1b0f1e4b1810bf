/*
 * Dagger component with per-activity scope that combines AppComponent bindings with the presenter
 * module to inject AgencyMattersDetailActivity.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.detail;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,modules = AgencyMattersDetailPresenterModule.class)
public interface AgencyMattersDetailComponent {
    void inject(AgencyMattersDetailActivity agencyMattersDetailActivity);

}
