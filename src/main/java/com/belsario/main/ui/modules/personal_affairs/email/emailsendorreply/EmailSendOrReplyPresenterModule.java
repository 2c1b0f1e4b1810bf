/*
 * Dagger module that holds the view handed to its constructor and builds the presenter from it,
 * scoped per activity, with PersonalAffairsApi made by Retrofit and an injected HttpManager.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class EmailSendOrReplyPresenterModule {
    private EmailSendOrReplyContract.View view;

    public EmailSendOrReplyPresenterModule(EmailSendOrReplyContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    EmailSendOrReplyPresenter provideEmailSendOrReplyPresenter(PersonalAffairsApi personalAffairsApi,
        HttpManager httpManager) {
        return new EmailSendOrReplyPresenter(view, personalAffairsApi, httpManager);
    }

    /**
     * Unscoped, so each injection point that asks for the API gets a new Retrofit.create result.
     */
    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
