/*
 * Dagger implementation of EvaluationOptionComponent, created through its Builder, which must be
 * given an AppComponent before build. The inject method performs no member injection, so nothing
 * is assigned to the activity.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_option;

import com.belsario.main.di.AppComponent;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerEvaluationOptionComponent implements EvaluationOptionComponent {
  private DaggerEvaluationOptionComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(EvaluationOptionActivity evaluationOptionActivity) {
    MembersInjectors.<EvaluationOptionActivity>noOp().injectMembers(evaluationOptionActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public EvaluationOptionComponent build() {
      if (appComponent == null) {
        // Thrown when appComponent was never set; a null passed to the setter fails earlier,
        // because Preconditions.checkNotNull throws NullPointerException.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationOptionComponent(this);
    }

    @Deprecated
    public Builder evaluationOptionModule(EvaluationOptionModule evaluationOptionModule) {
      Preconditions.checkNotNull(evaluationOptionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
