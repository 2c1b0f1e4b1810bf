/*
 * Populates OrderDetailActivity's presenter field from a presenter provider. The instance method
 * rejects a null activity before assigning. The static helper assigns the field directly without
 * that check.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.orderdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
    private final Provider<OrderDetailPresenter> presenterProvider;

    public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderDetailActivity> create(
            Provider<OrderDetailPresenter> presenterProvider) {
        return new OrderDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailActivity instance) {
        // An explicit null check reports the problem with a clear message rather than failing on
        // the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            OrderDetailActivity instance, Provider<OrderDetailPresenter> presenterProvider) {
        // There is no null check here, so a null activity fails with a plain NullPointerException
        // on assignment.
        instance.presenter = presenterProvider.get();
    }
}
