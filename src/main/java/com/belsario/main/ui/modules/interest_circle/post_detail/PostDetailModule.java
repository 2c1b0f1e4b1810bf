/*
 * Dagger module that gives the post detail presenter the view passed to its constructor, plus the
 * HTTP helper and an API created from Retrofit.
 */
package com.belsario.main.ui.modules.interest_circle.post_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class PostDetailModule {

    private PostDetailContract.View mView;

    public PostDetailModule(PostDetailContract.View mView) {
        this.mView = mView;
    }
    @PerActivity
    @Provides
    PostDetailPresenter providePostDetailPresenter(HttpManager httpManager,PersonalAffairsApi personalAffairsApi){
        return new PostDetailPresenter(mView,httpManager,personalAffairsApi);
    }
    @Provides
    PersonalAffairsApi providePersonalAffairsApi(Retrofit retrofit) {
        return retrofit.create(PersonalAffairsApi.class);
    }
}
