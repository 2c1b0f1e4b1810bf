/*
 * Produces a PersonalAffairsApi on each get() by pulling a Retrofit from its provider and passing
 * it to VoteGroupModule.providePersonalApi. Nothing is cached here, so retrofit.create runs again
 * on every call. A null result becomes a NullPointerException, while proxyProvidePersonalApi calls
 * the module method directly without that null check.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.votegroup;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VoteGroupModule_ProvidePersonalApiFactory implements Factory<PersonalAffairsApi> {
	private final VoteGroupModule module;

	private final Provider<Retrofit> retrofitProvider;

	public VoteGroupModule_ProvidePersonalApiFactory(VoteGroupModule module,
			Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public PersonalAffairsApi get() {
		return Preconditions.checkNotNull(
				module.providePersonalApi(retrofitProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<PersonalAffairsApi> create(VoteGroupModule module,
			Provider<Retrofit> retrofitProvider) {
		return new VoteGroupModule_ProvidePersonalApiFactory(module, retrofitProvider);
	}

	/**
	 * Proxies {@link VoteGroupModule#providePersonalApi(Retrofit)}.
	 */
	public static PersonalAffairsApi proxyProvidePersonalApi(VoteGroupModule instance,
			Retrofit retrofit) {
		return instance.providePersonalApi(retrofit);
	}
}
