/*
 * Supplies the push screen's presenter, cached per activity and bound to the view given to the
 * constructor, and a CommonApi created from the unqualified Retrofit binding.
 */
package com.belsario.main.ui.modules.live.createroom;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.CommonApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class PushMoudle {
    PushContract.View view;

    public PushMoudle(PushContract.View view) {
        this.view = view;
    }


    @Provides
    @PerActivity
    PushPresenter provideCreateRoomPresenter(HttpManager httpManager, CommonApi loginApi) {
        // loginApi is the CommonApi provided below.
        return new PushPresenter(httpManager, loginApi, view);
    }

    @Provides
    CommonApi provideCommonApi(Retrofit retrofit) {
        return retrofit.create(CommonApi.class);
    }

}
