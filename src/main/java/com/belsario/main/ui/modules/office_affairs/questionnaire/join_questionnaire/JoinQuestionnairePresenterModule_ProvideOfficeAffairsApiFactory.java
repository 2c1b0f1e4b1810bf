/*
 * Produces an OfficeAffairsApi by fetching a Retrofit from its provider and handing it to the
 * module's provideOfficeAffairsApi, with a static proxy that calls the module directly.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.join_questionnaire;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class JoinQuestionnairePresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
    private final JoinQuestionnairePresenterModule module;

    private final Provider<Retrofit> retrofitProvider;

    public JoinQuestionnairePresenterModule_ProvideOfficeAffairsApiFactory(JoinQuestionnairePresenterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OfficeAffairsApi get() {
        // Nothing is cached, so each get() triggers a new Retrofit lookup and a new module call; a
        // null API from the module throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideOfficeAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfficeAffairsApi> create(JoinQuestionnairePresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new JoinQuestionnairePresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
    }

    /**
     * Uses the Retrofit passed in rather than a provider and does not check the result for null.
     */
    public static OfficeAffairsApi proxyProvideOfficeAffairsApi(JoinQuestionnairePresenterModule instance, Retrofit retrofit) {
        return instance.provideOfficeAffairsApi(retrofit);
    }
}
