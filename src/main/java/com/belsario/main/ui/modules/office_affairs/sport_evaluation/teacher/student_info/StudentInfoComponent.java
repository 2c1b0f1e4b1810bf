/*
 * Declares the activity-scoped graph that takes Retrofit and HttpManager from AppComponent and
 * offers one injection target, StudentInfoActivity.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.student_info;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
    dependencies = AppComponent.class,
    modules = {StudentInfoModule.class}
)
public interface StudentInfoComponent {
    void inject(StudentInfoActivity studentInfoActivity);
}
