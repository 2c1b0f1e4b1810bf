/*
 * Fetches pages of lost-and-found items for the found-items view. Each request parameter is turned
 * into text, encoded with the token by CodeUtil, and passed with the raw token to
 * getLostAndFoundListInfo. HttpManager runs the call with compositeDisposable and the view, and
 * the callbacks report to the view. cancelRequest clears the requests held in compositeDisposable.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.founded;

import com.belsario.main.common.utils.CodeUtil;
import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.common.utils.LoggerHelper;
import com.belsario.main.entity.LostAndFoundItemInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class LostedAndFoundedPresenter implements LostedAndFoundedContract.Presenter {

    private LostedAndFoundedContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public LostedAndFoundedPresenter(LostedAndFoundedContract.View view, OfficeAffairsApi officeAffairsApi
            , HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // Registers itself on the view during construction, so the view holds its presenter as
        // soon as the module creates this object.
        view.setPresenter(this);
    }

    @Override
    public void loadData(int page, int pageSize, int type, String token) {
        // Numbers are sent as their decimal text; for example, page 1, pageSize 10 and type 1
        // become "1", "10" and "1" before encoding.
        String page0 = CodeUtil.getEncodedValueWithToken(String.valueOf(page), token);
        String pageSize0 = CodeUtil.getEncodedValueWithToken(String.valueOf(pageSize), token);
        String type0 = CodeUtil.getEncodedValueWithToken(String.valueOf(type), token);
        // A plain load still sends a keyword and a month, each an encoded empty string.
        String keyword = CodeUtil.getEncodedValueWithToken("", token);
        String month = CodeUtil.getEncodedValueWithToken("", token);

        // The raw token is passed as the last argument as well as being used to encode every
        // value.
        httpManager.request(officeAffairsApi.getLostAndFoundListInfo(page0, pageSize0, type0, keyword, month, token),
                compositeDisposable, view, new CallBackListener<ResponseListInfo<LostAndFoundItemInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<LostAndFoundItemInfo> data) {
                        LoggerHelper.i("data--->", data.toString());
                        // Plain loads go straight to loadSuccess, without getDataSuccess.
                        view.loadSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        view.loadFailure(msg);
                    }
                });
    }

    @Override
    public void loadSearchData(int page, int pageSize, String keyword, int type, String month, String token) {
        String page0 = CodeUtil.getEncodedValueWithToken(String.valueOf(page), token);
        String pageSize0 = CodeUtil.getEncodedValueWithToken(String.valueOf(pageSize), token);
        String type0 = CodeUtil.getEncodedValueWithToken(String.valueOf(type), token);
        String keyword0 = CodeUtil.getEncodedValueWithToken(String.valueOf(keyword), token);
        String month0 = CodeUtil.getEncodedValueWithToken("", token);
        httpManager.request(officeAffairsApi.getLostAndFoundListInfo(page0, pageSize0, type0, keyword0, month0, token),
                compositeDisposable, view, new CallBackListener<ResponseListInfo<LostAndFoundItemInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<LostAndFoundItemInfo> data) {
                        LoggerHelper.i("data111", data.toString());
                        // Unlike loadData, a search success also notifies getDataSuccess before
                        // loadSuccess.
                        view.getDataSuccess(data);
                        view.loadSuccess(data);
                    }

                    @Override
                    public void onError(String msg) {
                        // Both paths report failures only through loadFailure with the message
                        // text.
                        view.loadFailure(msg);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // clear disposes pending requests but leaves the container usable, so later loads still
        // work; dispose would make it reject them.
        compositeDisposable.clear();
    }
}
