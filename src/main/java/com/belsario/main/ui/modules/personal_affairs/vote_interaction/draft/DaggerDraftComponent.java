/*
 * Builds the objects for a draft list screen and puts its presenter into a DraftFragment. The
 * Builder collects a DraftModule and an AppComponent, and build() refuses to go on unless both are
 * set. initialize then chains providers: the AppComponent's HttpManager and Retrofit feed the
 * module's PersonalAffairsApi factory and DraftPresenter factory. The presenter provider is
 * wrapped in DoubleCheck, so each component instance makes one DraftPresenter and reuses it.
 * inject passes that presenter to the fragment through its members injector.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.draft;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerDraftComponent implements DraftComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalApiProvider;

  private Provider<DraftPresenter> provideDraftPresenterProvider;

  private MembersInjector<DraftFragment> draftFragmentMembersInjector;

  private DaggerDraftComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Adapts the AppComponent's getter to a Provider; if the AppComponent returns null,
    // checkNotNull throws a NullPointerException with this message.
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

    // Not cached: each get() on this provider calls retrofit.create again.
    this.providePersonalApiProvider =
        DraftModule_ProvidePersonalApiFactory.create(builder.draftModule, getRetrofitProvider);

    // DoubleCheck keeps the first DraftPresenter and returns it on every later get(), which
    // matches the @PerActivity scope on the module method. Without it, each injection would build
    // a new presenter, and each new presenter calls view.setPresenter again.
    this.provideDraftPresenterProvider =
        DoubleCheck.provider(
                DraftModule_ProvideDraftPresenterFactory.create(
                    builder.draftModule, getHttpHelperProvider, providePersonalApiProvider));

    // Must come after the presenter provider is assigned, because the injector captures that
    // provider when it is created.
    this.draftFragmentMembersInjector =
        DraftFragment_MembersInjector.create(provideDraftPresenterProvider);
  }

  @Override
  public void inject(DraftFragment fragment) {
    draftFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DraftModule draftModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Neither dependency has a default, so a missing module or AppComponent fails here with
     * IllegalStateException rather than later inside a provider.
     */
    public DraftComponent build() {
      if (draftModule == null) {
        throw new IllegalStateException(DraftModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDraftComponent(this);
    }

    public Builder draftModule(DraftModule draftModule) {
      // A null argument throws NullPointerException at once, so build() only ever sees non-null
      // values.
      this.draftModule = Preconditions.checkNotNull(draftModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
