/*
 * Dagger module for the contact detail screen: it keeps the view given to its constructor and
 * supplies a PersonalAffairsApi created by Retrofit, plus a ContactsDetailPresenter wired to that
 * view, the HttpManager and the API.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * 通讯录详情
 */
@Module
public class ContactsDetailMoudle {
    private ContactsDetailContract.View view;

    public ContactsDetailMoudle(ContactsDetailContract.View view) {
        this.view = view;
    }

    /**
     * Marked per activity; the component caches its result, so one component hands out a single
     * presenter.
     */
    @PerActivity
    @Provides
    ContactsDetailPresenter provideContactsDetailPresenter(HttpManager httpManager, PersonalAffairsApi api) {
        return new ContactsDetailPresenter(httpManager, api, view);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
