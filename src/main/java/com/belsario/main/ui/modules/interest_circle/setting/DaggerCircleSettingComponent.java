/*
 * Assembles the settings graph. A Builder collects the required CircleSettingModule and
 * AppComponent. initialize then links the providers: HttpManager and Retrofit come from
 * AppComponent, the API is made from Retrofit, and the presenter is made from both and cached.
 * Injecting an activity hands that cached presenter to its field. build throws if either builder
 * input is missing.
 */
package com.belsario.main.ui.modules.interest_circle.setting;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerCircleSettingComponent implements CircleSettingComponent {
  private Provider<CircleSettingPresenter> provideCircleSettingPresenterProvider;
  private MembersInjector<CircleSettingActivity> circleSettingActivityMembersInjector;
  private Provider<HttpManager> getHttpHelperProvider;
  private Provider<Retrofit> getRetrofitProvider;
  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private DaggerCircleSettingComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.getHttpHelperProvider = new Factory<HttpManager>() {
      // The AppComponent is captured from the builder when initialize runs, and each get() rejects
      // a null HttpManager.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {  
        return Preconditions.checkNotNull(appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {  
        return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Order follows the dependencies: the API provider needs the Retrofit provider, and the
    // presenter provider needs both the HttpManager and API providers.
    this.providePersonalAffairsApiProvider = CircleSettingModule_ProvidePersonalAffairsApiFactory.create(builder.circleSettingModule, getRetrofitProvider);
    // DoubleCheck turns the presenter into one lazily created instance per component, matching the
    // PerActivity scope, so repeated injection gets the same object.
    this.provideCircleSettingPresenterProvider = DoubleCheck.provider(CircleSettingModule_ProvideCircleSettingPresenterFactory.create(builder.circleSettingModule, getHttpHelperProvider, providePersonalAffairsApiProvider));
    this.circleSettingActivityMembersInjector = CircleSettingActivity_MembersInjector.create(provideCircleSettingPresenterProvider);
  }

  @Override
  public void inject(CircleSettingActivity circleSettingActivity) {  
    circleSettingActivityMembersInjector.injectMembers(circleSettingActivity);
  }

  public static final class Builder {
    private CircleSettingModule circleSettingModule;
    private AppComponent appComponent;
  
    private Builder() {}
  
    /**
     * Both inputs are required. A missing one fails here with its class name rather than later
     * during a lookup.
     */
    public CircleSettingComponent build() {  
      if (circleSettingModule == null) {
        throw new IllegalStateException(CircleSettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCircleSettingComponent(this);
    }
  
    public Builder circleSettingModule(CircleSettingModule circleSettingModule) {  
      // Null is rejected in each setter, so build only has to catch inputs that were never set.
      this.circleSettingModule = Preconditions.checkNotNull(circleSettingModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
