/*
 * Declares the graph for the questionnaire home screen: the published and unpublished presenter
 * modules plus AppComponent, which supplies Retrofit and HttpManager, all feeding the single
 * inject entry point for QuestionnaireActivity.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.published.PublishedPresenterModule;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published.UnPublishedPresenterModule;

import dagger.Component;

@PerActivity
@Component(modules = {PublishedPresenterModule.class, UnPublishedPresenterModule.class},
            dependencies = AppComponent.class)
interface QuestionnaireComponent {

    void inject(QuestionnaireActivity questionnaireActivity);
}
