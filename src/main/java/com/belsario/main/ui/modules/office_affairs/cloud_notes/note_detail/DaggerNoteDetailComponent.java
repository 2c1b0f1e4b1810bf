/*
 * Wires the note-detail screen. The Builder takes an AppComponent and a NoteDetailPresenterModule.
 * initialize links a Retrofit from getRetrofitForLogin to an OfficeAffairsApi, then pairs that API
 * with HttpManager in one cached NoteDetailPresenter. inject assigns that presenter to a
 * NoteDetailActivity. Unlike the label editor, the Retrofit comes from getRetrofitForLogin, not
 * getRetrofit, and both Builder inputs must be set before build.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerNoteDetailComponent implements NoteDetailComponent {
  private Provider<Retrofit> getRetrofitForLoginProvider;

  private Provider<OfficeAffairsApi> provideCommonApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<NoteDetailPresenter> provideNoteLabelPresenterProvider;

  private MembersInjector<NoteDetailActivity> noteDetailActivityMembersInjector;

  private DaggerNoteDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get calls getRetrofitForLogin on the AppComponent captured when initialize ran; a null
    // return throws NullPointerException.
    this.getRetrofitForLoginProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofitForLogin(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // This API provider is not cached; the module's provideCommonApi runs whenever the presenter
    // factory asks for an API.
    this.provideCommonApiProvider =
        NoteDetailPresenterModule_ProvideCommonApiFactory.create(
            builder.noteDetailPresenterModule, getRetrofitForLoginProvider);
    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck makes the first get build the NoteDetailPresenter, and every later get on this
    // component returns the same instance.
    this.provideNoteLabelPresenterProvider =
        DoubleCheck.provider(
            NoteDetailPresenterModule_ProvideNoteLabelPresenterFactory.create(
                builder.noteDetailPresenterModule,
                provideCommonApiProvider,
                getHttpHelperProvider));
    // Built last because it reads the presenter provider assigned just above; assigning it earlier
    // would capture null.
    this.noteDetailActivityMembersInjector =
        NoteDetailActivity_MembersInjector.create(provideNoteLabelPresenterProvider);
  }

  @Override
  public void inject(NoteDetailActivity activity) {
    noteDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private NoteDetailPresenterModule noteDetailPresenterModule;

    private Builder() {}

    public NoteDetailComponent build() {
      // The module is checked before the AppComponent; a missing one throws IllegalStateException
      // carrying its canonical type name.
      if (noteDetailPresenterModule == null) {
        throw new IllegalStateException(
            NoteDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteDetailComponent(this);
    }

    public Builder noteDetailPresenterModule(
        NoteDetailPresenterModule noteDetailPresenterModule) {
      // A null module is refused here by checkNotNull, before build ever runs.
      this.noteDetailPresenterModule = Preconditions.checkNotNull(noteDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
