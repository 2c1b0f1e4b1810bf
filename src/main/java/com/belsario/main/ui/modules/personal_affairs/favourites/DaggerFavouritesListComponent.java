/*
 * Builds the object graph that supplies FavouritesListActivity with its presenter. Builder
 * collects the module and the AppComponent, and build rejects either one if it is missing.
 * initialize then chains providers: Retrofit from the AppComponent feeds the module's
 * PersonalAffairsApi factory, and that API plus the AppComponent's HttpManager feed the presenter
 * factory. inject hands the activity to a members injector that pulls the presenter from that
 * chain.
 */
package com.belsario.main.ui.modules.personal_affairs.favourites;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFavouritesListComponent implements FavouritesListComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<FavouritesListPresenter> provideFavouritesListPresenterProvider;

  private MembersInjector<FavouritesListActivity> favouritesListActivityMembersInjector;

  private DaggerFavouritesListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get asks the AppComponent again, and a null result throws a NullPointerException with
    // the given message instead of passing null on.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // The AppComponent is read from the builder once, at initialize time; build's null check
          // ensures this field is never null.
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.providePersonalAffairsApiProvider =
        FavouritesListPresenterModule_ProvidePersonalAffairsApiFactory.create(
            builder.favouritesListPresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the presenter, so the first get creates it and later calls on this
    // component return the same instance. The API and HttpManager providers are therefore
    // consulted only once, on that first creation.
    this.provideFavouritesListPresenterProvider =
        DoubleCheck.provider(
            FavouritesListPresenterModule_ProvideFavouritesListPresenterFactory.create(
                builder.favouritesListPresenterModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    this.favouritesListActivityMembersInjector =
        FavouritesListActivity_MembersInjector.create(provideFavouritesListPresenterProvider);
  }

  @Override
  public void inject(FavouritesListActivity favouritesListActivity) {
    favouritesListActivityMembersInjector.injectMembers(favouritesListActivity);
  }

  public static final class Builder {
    private FavouritesListPresenterModule favouritesListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public FavouritesListComponent build() {
      // build fails with IllegalStateException naming the missing dependency, before initialize
      // can capture a null into the providers.
      if (favouritesListPresenterModule == null) {
        throw new IllegalStateException(
            FavouritesListPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavouritesListComponent(this);
    }

    public Builder favouritesListPresenterModule(
        FavouritesListPresenterModule favouritesListPresenterModule) {
      // A null argument throws NullPointerException at once, so build's checks only catch setters
      // that were never called.
      this.favouritesListPresenterModule = Preconditions.checkNotNull(favouritesListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
