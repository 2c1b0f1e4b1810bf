/*
 * Provides HomePresenter and the four API objects it needs. Qualifiers keep same-typed objects
 * apart. The plain SchoolPortalApi comes from the default Retrofit. The "noEncode" SchoolPortalApi
 * and the plain CommonApi come from the ForNoEncodeRetrofit instance, and the "string" CommonApi
 * comes from the ForStringRetrofit instance. The presenter is scoped PerActivity.
 */
package com.belsario.main.ui.modules.common.home.home;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.ForStringRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.CommonApi;
import com.belsario.main.service.SchoolPortalApi;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class HomePresenterModule {
    private final HomeContract.View view;

    public HomePresenterModule(HomeContract.View view) {
        this.view = view;
    }

    @Provides
    SchoolPortalApi provideSchoolPortalApi(Retrofit retrofit) {
        return retrofit.create(SchoolPortalApi.class);
    }

    @Provides
    @Named("noEncode")
    SchoolPortalApi provideNoEncodeSchoolPortalApi(@ForNoEncodeRetrofit Retrofit retrofit) {
        return retrofit.create(SchoolPortalApi.class);
    }

    @Provides
    CommonApi provideCommonApi(@ForNoEncodeRetrofit Retrofit retrofit) {
        return retrofit.create(CommonApi.class);
    }

    @Provides
    @Named("string")
    CommonApi providStringCommonApi(@ForStringRetrofit Retrofit retrofit) {
        return retrofit.create(CommonApi.class);
    }

    @Provides
    @PerActivity
    HomePresenter provideMainPresenter(SchoolPortalApi schoolPortalApi,
                                       @Named("noEncode") SchoolPortalApi noEncodeSchoolPortalApi,
                                       CommonApi commonApi, HttpManager httpManager,
                                       @Named("string") CommonApi stringCommonApi) {
        // Arguments follow the constructor order: the plain SchoolPortalApi serves the apps list,
        // the noEncode one the term week, and the string CommonApi the address lookup.
        return new HomePresenter(view, schoolPortalApi, noEncodeSchoolPortalApi, commonApi, httpManager, stringCommonApi);
    }
}
