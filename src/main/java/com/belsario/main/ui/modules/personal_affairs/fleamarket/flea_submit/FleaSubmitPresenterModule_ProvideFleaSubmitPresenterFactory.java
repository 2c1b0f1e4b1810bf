/*
 * Factory that turns the module's provideFleaSubmitPresenter method into a Provider. get() pulls
 * the default API, the no-encode API and HttpManager from their providers in that order, then
 * calls the module with them. The component wraps this factory in DoubleCheck, so within one
 * component get() is only run once. The static proxy calls the module directly with ready-made
 * arguments.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_submit;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FleaSubmitPresenterModule_ProvideFleaSubmitPresenterFactory implements Factory<FleaSubmitPresenter> {
    private final FleaSubmitPresenterModule module;
    private final Provider<PersonalAffairsApi> personalAffairsApiProvider;
    private final Provider<PersonalAffairsApi> noEncodePersonalAffairsApiProvider;
    private final Provider<HttpManager> httpManagerProvider;

    public FleaSubmitPresenterModule_ProvideFleaSubmitPresenterFactory(FleaSubmitPresenterModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<PersonalAffairsApi> noEncodePersonalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.personalAffairsApiProvider = personalAffairsApiProvider;
        this.noEncodePersonalAffairsApiProvider = noEncodePersonalAffairsApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    @Override
    public FleaSubmitPresenter get() {
        // Each provider is read on every call, so an unscoped upstream provider gives a fresh
        // object each time; a null result from the module throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideFleaSubmitPresenter(personalAffairsApiProvider.get(), noEncodePersonalAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FleaSubmitPresenter> create(FleaSubmitPresenterModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<PersonalAffairsApi> noEncodePersonalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
        return new FleaSubmitPresenterModule_ProvideFleaSubmitPresenterFactory(module, personalAffairsApiProvider, noEncodePersonalAffairsApiProvider, httpManagerProvider);
    }

    /**
     * Skips both the providers and the null check, returning whatever the module returns.
     */
    public static FleaSubmitPresenter proxyProvideFleaSubmitPresenter(FleaSubmitPresenterModule instance, PersonalAffairsApi api, PersonalAffairsApi noEncodeApi, HttpManager httpManager) {
        return instance.provideFleaSubmitPresenter(api, noEncodeApi, httpManager);
    }
}
