/*
 * Builds a JoinQuestionnairePresenter on each get() by fetching an OfficeAffairsApi and an
 * HttpManager from their providers and passing both to the module's
 * provideJoinQuestionnairePresenter. No caching happens here; DaggerJoinQuestionnaireComponent
 * wraps this factory in DoubleCheck to keep a single presenter. The static proxy calls the module
 * directly, without providers.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.join_questionnaire;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JoinQuestionnairePresenterModule_ProvideJoinQuestionnairePresenterFactory implements Factory<JoinQuestionnairePresenter> {
    private final JoinQuestionnairePresenterModule module;

    private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

    private final Provider<HttpManager> httpManagerProvider;

    public JoinQuestionnairePresenterModule_ProvideJoinQuestionnairePresenterFactory(JoinQuestionnairePresenterModule module, Provider<OfficeAffairsApi> officeAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.officeAffairsApiProvider = officeAffairsApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    @Override
    public JoinQuestionnairePresenter get() {
        // Java evaluates the arguments left to right, so the API provider (and through it the
        // Retrofit lookup) is called before the HttpManager provider; a null presenter from the
        // module throws NullPointerException.
        return Preconditions.checkNotNull(module.provideJoinQuestionnairePresenter(officeAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<JoinQuestionnairePresenter> create(JoinQuestionnairePresenterModule module, Provider<OfficeAffairsApi> officeAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
        return new JoinQuestionnairePresenterModule_ProvideJoinQuestionnairePresenterFactory(module, officeAffairsApiProvider, httpManagerProvider);
    }

    /**
     * Takes ready-made dependencies and skips the null check, returning whatever the module
     * returns.
     */
    public static JoinQuestionnairePresenter proxyProvideJoinQuestionnairePresenter(JoinQuestionnairePresenterModule instance, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        return instance.provideJoinQuestionnairePresenter(officeAffairsApi, httpManager);
    }
}
