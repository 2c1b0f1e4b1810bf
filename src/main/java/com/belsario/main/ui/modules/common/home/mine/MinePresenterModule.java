/*
 * Dagger module that builds MinePresenter for the view it is given. The same API interface is
 * provided twice: once from the default Retrofit and once, under the name "noEncode", from the
 * @ForNoEncodeRetrofit one. The presenter takes both and is scoped per activity.
 */
package com.belsario.main.ui.modules.common.home.mine;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class MinePresenterModule {
    /**
     * The view is fixed when the module is constructed and is passed to every presenter it builds.
     */
    private final MineContract.View view;

    public MinePresenterModule(MineContract.View view) {
        this.view = view;
    }

    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }

    @Provides
    @Named("noEncode")
    PersonalAffairsApi providePersonAffairsNoEncodeApi(@ForNoEncodeRetrofit Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }

    @Provides
    @PerActivity
    MinePresenter provideMinePresenter(PersonalAffairsApi personalAffairsApi,
                                       @Named("noEncode") PersonalAffairsApi noEncodeApi,
                                       HttpManager httpManager) {
        return new MinePresenter(view, personalAffairsApi, noEncodeApi, httpManager);
    }
}
