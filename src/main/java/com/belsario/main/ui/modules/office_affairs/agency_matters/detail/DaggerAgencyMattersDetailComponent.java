/*
 * Wires the detail screen's dependency graph. Retrofit and HttpManager come from the app-level
 * AppComponent, and the module turns Retrofit into an OfficeAffairsApi. The module then builds the
 * presenter from that API and the HttpManager, and inject sets the presenter on an
 * AgencyMattersDetailActivity. Providers are built in dependency order inside initialize, and the
 * Builder must receive both the module and the AppComponent before build.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAgencyMattersDetailComponent implements AgencyMattersDetailComponent {
	private Provider<Retrofit> getRetrofitProvider;
	private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;
	private Provider<HttpManager> getHttpHelperProvider;
	private Provider<AgencyMattersDetailPresenter> provideAgencyMattersDetailPresenterProvider;
	private MembersInjector<AgencyMattersDetailActivity> agencyMattersDetailActivityMembersInjector;

	private DaggerAgencyMattersDetailComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {
		// Each get calls appComponent.getRetrofit again and rejects a null result; nothing is
		// cached here.
		this.getRetrofitProvider = new Factory<Retrofit>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public Retrofit get() {
				return Preconditions.checkNotNull(
						appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.provideOfficeAffairsApiProvider = AgencyMattersDetailPresenterModule_ProvideOfficeAffairsApiFactory
				.create(builder.agencyMattersDetailPresenterModule, getRetrofitProvider);

		this.getHttpHelperProvider = new Factory<HttpManager>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public HttpManager get() {
				return Preconditions.checkNotNull(
						appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// DoubleCheck.provider makes the presenter a single instance per component: the first get
		// builds it, and later gets and injections return the same object. The API factory is
		// asked only while building the presenter, so an OfficeAffairsApi is made just once per
		// component.
		this.provideAgencyMattersDetailPresenterProvider =
				DoubleCheck.provider(
						AgencyMattersDetailPresenterModule_ProvideAgencyMattersDetailPresenterFactory.create(
								builder.agencyMattersDetailPresenterModule,
								provideOfficeAffairsApiProvider,
								getHttpHelperProvider));

		this.agencyMattersDetailActivityMembersInjector =
				AgencyMattersDetailActivity_MembersInjector.create(
						provideAgencyMattersDetailPresenterProvider);
	}

	@Override
	public void inject(AgencyMattersDetailActivity activity) {
		agencyMattersDetailActivityMembersInjector.injectMembers(activity);
	}

	public static final class Builder {
		private AppComponent appComponent;

		private AgencyMattersDetailPresenterModule agencyMattersDetailPresenterModule;

		private Builder() {
		}

		public AgencyMattersDetailComponent build() {
			// The module is checked before the AppComponent, so when both are missing the error
			// names the module.
			if (agencyMattersDetailPresenterModule == null) {
				throw new IllegalStateException(AgencyMattersDetailPresenterModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerAgencyMattersDetailComponent(this);
		}

		public Builder agencyMattersDetailPresenterModule(AgencyMattersDetailPresenterModule agencyMattersDetailPresenterModule) {
			// checkNotNull throws at once on a null argument, so the null checks in build only
			// catch setters that were never called.
			this.agencyMattersDetailPresenterModule = Preconditions.checkNotNull(agencyMattersDetailPresenterModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
