package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_release;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The presenter of the user's own posts, bound to the list fragment. The presenter encodes its
 * values itself, so the Api comes from the Retrofit that leaves them alone.
 */
@Module
public class MyReleasedPresenterModule {
    private MyReleasedContract.View view;

    public MyReleasedPresenterModule(MyReleasedContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    MyReleasedPresenter provideMyReleasedPresenter(OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return new MyReleasedPresenter(view, officeAffairsApi, httpManager);
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(@ForNoEncodeRetrofit Retrofit retrofit) {
        return retrofit.create(OfficeAffairsApi.class);
    }
}
