/*
 * Turns the screen's list and search requests into calls to the lost-and-found list endpoint. Each
 * query value is encoded with the app token through CodeUtil, while the token itself is passed as
 * is. HttpManager runs each call with compositeDisposable, so cancelRequest can drop pending ones.
 * Plain pages report to view.loadSuccess. Searches show a progress dialog and report to
 * getDataSuccess, and failures go to loadFailure.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_release;

import com.belsario.main.common.utils.CodeUtil;
import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.common.utils.LoggerHelper;
import com.belsario.main.entity.LostAndFoundItemInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

//子类业务处理
//mvp中的p 处理业务逻辑
class MyReleasedPresenter implements MyReleasedContract.Presenter {
    private MyReleasedContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    /**
     * One container per presenter; every request made here is handed to it.
     */
    private CompositeDisposable compositeDisposable;
    private HttpManager httpManager;

    /**
     * Registers itself with the view at construction, so the view holds this presenter as soon as
     * it exists.
     */
    MyReleasedPresenter(MyReleasedContract.View view, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        this.compositeDisposable=new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear disposes the tracked requests but, unlike dispose, leaves the container usable for
        // later loads.
        compositeDisposable.clear();
    }

    //加密，拼接起参数，然后就可以访问接口了
    @Override
    public void loadData(int page, int pageSize, String viewModuleId, String userId, String appToken) {

        String mTempPage = CodeUtil.getEncodedValueWithToken(String.valueOf(page), appToken);
        String mTempPageSize = CodeUtil.getEncodedValueWithToken(String.valueOf(pageSize), appToken);
        // The module id and the keyword are encoded from empty strings, so this request carries no
        // search filter.
        String mTempViewModuleId = CodeUtil.getEncodedValueWithToken("", appToken);
        String mTempKeyword = CodeUtil.getEncodedValueWithToken("", appToken);
        // String.valueOf turns a null userId into the text "null" before it is encoded.
        String mTempUserId = CodeUtil.getEncodedValueWithToken(String.valueOf(userId), appToken);
        httpManager.request(officeAffairsApi.getLostAndFoundListInfo(mTempPage, mTempPageSize, mTempViewModuleId, mTempKeyword,mTempUserId,appToken),
                compositeDisposable,
                view,
                new CallBackListener<ResponseListInfo<LostAndFoundItemInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<LostAndFoundItemInfo> mData) {
                        // Plain results skip getDataSuccess, so the adapter is not cleared here.
                        view.loadSuccess(mData);
                    }
                    @Override
                    public void onError(String err_msg) {
                        view.loadFailure(err_msg);
                    }
                });
    }

    @Override
    public void loadSearchData(int page, int pageSize, String viewModuleId, String keyword, String userId, String appToken) {
        String mTempPage = CodeUtil.getEncodedValueWithToken(String.valueOf(page), appToken);
        String mTempPageSize = CodeUtil.getEncodedValueWithToken(String.valueOf(pageSize), appToken);
        String mTempViewModuleId = CodeUtil.getEncodedValueWithToken("", appToken);
        // The keyword is encoded as given; the fragment only submits non-empty text.
        String mTempKeyword = CodeUtil.getEncodedValueWithToken(keyword, appToken);
        String mTempUserId = CodeUtil.getEncodedValueWithToken(String.valueOf(userId), appToken);
        // Shown before the request starts and hidden in onSuccess.
        view.showProgressDialog("搜索中...");
        httpManager.request(officeAffairsApi.getLostAndFoundListInfo(mTempPage, mTempPageSize, mTempViewModuleId, mTempKeyword,mTempUserId,appToken),
                compositeDisposable,
                view,
                new CallBackListener<ResponseListInfo<LostAndFoundItemInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<LostAndFoundItemInfo> mData) {
                        // Logs the whole response at info level.
                        LoggerHelper.i("data111",mData.toString());
                        view.hideProgressDialog();
                        // Goes through getDataSuccess so the adapter is cleared before a first
                        // page of search results is shown.
                        view.getDataSuccess(mData);
                    }
                    @Override
                    public void onError(String err_msg) {
                        view.loadFailure(err_msg);
                    }
                });
    }
}
