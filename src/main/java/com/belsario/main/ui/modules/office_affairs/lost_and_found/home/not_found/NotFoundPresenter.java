/*
 * Requests one page of lost-and-found entries from OfficeAffairsApi and hands the result back to
 * the view. Both load methods encode their numeric arguments, a key and a tab value with the token
 * through CodeUtil. They call the same list endpoint and pass the call, the shared
 * CompositeDisposable and the view to HttpManager. They differ only in the key sent and in which
 * view method receives success. cancelRequest clears that container, so pending calls tied to it
 * stop.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found;

import com.belsario.main.common.utils.CodeUtil;
import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.LostAndFoundItemInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class NotFoundPresenter implements NotFoundContract.Presenter {

    private NotFoundContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    /**
     * Shared by every request this presenter starts, and emptied by cancelRequest; it is created
     * once per presenter in the constructor.
     */
    private CompositeDisposable compositeDisposable;
    public NotFoundPresenter(NotFoundContract.View view,
                             OfficeAffairsApi officeAffairsApi,
                             HttpManager httpManager) {

        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        this.compositeDisposable = new CompositeDisposable();
        // Registers the presenter with the view as soon as it is built, so the view holds it
        // before any load is triggered.
        this.view.setPresenter(this);
    }

    @Override
    public void loadData(int n, int m, int type, String token) {
        String paramN = CodeUtil.getEncodedValueWithToken(String.valueOf(n),token);
        String paramM = CodeUtil.getEncodedValueWithToken(String.valueOf(m),token);
        String paramType = CodeUtil.getEncodedValueWithToken(String.valueOf(type),token);
        // The plain list sends no search key or tab, but each is still encoded with the token as
        // an empty string, so the endpoint receives all five encoded values.
        String paramKey = CodeUtil.getEncodedValueWithToken("",token);
        String paramTab = CodeUtil.getEncodedValueWithToken("",token);
        httpManager.request(officeAffairsApi
                .getLostAndFoundListInfo(paramN,paramM,paramType,paramKey,paramTab,token), compositeDisposable, view, new CallBackListener<ResponseListInfo<LostAndFoundItemInfo>>() {
            @Override
            public void onSuccess(ResponseListInfo<LostAndFoundItemInfo> response) {
                view.loadSuccess(response);
            }

            @Override
            public void onError(String msg) {
                view.loadFailure(msg);
            }
        });
    }

    @Override
    public void loadSearchData(int n, int m, String key, int type, String tab, String token) {
        String paramN = CodeUtil.getEncodedValueWithToken(String.valueOf(n),token);
        String paramM = CodeUtil.getEncodedValueWithToken(String.valueOf(m),token);
        String paramType = CodeUtil.getEncodedValueWithToken(String.valueOf(type),token);
        String paramKey = CodeUtil.getEncodedValueWithToken(String.valueOf(key),token);
        String paramTab =CodeUtil.getEncodedValueWithToken("",token);
        httpManager.request(officeAffairsApi
                .getLostAndFoundListInfo(paramN,paramM,paramType,paramKey,paramTab,token), compositeDisposable, view, new CallBackListener<ResponseListInfo<LostAndFoundItemInfo>>() {
            @Override
            public void onSuccess(ResponseListInfo<LostAndFoundItemInfo> response) {
                // Search results go to getDataSuccess rather than loadSuccess, letting the view
                // tell a search page apart from a plain page; failures from both loads share
                // loadFailure.
                view.getDataSuccess(response);
            }

            @Override
            public void onError(String msg) {
                view.loadFailure(msg);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // clear disposes every call tracked so far but leaves the container usable, so later loads
        // can still be added to it.
        compositeDisposable.clear();
    }


}
