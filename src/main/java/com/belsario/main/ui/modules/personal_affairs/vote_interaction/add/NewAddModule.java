/*
 * Supplies the new-vote view, API and presenter to the component; the view comes from the
 * constructor and the other two are built from injected dependencies.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.add;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class NewAddModule {
    /**
     * Held for the module's lifetime and handed to every presenter this module creates.
     */
    private NewAddContract.View mView;

    public NewAddModule(NewAddContract.View view) {
        this.mView = view;
    }

    @Provides
    PersonalAffairsApi providePersonalApi(@ForNoEncodeRetrofit Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }

    /**
     * Scoped, so the component wraps this binding and creates the presenter once.
     */
    @Provides
    @PerActivity
    NewAddPresenter provideNewAddPresenter(PersonalAffairsApi mPersonalAffairsApi, HttpManager mHttpManager) {
        return new NewAddPresenter(this.mView,mPersonalAffairsApi,mHttpManager);
    }
}
