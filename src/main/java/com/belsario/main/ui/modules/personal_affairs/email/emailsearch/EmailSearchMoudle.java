/*
 * Supplies the email search screen's presenter, marked PerActivity, built from the view passed at
 * construction, an HttpManager and a PersonalAffairsApi that it creates from Retrofit on each
 * request.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsearch;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class EmailSearchMoudle {
    private EmailSearchContract.View view;

    public EmailSearchMoudle(EmailSearchContract.View view) {
        this.view=view;
    }

    @Provides
    @PerActivity
    EmailSearchPresenter provideEmailSearchPresenter(HttpManager httpManager, PersonalAffairsApi affairsApi){
        // The order of the parameters differs from the presenter's constructor, which takes the
        // API before the HttpManager.
        return new EmailSearchPresenter(view,affairsApi,httpManager);
    }
    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit){
        return retrofit.create(PersonalAffairsApi.class);
    }
}
