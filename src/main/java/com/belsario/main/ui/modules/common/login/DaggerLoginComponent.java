/*
 * Builds the login screen's objects from a LoginPresenterModule and an AppComponent, which the
 * Builder requires before build succeeds. The initialize method wires the providers in dependency
 * order. Retrofit and HttpManager are read from the AppComponent, and the module turns that
 * Retrofit into a CommonApi. The module then combines the CommonApi and HttpManager into a
 * LoginPresenter. The presenter provider is wrapped in DoubleCheck, so one component instance
 * hands every injected LoginActivity the same presenter.
 */
package com.belsario.main.ui.modules.common.login;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.CommonApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

// 规则。
// 生成一个代码，格式为，DaggerUserComponent，其中User就是讲Component接口的名字提取出来，然后添加Dagger在其前面
public final class DaggerLoginComponent implements LoginComponent {

    /**
     * Each provider field is assigned once, inside initialize, which the private constructor
     * calls; inject depends on that having happened.
     */
    private Provider<Retrofit> getRetrofitForLoginProvider;																	// 获取retrofit

    private Provider<CommonApi> provideCommonApiProvider;

    private Provider<HttpManager> getHttpHelperProvider;

    private Provider<LoginPresenter> provideLoginPresenterProvider;

    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    private DaggerLoginComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The AppComponent is captured when initialize runs, but getRetrofitForLogin is called
        // again on every get, so nothing is cached at this level; a null result throws
        // NullPointerException.
        this.getRetrofitForLoginProvider = new Factory<Retrofit>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(
                        appComponent.getRetrofitForLogin(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.provideCommonApiProvider = LoginPresenterModule_ProvideCommonApiFactory.create(
                builder.loginPresenterModule, getRetrofitForLoginProvider);


        this.getHttpHelperProvider = new Factory<HttpManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public HttpManager get() {
                return Preconditions.checkNotNull(
                        appComponent.getHttpHelper(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // This must come after both upstream providers are assigned, because create captures the
        // current field values and would otherwise hold null. DoubleCheck makes the first get
        // build the presenter and later gets return that same object.
        this.provideLoginPresenterProvider = DoubleCheck.provider(LoginPresenterModule_ProvideLoginPresenterFactory.create(builder.loginPresenterModule, provideCommonApiProvider, getHttpHelperProvider));

        this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(provideLoginPresenterProvider);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        // A null activity makes injectMembers throw NullPointerException.
        loginActivityMembersInjector.injectMembers(loginActivity);
    }

    public static final class Builder {
        private LoginPresenterModule loginPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are checked here, so a missing one fails at build time and the exception
         * names its type. For example, builder().appComponent(c).build() names
         * LoginPresenterModule.
         */
        public LoginComponent build() {
            if (loginPresenterModule == null) {
                throw new IllegalStateException(LoginPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoginComponent(this);
        }

        public Builder loginPresenterModule(LoginPresenterModule loginPresenterModule) {
            // A null argument fails right at this setter rather than later in build.
            this.loginPresenterModule = Preconditions.checkNotNull(loginPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
