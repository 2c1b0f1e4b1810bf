/*
 * Supplies an OneCardActivity with its presenter, using the OneCardPresenterModule together with
 * the Retrofit and HttpManager taken from the parent AppComponent. The Builder must receive both
 * the module and the AppComponent before build. initialize then chains the providers: Retrofit
 * feeds the PersonalAffairsApi provider, that provider and HttpManager feed the presenter
 * provider, and the presenter provider feeds the members injector. Each inject call gives the
 * activity the presenter held by this component instance.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerOneCardComponent implements OneCardComponent {
  private Provider<Retrofit> getRetrofitProvider;
  
  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;
  
  private Provider<HttpManager> getHttpHelperProvider;
  
  private Provider<OneCardPresenter> provideOneCardPresenterProvider;
  
  private MembersInjector<OneCardActivity> oneCardActivityMembersInjector;
  
  private DaggerOneCardComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    // Each get goes back to the AppComponent captured from the builder. A null Retrofit throws
    // NullPointerException here instead of reaching the API provider.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public Retrofit get() {    
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // This provider is not memoized, so each get builds a new PersonalAffairsApi from a fresh
    // Retrofit lookup.
    this.providePersonalAffairsApiProvider = OneCardPresenterModule_ProvidePersonalAffairsApiFactory.create(builder.oneCardPresenterModule, getRetrofitProvider);
    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public HttpManager get() {    
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck caches the first presenter it creates. Every later get, including repeated
    // inject calls, returns that same instance, so there is one presenter per component.
    this.provideOneCardPresenterProvider = DoubleCheck.provider(OneCardPresenterModule_ProvideOneCardPresenterFactory.create(builder.oneCardPresenterModule, providePersonalAffairsApiProvider, getHttpHelperProvider));
    this.oneCardActivityMembersInjector = OneCardActivity_MembersInjector.create(provideOneCardPresenterProvider);
  }
  
  @Override
  public void inject(OneCardActivity oneCardActivity) {  
    oneCardActivityMembersInjector.injectMembers(oneCardActivity);
  }
  
  public static final class Builder {
    private OneCardPresenterModule oneCardPresenterModule;
    
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    public OneCardComponent build() {  
      // A missing module or AppComponent fails here with IllegalStateException, at build time
      // rather than at the first injection.
      if (oneCardPresenterModule == null) {
        throw new IllegalStateException(OneCardPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOneCardComponent(this);
    }
    
    public Builder oneCardPresenterModule(OneCardPresenterModule oneCardPresenterModule) {
      // Null is rejected at once, so each builder field is either unset or non-null.
      this.oneCardPresenterModule = Preconditions.checkNotNull(oneCardPresenterModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
