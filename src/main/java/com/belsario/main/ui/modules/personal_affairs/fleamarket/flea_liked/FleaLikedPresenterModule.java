/*
 * A Dagger module that supplies the presenter and the API for the per-activity scope. It stores
 * the view given to its constructor, because the graph cannot build a view itself, and passes that
 * view into every presenter it creates.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_liked;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * @Description: FleaLikedPresenterModule：【跳蚤市场】Module
 */
@Module public class FleaLikedPresenterModule {

    private FleaLikedContract.View view;

    public FleaLikedPresenterModule(FleaLikedContract.View view) {
        this.view = view;
    }

    @PerActivity @Provides FleaLikedPresenter provideFleaLikedPresenter
            (PersonalAffairsApi mPersonalAffairsApi,HttpManager httpManager){
        return new FleaLikedPresenter(view,httpManager,mPersonalAffairsApi);
    }

    /**
     * retrofit.create builds an implementation of the API interface from its annotations.
     */
    @Provides @PerActivity PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }

}
