/*
 * Dagger component that injects a SubmitRepairsPresenter into SubmitRepairsActivity. Retrofit and
 * HttpManager come from the parent AppComponent, and the CommonApi and presenter come from
 * SubmitRepairsPresenterModule. initialize chains these providers once at construction, and inject
 * only hands the activity to the members injector. The Builder must receive both the module and
 * the AppComponent before build succeeds.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_repairs;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSubmitRepairsComponent implements SubmitRepairsComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<CommonApi> provideCommonApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<SubmitRepairsPresenter> provideSubmitRepairsPresenterProvider;

  private MembersInjector<SubmitRepairsActivity> submitRepairsActivityMembersInjector;

  private DaggerSubmitRepairsComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  

    this.getRetrofitProvider = new Factory<Retrofit>() {
      // Captured when initialize runs, so later changes to the builder do not reach this
      // component.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {  
        // Each call asks the AppComponent afresh; a null from it throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Built after the Retrofit provider because it takes that provider as input.
    this.provideCommonApiProvider = SubmitRepairsPresenterModule_ProvideCommonApiFactory.create(builder.submitRepairsPresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {  
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Only the presenter provider is passed through DoubleCheck.provider. The activity injector below receives that
    // wrapped provider.
    this.provideSubmitRepairsPresenterProvider = DoubleCheck.provider(SubmitRepairsPresenterModule_ProvideSubmitRepairsPresenterFactory.create(builder.submitRepairsPresenterModule, provideCommonApiProvider, getHttpHelperProvider));

    // The injector holds the DoubleCheck provider, so repeated inject calls on this component
    // assign the same presenter instance.
    this.submitRepairsActivityMembersInjector = SubmitRepairsActivity_MembersInjector.create(provideSubmitRepairsPresenterProvider);
  }

  @Override
  public void inject(SubmitRepairsActivity activity) {  
    submitRepairsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SubmitRepairsPresenterModule submitRepairsPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public SubmitRepairsComponent build() {  
      // Both inputs are required; building without either throws IllegalStateException naming the
      // missing class.
      if (submitRepairsPresenterModule == null) {
        throw new IllegalStateException(SubmitRepairsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubmitRepairsComponent(this);
    }

    public Builder submitRepairsPresenterModule(SubmitRepairsPresenterModule submitRepairsPresenterModule) {  
      // Passing null throws NullPointerException at once, not at build time.
      this.submitRepairsPresenterModule = Preconditions.checkNotNull(submitRepairsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
