/*
 * Supplies SubscriptionCenterPresenter objects to a Dagger graph by delegating to
 * NewSubscriptionCenterModule. The factory holds the module and two providers; each get() asks
 * them for a SchoolPortalApi and an HttpManager, hands both to the module's provide method, and
 * throws NullPointerException if that method returns null. create builds the factory from the same
 * three inputs, and the static proxy calls the module method directly, skipping the null check.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewSubscriptionCenterModule_ProvideSubscriptionCenterPresenterFactory implements Factory<SubscriptionCenterPresenter> {
    private final NewSubscriptionCenterModule module;
    private final Provider<SchoolPortalApi> schoolPortalApiProvider;
    private final Provider<HttpManager> httpManagerProvider;

    public NewSubscriptionCenterModule_ProvideSubscriptionCenterPresenterFactory(NewSubscriptionCenterModule module,
                                                                        Provider<SchoolPortalApi> schoolPortalApiProvider,
                                                                        Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.schoolPortalApiProvider = schoolPortalApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    @Override
    public SubscriptionCenterPresenter get() {
        // Java evaluates arguments left to right, so the SchoolPortalApi provider is always asked
        // before the HttpManager provider. A null presenter fails here with the quoted message
        // rather than later at the injection site.
        return Preconditions.checkNotNull(module.provideSubscriptionCenterPresenter(schoolPortalApiProvider.get(), httpManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
    public static Factory<SubscriptionCenterPresenter> create(NewSubscriptionCenterModule module,
                                                              Provider<SchoolPortalApi> schoolPortalApiProvider,
                                                              Provider<HttpManager> httpManagerProvider) {
        return new NewSubscriptionCenterModule_ProvideSubscriptionCenterPresenterFactory(module, schoolPortalApiProvider, httpManagerProvider);
    }

    /** Proxies {@link NewSubscriptionCenterModule#provideSubscriptionCenterPresenter(SchoolPortalApi, HttpManager)}. */
    public static SubscriptionCenterPresenter proxyProvideSubscriptionCenterPresenter(
            NewSubscriptionCenterModule instance, SchoolPortalApi schoolPortalApi, HttpManager httpManager) {
        // No null check here, unlike get(), so a null from the module is returned to the caller as
        // is.
        return instance.provideSubscriptionCenterPresenter(schoolPortalApi, httpManager);
    }
}
