/*
 * Declares the per-activity injection graph for the submit-questionnaire screen, combining the
 * presenter module with bindings exported by the application component.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.submit_questionnaire;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
    modules = {SubmitQuestionnairePresenterModule.class
                },
    dependencies = AppComponent.class
)
interface SubmitQuestionnaireComponent{
    void inject(SubmitQuestionnaireActivity activity);
}
