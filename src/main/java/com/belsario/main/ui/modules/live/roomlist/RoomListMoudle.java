/*
 * Dagger module for the room-list screen that binds a presenter to the view passed at construction
 * and builds CommonApi from the injected Retrofit; the presenter binding is @PerActivity scoped.
 */
package com.belsario.main.ui.modules.live.roomlist;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.CommonApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class RoomListMoudle {

    /**
     * Kept so each presenter the module builds receives this same view.
     */
    RoomListContract.View view;

    public RoomListMoudle(RoomListContract.View view){
        this.view = view;
    }

    @PerActivity
    @Provides
    RoomListPresenter provideRoomListPresenter(HttpManager httpManager, CommonApi commonApi){
        return new RoomListPresenter(view, httpManager, commonApi);
    }


    @Provides
    CommonApi provideCommonApi(Retrofit retrofit) {
        return retrofit.create(CommonApi.class);
    }
}
