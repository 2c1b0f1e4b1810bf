/*
 * Declares the activity-scoped injection graph, which takes Retrofit and HttpManager from
 * AppComponent, builds the rest through BookingInformationPresenterModule, and fills a
 * BookingInformationActivity's fields through inject.
 */
package com.belsario.main.ui.modules.mobile_learning.library.booking_information;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

/**
 * Description Mobile library booking information Component
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = BookingInformationPresenterModule.class)
interface BookingInformationComponent {

    void inject(BookingInformationActivity bookingInformationActivity);

}
