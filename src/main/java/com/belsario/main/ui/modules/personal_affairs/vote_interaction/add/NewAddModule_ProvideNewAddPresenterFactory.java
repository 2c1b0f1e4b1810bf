/*
 * Adapts NewAddModule.provideNewAddPresenter to a Factory. Each get() pulls fresh values from the
 * API and HttpManager providers and calls the module method again; a single shared presenter
 * results only when a caching provider wraps this factory, as DaggerNewAddComponent does.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.add;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewAddModule_ProvideNewAddPresenterFactory implements
        Factory<NewAddPresenter> {
    /**
     * The module supplies the view that each new presenter binds to.
     */
    private final NewAddModule module;

    private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

    private final Provider<HttpManager> httpManagerProvider;

    public NewAddModule_ProvideNewAddPresenterFactory(NewAddModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.personalAffairsApiProvider = personalAffairsApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    /**
     * Not cached: every call builds a new presenter, and the presenter's constructor registers
     * itself with the view again.
     */
    @Override
    public NewAddPresenter get() {
        // A null return from the module method throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideNewAddPresenter(this.personalAffairsApiProvider.get(),this.httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the providers without calling them, so no dependency is resolved until get().
     */
    public static Factory<NewAddPresenter> create(NewAddModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
        return new NewAddModule_ProvideNewAddPresenterFactory(module,personalAffairsApiProvider,httpManagerProvider);
    }

    /**
     * Calls the module directly with ready-made arguments and skips the null check that get()
     * applies.
     */
    public static NewAddPresenter proxyProvideNewAddPresenter(NewAddModule instance, PersonalAffairsApi mPersonalAffairsApi, HttpManager mHttpManager) {
        return instance.provideNewAddPresenter(mPersonalAffairsApi,mHttpManager);
    }
}
