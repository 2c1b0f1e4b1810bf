package com.belsario.main.ui.modules.interest_circle.post_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerPostDetailComponent implements PostDetailComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<PostDetailPresenter> providePostDetailPresenterProvider;

  private MembersInjector<PostDetailActivity> postDetailActivityMembersInjector;

  private DaggerPostDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.providePersonalAffairsApiProvider =
        PostDetailModule_ProvidePersonalAffairsApiFactory.create(
            builder.postDetailModule, getRetrofitProvider);

    this.providePostDetailPresenterProvider =
        DoubleCheck.provider(
            PostDetailModule_ProvidePostDetailPresenterFactory.create(
                builder.postDetailModule, getHttpHelperProvider, providePersonalAffairsApiProvider));

    this.postDetailActivityMembersInjector =
        PostDetailActivity_MembersInjector.create(providePostDetailPresenterProvider);
  }

  @Override
  public void inject(PostDetailActivity activity) {
    postDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PostDetailModule postDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public PostDetailComponent build() {
      if (postDetailModule == null) {
        throw new IllegalStateException(PostDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostDetailComponent(this);
    }

    public Builder postDetailModule(PostDetailModule postDetailModule) {
      this.postDetailModule = Preconditions.checkNotNull(postDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
