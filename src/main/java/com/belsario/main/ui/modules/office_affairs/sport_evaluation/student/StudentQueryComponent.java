package com.belsario.main.ui.modules.office_affairs.sport_evaluation.student;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

/**
 * Activity-scoped graph. Retrofit and HttpManager come from the AppComponent dependency.
 */
@PerActivity
@Component(modules = StudentQueryModule.class,dependencies = AppComponent.class)
public interface StudentQueryComponent {

    void inject(StudentQueryActivity activity);
}
