/*
 * Assembles the object graph that injects a presenter into NoteLabelActivity. The Builder must
 * receive both NoteLabelPresenterModule and AppComponent before build. initialize then chains
 * providers: Retrofit and HttpManager come from AppComponent, the api factory takes the Retrofit
 * provider, and the presenter factory takes the api and HttpManager providers. inject hands the
 * activity to a members injector that reads the presenter provider.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_label;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerNoteLabelComponent implements NoteLabelComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<NoteLabelPresenter> provideNoteLabelPresenterProvider;

  private MembersInjector<NoteLabelActivity> noteLabelActivityMembersInjector;

  private DaggerNoteLabelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before the next one that takes it as an argument. Reordering these
   * steps would hand a still-null field to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // The AppComponent reference is captured once, when initialize runs. Each get() then
          // delegates to it and rejects a null Retrofit.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideOfficeAffairsApiProvider =
        NoteLabelPresenterModule_ProvideOfficeAffairsApiFactory.create(
            builder.noteLabelPresenterModule, getRetrofitProvider);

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

    // Only the presenter provider is wrapped by DoubleCheck.provider; the api and HttpManager providers are used as
    // created.
    this.provideNoteLabelPresenterProvider =
        DoubleCheck.provider(
            NoteLabelPresenterModule_ProvideNoteLabelPresenterFactory.create(
                builder.noteLabelPresenterModule,
                provideOfficeAffairsApiProvider,
                getHttpHelperProvider));

    // The injector shares the caching presenter provider. As a result, every inject call on this
    // component instance assigns the same NoteLabelPresenter.
    this.noteLabelActivityMembersInjector =
        NoteLabelActivity_MembersInjector.create(provideNoteLabelPresenterProvider);
  }

  @Override
  public void inject(NoteLabelActivity noteLabelActivity) {
    noteLabelActivityMembersInjector.injectMembers(noteLabelActivity);
  }

  public static final class Builder {
    private NoteLabelPresenterModule noteLabelPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. Whichever is missing first, the module or the AppComponent,
     * triggers an IllegalStateException naming that class.
     */
    public NoteLabelComponent build() {
      if (noteLabelPresenterModule == null) {
        throw new IllegalStateException(
            NoteLabelPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteLabelComponent(this);
    }

    public Builder noteLabelPresenterModule(NoteLabelPresenterModule noteLabelPresenterModule) {
      // A null module is rejected here at set time, so build's null check only catches a setter
      // that was never called.
      this.noteLabelPresenterModule = Preconditions.checkNotNull(noteLabelPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
