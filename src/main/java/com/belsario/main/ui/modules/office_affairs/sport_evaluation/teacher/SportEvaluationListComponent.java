/*
 * Declares the activity-scoped injector for the class list. It takes Retrofit and HttpManager from
 * AppComponent and the presenter from SportEvaluationListModule.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

/**
 * 体育测评班级列表依赖注入
 */

@PerActivity
@Component(dependencies = AppComponent.class,modules = SportEvaluationListModule.class)
public interface SportEvaluationListComponent {
    void inject(SportEvaluationListActivity sportEvaluationListActivity);
}
