/*
 * Dagger module for the search screen: it holds the fragment handed over by the activity and
 * builds the presenter around it, plus the API it uses. The presenter is activity scoped, so one
 * component builds it once.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contact_search;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ContactSearchMudle {

    /**
     * 当前界面
     */
    private ContactSearchContract.View view;

    public ContactSearchMudle(ContactSearchContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    ContactSearchPresenter provideContactSearchPresenter(HttpManager httpManager,PersonalAffairsApi api){
        return new ContactSearchPresenter(view,httpManager,api);
    }

    /**
     * Not scoped: each request makes a new Retrofit implementation, but the component asks only
     * while building its single presenter.
     */
    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
