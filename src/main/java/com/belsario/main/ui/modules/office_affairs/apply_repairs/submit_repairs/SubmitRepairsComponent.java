/*
 * Activity-scoped Dagger component that depends on AppComponent, uses
 * SubmitRepairsPresenterModule, and injects SubmitRepairsActivity.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_repairs;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = SubmitRepairsPresenterModule.class)
interface SubmitRepairsComponent {
    void inject(SubmitRepairsActivity activity);
}
