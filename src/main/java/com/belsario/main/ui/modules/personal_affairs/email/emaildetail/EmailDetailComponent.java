/*
 * Declares the per-activity Dagger component that injects EmailDetailFragment, using AppComponent
 * for shared objects and EmailDetailPresenterModule for the presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emaildetail;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,modules = EmailDetailPresenterModule.class)
interface EmailDetailComponent {
    void inject(EmailDetailFragment detailFragment);
}
