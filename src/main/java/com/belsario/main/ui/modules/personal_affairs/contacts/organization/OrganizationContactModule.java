/*
 * Dagger module that keeps the view it was built with and supplies a presenter, scoped once per
 * component, plus a Retrofit-backed PersonalAffairsApi that is created anew on each request.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.organization;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class OrganizationContactModule {

    private OrganizationContactContract.View view;

    public OrganizationContactModule(OrganizationContactContract.View view) {
        this.view = view;
    }

    @Provides
    @PerActivity
    OrganizationContactPresenter provideOrganizationContactPresenter(HttpManager httpManager, PersonalAffairsApi personalAffairsApi){
        return new OrganizationContactPresenter(view,httpManager,personalAffairsApi);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit){
        return retrofit.create(PersonalAffairsApi.class);
    }

}
