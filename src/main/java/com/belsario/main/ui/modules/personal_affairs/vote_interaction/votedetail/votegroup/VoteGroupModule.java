/*
 * Supplies the presenter and API for the vote-group component. The view passed to the constructor
 * is held and given to each presenter it builds, and the API is a Retrofit proxy of
 * PersonalAffairsApi.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.votegroup;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class VoteGroupModule {
	private VoteGroupContract.View mView;

	public VoteGroupModule(VoteGroupContract.View view) {
		this.mView = view;
	}

	@PerActivity
	@Provides
	VoteGroupPresenter provideVoteGroupPresenter(PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
		return new VoteGroupPresenter(mView, personalAffairsApi, httpManager);
	}

	@Provides
	PersonalAffairsApi providePersonalApi(Retrofit retrofit) {
		return retrofit.create(PersonalAffairsApi.class);
	}
}
