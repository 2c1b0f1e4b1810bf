/*
 * Supplies the email-binding presenter and its API. It keeps the view the activity hands in,
 * creates PersonalAffairsApi from Retrofit, and builds the presenter, which is scoped to one
 * instance per component.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.email_bind;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 邮箱绑定  对应的M层
 */

@dagger.Module
class EmailBindPresenterModule {

    private EmailBindContract.View view;

    public EmailBindPresenterModule(EmailBindContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    EmailBindPresenter provideEmailBindPresenter(PersonalAffairsApi affairsApi,
                                                   HttpManager httpManager) {
        return new EmailBindPresenter(view, affairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi affairsApi(Retrofit retrofit){
        return retrofit.create(PersonalAffairsApi.class);
    }

}
