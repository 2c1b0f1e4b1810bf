/*
 * Wires the flea-sort screen's dependencies. The builder demands a FleaSortPresenterModule and an
 * AppComponent, and initialize() chains providers so the activity's presenter is built from a
 * PersonalAffairsApi and the AppComponent's HttpManager. That API is created from the
 * AppComponent's getRetrofitForLogin Retrofit. The presenter provider is memoized, so one
 * presenter serves each component instance, and inject() hands it to the activity's members
 * injector.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_sort;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFleaSortComponent implements FleaSortComponent {
  private Provider<Retrofit> getRetrofitForLoginProvider;

  private Provider<PersonalAffairsApi> provideNoEncodePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<FleaSortPresenter> provideFleaSortPresenterProvider;

  private MembersInjector<FleaSortActivity> fleaSortActivityMembersInjector;

  private DaggerFleaSortComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These anonymous factories adapt AppComponent methods into providers; they capture the
    // AppComponent at initialize time, call it on every get() without caching, and fail with
    // NullPointerException if it returns null.
    this.getRetrofitForLoginProvider = new Factory<Retrofit>() {
      private final com.belsario.main.di.AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(appComponent.getRetrofitForLogin(),
                    "Cannot return null from a non-@Nullable component method");
      }
    };
    // The module's @ForNoEncodeRetrofit Retrofit parameter is satisfied here by the login Retrofit
    // taken from the AppComponent.
    this.provideNoEncodePersonalAffairsApiProvider = FleaSortPresenterModule_ProvideNoEncodePersonalAffairsApiFactory.create(builder.fleaSortPresenterModule, getRetrofitForLoginProvider);
    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final com.belsario.main.di.AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(appComponent.getHttpHelper(),
                    "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck makes the first get() build the presenter and every later call return that same
    // object, matching the @PerActivity scope; the API provider above is therefore only used once
    // per component.
    this.provideFleaSortPresenterProvider = DoubleCheck.provider(FleaSortPresenterModule_ProvideFleaSortPresenterFactory.create(builder.fleaSortPresenterModule, provideNoEncodePersonalAffairsApiProvider, getHttpHelperProvider));
    this.fleaSortActivityMembersInjector = FleaSortActivity_MembersInjector.create(provideFleaSortPresenterProvider);
  }

  @Override
  public void inject(FleaSortActivity activity) {  
    fleaSortActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FleaSortPresenterModule fleaSortPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both the module and the AppComponent must be set before build(), otherwise an
     * IllegalStateException names the missing one; the setters below already throw
     * NullPointerException on a null argument.
     */
    public FleaSortComponent build() {  
      if (fleaSortPresenterModule == null) {
        throw new IllegalStateException(FleaSortPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFleaSortComponent(this);
    }

    public Builder fleaSortPresenterModule(FleaSortPresenterModule fleaSortPresenterModule) {  
      this.fleaSortPresenterModule = Preconditions.checkNotNull(fleaSortPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
