/*
 * Fills a QuestionnaireActivity's publishedPresenter and unPublishedPresenter fields from the two
 * providers it was created with. injectMembers rejects a null activity and then sets both fields;
 * each static helper sets one field from a provider passed in the call.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home;

import com.belsario.main.ui.modules.office_affairs.questionnaire.home.published.PublishedPresenter;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published.UnPublishedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireActivity_MembersInjector
    implements MembersInjector<QuestionnaireActivity> {
  private final Provider<PublishedPresenter> publishedPresenterProvider;

  private final Provider<UnPublishedPresenter> unPublishedPresenterProvider;

  public QuestionnaireActivity_MembersInjector(
      Provider<PublishedPresenter> publishedPresenterProvider,
      Provider<UnPublishedPresenter> unPublishedPresenterProvider) {
    this.publishedPresenterProvider = publishedPresenterProvider;
    this.unPublishedPresenterProvider = unPublishedPresenterProvider;
  }

  public static MembersInjector<QuestionnaireActivity> create(
      Provider<PublishedPresenter> publishedPresenterProvider,
      Provider<UnPublishedPresenter> unPublishedPresenterProvider) {
    return new QuestionnaireActivity_MembersInjector(
        publishedPresenterProvider, unPublishedPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionnaireActivity instance) {
    // The null check comes first, so neither provider is asked for a presenter when there is
    // nothing to inject into.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment calls get(), so whether the activity receives a shared or a new presenter
    // depends on the provider; the component passes memoized ones.
    instance.publishedPresenter = publishedPresenterProvider.get();
    instance.unPublishedPresenter = unPublishedPresenterProvider.get();
  }

  /**
   * No null check on instance here; a null activity throws NullPointerException at the assignment.
   */
  public static void injectPublishedPresenter(
      QuestionnaireActivity instance, Provider<PublishedPresenter> publishedPresenterProvider) {
    instance.publishedPresenter = publishedPresenterProvider.get();
  }

  public static void injectUnPublishedPresenter(
      QuestionnaireActivity instance, Provider<UnPublishedPresenter> unPublishedPresenterProvider) {
    instance.unPublishedPresenter = unPublishedPresenterProvider.get();
  }
}
