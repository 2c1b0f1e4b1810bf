/*
 * Supplies the not-found list presenter for dependency injection, binding it to the view passed
 * into the module and to an OfficeAffairsApi built from the Retrofit instance qualified as
 * @ForNoEncodeRetrofit.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * 类描述：未找到列表界面 Module
 */
@Module
public class NotFoundPresenterModule {

    private NotFoundContract.View view;
    public NotFoundPresenterModule(NotFoundContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    NotFoundPresenter provideNotFoundPresenter(
            @Named("for_not_accepted") OfficeAffairsApi officeAffairsApi,
            HttpManager httpManager){
        return new NotFoundPresenter(view,officeAffairsApi,httpManager);
    }

    @Provides
    @Named("for_not_accepted")
    OfficeAffairsApi provideOfficeAffairsApi(@ForNoEncodeRetrofit Retrofit retrofit){
        return retrofit.create(OfficeAffairsApi.class);
    }
}
