/*
 * Carries the view into the graph and supplies the presenter and the Retrofit-backed API.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_phone;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
class UnbindPhonePresenterModule {

    private UnbindPhoneContract.View view;

    public UnbindPhonePresenterModule(UnbindPhoneContract.View view) {
        this.view = view;
    }

    /**
     * Scoped so that the component keeps one presenter, built with the view passed to the
     * constructor.
     */
    @Provides
    @PerActivity
    UnbindPhonePresenter provideUnbindPhonePresenter(PersonalAffairsApi affairsApi,HttpManager httpManager){
        return new UnbindPhonePresenter(view,affairsApi,httpManager);
    }

    /**
     * Unscoped: every call asks Retrofit for a new API implementation.
     */
    @Provides
    PersonalAffairsApi affairsApi(Retrofit retrofit){
        return retrofit.create(PersonalAffairsApi.class);
    }
}
