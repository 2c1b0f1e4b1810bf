/*
 * Declares the per-activity injection component for SubmitCommentActivity. It gets shared objects
 * from AppComponent and the presenter from SubmitCommentPresenterModule.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_comment;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class,modules = SubmitCommentPresenterModule.class)
public interface SubmitCommentCommponent {
    void inject(SubmitCommentActivity activity);
}
