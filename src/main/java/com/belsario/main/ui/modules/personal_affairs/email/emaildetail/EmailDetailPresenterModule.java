/*
 * Supplies the email detail screen's dependencies: it keeps the view passed at construction,
 * builds a PersonalAffairsApi from Retrofit, and combines that API, an HttpManager and the kept
 * view into an EmailDetailPresenter marked PerActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emaildetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class EmailDetailPresenterModule {
    private EmailDetailContract.View view;

    public EmailDetailPresenterModule(EmailDetailContract.View view) {
        this.view=view;
    }

    @Provides
    @PerActivity
    EmailDetailPresenter provideEmailDetailPresenter(PersonalAffairsApi affairsApi,HttpManager httpManager){
        return new EmailDetailPresenter(view,affairsApi,httpManager);
    }

    @Provides
    PersonalAffairsApi affairsApi(Retrofit retrofit){
        // A new API object is created on each call, because this method has no scope annotation.
        return retrofit.create(PersonalAffairsApi.class);
    }

}
