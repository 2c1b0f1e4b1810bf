/*
 * Supplies the presenter and the personal affairs API for the vote list component. It builds the
 * API from Retrofit. It builds the presenter from the HTTP helper, that API, and the view given to
 * the constructor.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.whole;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class WholeModule {

    WholeContract.View mView;

    public WholeModule(WholeContract.View mView) {
        this.mView = mView;
    }
    @PerActivity
    @Provides
    WholePresenter provideWholePresenter(HttpManager httpManager, PersonalAffairsApi personalApi) {
        return new WholePresenter(httpManager, personalApi, mView);
    }

    @Provides
    PersonalAffairsApi providePersonalApi(Retrofit retrofit){

        return retrofit.create(PersonalAffairsApi.class);
    }
}
