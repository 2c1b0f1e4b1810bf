/*
 * Supplies the participant presenter and the PersonalAffairsApi. It holds the view passed to its
 * constructor so that the presenter can be bound to it.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.participant;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class ParticipantModule {
	ParticipantContract.View mView;

	public ParticipantModule(ParticipantContract.View view) {
		mView = view;
	}

	@PerActivity
	@Provides
	ParticipantPresenter provideParticipantPresenter(HttpManager mHttpManager, PersonalAffairsApi mPersonalAffairsApi){
		// Every presenter made here gets the same view stored in mView.
		return new ParticipantPresenter(mHttpManager,mPersonalAffairsApi,mView);
	}

	@Provides
    PersonalAffairsApi providePersonalApi(Retrofit retrofit){
		return retrofit.create(PersonalAffairsApi.class);
    }


}
