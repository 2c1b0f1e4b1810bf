/*
 * Builds the object graph that gives a VoteGroupActivity its presenter. The builder must receive
 * both a VoteGroupModule and an AppComponent before build(). initialize then chains the providers:
 * Retrofit from the AppComponent feeds the module's API factory, and that factory together with
 * the AppComponent's HttpManager feeds the presenter factory. The members injector writes the
 * result into the activity's field. The presenter provider is wrapped in DoubleCheck, so one
 * component instance hands out a single presenter however often it is asked.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.votegroup;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerVoteGroupComponent implements VoteGroupComponent {
	private Provider<Retrofit> getRetrofitProvider;

	private Provider<PersonalAffairsApi> providePersonalApiProvider;

	private Provider<HttpManager> getHttpHelperProvider;

	private Provider<VoteGroupPresenter> provideVoteGroupPresenterProvider;

	private MembersInjector<VoteGroupActivity> voteGroupActivityMembersInjector;

	private DaggerVoteGroupComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {
		// The anonymous factory captures the AppComponent when initialize runs and asks it again
		// on every get(). A null from getRetrofit() raises a NullPointerException with the given
		// message rather than passing null downstream.
		this.getRetrofitProvider = new Factory<Retrofit>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public Retrofit get() {
				return Preconditions.checkNotNull(
						(appComponent.getRetrofit()),
						"Cannot return null from a non-@Nullable component method");
			}
		};

		this.providePersonalApiProvider = VoteGroupModule_ProvidePersonalApiFactory
				.create(builder.voteGroupModule, getRetrofitProvider);

		this.getHttpHelperProvider = new Factory<HttpManager>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public HttpManager get() {
				return Preconditions.checkNotNull(
						(appComponent.getHttpHelper()),
						"Cannot return null from a non-@Nullable component method");
			}
		};

		// DoubleCheck caches the first presenter it builds, which matches the @PerActivity scope.
		// Without it, each injection would build a new presenter, and that presenter's constructor
		// would register itself on the view again.
		this.provideVoteGroupPresenterProvider = DoubleCheck
				.provider(VoteGroupModule_ProvideVoteGroupPresenterFactory
						.create(builder.voteGroupModule,
								providePersonalApiProvider,
								getHttpHelperProvider));

		this.voteGroupActivityMembersInjector = VoteGroupActivity_MembersInjector
				.create(provideVoteGroupPresenterProvider);
	}

	@Override
	public void inject(VoteGroupActivity voteGroupActivity) {
		voteGroupActivityMembersInjector.injectMembers(voteGroupActivity);
	}

	public static final class Builder {
		private VoteGroupModule voteGroupModule;

		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Both checks run before construction. A missing dependency therefore fails here with the
		 * class name in the message, rather than later inside a provider's get().
		 */
		public VoteGroupComponent build() {
			if (voteGroupModule == null) {
				throw new IllegalStateException(
						VoteGroupModule.class.getCanonicalName()
								+ " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(
						AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerVoteGroupComponent(this);
		}

		public Builder voteGroupModule(VoteGroupModule voteGroupModule) {
			this.voteGroupModule = Preconditions.checkNotNull(voteGroupModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
