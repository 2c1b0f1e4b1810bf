/*
 * Dagger module that makes AccountSafetyPresenter with the held view and a PersonalAffairsApi from
 * the app's Retrofit. DaggerAccountSafetyComponent reaches both methods through the two factory
 * classes named after them.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Holds the view (the fragment the activity hosts) so the presenter can be built with it.
 */
@Module
class AccountSafetyPresenterModule {

    private AccountSafetyContract.View view;

    public AccountSafetyPresenterModule(AccountSafetyContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    AccountSafetyPresenter provideAccountSafetyPresenter(PersonalAffairsApi affairsApi, HttpManager httpManager) {
        return new AccountSafetyPresenter(view, affairsApi, httpManager);
    }

    /**
     * The factory class AccountSafetyPresenterModule_AffairsApiFactory and its proxy method are
     * named after this method and call it directly, so renaming it means changing them too.
     */
    @Provides
    PersonalAffairsApi affairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
