/*
 * Builds a ParticipantPresenter on each get by taking an HttpManager and a PersonalAffairsApi from
 * its providers and passing them to the module. create and the constructor only store references,
 * and all the work happens in get. A null result from the module throws NullPointerException with
 * the @Provides message.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.participant;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParticipantModule_ProvideParticipantPresenterFactory
    implements Factory<ParticipantPresenter> {
  private final ParticipantModule module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public ParticipantModule_ProvideParticipantPresenterFactory(
      ParticipantModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public ParticipantPresenter get() {
    // Unscoped on its own, so every get makes a new presenter and pulls a new API instance.
    // Caching comes only from the DoubleCheck wrapper the component adds.
    return Preconditions.checkNotNull(
        module.provideParticipantPresenter(
            httpManagerProvider.get(), personalAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParticipantPresenter> create(
      ParticipantModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    return new ParticipantModule_ProvideParticipantPresenterFactory(
        module, httpManagerProvider, personalAffairsApiProvider);
  }

  /** Proxies {@link ParticipantModule#provideParticipantPresenter(HttpManager, PersonalAffairsApi)}. */
  public static ParticipantPresenter proxyProvideParticipantPresenter(
      ParticipantModule instance, HttpManager mHttpManager, PersonalAffairsApi mPersonalAffairsApi) {
    // Unlike get, this path does no null check on the module's result.
    return instance.provideParticipantPresenter(mHttpManager, mPersonalAffairsApi);
  }
}
