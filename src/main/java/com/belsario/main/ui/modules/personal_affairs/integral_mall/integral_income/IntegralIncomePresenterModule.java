/*
 * Dagger module for points income. It holds the fragment given by IntegralIncomeActivity and
 * builds IntegralIncomePresenter from it, an API client created from Retrofit, and an HttpManager.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_income;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class IntegralIncomePresenterModule {

    private IntegralIncomeContract.View view;

    public IntegralIncomePresenterModule(IntegralIncomeContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    IntegralIncomePresenter provideIntegralIncomePresenter(PersonalAffairsApi affairsApi, HttpManager httpManager) {
        // Creating the presenter also registers it with the view through the constructor's
        // setPresenter call.
        return new IntegralIncomePresenter(view, affairsApi, httpManager);
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
