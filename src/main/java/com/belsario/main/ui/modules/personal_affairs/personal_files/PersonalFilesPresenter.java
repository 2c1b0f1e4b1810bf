/*
 * Loads the user's personal file through HttpManager and passes the outcome to the view. Each
 * request is tracked in one CompositeDisposable, so cancelRequest can drop whatever is still
 * running.
 */
package com.belsario.main.ui.modules.personal_affairs.personal_files;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.PersonalFilesInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class PersonalFilesPresenter implements PersonalFilesContract.Presenter {

    private PersonalFilesContract.View view;
    private PersonalAffairsApi affairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public PersonalFilesPresenter(PersonalFilesContract.View view, PersonalAffairsApi affairsApi, HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // Registers itself with the view, so the view holds this presenter even where field
        // injection alone would not set it.
        view.setPresenter(this);
    }

    @Override
    public void loadData() {
        // The view is passed as well as the callback; on success the file goes to loadSuccess, and
        // on error the message goes to loadFailure.
        httpManager.request(affairsApi.getPersonalFiles(), compositeDisposable, view,
                new CallBackListener<PersonalFilesInfo>() {
                    @Override
                    public void onSuccess(PersonalFilesInfo data) {
                        view.loadSuccess(data);
                    }

                    @Override
                    public void onError(String message) {
                        view.loadFailure(message);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so loadData still works
        // after a cancel.
        compositeDisposable.clear();
    }
}
