/*
 * Loads either the full school map information or the entries for one point through
 * SchoolPortalApi and routes the lists or error messages back to the view. The view is bound in
 * the constructor, and HttpManager runs each request and calls back the listener given with it.
 */
package com.belsario.main.ui.modules.school_portal.school_map;

import android.util.Log;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.SchoolMapInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.SchoolPortalApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * Both requests share the one CompositeDisposable created in the constructor and hand it to httpManager.request
 * with the view.
 */
public class SchoolMapPresenter implements SchoolMapContract.Presenter {

    private SchoolMapContract.View view;
    private SchoolPortalApi schoolPortalApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    /**
     * Registers itself with the view during construction, so the view must be non-null and able to
     * take setPresenter by then.
     */
    public SchoolMapPresenter(SchoolMapContract.View view,
                              SchoolPortalApi schoolPortalApi
            , HttpManager httpManager) {
        this.view = view;
        this.schoolPortalApi = schoolPortalApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void loadData() {

        // On success the list goes to view.loadData; on failure the message goes to lodaDataErr
        // and is also logged under the tag "err".
        httpManager.request(
                schoolPortalApi.getSchoolMapInfo(),
                compositeDisposable,
                view,
                new CallBackListener<ArrayList<SchoolMapInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<SchoolMapInfo> result) {
                        view.loadData(result);
                    }

                    @Override
                    public void onError(String errMsg) {
                        view.lodaDataErr(errMsg);
                        Log.e("err", errMsg);
                    }
                }
        );
    }

    /**
     * point is passed unchanged to getSchoolPoint; results go to loadSchoolPoint, and errors reach
     * the same lodaDataErr as loadData but are not logged.
     */
    @Override
    public void loadPointData(String point) {
        httpManager.request(
                schoolPortalApi.getSchoolPoint(point),
                compositeDisposable,
                view,
                new CallBackListener<ArrayList<SchoolMapInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<SchoolMapInfo> result) {
                        view.loadSchoolPoint(result);
                    }

                    @Override
                    public void onError(String errMsg) {
                        view.lodaDataErr(errMsg);
                    }
                }
        );
    }

    @Override
    public void cancelRequest() {

    }
}
