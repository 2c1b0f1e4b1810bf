/*
 * A Dagger module that binds a given add-address view to a new presenter and supplies the Retrofit
 * service that presenter calls.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addaddress;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AddAddressModule {

    private AddAddressContract.View view;

    public AddAddressModule(AddAddressContract.View view) {
        this.view = view;
    }

    /**
     * Scoped per activity, so each built component holds a single presenter.
     */
    @PerActivity
    @Provides
    AddAddressPresenter provideAddAddressPresenter(PersonalAffairsApi affairsApi, HttpManager httpManager) {
        return new AddAddressPresenter(view, affairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi providePresonalAffairsApi(Retrofit retrofit) {
        // Retrofit generates the service implementation from the interface's annotations.
        return retrofit.create(PersonalAffairsApi.class);
    }
}
