/*
 * Declares the activity-scoped injector for the repair screen. It takes Retrofit and HttpManager
 * from AppComponent, combines them with four presenter modules, and exposes one method that fills
 * the presenter fields of ApplyRepairHomeActivity.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.has_been_repair.HasBeenRepairPresenterModule;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_comment.NotCommentPresenterModule;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_repaired.NotRepairedPresenterModule;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.repairing.RepairingPresenterModule;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {
        NotRepairedPresenterModule.class,
        HasBeenRepairPresenterModule.class,
        RepairingPresenterModule.class,
        NotCommentPresenterModule.class})
interface ApplyRepairsComponent {
    // Scoped presenters live as long as the component instance that injected them; the activity
    // builds a new component in setUpInject.
    void inject(ApplyRepairHomeActivity homeActivity);
}
