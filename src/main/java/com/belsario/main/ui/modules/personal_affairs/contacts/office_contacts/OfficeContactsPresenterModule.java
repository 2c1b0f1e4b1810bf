/*
 * Supplies a Dagger component with the office-contacts presenter and the PersonalAffairsApi it
 * calls. The view given to the constructor is the one the presenter reports to.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.office_contacts;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class OfficeContactsPresenterModule {

    private OfficeContactsContract.View view;

    public OfficeContactsPresenterModule(OfficeContactsContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    OfficeContactsPresenter provideOfficeContactsPresenter(PersonalAffairsApi api, HttpManager httpManager) {
        // Scoped per activity, so one component builds a single presenter.
        return new OfficeContactsPresenter(view, api, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
