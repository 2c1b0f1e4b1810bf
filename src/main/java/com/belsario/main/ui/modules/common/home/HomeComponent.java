/*
 * Declares the injection contract for HomeActivity, marked with the PerActivity scope. It takes
 * Retrofit instances and HttpManager from AppComponent and presenters from the listed modules;
 * DaggerHomeComponent implements it.
 */
package com.belsario.main.ui.modules.common.home;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;
import com.belsario.main.ui.modules.common.home.contacts.ContactsPresenterModule;
import com.belsario.main.ui.modules.common.home.find.FindPresenterModule;
import com.belsario.main.ui.modules.common.home.home.HomePresenterModule;
import com.belsario.main.ui.modules.common.home.mine.MinePresenterModule;
import com.belsario.main.ui.modules.interest_circle.InterestCircleModule;

import dagger.Component;

/**
 * 主页component
 */
@PerActivity
@Component(dependencies = AppComponent.class,
        modules = {HomePresenterModule.class,
                   FindPresenterModule.class,
                   ContactsPresenterModule.class,
                   MinePresenterModule.class,
                   InterestCircleModule.class})
interface HomeComponent {

    // The only method; one call fills all four presenter fields.
    void inject(HomeActivity homeActivity);

}
