/*
 * Declares the activity-scoped injector whose Retrofit and HttpManager come from AppComponent and
 * whose other bindings come from the presenter module.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.join_questionnaire;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = JoinQuestionnairePresenterModule.class)
interface JoinQuestionnaireComponent {
    void inject(JoinQuestionnaireActivity activity);
}
