/*
 * Presenter for the skin list that keeps its view, API service and HTTP helper and registers
 * itself with the view on construction. It issues no requests of its own.
 */
package com.belsario.main.ui.modules.personal_affairs.skin.skin_list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class ChangeSkinPresenter implements ChangeSkinContract.Presenter {

    private ChangeSkinContract.View view;
    private OfficeAffairsApi mOfficeAffairsApi;
    private HttpManager mHttpManager;
    private CompositeDisposable compositeDisposable;
    public ChangeSkinPresenter(ChangeSkinContract.View view,OfficeAffairsApi mOfficeAffairsApi,HttpManager mHttpManager) {
        this.view=view;
        this.mOfficeAffairsApi=mOfficeAffairsApi;
        this.mHttpManager=mHttpManager;
        this.compositeDisposable=new CompositeDisposable();
        // The view's setPresenter is called last, once every field has been assigned.
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {

    }
}
