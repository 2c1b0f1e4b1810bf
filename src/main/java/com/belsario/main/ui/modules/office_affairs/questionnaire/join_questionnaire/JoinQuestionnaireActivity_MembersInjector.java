/*
 * Assigns a JoinQuestionnaireActivity's presenter field from a provider, either through the
 * instance method injectMembers or the static injectPresenter.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.join_questionnaire;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinQuestionnaireActivity_MembersInjector implements MembersInjector<JoinQuestionnaireActivity> {
    private final Provider<JoinQuestionnairePresenter> presenterProvider;

    public JoinQuestionnaireActivity_MembersInjector(Provider<JoinQuestionnairePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<JoinQuestionnaireActivity> create(Provider<JoinQuestionnairePresenter> presenterProvider) {
        return new JoinQuestionnaireActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(JoinQuestionnaireActivity instance) {
        // The null check comes first, so the provider is never asked for a presenter when there is
        // nothing to inject into.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Unlike injectMembers, there is no explicit null check, and the provider is supplied per call
     * instead of being held by the injector.
     */
    public static void injectPresenter(JoinQuestionnaireActivity instance, Provider<JoinQuestionnairePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
