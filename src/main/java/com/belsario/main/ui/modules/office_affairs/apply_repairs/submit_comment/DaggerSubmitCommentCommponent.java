/*
 * Wires the injection graph for the comment-submission screen. The Builder takes the presenter
 * module and the AppComponent, and build() requires both. Retrofit comes from the AppComponent and
 * feeds the module's OfficeAffairsApi factory. The api and the AppComponent's HttpManager then
 * feed the presenter factory. The presenter provider is memoized, and the members injector uses it
 * to fill SubmitCommentActivity's field when inject is called.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_comment;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSubmitCommentCommponent implements SubmitCommentCommponent {
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

    private Provider<HttpManager> getHttpHelperProvider;

    private Provider<SubmitCommentPresenter> provideSubmitCommentPresenterProvider;

    private MembersInjector<SubmitCommentActivity> submitCommentActivityMembersInjector;

    private DaggerSubmitCommentCommponent(Builder builder){initialize(builder);}

    public static Builder builder(){return new Builder();}

    private void initialize(final Builder builder){
        this.getRetrofitProvider = new Factory<Retrofit>(){
            // The component reference is captured once at initialize. get() then calls through to
            // it on every request.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get(){
                // A null from the AppComponent fails here with NullPointerException carrying this
                // message instead of passing null downstream.
                return Preconditions.checkNotNull(appComponent.getRetrofit(),"Cannot return null from a non-@Nullable component method");
            }
        };
        this.provideOfficeAffairsApiProvider = SubmitCommentPresenterModule_ProvideOfficeAffairsApiFactory.create(builder.submitCommentPresenterModule,getRetrofitProvider);

        this.getHttpHelperProvider = new Factory<HttpManager>(){
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public HttpManager get(){
                return Preconditions.checkNotNull(appComponent.getHttpHelper(),"Cannot return null from a non-@Nullable component method");
            }
        };

        // DoubleCheck memoizes the first presenter. Repeated inject calls on this component
        // instance therefore receive the same presenter.
        this.provideSubmitCommentPresenterProvider = DoubleCheck.provider(SubmitCommentPresenterModule_ProvideSubmitCommentPresenterFactory.create(builder.submitCommentPresenterModule,provideOfficeAffairsApiProvider,getHttpHelperProvider));
        this.submitCommentActivityMembersInjector = SubmitCommentActivity_MembersInjector.create(provideSubmitCommentPresenterProvider);
    }

    @Override
    public void inject(SubmitCommentActivity activity){
        submitCommentActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SubmitCommentPresenterModule submitCommentPresenterModule;
        private AppComponent appComponent;

        private Builder(){}

        /**
         * Both setters must be called before build, in either order. A missing one throws
         * IllegalStateException naming the missing type.
         */
        public SubmitCommentCommponent build(){
            if (submitCommentPresenterModule == null){
                throw new IllegalStateException(SubmitCommentPresenterModule.class.getCanonicalName()+" must be set");
            }
            if (appComponent == null){
                throw new IllegalStateException(AppComponent.class.getCanonicalName()+" must be set");
            }
            return new DaggerSubmitCommentCommponent(this);
        }

        public Builder submitCommentPresenterModule(SubmitCommentPresenterModule module){
            // A null argument is rejected immediately rather than at build time.
            this.submitCommentPresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent component){
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
