/*
 * Sets SubmitCommentActivity's presenter field from a provider. injectMembers rejects a null
 * activity with NullPointerException. The static helper sets the same field without that check.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitCommentActivity_MembersInjector implements MembersInjector<SubmitCommentActivity> {
    private final Provider<SubmitCommentPresenter> submitCommentPresenterProvider;

    public SubmitCommentActivity_MembersInjector(Provider<SubmitCommentPresenter> submitCommentPresenterProvider){
        this.submitCommentPresenterProvider = submitCommentPresenterProvider;
    }

    public static MembersInjector<SubmitCommentActivity> create(Provider<SubmitCommentPresenter> submitCommentPresenterProvider){
        return new SubmitCommentActivity_MembersInjector(submitCommentPresenterProvider);
    }

    @Override
    public void injectMembers(SubmitCommentActivity instance){
        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls the provider each time. With the component's memoized provider, this is the same
        // presenter every time.
        instance.submitCommentPresenter = submitCommentPresenterProvider.get();
    }

    public static void injectSubmitCommentPresenter(SubmitCommentActivity instance, Provider<SubmitCommentPresenter> submitCommentPresenterProvider){
        instance.submitCommentPresenter = submitCommentPresenterProvider.get();
    }
}
