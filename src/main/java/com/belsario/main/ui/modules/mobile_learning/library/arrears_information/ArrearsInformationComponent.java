/*
 * Declares the activity-scoped injection graph, which takes Retrofit and HttpManager from
 * AppComponent, builds the rest through ArrearsInformationPresenterModule, and fills an
 * ArrearsInformationActivity's fields through inject.
 */
package com.belsario.main.ui.modules.mobile_learning.library.arrears_information;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

/**
 * Description Mobile library arrears information Component
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = ArrearsInformationPresenterModule.class)
interface ArrearsInformationComponent {

    void inject(ArrearsInformationActivity arrearsInformationActivity);

}
