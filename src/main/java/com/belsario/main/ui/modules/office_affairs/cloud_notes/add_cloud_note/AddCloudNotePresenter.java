/*
 * Loads the label choices and submits a new note for the add-note screen, reporting each result
 * back to the view. Both requests go through HttpManager with one shared CompositeDisposable,
 * which cancelRequest clears. submitNote builds a multipart map in which every field except the
 * token passes through CodeUtil.getEncodedValueWithToken.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.add_cloud_note;

import com.belsario.main.common.utils.CodeUtil;
import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.NoteLabelInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Saves a new note. The Api goes through the "no encode" client, so the values are encoded here
 * with the user's token and the token goes along as "apptoken".
 */
public class AddCloudNotePresenter implements AddCloudNoteContract.Presenter {

    private AddCloudNoteContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public AddCloudNotePresenter(AddCloudNoteContract.View view, OfficeAffairsApi officeAffairsApi,
                                 HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void loadLabels(String appToken) {
        // The label list request carries only the token, which is not passed through CodeUtil.
        Map<String, String> params = new HashMap<>();
        params.put("apptoken", appToken);
        httpManager.request(officeAffairsApi.getNoteLabelList(params), compositeDisposable, view,
                new CallBackListener<List<NoteLabelInfo>>() {
                    @Override
                    public void onSuccess(List<NoteLabelInfo> data) {
                        view.showLabels(data);
                    }

                    @Override
                    public void onError(String msg) {
                        // A load error goes to submitFailure, since that is the only error
                        // callback the view has.
                        view.submitFailure(msg);
                    }
                });
    }

    @Override
    public void submitNote(String title, String content, String labelId, String appToken) {
        // LinkedHashMap keeps insertion order, so the parts iterate as title, content, labelId,
        // then apptoken.
        Map<String, RequestBody> params = new LinkedHashMap<>();
        params.put("title", getRequestBody(CodeUtil.getEncodedValueWithToken(title, appToken)));
        params.put("content", getRequestBody(CodeUtil.getEncodedValueWithToken(content, appToken)));
        // An empty labelId, meaning no label, is still encoded and sent like the other fields.
        params.put("labelId", getRequestBody(CodeUtil.getEncodedValueWithToken(labelId, appToken)));
        // The token itself goes as is, not through CodeUtil.
        params.put("apptoken", getRequestBody(appToken));
        httpManager.request(officeAffairsApi.submitCloudNote(params), compositeDisposable, view,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.submitSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        view.submitFailure(msg);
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
        // Clearing rather than disposing keeps the container usable for a later request from this
        // presenter.
        compositeDisposable.clear();
    }
}
