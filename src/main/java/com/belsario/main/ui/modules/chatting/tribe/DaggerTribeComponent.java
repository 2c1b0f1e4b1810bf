/*
 * Wires a TribeActivity to its presenter. The Builder requires a TribePresenterModule and an
 * AppComponent, then build hands itself to the constructor. initialize wraps the module's
 * presenter factory in DoubleCheck so the component keeps one TribePresenter. inject passes the
 * activity to the members injector, which assigns that presenter to the activity's field.
 */
package com.belsario.main.ui.modules.chatting.tribe;

import com.belsario.main.di.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTribeComponent implements TribeComponent {
  /**
   * DoubleCheck keeps the result of the first get, so every inject through this component receives
   * the same presenter instance.
   */
  private Provider<TribePresenter> provideTribePresenterProvider;

  private MembersInjector<TribeActivity> tribeActivityMembersInjector;

  private DaggerTribeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The provider has to exist before the injector is created, because the injector captures it
    // at creation; in the reverse order the injector would hold null.
    this.provideTribePresenterProvider =
        DoubleCheck.provider(TribePresenterModule_ProvideTribePresenterFactory.create(builder.tribePresenterModule));

    this.tribeActivityMembersInjector =
        TribeActivity_MembersInjector.create(provideTribePresenterProvider);
  }

  @Override
  public void inject(TribeActivity activity) {
    tribeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TribePresenterModule tribePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called before build; if either was skipped, build throws
     * IllegalStateException naming the missing type.
     */
    public TribeComponent build() {
      if (tribePresenterModule == null) {
        throw new IllegalStateException(
            TribePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTribeComponent(this);
    }

    public Builder tribePresenterModule(TribePresenterModule tribePresenterModule) {
      // A null argument is rejected here, when it is set, so the null checks in build only catch a
      // setter that was never called.
      this.tribePresenterModule = Preconditions.checkNotNull(tribePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
