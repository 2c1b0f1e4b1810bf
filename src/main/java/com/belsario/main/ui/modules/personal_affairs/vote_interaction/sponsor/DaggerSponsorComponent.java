/*
 * Builds the object graph that gives SponsorFragment its presenter. The Builder needs both a
 * SponsorModule and an AppComponent. initialize then wires providers in dependency order:
 * HttpManager and Retrofit come from AppComponent, the API is made from Retrofit through the
 * module, and the presenter is made from HttpManager, the API and the module's view. inject passes
 * the fragment to the members injector, which fills its presenter field from that chain.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.sponsor;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSponsorComponent implements SponsorComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalApiProvider;

  private Provider<SponsorPresenter> provideSponsorPresenterProvider;

  private MembersInjector<SponsorFragment> sponsorFragmentMembersInjector;

  private DaggerSponsorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider fields as they are at that moment.
   * Moving an assignment below its first use would hand a null provider to the factory that needs
   * it.
   */
  private void initialize(final Builder builder) {

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          // The AppComponent is copied out of the builder when the factory is built, so later
          // changes to the builder do not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            // Each get() asks AppComponent again. A null result throws NullPointerException with
            // this message instead of passing null on to the module.
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // Called once per API creation, since the API provider that uses it is not cached.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.providePersonalApiProvider =
        SponsorModule_ProvidePersonalApiFactory.create(builder.sponsorModule, getRetrofitProvider);

    // Only the presenter provider goes through DoubleCheck.provider; the API provider is a plain factory, so each
    // get() on it calls providePersonalApi again.
    this.provideSponsorPresenterProvider =
        DoubleCheck.provider(
            SponsorModule_ProvideSponsorPresenterFactory.create(
                builder.sponsorModule, getHttpHelperProvider, providePersonalApiProvider));

    this.sponsorFragmentMembersInjector =
        SponsorFragment_MembersInjector.create(provideSponsorPresenterProvider);
  }

  /**
   * Every call runs the same members injector. Because the presenter provider is a DoubleCheck,
   * repeated injections on one component instance give the same presenter.
   */
  @Override
  public void inject(SponsorFragment fragment) {
    sponsorFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SponsorModule sponsorModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so initialize never sees a null module or AppComponent.
     * A missing one throws IllegalStateException naming the missing type.
     */
    public SponsorComponent build() {
      if (sponsorModule == null) {
        throw new IllegalStateException(SponsorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSponsorComponent(this);
    }

    public Builder sponsorModule(SponsorModule sponsorModule) {
      // A null argument fails here with NullPointerException, not later in build().
      this.sponsorModule = Preconditions.checkNotNull(sponsorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
