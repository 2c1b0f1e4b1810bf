/*
 * Implements the vote detail component. The builder checks that both the module and the app
 * component were supplied. initialize then wires the providers: Retrofit and the HTTP manager come
 * from the app component, the API comes from the module, and the presenter is built once per
 * component. inject hands the activity to the members injector, which sets its presenter field.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerArtVoteDetailComponent implements ArtVoteDetailComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<ArtVoteDetailPresenter> provideArtVoteDetailPresenterProvider;

  private MembersInjector<ArtVoteDetailActivity> artVoteDetailActivityMembersInjector;

  private DaggerArtVoteDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each call reads Retrofit from the app component captured at build time and fails on a null
    // result.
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

    // Assignment order matters, because each provider must exist before it is passed to the ones
    // created after it.
    this.provideOfficeAffairsApiProvider =
        ArtVoteDetailModule_ProvideOfficeAffairsApiFactory.create(
            builder.artVoteDetailModule, getRetrofitProvider);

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

    // DoubleCheck caches the first presenter, so every injection through this component shares one
    // instance, matching the module's per-activity scope.
    this.provideArtVoteDetailPresenterProvider =
        DoubleCheck.provider(
            ArtVoteDetailModule_ProvideArtVoteDetailPresenterFactory.create(
                builder.artVoteDetailModule,
                provideOfficeAffairsApiProvider,
                getHttpHelperProvider));

    this.artVoteDetailActivityMembersInjector =
        ArtVoteDetailActivity_MembersInjector.create(provideArtVoteDetailPresenterProvider);
  }

  @Override
  public void inject(ArtVoteDetailActivity activity) {
    artVoteDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ArtVoteDetailModule artVoteDetailModule;

    private Builder() {}

    public ArtVoteDetailComponent build() {
      // A missing piece fails here with an IllegalStateException naming the absent type, rather
      // than later during injection.
      if (artVoteDetailModule == null) {
        throw new IllegalStateException(
            ArtVoteDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArtVoteDetailComponent(this);
    }

    public Builder artVoteDetailModule(ArtVoteDetailModule artVoteDetailModule) {
      // A null argument throws at once instead of reaching build.
      this.artVoteDetailModule = Preconditions.checkNotNull(artVoteDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
