/*
 * Loads one note and saves its edited title and text, passing the outcome of each to the view's
 * matching callback. Every field value goes through CodeUtil.getEncodedValueWithToken with the
 * user's token, while the token itself is sent as is. Both calls go through HttpManager with one
 * CompositeDisposable, which cancelRequest clears.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_detail;

import com.belsario.main.common.utils.CodeUtil;
import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.CloudNoteInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Reads one note and saves its changes. The Api goes through the "no encode" client, so the
 * values are encoded here with the user's token and the token goes along as "apptoken".
 */
public class NoteDetailPresenter implements NoteDetailContract.Presenter {

    private NoteDetailContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public NoteDetailPresenter(NoteDetailContract.View view, OfficeAffairsApi officeAffairsApi,
                               HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void loadNote(String id, String appToken) {
        // The detail request takes the id encoded with the token, plus the token again as a
        // separate plain argument.
        httpManager.request(officeAffairsApi.getCloudNoteDetail(CodeUtil.getEncodedValueWithToken(id, appToken), appToken),
                compositeDisposable, view, new CallBackListener<CloudNoteInfo>() {
                    @Override
                    public void onSuccess(CloudNoteInfo data) {
                        view.showNote(data);
                    }

                    @Override
                    public void onError(String msg) {
                        view.loadFailure(msg);
                    }
                });
    }

    @Override
    public void updateNote(String id, String title, String content, String appToken) {
        Map<String, RequestBody> params = new LinkedHashMap<>();
        // LinkedHashMap keeps the parts in insertion order: id, title, content, then apptoken. The
        // id is encoded for this request just as it is in loadNote.
        params.put("id", getRequestBody(CodeUtil.getEncodedValueWithToken(id, appToken)));
        params.put("title", getRequestBody(CodeUtil.getEncodedValueWithToken(title, appToken)));
        params.put("content", getRequestBody(CodeUtil.getEncodedValueWithToken(content, appToken)));
        // The token is the one field sent without going through CodeUtil.
        params.put("apptoken", getRequestBody(appToken));
        httpManager.request(officeAffairsApi.updateCloudNote(params), compositeDisposable, view,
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

    private RequestBody getRequestBody(String value) {
        // Each value becomes a body typed multipart/form-data. Because that type names no charset,
        // RequestBody.create writes the String as UTF-8.
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    @Override
    public void cancelRequest() {
        // Clearing rather than disposing leaves the container open for a later load or save.
        compositeDisposable.clear();
    }
}
