/*
 * Builds the object graph for the eatery search screen and fills the activity's presenter field.
 * Two factories read HttpManager and Retrofit from the parent AppComponent on each get(), the API
 * factory turns Retrofit into a PersonalAffairsApi, and the presenter factory combines both with
 * the module's view. Only the presenter provider is wrapped in DoubleCheck, so one component
 * instance hands out a single presenter. Construction goes only through Builder, which requires
 * both the module and the parent component.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.searcheatery;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSearchEateryComponent implements SearchEateryComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<SearchEateryPresenter> provideSearchEateryPresenterProvider;

  private MembersInjector<SearchEateryActivity> searchEateryActivityMembersInjector;

  private DaggerSearchEateryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the parent component again, and a null answer fails at once with
    // NullPointerException instead of reaching the presenter.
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

    // Not cached, so each get() calls retrofit.create again; here it is pulled only when the
    // cached presenter is first built.
    this.providePersonalAffairsApiProvider =
        SearchEateryModule_ProvidePersonalAffairsApiFactory.create(
            builder.searchEateryModule, getRetrofitProvider);

    // DoubleCheck makes the first get() build the presenter and every later get() on this
    // component return that same instance, matching the @PerActivity scope.
    this.provideSearchEateryPresenterProvider =
        DoubleCheck.provider(
            SearchEateryModule_ProvideSearchEateryPresenterFactory.create(
                builder.searchEateryModule,
                getHttpHelperProvider,
                providePersonalAffairsApiProvider));

    // Assigned last because it needs the presenter provider set just above; the providers are
    // wired in dependency order.
    this.searchEateryActivityMembersInjector =
        SearchEateryActivity_MembersInjector.create(provideSearchEateryPresenterProvider);
  }

  @Override
  public void inject(SearchEateryActivity activity) {
    searchEateryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchEateryModule searchEateryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called first, or build throws IllegalStateException naming the
     * missing type before any provider exists.
     */
    public SearchEateryComponent build() {
      if (searchEateryModule == null) {
        throw new IllegalStateException(
            SearchEateryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchEateryComponent(this);
    }

    /**
     * A null module is rejected here rather than in build.
     */
    public Builder searchEateryModule(SearchEateryModule searchEateryModule) {
      this.searchEateryModule = Preconditions.checkNotNull(searchEateryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
