/*
 * Sends a label's id and name to the server and reports either success or the error text to the
 * view. Unlike the note presenters, it passes both values to saveNoteLabel as they are, with no
 * token and no CodeUtil step. The request and cancelRequest share one CompositeDisposable.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.edit_note_label;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Saves a new label or a label's new name.
 */
public class EditNoteLabelPresenter implements EditNoteLabelContract.Presenter {

    private EditNoteLabelContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public EditNoteLabelPresenter(EditNoteLabelContract.View view, OfficeAffairsApi officeAffairsApi,
                                  HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void saveLabel(String id, String name) {
        // Per the contract, an empty id asks for a new label; any other id names the label to
        // rename.
        httpManager.request(officeAffairsApi.saveNoteLabel(id, name), compositeDisposable, view,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.saveSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        view.saveFailure(msg);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // Clears without disposing, so the presenter can still send a request later.
        compositeDisposable.clear();
    }
}
