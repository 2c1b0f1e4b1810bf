/*
 * Fills the four presenter fields of ApplyRepairHomeActivity from Providers handed in at
 * construction. injectMembers sets all four in a fixed order and pulls one value from each
 * provider per call, while each static inject method sets a single field from the provider it is
 * given. Direct assignment works because the fields are package-private and this class is in the
 * same package.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs;

import com.belsario.main.ui.modules.office_affairs.apply_repairs.has_been_repair.HasBeenRepairPresenter;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_comment.NotCommentPresenter;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_repaired.NotRepairedPresenter;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.repairing.RepairingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so a component can hand its inject call to this class.
 */
public final class ApplyRepairHomeActivity_MembersInjector
    implements MembersInjector<ApplyRepairHomeActivity> {
  private final Provider<NotRepairedPresenter> notRepairedPresenterProvider;

  private final Provider<RepairingPresenter> repairingPresenterProvider;

  private final Provider<HasBeenRepairPresenter> hasBeenRepairPresenterProvider;

  private final Provider<NotCommentPresenter> notCommentPresenterProvider;

  /**
   * Providers are only stored here; no value is requested until injectMembers runs.
   */
  public ApplyRepairHomeActivity_MembersInjector(
      Provider<NotRepairedPresenter> notRepairedPresenterProvider,
      Provider<RepairingPresenter> repairingPresenterProvider,
      Provider<HasBeenRepairPresenter> hasBeenRepairPresenterProvider,
      Provider<NotCommentPresenter> notCommentPresenterProvider) {
    this.notRepairedPresenterProvider = notRepairedPresenterProvider;
    this.repairingPresenterProvider = repairingPresenterProvider;
    this.hasBeenRepairPresenterProvider = hasBeenRepairPresenterProvider;
    this.notCommentPresenterProvider = notCommentPresenterProvider;
  }

  /**
   * Static factory that returns the interface type, taking its arguments in the same order as the
   * constructor.
   */
  public static MembersInjector<ApplyRepairHomeActivity> create(
      Provider<NotRepairedPresenter> notRepairedPresenterProvider,
      Provider<RepairingPresenter> repairingPresenterProvider,
      Provider<HasBeenRepairPresenter> hasBeenRepairPresenterProvider,
      Provider<NotCommentPresenter> notCommentPresenterProvider) {
    return new ApplyRepairHomeActivity_MembersInjector(
        notRepairedPresenterProvider,
        repairingPresenterProvider,
        hasBeenRepairPresenterProvider,
        notCommentPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyRepairHomeActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may create a presenter; when the provider is memoized, as the component in
    // DaggerApplyRepairsComponent arranges, repeated injection gives the same instances.
    instance.notRepairedPresenter = notRepairedPresenterProvider.get();
    instance.repairingPresenter = repairingPresenterProvider.get();
    instance.hasBeenRepairPresenter = hasBeenRepairPresenterProvider.get();
    instance.notCommentPresenter = notCommentPresenterProvider.get();
  }

  /**
   * Sets one field only, calling get on the provider passed in rather than on the ones stored in
   * this instance.
   */
  public static void injectNotRepairedPresenter(
      ApplyRepairHomeActivity instance, Provider<NotRepairedPresenter> notRepairedPresenterProvider) {
    instance.notRepairedPresenter = notRepairedPresenterProvider.get();
  }

  public static void injectRepairingPresenter(
      ApplyRepairHomeActivity instance, Provider<RepairingPresenter> repairingPresenterProvider) {
    instance.repairingPresenter = repairingPresenterProvider.get();
  }

  public static void injectHasBeenRepairPresenter(
      ApplyRepairHomeActivity instance, Provider<HasBeenRepairPresenter> hasBeenRepairPresenterProvider) {
    instance.hasBeenRepairPresenter = hasBeenRepairPresenterProvider.get();
  }

  public static void injectNotCommentPresenter(
      ApplyRepairHomeActivity instance, Provider<NotCommentPresenter> notCommentPresenterProvider) {
    instance.notCommentPresenter = notCommentPresenterProvider.get();
  }
}
