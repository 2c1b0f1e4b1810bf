/*
 * Wires a ParticipantFragment to its presenter. The Builder collects a ParticipantModule and an
 * AppComponent. initialize chains the AppComponent's HttpManager and Retrofit through the module's
 * factories into a cached presenter provider. inject then hands that presenter to the fragment
 * through the members injector. build needs both inputs set, and initialize runs inside the
 * constructor before inject can be called.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.participant;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerParticipantComponent implements ParticipantComponent {
  /**
   * Asks the AppComponent for its HttpManager on every get and feeds the presenter factory.
   */
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalApiProvider;

  private Provider<ParticipantPresenter> provideParticipantPresenterProvider;

  private MembersInjector<ParticipantFragment> participantFragmentMembersInjector;

  private DaggerParticipantComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // When initialize runs, each anonymous factory copies builder.appComponent into its own field,
    // so later changes to the builder never reach it. A null from the AppComponent throws
    // NullPointerException with the message below.
    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unscoped, so every get calls Retrofit.create again. Only the presenter factory uses it,
    // though, and the cached presenter means that happens once per component.
    this.providePersonalApiProvider =
        ParticipantModule_ProvidePersonalApiFactory.create(
            builder.participantModule, getRetrofitProvider);

    // Only the presenter provider goes through DoubleCheck.provider. The module marks that method @PerActivity,
    // while the API method has no scope.
    this.provideParticipantPresenterProvider =
        DoubleCheck.provider(
            ParticipantModule_ProvideParticipantPresenterFactory.create(
                builder.participantModule, getHttpHelperProvider, providePersonalApiProvider));

    // Wraps the presenter provider, so that provider must already be assigned above.
    this.participantFragmentMembersInjector =
        ParticipantFragment_MembersInjector.create(provideParticipantPresenterProvider);
  }

  @Override
  public void inject(ParticipantFragment participantFragment) {
    participantFragmentMembersInjector.injectMembers(participantFragment);
  }

  public static final class Builder {
    private ParticipantModule participantModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the input that was never set. The module is checked
     * first, so if both are missing only the module is reported.
     */
    public ParticipantComponent build() {
      if (participantModule == null) {
        throw new IllegalStateException(
            ParticipantModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerParticipantComponent(this);
    }

    /**
     * checkNotNull rejects null here straight away, so the null check in build only catches a
     * setter that was never called.
     */
    public Builder participantModule(ParticipantModule participantModule) {
      this.participantModule = Preconditions.checkNotNull(participantModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
