/*
 * Dagger module that builds the subscription presenter for the view given to its constructor. The
 * SchoolPortalApi passed to the presenter is created from the injected Retrofit instance. The
 * presenter is @PerActivity scoped, and the API provider has no scope.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.SchoolPortalApi;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 *请求服务
 */
@dagger.Module
public class NewSubscriptionCenterModule {
    private SubscriptionCenterContract.View mView;

    public NewSubscriptionCenterModule(SubscriptionCenterContract.View view) {
        mView = view;
    }

    @Provides
    @PerActivity
    SubscriptionCenterPresenter provideSubscriptionCenterPresenter(SchoolPortalApi mApi, HttpManager manager) {
        return new SubscriptionCenterPresenter(mView, mApi, manager);
    }
    @Provides
    SchoolPortalApi provideSchoolPortalApi(Retrofit retrofit) {
        return retrofit.create(SchoolPortalApi.class);
    }
}
