/*
 * Assigns a SchoolEateryActivity's two presenter fields from the providers given at creation.
 * injectMembers rejects a null activity and then fills both fields; the static helpers fill one
 * field each and do no null check, so a null instance fails on the field assignment.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery;

import com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.OrderFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolEateryActivity_MembersInjector
    implements MembersInjector<SchoolEateryActivity> {
  private final Provider<SchoolEateryPresenter> eateryPresenterProvider;

  private final Provider<OrderFormPresenter> orderFormPresenterProvider;

  public SchoolEateryActivity_MembersInjector(
      Provider<SchoolEateryPresenter> eateryPresenterProvider,
      Provider<OrderFormPresenter> orderFormPresenterProvider) {
    this.eateryPresenterProvider = eateryPresenterProvider;
    this.orderFormPresenterProvider = orderFormPresenterProvider;
  }

  public static MembersInjector<SchoolEateryActivity> create(
      Provider<SchoolEateryPresenter> eateryPresenterProvider,
      Provider<OrderFormPresenter> orderFormPresenterProvider) {
    return new SchoolEateryActivity_MembersInjector(
        eateryPresenterProvider, orderFormPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolEateryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get is called once per injection; with the component's DoubleCheck providers, repeated
    // injections hand out the same presenter objects.
    instance.eateryPresenter = eateryPresenterProvider.get();
    instance.orderFormPresenter = orderFormPresenterProvider.get();
  }

  /**
   * Fills only eateryPresenter, leaving orderFormPresenter as it was.
   */
  public static void injectEateryPresenter(
      SchoolEateryActivity instance, Provider<SchoolEateryPresenter> eateryPresenterProvider) {
    instance.eateryPresenter = eateryPresenterProvider.get();
  }

  public static void injectOrderFormPresenter(
      SchoolEateryActivity instance, Provider<OrderFormPresenter> orderFormPresenterProvider) {
    instance.orderFormPresenter = orderFormPresenterProvider.get();
  }
}
