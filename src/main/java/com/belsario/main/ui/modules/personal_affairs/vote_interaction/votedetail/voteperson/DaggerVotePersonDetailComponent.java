/*
 * Wires the vote-person detail screen's object graph. It takes Retrofit and HttpManager from an
 * AppComponent and the presenter recipe from a VotePersonDetailModule, both supplied through the
 * Builder. It chains providers so Retrofit feeds the PersonalAffairsApi, and that API together
 * with the HttpManager feeds the presenter. It then hands the presenter to the activity through a
 * members injector. Both Builder setters must be called before build(), or build throws
 * IllegalStateException. The presenter provider is wrapped in DoubleCheck, so one component
 * instance yields a single presenter however many times inject runs.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.voteperson;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerVotePersonDetailComponent implements VotePersonDetailComponent {
  private Provider<PersonalAffairsApi> providePersonalApiProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<VotePersonDetailPresenter> provideVotePersonPresenterProvider;

  private MembersInjector<VotePersonDetailActivity> votePersonDetailActivityMembersInjector;

  private DaggerVotePersonDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the providers in dependency order, because each provider is read from its field and
   * passed to the next factory right away. Moving an assignment below its first use would hand
   * that factory a null provider, and the failure would only show later, on get.
   */
  private void initialize(final Builder builder) {

    // Retrofit and HttpManager come from the parent AppComponent. Each anonymous factory captures
    // the AppComponent once and throws NullPointerException if the component returns null.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.providePersonalApiProvider =
        VotePersonDetailModule_ProvidePersonalApiFactory.create(
            builder.votePersonDetailModule, getRetrofitProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first presenter it builds, so every later get on this component
    // returns that same instance instead of a new one.
    this.provideVotePersonPresenterProvider =
        DoubleCheck.provider(
            VotePersonDetailModule_ProvideVotePersonPresenterFactory.create(
                builder.votePersonDetailModule,
                providePersonalApiProvider,
                getHttpHelperProvider));

    this.votePersonDetailActivityMembersInjector =
        VotePersonDetailActivity_MembersInjector.create(provideVotePersonPresenterProvider);
  }

  @Override
  public void inject(VotePersonDetailActivity votePersonDetailActivity) {
    votePersonDetailActivityMembersInjector.injectMembers(votePersonDetailActivity);
  }

  public static final class Builder {
    private VotePersonDetailModule votePersonDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters already reject null, so these checks only catch a setter that was never called.
     */
    public VotePersonDetailComponent build() {
      if (votePersonDetailModule == null) {
        throw new IllegalStateException(
            VotePersonDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVotePersonDetailComponent(this);
    }

    public Builder votePersonDetailModule(VotePersonDetailModule votePersonDetailModule) {
      this.votePersonDetailModule = Preconditions.checkNotNull(votePersonDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
