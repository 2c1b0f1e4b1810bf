/*
 * Supplies the search screen's objects. It holds the view given at construction and hands it to
 * the presenter it builds, and it turns Retrofit into a PersonalAffairsApi.
 */
package com.belsario.main.ui.modules.interest_circle.search_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SearchCircleModule {

    private SearchCircleContract.View mView;

    public SearchCircleModule(SearchCircleContract.View view) {
        mView = view;
    }


    @Provides
    @PerActivity
    SearchCirclePresenter provideSearchCirclePresenter(PersonalAffairsApi personalAffairsApi, HttpManager httpManager){
        // The presenter constructor takes HttpManager, view and API in that order, which differs
        // from this method's parameter order.
        return new SearchCirclePresenter(httpManager, mView, personalAffairsApi);
    }

    /**
     * 通过 retrofit 创建 PersonalAffairsApi 接口实例
     * @param retrofit
     * @return
     */
    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
