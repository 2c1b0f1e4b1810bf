/*
 * Wires the email search screen. The builder needs an EmailSearchMoudle and an AppComponent.
 * initialize() chains providers from the AppComponent's HttpManager and Retrofit through the
 * module's API and presenter factories, and inject() sets the activity's presenter. The presenter
 * provider is wrapped in DoubleCheck, so one component yields one presenter, while the API is
 * created anew each time the presenter factory asks for one. The builder setters must be called
 * before build(), which throws IllegalStateException if either part is missing.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsearch;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerEmailSearchComponent implements EmailSearchComponent {
  private MembersInjector<EmailSearchActivity> emailSearchActivityMembersInjector;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<EmailSearchPresenter> provideEmailSearchPresenterProvider;

  private DaggerEmailSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Defers to appComponent.getHttpHelper() on each get(); a null result becomes a
    // NullPointerException carrying the component-method message.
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

    // The same pattern for Retrofit, which feeds the module's API factory below.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.providePersonalAffairsApiProvider =
        EmailSearchMoudle_ProvidePersonalAffairsApiFactory.create(
            builder.emailSearchMoudle, getRetrofitProvider);

    // DoubleCheck keeps the first presenter it builds, so repeated inject() calls on this
    // component reuse that presenter; this is how the PerActivity scope takes effect.
    this.provideEmailSearchPresenterProvider =
        DoubleCheck.provider(
            EmailSearchMoudle_ProvideEmailSearchPresenterFactory.create(
                builder.emailSearchMoudle,
                getHttpHelperProvider,
                providePersonalAffairsApiProvider));

    this.emailSearchActivityMembersInjector =
        EmailSearchActivity_MembersInjector.create(provideEmailSearchPresenterProvider);
  }

  @Override
  public void inject(EmailSearchActivity activity) {
    emailSearchActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EmailSearchMoudle emailSearchMoudle;

    private AppComponent appComponent;

    private Builder() {}

    public EmailSearchComponent build() {
      // Both checks run in build(), so a missing module or AppComponent fails here rather than at
      // injection time.
      if (emailSearchMoudle == null) {
        throw new IllegalStateException(
            EmailSearchMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmailSearchComponent(this);
    }

    /**
     * A null argument fails at once in checkNotNull, before build() can report it.
     */
    public Builder emailSearchMoudle(EmailSearchMoudle emailSearchMoudle) {
      this.emailSearchMoudle = Preconditions.checkNotNull(emailSearchMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
