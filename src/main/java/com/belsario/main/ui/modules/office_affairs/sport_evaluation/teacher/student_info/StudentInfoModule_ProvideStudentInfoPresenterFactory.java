/*
 * Adapts StudentInfoModule.provideStudentInfoPresenter to a provider: get resolves the API and
 * HttpManager providers, passes both to the module and rejects a null presenter. The component
 * wraps this factory in DoubleCheck, so get normally runs once per component.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.student_info;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StudentInfoModule_ProvideStudentInfoPresenterFactory
        implements Factory<StudentInfoPresenter> {

    private final StudentInfoModule module;

    /**
     * Both providers are stored unresolved, so nothing is fetched until get.
     */
    private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

    private final Provider<HttpManager> httpManagerProvider;

    public StudentInfoModule_ProvideStudentInfoPresenterFactory(
            StudentInfoModule module,
            Provider<PersonalAffairsApi> personalAffairsApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.personalAffairsApiProvider = personalAffairsApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    @Override
    public StudentInfoPresenter get() {
        return Preconditions.checkNotNull(
                module.provideStudentInfoPresenter(personalAffairsApiProvider.get(), httpManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StudentInfoPresenter> create(
            StudentInfoModule module,
            Provider<PersonalAffairsApi> personalAffairsApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        return new StudentInfoModule_ProvideStudentInfoPresenterFactory(module, personalAffairsApiProvider, httpManagerProvider);
    }

    /** Proxies {@link StudentInfoModule#provideStudentInfoPresenter(PersonalAffairsApi, HttpManager)}. */
    public static StudentInfoPresenter proxyProvideStudentInfoPresenter(
            StudentInfoModule instance, PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
        return instance.provideStudentInfoPresenter(personalAffairsApi, httpManager);
    }
}
