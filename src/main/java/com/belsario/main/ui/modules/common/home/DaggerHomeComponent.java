/*
 * Builds the objects that give HomeActivity its four presenters. Retrofit instances and the
 * HttpManager come from the parent AppComponent each time they are requested. The presenter
 * modules turn them into API objects, and those API objects feed the presenter factories. The
 * Builder collects the four modules and the AppComponent, refuses to build while any is missing,
 * and passes itself to the private constructor, whose initialize wires every provider once. After
 * that, inject(HomeActivity) is the only entry point, and since the presenter providers are
 * cached, every activity injected through one component instance shares the same presenters.
 */
package com.belsario.main.ui.modules.common.home;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.CommonApi;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.service.SchoolPortalApi;
import com.belsario.main.ui.modules.common.home.contacts.ContactsPresenterModule;
import com.belsario.main.ui.modules.common.home.find.FindPresenter;
import com.belsario.main.ui.modules.common.home.find.FindPresenterModule;
import com.belsario.main.ui.modules.common.home.find.FindPresenterModule_ProvideFindPresenterFactory;
import com.belsario.main.ui.modules.common.home.find.FindPresenterModule_ProvideSchoolPortalApiFactory;
import com.belsario.main.ui.modules.common.home.home.HomePresenter;
import com.belsario.main.ui.modules.common.home.home.HomePresenterModule;
import com.belsario.main.ui.modules.common.home.home.HomePresenterModule_ProvidStringCommonApiFactory;
import com.belsario.main.ui.modules.common.home.home.HomePresenterModule_ProvideCommonApiFactory;
import com.belsario.main.ui.modules.common.home.home.HomePresenterModule_ProvideMainPresenterFactory;
import com.belsario.main.ui.modules.common.home.home.HomePresenterModule_ProvideNoEncodeSchoolPortalApiFactory;
import com.belsario.main.ui.modules.common.home.home.HomePresenterModule_ProvideSchoolPortalApiFactory;
import com.belsario.main.ui.modules.common.home.mine.MinePresenter;
import com.belsario.main.ui.modules.common.home.mine.MinePresenterModule;
import com.belsario.main.ui.modules.common.home.mine.MinePresenterModule_ProvideMinePresenterFactory;
import com.belsario.main.ui.modules.common.home.mine.MinePresenterModule_ProvidePersonAffairsNoEncodeApiFactory;
import com.belsario.main.ui.modules.common.home.mine.MinePresenterModule_ProvidePersonalAffairsApiFactory;
import com.belsario.main.ui.modules.interest_circle.InterestCircleModule;
import com.belsario.main.ui.modules.interest_circle.InterestCircleModule_ProvideInterestCirclePresenterFactory;
import com.belsario.main.ui.modules.interest_circle.InterestCircleModule_ProvidePersonalAffairsApiFactory;
import com.belsario.main.ui.modules.interest_circle.InterestCirclePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Reads AppComponent.getRetrofit(). It backs HomePresenterModule's SchoolPortalApi,
   * FindPresenterModule's SchoolPortalApi and both PersonalAffairsApi bindings (mine and interest
   * circle).
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<SchoolPortalApi> provideSchoolPortalApiProvider;

  /**
   * Reads AppComponent.getRetrofitForLogin(). It backs the no-encode SchoolPortalApi, the plain
   * CommonApi and the no-encode PersonalAffairsApi.
   */
  private Provider<Retrofit> getRetrofitForLoginProvider;

  private Provider<SchoolPortalApi> provideNoEncodeSchoolPortalApiProvider;

  private Provider<CommonApi> provideCommonApiProvider;

  /**
   * One provider object is passed to all four presenter factories; whether they share one
   * HttpManager instance depends on what AppComponent.getHttpHelper() returns.
   */
  private Provider<HttpManager> getHttpHelperProvider;

  /**
   * Reads AppComponent.getStringRetrofit() and is used only for the string CommonApi given to
   * HomePresenter.
   */
  private Provider<Retrofit> getStringRetrofitProvider;

  private Provider<CommonApi> providStringCommonApiProvider;

  private Provider<HomePresenter> provideMainPresenterProvider;

  /**
   * Kept apart from provideSchoolPortalApiProvider: it reads the same Retrofit, but
   * FindPresenterModule builds it, so FindPresenter never goes through HomePresenterModule's API
   * method.
   */
  private Provider<SchoolPortalApi> provideSchoolPortalApiProvider2;

  private Provider<FindPresenter> provideFindPresenterProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<PersonalAffairsApi> providePersonAffairsNoEncodeApiProvider;

  private Provider<MinePresenter> provideMinePresenterProvider;

  /**
   * InterestCircleModule's own PersonalAffairsApi binding, kept separate from the
   * MinePresenterModule one even though both read getRetrofit().
   */
  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider2;

  private Provider<InterestCirclePresenter> provideInterestCirclePresenterProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected missing inputs;
   * initialize can therefore read the builder fields without null checks.
   */
  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each provider field once, in dependency order. Each create call receives the current
   * value of earlier fields, so moving a line above the field it reads would hand a factory a null
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Captures the AppComponent when the provider is built, so the provider holds no
          // reference to the Builder. get() asks AppComponent on every call and throws
          // NullPointerException with this message if the result is null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideSchoolPortalApiProvider =
        HomePresenterModule_ProvideSchoolPortalApiFactory.create(
            builder.homePresenterModule, getRetrofitProvider);
    this.getRetrofitForLoginProvider =
        new Factory<Retrofit>() {
          // Same capture-and-check pattern as getRetrofitProvider, but over the login Retrofit.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.getRetrofitForLogin(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same module and type as provideSchoolPortalApiProvider; the only visible difference is the
    // login Retrofit it is built on.
    this.provideNoEncodeSchoolPortalApiProvider =
        HomePresenterModule_ProvideNoEncodeSchoolPortalApiFactory.create(
            builder.homePresenterModule, getRetrofitForLoginProvider);
    // The plain CommonApi shares the login Retrofit with the no-encode SchoolPortalApi, not the
    // standard one.
    this.provideCommonApiProvider =
        HomePresenterModule_ProvideCommonApiFactory.create(
            builder.homePresenterModule, getRetrofitForLoginProvider);
    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.getStringRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.getStringRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Second CommonApi binding: same type as provideCommonApiProvider, but built on the string
    // Retrofit.
    this.providStringCommonApiProvider =
        HomePresenterModule_ProvidStringCommonApiFactory.create(
            builder.homePresenterModule, getStringRetrofitProvider);
    // Only the four presenter factories go through DoubleCheck.provider; the API factories that feed them do not.
    // HomePresenter's inputs follow a fixed order: school portal, no-encode school portal,
    // CommonApi, HttpManager, string CommonApi. Both API pairs share a type, so a swap still
    // type-checks.
    this.provideMainPresenterProvider =
        DoubleCheck.provider(HomePresenterModule_ProvideMainPresenterFactory.create(
            builder.homePresenterModule,
            provideSchoolPortalApiProvider,
            provideNoEncodeSchoolPortalApiProvider,
            provideCommonApiProvider,
            getHttpHelperProvider,
            providStringCommonApiProvider));
    this.provideSchoolPortalApiProvider2 =
        FindPresenterModule_ProvideSchoolPortalApiFactory.create(
            builder.findPresenterModule, getRetrofitProvider);
    // FindPresenter gets only its module's SchoolPortalApi and the HttpManager; no login or string
    // Retrofit reaches it.
    this.provideFindPresenterProvider =
        DoubleCheck.provider(FindPresenterModule_ProvideFindPresenterFactory.create(
            builder.findPresenterModule,
            provideSchoolPortalApiProvider2,
            getHttpHelperProvider));
    this.providePersonalAffairsApiProvider =
        MinePresenterModule_ProvidePersonalAffairsApiFactory.create(
            builder.minePresenterModule, getRetrofitProvider);
    this.providePersonAffairsNoEncodeApiProvider =
        MinePresenterModule_ProvidePersonAffairsNoEncodeApiFactory.create(
            builder.minePresenterModule, getRetrofitForLoginProvider);
    // MinePresenter receives the PersonalAffairsApi pair in this order, standard then no-encode;
    // both have the same type, so swapping them still compiles.
    this.provideMinePresenterProvider =
        DoubleCheck.provider(MinePresenterModule_ProvideMinePresenterFactory.create(
            builder.minePresenterModule,
            providePersonalAffairsApiProvider,
            providePersonAffairsNoEncodeApiProvider,
            getHttpHelperProvider));
    this.providePersonalAffairsApiProvider2 =
        InterestCircleModule_ProvidePersonalAffairsApiFactory.create(
            builder.interestCircleModule, getRetrofitProvider);
    this.provideInterestCirclePresenterProvider =
        DoubleCheck.provider(InterestCircleModule_ProvideInterestCirclePresenterFactory.create(
            builder.interestCircleModule,
            providePersonalAffairsApiProvider2,
            getHttpHelperProvider));
    // Built last because it takes the four cached presenter providers. It must receive those
    // wrappers, not the raw factories, for injected activities to share presenters.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            provideMainPresenterProvider,
            provideFindPresenterProvider,
            provideMinePresenterProvider,
            provideInterestCirclePresenterProvider);
  }

  /**
   * Each call runs the members injector. For example, injecting two HomeActivity instances through
   * one component gives both the same HomePresenter, FindPresenter, MinePresenter and
   * InterestCirclePresenter objects.
   */
  @Override
  public void inject(HomeActivity activity) {
    homeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the component's inputs. Setters return the Builder for chaining, and calling one
   * again replaces the earlier value.
   */
  public static final class Builder {
    private HomePresenterModule homePresenterModule;

    private FindPresenterModule findPresenterModule;

    private MinePresenterModule minePresenterModule;

    private InterestCircleModule interestCircleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks in a fixed order and reports only the first missing input: with FindPresenterModule
     * and AppComponent both unset, the message names FindPresenterModule.
     */
    public HomeComponent build() {
      if (homePresenterModule == null) {
        throw new IllegalStateException(HomePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (findPresenterModule == null) {
        throw new IllegalStateException(FindPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (minePresenterModule == null) {
        throw new IllegalStateException(MinePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (interestCircleModule == null) {
        throw new IllegalStateException(InterestCircleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so a null module fails at the setter rather
     * than with build()'s "must be set" error.
     */
    public Builder homePresenterModule(HomePresenterModule homePresenterModule) {
      this.homePresenterModule = Preconditions.checkNotNull(homePresenterModule);
      return this;
    }

    public Builder findPresenterModule(FindPresenterModule findPresenterModule) {
      this.findPresenterModule = Preconditions.checkNotNull(findPresenterModule);
      return this;
    }

    @Deprecated
    public Builder contactsPresenterModule(ContactsPresenterModule contactsPresenterModule) {
      Preconditions.checkNotNull(contactsPresenterModule);
      return this;
    }

    public Builder minePresenterModule(MinePresenterModule minePresenterModule) {
      this.minePresenterModule = Preconditions.checkNotNull(minePresenterModule);
      return this;
    }

    public Builder interestCircleModule(InterestCircleModule interestCircleModule) {
      this.interestCircleModule = Preconditions.checkNotNull(interestCircleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
