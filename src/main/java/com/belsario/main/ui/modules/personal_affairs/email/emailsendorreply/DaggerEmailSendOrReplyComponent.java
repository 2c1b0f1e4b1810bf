/*
 * Dagger component for the send-or-reply screen. The Builder collects an AppComponent and an
 * EmailSendOrReplyPresenterModule. initialize wires the providers in dependency order: Retrofit
 * feeds PersonalAffairsApi, that API and HttpManager feed the presenter, and the presenter feeds
 * the activity's members injector. inject(activity) fills the activity's presenter field from that
 * chain.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerEmailSendOrReplyComponent implements EmailSendOrReplyComponent {
  private MembersInjector<EmailSendOrReplyActivity> emailSendOrReplyActivityMembersInjector;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<EmailSendOrReplyPresenter> provideEmailSendOrReplyPresenterProvider;

  private DaggerEmailSendOrReplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads Retrofit from the AppComponent on each get() and fails with a NullPointerException if
    // it returns null.
    this.getRetrofitProvider =
        new Factory<Retrofit>() { private final AppComponent appComponent = builder.appComponent;
          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
        appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built after getRetrofitProvider because create captures that provider reference at this
    // moment.
    this.providePersonalAffairsApiProvider =
        EmailSendOrReplyPresenterModule_ProvidePersonalAffairsApiFactory.create(builder.emailSendOrReplyPresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() { private final AppComponent appComponent = builder.appComponent;
          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
        appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first presenter made, so every injection through this component
    // instance gets the same presenter, and with it the same API and HttpManager.
    this.provideEmailSendOrReplyPresenterProvider =
        DoubleCheck.provider(EmailSendOrReplyPresenterModule_ProvideEmailSendOrReplyPresenterFactory.create(builder.emailSendOrReplyPresenterModule, providePersonalAffairsApiProvider, getHttpHelperProvider));

    // Created last because it captures the presenter provider set just above.
    this.emailSendOrReplyActivityMembersInjector =
        EmailSendOrReplyActivity_MembersInjector.create(provideEmailSendOrReplyPresenterProvider);
  }

  @Override
  public void inject(EmailSendOrReplyActivity activity) {
    emailSendOrReplyActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private EmailSendOrReplyPresenterModule emailSendOrReplyPresenterModule;

    private Builder() {
    }

    public EmailSendOrReplyComponent build() {
      // Both parts are required. A missing one fails here with an IllegalStateException naming it,
      // rather than later during injection.
      if (emailSendOrReplyPresenterModule == null) {
        throw new IllegalStateException(EmailSendOrReplyPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize reads this builder, and its fields are copied into the anonymous factories at
      // that time.
      return new DaggerEmailSendOrReplyComponent(this);
    }

    public Builder emailSendOrReplyPresenterModule(EmailSendOrReplyPresenterModule emailSendOrReplyPresenterModule) {
      // checkNotNull rejects null at once.
      this.emailSendOrReplyPresenterModule = Preconditions.checkNotNull(emailSendOrReplyPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
