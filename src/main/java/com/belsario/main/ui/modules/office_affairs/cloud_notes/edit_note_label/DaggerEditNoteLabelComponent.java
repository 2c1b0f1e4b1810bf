/*
 * Wires the note-label editing screen. A Builder collects the app-wide AppComponent and an
 * EditNoteLabelPresenterModule. initialize chains providers from Retrofit to OfficeAffairsApi,
 * then joins that API with HttpManager to make one cached EditNoteLabelPresenter. inject writes
 * that presenter into an EditNoteLabelActivity. Both Builder inputs must be set before build, and
 * the providers are created once per component, so every inject on the same component receives the
 * same presenter.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.edit_note_label;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 类描述： 笔记标签管理
 *
 */
public final class DaggerEditNoteLabelComponent implements EditNoteLabelComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<EditNoteLabelPresenter> provideNoteLabelPresenterProvider;

  private MembersInjector<EditNoteLabelActivity> editNoteLabelActivityMembersInjector;

  private DaggerEditNoteLabelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get asks the captured AppComponent again and does not cache the Retrofit; a null return
    // throws NullPointerException with the message below.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // This provider is not cached, so each get calls the module's provideOfficeAffairsApi anew;
    // reuse comes only from the presenter wrapper below.
    this.provideOfficeAffairsApiProvider =
        EditNoteLabelPresenterModule_ProvideOfficeAffairsApiFactory.create(
            builder.editNoteLabelPresenterModule, getRetrofitProvider);
    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck makes the presenter one object per component: the first get builds it from the
    // API and HttpManager providers, and later gets return that same instance, matching the
    // PerActivity scope.
    this.provideNoteLabelPresenterProvider =
        DoubleCheck.provider(
            EditNoteLabelPresenterModule_ProvideNoteLabelPresenterFactory.create(
                builder.editNoteLabelPresenterModule,
                provideOfficeAffairsApiProvider,
                getHttpHelperProvider));
    // Assigned last because it reads the presenter provider set just above; since each provider is
    // handed the current field value of the one before, reordering these steps would pass null
    // along.
    this.editNoteLabelActivityMembersInjector =
        EditNoteLabelActivity_MembersInjector.create(provideNoteLabelPresenterProvider);
  }

  @Override
  public void inject(EditNoteLabelActivity activity) {
    editNoteLabelActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private EditNoteLabelPresenterModule editNoteLabelPresenterModule;

    private Builder() {
    }

    public EditNoteLabelComponent build() {
      // The module is checked before the AppComponent; if either is missing, an
      // IllegalStateException names the canonical type that was not set.
      if (editNoteLabelPresenterModule == null) {
        throw new IllegalStateException(
            EditNoteLabelPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditNoteLabelComponent(this);
    }

    public Builder editNoteLabelPresenterModule(EditNoteLabelPresenterModule editNoteLabelPresenterModule) {
      // checkNotNull rejects a null argument at once, so the failure shows here rather than later
      // at build.
      this.editNoteLabelPresenterModule = Preconditions.checkNotNull(editNoteLabelPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
