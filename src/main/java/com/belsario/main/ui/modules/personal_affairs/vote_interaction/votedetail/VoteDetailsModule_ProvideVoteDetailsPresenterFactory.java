/*
 * Builds a VoteDetailsPresenter by resolving three dependencies from their providers and passing
 * them to VoteDetailsModule.provideVoteDetailsPresenter, which adds the view it holds. The factory
 * keeps nothing between calls; the component wraps it in DoubleCheck so that the module's
 * @PerActivity scope yields a single presenter. Argument order matters because both API parameters
 * share one type: the plain API goes first and the ForNoEncode API second.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoteDetailsModule_ProvideVoteDetailsPresenterFactory implements Factory<VoteDetailsPresenter> {
    private final VoteDetailsModule module;

    /**
     * Supplies the API the presenter uses to read vote options and result counts.
     */
    private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

    /**
     * Supplies the API the presenter uses to cast and submit votes. It must stay in the second
     * position, because the two providers cannot be told apart by their type.
     */
    private final Provider<PersonalAffairsApi> noEncodePersonalAffairsApiProvider;

    private final Provider<HttpManager> httpManagerProvider;

    public VoteDetailsModule_ProvideVoteDetailsPresenterFactory(
            VoteDetailsModule module,
            Provider<PersonalAffairsApi> personalAffairsApiProvider,
            Provider<PersonalAffairsApi> noEncodePersonalAffairsApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.personalAffairsApiProvider = personalAffairsApiProvider;
        this.noEncodePersonalAffairsApiProvider = noEncodePersonalAffairsApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    /**
     * Each call resolves all three providers and builds a new presenter, whose constructor
     * registers itself on the view. A null return from the module is rejected.
     */
    @Override
    public VoteDetailsPresenter get() {
        return Preconditions.checkNotNull(
                module.provideVoteDetailsPresenter(
                        personalAffairsApiProvider.get(),
                        noEncodePersonalAffairsApiProvider.get(),
                        httpManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VoteDetailsPresenter> create(
            VoteDetailsModule module,
            Provider<PersonalAffairsApi> personalAffairsApiProvider,
            Provider<PersonalAffairsApi> noEncodePersonalAffairsApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        return new VoteDetailsModule_ProvideVoteDetailsPresenterFactory(
                module,
                personalAffairsApiProvider,
                noEncodePersonalAffairsApiProvider,
                httpManagerProvider);
    }

    /**
     * Builds a presenter from dependencies already in hand, with no provider lookups and no null
     * check.
     */
    public static VoteDetailsPresenter proxyProvideVoteDetailsPresenter(
            VoteDetailsModule instance,
            PersonalAffairsApi personalAffairsApi,
            PersonalAffairsApi noEncodePersonalAffairsApi,
            HttpManager httpManager) {
        return instance.provideVoteDetailsPresenter(
                personalAffairsApi, noEncodePersonalAffairsApi, httpManager);
    }
}
