/*
 * Supplies the objects for the room create screen: one presenter bound to the view given to the
 * constructor and cached for the activity scope, and a CommonApi built from the Retrofit instance
 * qualified with ForNoEncodeRetrofit.
 */
package com.belsario.main.ui.modules.live.author_roomcreate;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.CommonApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RoomCreateMoudle {

    RoomCreateContract.View view;

    public RoomCreateMoudle(RoomCreateContract.View view) {
        this.view = view;
    }

    @Provides
    @PerActivity
    RoomCreatePresenter provideRoomCreatePresenter(HttpManager httpManager, CommonApi commonApi){
        return new RoomCreatePresenter(httpManager,commonApi,view);
    }

    @Provides
    CommonApi provideCommonApi(@ForNoEncodeRetrofit Retrofit retrofit){
        return retrofit.create(CommonApi.class);
    }

}
