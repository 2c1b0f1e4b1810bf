/*
 * Turns the module's provideVotePersonPresenter into a provider. Each get pulls a
 * PersonalAffairsApi and an HttpManager from their providers, passes them to the module, and
 * throws NullPointerException if the module returns null. It caches nothing itself. In the
 * component it is wrapped in DoubleCheck, which keeps the presenter to one per component.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.voteperson;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VotePersonDetailModule_ProvideVotePersonPresenterFactory
    implements Factory<VotePersonDetailPresenter> {
  private final VotePersonDetailModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public VotePersonDetailModule_ProvideVotePersonPresenterFactory(
      VotePersonDetailModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public VotePersonDetailPresenter get() {
    // The API provider is resolved first, and it creates a new Retrofit service each time. The
    // HttpManager comes from the parent AppComponent.
    return Preconditions.checkNotNull(
        module.provideVotePersonPresenter(personalAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VotePersonDetailPresenter> create(
      VotePersonDetailModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new VotePersonDetailModule_ProvideVotePersonPresenterFactory(
        module, personalAffairsApiProvider, httpManagerProvider);
  }

  /**
   * Same construction without providers or the null check, for callers that already hold both
   * dependencies.
   */
  public static VotePersonDetailPresenter proxyProvideVotePersonPresenter(
      VotePersonDetailModule instance,
      PersonalAffairsApi personalAffairsApi,
      HttpManager httpManager) {
    return instance.provideVotePersonPresenter(personalAffairsApi, httpManager);
  }
}
