/*
 * Builds a VoteGroupPresenter on each get() call. It fetches a PersonalAffairsApi and an
 * HttpManager from their providers and passes them to VoteGroupModule.provideVoteGroupPresenter.
 * DaggerVoteGroupComponent wraps this factory in DoubleCheck, so inside that component get() runs
 * only once. A null return raises a NullPointerException, while proxyProvideVoteGroupPresenter
 * calls the module directly with dependencies already built and does no null check.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.votegroup;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoteGroupModule_ProvideVoteGroupPresenterFactory
		implements Factory<VoteGroupPresenter> {
	private final VoteGroupModule module;

	private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

	private final Provider<HttpManager> httpManagerProvider;

	public VoteGroupModule_ProvideVoteGroupPresenterFactory(VoteGroupModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
		this.module = module;
		this.personalAffairsApiProvider = personalAffairsApiProvider;
		this.httpManagerProvider = httpManagerProvider;
	}

	@Override
	public VoteGroupPresenter get() {
		// Arguments are evaluated left to right. The API is therefore resolved first, which pulls
		// Retrofit from the AppComponent, and the HttpManager is resolved second.
		return Preconditions.checkNotNull(
				module.provideVoteGroupPresenter(personalAffairsApiProvider.get(), httpManagerProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<VoteGroupPresenter> create(
			VoteGroupModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
		return new VoteGroupModule_ProvideVoteGroupPresenterFactory(
				module, personalAffairsApiProvider, httpManagerProvider);
	}

	public static VoteGroupPresenter proxyProvideVoteGroupPresenter(
			VoteGroupModule instance,
			PersonalAffairsApi personalAffairsApi,
			HttpManager httpManager) {
		return instance.provideVoteGroupPresenter(personalAffairsApi, httpManager);
	}
}
