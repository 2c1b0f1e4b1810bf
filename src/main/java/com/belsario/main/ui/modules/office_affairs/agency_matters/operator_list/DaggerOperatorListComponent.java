/*
 * Builds the dependency graph for the operator-selection screen and injects its activity. The
 * Builder needs both an OperatorListModule and an AppComponent, and build() passes itself to the
 * private constructor, which wires the providers in initialize. HttpManager and Retrofit come from
 * the AppComponent. Retrofit feeds the module's OfficeAffairsApi factory, and both feed the
 * presenter factory, which is wrapped so that one presenter is kept per component. inject then
 * assigns that presenter to the activity's field.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.operator_list;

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
 * @文件描述: 选择操作人界面依赖注入
 */

public final class DaggerOperatorListComponent implements OperatorListComponent {
    private Provider<Retrofit> getRetrofitProvider;
    private Provider<HttpManager> getHttpHelperProvider;
    private Provider<OfficeAffairsApi> provideOfficeAffairApiProvider;
    private Provider<OperatorListPresenter> provideOperatorListPresenterProvider;
    private MembersInjector<OperatorListActivity> operatorListActivityMembersInjector;

    private DaggerOperatorListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get() asks the AppComponent again. A null result fails at once with the
        // precondition message instead of passing into the graph.
        this.getHttpHelperProvider = new Factory<HttpManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public HttpManager get() {
                return Preconditions.checkNotNull(appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.getRetrofitProvider = new Factory<Retrofit>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // This provider is not cached, so each get() calls retrofit.create again. Here it is only
        // read when the presenter is first built.
        this.provideOfficeAffairApiProvider = OperatorListModule_ProvideOfficeAffairApiFactory.create(builder.operatorListModule, getRetrofitProvider);
        // DoubleCheck makes this provider return the same presenter on every get() for the life of
        // this component, matching the per-activity scope on the module method. Without it, each
        // injection would build a new presenter, and each presenter constructor calls
        // view.setPresenter again.
        this.provideOperatorListPresenterProvider = DoubleCheck.provider(OperatorListModule_ProvideOperatorListPresenterFactory.create(builder.operatorListModule, getHttpHelperProvider, provideOfficeAffairApiProvider));
        // The injector holds the cached presenter provider, so repeated inject calls on this
        // component assign the same presenter instance.
        this.operatorListActivityMembersInjector = OperatorListActivity_MembersInjector.create(provideOperatorListPresenterProvider);
    }

    @Override
    public void inject(OperatorListActivity activity) {
        operatorListActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private OperatorListModule operatorListModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies are mandatory, and build throws IllegalStateException naming the
         * missing class. The setters reject null earlier through checkNotNull.
         */
        public OperatorListComponent build() {
            if (operatorListModule == null) {
                throw new IllegalStateException(OperatorListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOperatorListComponent(this);
        }

        public Builder operatorListModule(OperatorListModule operatorListModule) {
            this.operatorListModule = Preconditions.checkNotNull(operatorListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
