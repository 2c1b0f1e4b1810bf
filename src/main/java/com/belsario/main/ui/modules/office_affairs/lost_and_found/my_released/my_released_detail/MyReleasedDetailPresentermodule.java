/*
 * Dagger module for the my-released detail screen. It keeps the view passed to its constructor and
 * puts it into a per-activity presenter, together with an API service and an HttpManager.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_released_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
class MyReleasedDetailPresentermodule {
    private MyreleasedDetailContract.View view;

    public MyReleasedDetailPresentermodule(MyreleasedDetailContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    MyReleasedDetailPresenter provideMyReleasedDetailPresenter(OfficeAffairsApi service, HttpManager httpManager){
        return new MyReleasedDetailPresenter(view,service,httpManager);
    }

    @Provides
    OfficeAffairsApi provideOfficeAffairsApi(Retrofit retrofit) {
        // Retrofit.create returns a proxy that turns calls on the interface into HTTP requests.
        return retrofit.create(OfficeAffairsApi.class);
    }
}
