/*
 * Wires an AddCloudNoteActivity's presenter from an AddCloudNotePresenterModule and an
 * AppComponent collected by the Builder. initialize chains providers in order: the app component's
 * login Retrofit feeds the module's OfficeAffairsApi factory, and that API plus the app
 * component's HttpManager feed the presenter factory. DoubleCheck makes the presenter lazy and
 * shared across every inject call on one component instance, and the members injector stores it in
 * the activity.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.add_cloud_note;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAddCloudNoteComponent implements AddCloudNoteComponent {
  private Provider<Retrofit> getRetrofitForLoginProvider;

  private Provider<OfficeAffairsApi> provideCommonApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<AddCloudNotePresenter> provideAddCloudNotePresenterProvider;

  private MembersInjector<AddCloudNoteActivity> addCloudNoteActivityMembersInjector;

  private DaggerAddCloudNoteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads getRetrofitForLogin, not getRetrofit, so the API here is built on that Retrofit; the
    // appComponent is copied from the builder when initialize runs.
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

    // The Retrofit provider above must already be assigned, because create stores the reference it
    // receives now.
    this.provideCommonApiProvider =
        AddCloudNotePresenterModule_ProvideCommonApiFactory.create(
            builder.addCloudNotePresenterModule, getRetrofitForLoginProvider);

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

    // DoubleCheck calls the inner factory at most once per component, so the API and HttpManager
    // providers are each read only when the first presenter is made.
    this.provideAddCloudNotePresenterProvider =
        DoubleCheck.provider(
            AddCloudNotePresenterModule_ProvideAddCloudNotePresenterFactory.create(
                builder.addCloudNotePresenterModule,
                provideCommonApiProvider,
                getHttpHelperProvider));

    this.addCloudNoteActivityMembersInjector =
        AddCloudNoteActivity_MembersInjector.create(provideAddCloudNotePresenterProvider);
  }

  @Override
  public void inject(AddCloudNoteActivity activity) {
    // Every activity injected through this component gets the same presenter instance.
    addCloudNoteActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddCloudNotePresenterModule addCloudNotePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one fails with IllegalStateException naming its class
     * before any provider is built.
     */
    public AddCloudNoteComponent build() {
      if (addCloudNotePresenterModule == null) {
        throw new IllegalStateException(
            AddCloudNotePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddCloudNoteComponent(this);
    }

    public Builder addCloudNotePresenterModule(
        AddCloudNotePresenterModule addCloudNotePresenterModule) {
      // Rejects null right away with NullPointerException, so build only has to detect a setter
      // that was never called.
      this.addCloudNotePresenterModule = Preconditions.checkNotNull(addCloudNotePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
