/*
 * Assembles the object graph for the forget-password screen. Retrofit and HttpManager come from an
 * AppComponent, and the Retrofit feeds a PersonalAffairsApi factory. Both feed a presenter factory
 * that is wrapped so it yields one presenter per component, and that provider goes to the members
 * injector that inject uses. The Builder must receive both the module and the AppComponent before
 * build, and initialize wires every provider once in the constructor.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.forget_password;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  private Provider<ForgetPasswordPresenter> provideForgetPasswordPresenterProvider;

  private Provider<PersonalAffairsApi> affairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitForLoginProvider;

  private DaggerForgetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get asks the AppComponent again; a null from getRetrofitForLogin becomes a
    // NullPointerException with the message below instead of being passed on.
    this.getRetrofitForLoginProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofitForLogin(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Providers are created in dependency order because each create call captures the provider
    // objects it is given, so building this before getRetrofitForLoginProvider is assigned would
    // store null. This provider is unscoped, so each get runs retrofit.create again.
    this.affairsApiProvider =
        ForgetPasswordPresenterModule_AffairsApiFactory.create(
            builder.forgetPasswordPresenterModule, getRetrofitForLoginProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first presenter it builds, so every inject on this component instance
    // receives the same presenter, and PersonalAffairsApi is created only once along this path.
    this.provideForgetPasswordPresenterProvider =
        DoubleCheck.provider(
            ForgetPasswordPresenterModule_ProvideForgetPasswordPresenterFactory.create(
                builder.forgetPasswordPresenterModule, affairsApiProvider, getHttpHelperProvider));

    this.forgetPasswordActivityMembersInjector =
        ForgetPasswordActivity_MembersInjector.create(provideForgetPasswordPresenterProvider);
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    forgetPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ForgetPasswordPresenterModule forgetPasswordPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required: a missing module or AppComponent raises IllegalStateException
     * naming the missing type, while passing null to either setter fails earlier with a
     * NullPointerException.
     */
    public ForgetPasswordComponent build() {
      if (forgetPasswordPresenterModule == null) {
        throw new IllegalStateException(
            com.belsario.main.ui.modules.personal_affairs.set.accountsafety.forget_password.ForgetPasswordPresenterModule.class
                .getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPasswordComponent(this);
    }

    public Builder forgetPasswordPresenterModule(
        ForgetPasswordPresenterModule forgetPasswordPresenterModule) {
      this.forgetPasswordPresenterModule = Preconditions.checkNotNull(forgetPasswordPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
