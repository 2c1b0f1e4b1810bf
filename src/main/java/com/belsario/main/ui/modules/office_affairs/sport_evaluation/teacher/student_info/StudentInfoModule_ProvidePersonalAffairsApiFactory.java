/*
 * Adapts StudentInfoModule.providePersonalAffairsApi to a provider: each get resolves the Retrofit
 * provider, calls the module and rejects a null result.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.student_info;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class StudentInfoModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {

    private final StudentInfoModule module;

    private final Provider<Retrofit> retrofitProvider;

    public StudentInfoModule_ProvidePersonalAffairsApiFactory(StudentInfoModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PersonalAffairsApi get() {
        return Preconditions.checkNotNull(
                module.providePersonalAffairsApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation point that the component uses while wiring its providers in initialize.
     */
    public static Factory<PersonalAffairsApi> create(
            StudentInfoModule module, Provider<Retrofit> retrofitProvider) {
        return new StudentInfoModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
    }

    /** Proxies {@link StudentInfoModule#providePersonalAffairsApi(Retrofit)}. */
    public static PersonalAffairsApi proxyProvidePersonalAffairsApi(StudentInfoModule instance, Retrofit retrofit) {
        return instance.providePersonalAffairsApi(retrofit);
    }
}
