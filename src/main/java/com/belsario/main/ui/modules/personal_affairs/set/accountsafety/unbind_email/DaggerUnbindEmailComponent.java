/*
 * Builds the object graph that gives UnbindEmailActivity its presenter. The builder requires a
 * UnbindEmailPresenterModule and an AppComponent. initialize then chains the providers: Retrofit
 * and HttpManager come from the AppComponent, and Retrofit feeds the PersonalAffairsApi factory.
 * The API and HttpManager feed a cached presenter provider, which the members injector reads when
 * inject is called.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_email;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerUnbindEmailComponent implements UnbindEmailComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> affairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<UnbindEmailPresenter> provideUnbindEmailPresenterProvider;

  private MembersInjector<UnbindEmailActivity> unbindEmailActivityMembersInjector;

  private DaggerUnbindEmailComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each provider is built from ones assigned above it.
   * Moving affairsApiProvider above getRetrofitProvider would hand its factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // The AppComponent is captured once, so later get calls do not depend on the builder.
          // checkNotNull turns a null Retrofit into an exception instead of passing null on.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.affairsApiProvider =
        UnbindEmailPresenterModule_AffairsApiFactory.create(
            builder.unbindEmailPresenterModule, getRetrofitProvider);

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

    // DoubleCheck makes the factory run once per component, so every later get returns that same
    // presenter. Without it, each injection would build a new one.
    this.provideUnbindEmailPresenterProvider =
        DoubleCheck.provider(
            UnbindEmailPresenterModule_ProvideUnbindEmailPresenterFactory.create(
                builder.unbindEmailPresenterModule, affairsApiProvider, getHttpHelperProvider));

    this.unbindEmailActivityMembersInjector =
        UnbindEmailActivity_MembersInjector.create(provideUnbindEmailPresenterProvider);
  }

  @Override
  public void inject(UnbindEmailActivity activity) {
    unbindEmailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UnbindEmailPresenterModule unbindEmailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required, and a missing one fails here with IllegalStateException
     * rather than later during injection.
     */
    public UnbindEmailComponent build() {
      if (unbindEmailPresenterModule == null) {
        throw new IllegalStateException(
            UnbindEmailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnbindEmailComponent(this);
    }

    public Builder unbindEmailPresenterModule(
        UnbindEmailPresenterModule unbindEmailPresenterModule) {
      // Null is rejected at the setter, so build only has to detect setters that were never
      // called.
      this.unbindEmailPresenterModule = Preconditions.checkNotNull(unbindEmailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
