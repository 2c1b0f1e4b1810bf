/*
 * Builds the object graph for AgencyMattersActivity. The Builder collects three presenter modules
 * and the parent AppComponent, and build() refuses to continue while any of them is missing. The
 * constructor then runs initialize once. That step creates a Retrofit provider and an HttpManager
 * provider, both reading from the AppComponent, and shares them among three presenter chains. In
 * each chain a module-specific OfficeAffairsApi factory feeds a cached presenter provider.
 * inject() passes the activity to a members injector that takes all three presenters from those
 * cached providers.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency.AgencyMattersPresenter;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency.AgencyMattersPresenterModule;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency.AgencyMattersPresenterModule_ProvideAgencyMattersPresenterFactory;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency.AgencyMattersPresenterModule_ProvideOfficeAffairsApiFactory;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.has_been_done.HasBeenDoneMattersPresenter;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.has_been_done.HasBeenDoneMattersPresenterModule;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.has_been_done.HasBeenDoneMattersPresenterModule_ProvideHasBeenDoneMattersPresenterFactory;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.has_been_done.HasBeenDoneMattersPresenterModule_ProvideOfficeAffairsApiFactory;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.settlement.SettlementMattersPresenter;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.settlement.SettlementMattersPresenterModule;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.settlement.SettlementMattersPresenterModule_ProvideOfficeAffairsApiFactory;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.settlement.SettlementMattersPresenterModule_ProvideSettlementMattersPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAgencyMattersComponent implements AgencyMattersComponent {
    /**
     * The three OfficeAffairsApi providers are separate because each comes from a different
     * module. None of them is cached, so each get() asks its module again.
     */
    private Provider<Retrofit> getRetrofitProvider;
    private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;
    private Provider<HttpManager> getHttpHelperProvider;
    private Provider<AgencyMattersPresenter> provideAgencyMattersPresenterProvider;
    private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider2;
    private Provider<HasBeenDoneMattersPresenter> provideHasBeenDoneMattersPresenterProvider;
    private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider3;
    private Provider<SettlementMattersPresenter> provideSettlementMattersPresenterProvider;
    private MembersInjector<AgencyMattersActivity> agencyMattersActivityMembersInjector;
    private DaggerAgencyMattersComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Captures builder.appComponent once at initialize time and delegates every get() to
        // appComponent.getRetrofit(). If that call returns null, checkNotNull throws
        // NullPointerException with the message below instead of passing null on to the API
        // factories.
        this.getRetrofitProvider = new Factory<Retrofit>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(
                        appComponent.getRetrofit(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Must come after getRetrofitProvider is assigned, because create stores the field's
        // current value. If the two steps were swapped, the factory would hold null and fail on
        // its first get().
        this.provideOfficeAffairsApiProvider =
                AgencyMattersPresenterModule_ProvideOfficeAffairsApiFactory.create(
                        builder.agencyMattersPresenterModule, getRetrofitProvider);

        // This single HttpManager provider is handed to all three presenter factories, so every
        // tab asks the same AppComponent for its HttpManager.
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

        // The presenter factory is wrapped in DoubleCheck.provider before being stored, and the activity injector
        // receives only this wrapped provider.
        this.provideAgencyMattersPresenterProvider =
                DoubleCheck.provider(
                        AgencyMattersPresenterModule_ProvideAgencyMattersPresenterFactory.create(
                                builder.agencyMattersPresenterModule, provideOfficeAffairsApiProvider, getHttpHelperProvider));

        // Unlike the agency chain, this one passes the has-been-done module to both the API
        // factory and the presenter factory. Because the presenter is cached, this API factory
        // runs at most once per component.
        this.provideOfficeAffairsApiProvider2 =
                HasBeenDoneMattersPresenterModule_ProvideOfficeAffairsApiFactory.create(
                        builder.hasBeenDoneMattersPresenterModule, getRetrofitProvider);

        this.provideHasBeenDoneMattersPresenterProvider =
                DoubleCheck.provider(
                        HasBeenDoneMattersPresenterModule_ProvideHasBeenDoneMattersPresenterFactory.create(
                                builder.hasBeenDoneMattersPresenterModule,
                                provideOfficeAffairsApiProvider2,
                                getHttpHelperProvider));

        // The settlement chain follows the same pattern: its own API factory from the shared
        // Retrofit provider, then a cached presenter that also uses the shared HttpManager
        // provider.
        this.provideOfficeAffairsApiProvider3 =
                SettlementMattersPresenterModule_ProvideOfficeAffairsApiFactory.create(
                        builder.settlementMattersPresenterModule, getRetrofitProvider);

        this.provideSettlementMattersPresenterProvider =
                DoubleCheck.provider(
                        SettlementMattersPresenterModule_ProvideSettlementMattersPresenterFactory.create(
                                builder.settlementMattersPresenterModule,
                                provideOfficeAffairsApiProvider3,
                                getHttpHelperProvider));

        // Assigned last because create captures all three presenter providers, and they must
        // already be non-null at this point.
        this.agencyMattersActivityMembersInjector =
                AgencyMattersActivity_MembersInjector.create(
                        provideAgencyMattersPresenterProvider,
                        provideHasBeenDoneMattersPresenterProvider,
                        provideSettlementMattersPresenterProvider);
    }

    @Override
    public void inject(AgencyMattersActivity activity) {
        // The presenter providers are wrapped in DoubleCheck, so calling inject twice on the same
        // component gives the activity the same three presenter instances both times.
        agencyMattersActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Each setter rejects null at once through checkNotNull and returns the builder for chaining.
     * Setters may be called in any order, and calling one twice keeps the last value.
     */
    public static final class Builder {
        private AgencyMattersPresenterModule agencyMattersPresenterModule;
        private HasBeenDoneMattersPresenterModule hasBeenDoneMattersPresenterModule;
        private SettlementMattersPresenterModule settlementMattersPresenterModule;
        private AppComponent appComponent;
        private Builder() {
        }

        public AgencyMattersComponent build() {
            // The checks run in a fixed order and the first unset item wins. For example, if only
            // appComponent is missing, the exception names AppComponent's canonical class name
            // followed by "must be set".
            if (agencyMattersPresenterModule == null) {
                throw new IllegalStateException(
                        AgencyMattersPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (hasBeenDoneMattersPresenterModule == null) {
                throw new IllegalStateException(
                        HasBeenDoneMattersPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (settlementMattersPresenterModule == null) {
                throw new IllegalStateException(
                        SettlementMattersPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The constructor reads the builder's fields during initialize, so setter calls made
            // on this builder after build() do not affect the returned component.
            return new DaggerAgencyMattersComponent(this);
        }

        public Builder agencyMattersPresenterModule(AgencyMattersPresenterModule agencyMattersPresenterModule) {
            this.agencyMattersPresenterModule = Preconditions.checkNotNull(agencyMattersPresenterModule);
            return this;
        }

        public Builder hasBeenDoneMattersPresenterModule(
                HasBeenDoneMattersPresenterModule hasBeenDoneMattersPresenterModule) {
            this.hasBeenDoneMattersPresenterModule =
                    Preconditions.checkNotNull(hasBeenDoneMattersPresenterModule);
            return this;
        }

        public Builder settlementMattersPresenterModule(
                SettlementMattersPresenterModule settlementMattersPresenterModule) {
            this.settlementMattersPresenterModule =
                    Preconditions.checkNotNull(settlementMattersPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
