/*
 * Builds the repair-screen injector. Builder collects the four presenter modules and AppComponent,
 * build refuses to go on unless all five are present, and initialize wires a chain of providers
 * from them. Retrofit and HttpManager are read from AppComponent on every request, and each module
 * turns Retrofit into its own OfficeAffairsApi. Each presenter is made from its module, that API
 * and HttpManager, and is memoized for the life of the component. inject hands the activity to a
 * MembersInjector that holds the four presenter providers.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.has_been_repair.HasBeenRepairPresenter;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.has_been_repair.HasBeenRepairPresenterModule;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.has_been_repair.HasBeenRepairPresenterModule_ProvideHasBeenRepairPresenterFactory;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.has_been_repair.HasBeenRepairPresenterModule_ProvideOfficeAffairsApiFactory;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_comment.NotCommentPresenter;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_comment.NotCommentPresenterModule;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_comment.NotCommentPresenterModule_ProvideNotCommentPresenterFactory;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_comment.NotCommentPresenterModule_ProvideOfficeAffairsApiFactory;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_repaired.NotRepairedPresenter;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_repaired.NotRepairedPresenterModule;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_repaired.NotRepairedPresenterModule_ProvideNotRepairedPresenterFactory;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_repaired.NotRepairedPresenterModule_ProvideOfficeAffairsApiFactory;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.repairing.RepairingPresenter;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.repairing.RepairingPresenterModule;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.repairing.RepairingPresenterModule_ProvideOfficeAffairsApiFactory;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.repairing.RepairingPresenterModule_ProvideRepairingPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerApplyRepairsComponent implements ApplyRepairsComponent {
  /**
   * Each presenter module has its own OfficeAffairsApi provider: the unnumbered one for
   * not-repaired, then 2 for repairing, 3 for has-been-repair and 4 for not-comment.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<NotRepairedPresenter> provideNotRepairedPresenterProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider2;

  private Provider<RepairingPresenter> provideRepairingPresenterProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider3;

  private Provider<HasBeenRepairPresenter> provideHasBeenRepairPresenterProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider4;

  private Provider<NotCommentPresenter> provideNotCommentPresenterProvider;

  private MembersInjector<ApplyRepairHomeActivity> applyRepairHomeActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, after its checks.
   */
  private DaggerApplyRepairsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before any factory that takes it is created,
   * which is why the Retrofit and HttpManager providers come before the presenter factories.
   * Moving a line above its dependency would pass a null provider.
   */
  private void initialize(final Builder builder) {
    // Copies appComponent from the builder once, at construction, and asks it for Retrofit on
    // every get; a null result fails with the message shown instead of reaching a module.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent;

      {
        this.appComponent = builder.appComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Not memoized, so every request builds the API through the module again; only the presenter
    // providers below are wrapped.
    this.provideOfficeAffairsApiProvider = NotRepairedPresenterModule_ProvideOfficeAffairsApiFactory
        .create(builder.notRepairedPresenterModule, getRetrofitProvider);
    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent;

      {
        this.appComponent = builder.appComponent;
      }

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck keeps the first presenter it gets, so every injection from this component shares
    // one instance, and the API and HttpManager are fetched only for that first creation.
    this.provideNotRepairedPresenterProvider = DoubleCheck.provider(NotRepairedPresenterModule_ProvideNotRepairedPresenterFactory
        .create(
            builder.notRepairedPresenterModule, provideOfficeAffairsApiProvider, getHttpHelperProvider));
    this.provideOfficeAffairsApiProvider2 = RepairingPresenterModule_ProvideOfficeAffairsApiFactory.create(
        builder.repairingPresenterModule, getRetrofitProvider);
    this.provideRepairingPresenterProvider =
        DoubleCheck.provider(
            RepairingPresenterModule_ProvideRepairingPresenterFactory.create(
                builder.repairingPresenterModule,
                provideOfficeAffairsApiProvider2,
                getHttpHelperProvider));
    this.provideOfficeAffairsApiProvider3 =
        HasBeenRepairPresenterModule_ProvideOfficeAffairsApiFactory.create(
            builder.hasBeenRepairPresenterModule, getRetrofitProvider);
    this.provideHasBeenRepairPresenterProvider =
        DoubleCheck.provider(
            HasBeenRepairPresenterModule_ProvideHasBeenRepairPresenterFactory.create(
                builder.hasBeenRepairPresenterModule,
                provideOfficeAffairsApiProvider3,
                getHttpHelperProvider));
    this.provideOfficeAffairsApiProvider4 = NotCommentPresenterModule_ProvideOfficeAffairsApiFactory
        .create(builder.notCommentPresenterModule, getRetrofitProvider);
    this.provideNotCommentPresenterProvider =
        DoubleCheck.provider(
            NotCommentPresenterModule_ProvideNotCommentPresenterFactory.create(
                builder.notCommentPresenterModule,
                provideOfficeAffairsApiProvider4,
                getHttpHelperProvider));
    // The members injector receives only the memoized presenter providers.
    this.applyRepairHomeActivityMembersInjector =
        ApplyRepairHomeActivity_MembersInjector.create(
            provideNotRepairedPresenterProvider,
            provideRepairingPresenterProvider,
            provideHasBeenRepairPresenterProvider,
            provideNotCommentPresenterProvider);
  }

  @Override
  public void inject(ApplyRepairHomeActivity homeActivity) {
    // Delegates so that the field assignments live in one place; a null activity is rejected
    // there.
    applyRepairHomeActivityMembersInjector.injectMembers(homeActivity);
  }

  public static final class Builder {
    private NotRepairedPresenterModule notRepairedPresenterModule;

    private HasBeenRepairPresenterModule hasBeenRepairPresenterModule;

    private RepairingPresenterModule repairingPresenterModule;

    private NotCommentPresenterModule notCommentPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks run in a fixed order and report the first missing piece by class name. For example,
     * leaving out only appComponent passes the four module checks and fails on the last one with
     * an IllegalStateException.
     */
    public ApplyRepairsComponent build() {
      if (notRepairedPresenterModule == null) {
        throw new IllegalStateException(NotRepairedPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (repairingPresenterModule == null) {
        throw new IllegalStateException(RepairingPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (hasBeenRepairPresenterModule == null) {
        throw new IllegalStateException(HasBeenRepairPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (notCommentPresenterModule == null) {
        throw new IllegalStateException(NotCommentPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyRepairsComponent(this);
    }

    /**
     * Each setter rejects null at once through checkNotNull and returns this for chaining; calling
     * one twice keeps the later module.
     */
    public Builder notRepairedPresenterModule(NotRepairedPresenterModule notRepairedPresenterModule) {
      this.notRepairedPresenterModule = Preconditions.checkNotNull(notRepairedPresenterModule);
      return this;
    }

    public Builder hasBeenRepairPresenterModule(HasBeenRepairPresenterModule hasBeenRepairPresenterModule) {
      this.hasBeenRepairPresenterModule = Preconditions.checkNotNull(hasBeenRepairPresenterModule);
      return this;
    }

    public Builder repairingPresenterModule(RepairingPresenterModule repairingPresenterModule) {
      this.repairingPresenterModule = Preconditions.checkNotNull(repairingPresenterModule);
      return this;
    }

    public Builder notCommentPresenterModule(NotCommentPresenterModule notCommentPresenterModule) {
      this.notCommentPresenterModule = Preconditions.checkNotNull(notCommentPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
