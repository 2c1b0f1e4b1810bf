/*
 * Fetches a page of interest-circle entries through PersonalAffairsApi and reports the outcome to
 * the contract's view. HttpManager is handed the request, the shared CompositeDisposable, the view
 * and a callback that forwards either the list or the error message to the view.
 */
package com.belsario.main.ui.modules.interest_circle.whole_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;

import io.reactivex.disposables.CompositeDisposable;

public class WholeInterestCirclePresenter implements WholeInterestCircleContract.Presenter{
	private HttpManager mHttpManager;
	private PersonalAffairsApi mPersonalAffairsApi;
	private WholeInterestCircleContract.View mView;
	private CompositeDisposable mCompositeDisposable;

	public WholeInterestCirclePresenter(HttpManager httpManager, PersonalAffairsApi personalAffairsApi,
										WholeInterestCircleContract.View view) {
		mHttpManager = httpManager;
		mPersonalAffairsApi = personalAffairsApi;
		mView = view;
		mCompositeDisposable = new CompositeDisposable();
		// The disposable container is created just above, so it already exists if the view starts
		// a request from setPresenter.
		mView.setPresenter(this);
	}

	@Override
	public void cancelRequest() {
		// clear disposes the tracked requests but leaves the container usable, so later calls to
		// getTheInterestClassifyList still work.
		mCompositeDisposable.clear();
	}

	@Override
	public void getTheInterestClassifyList(String classifyId,String type,String pageIndex,String pageSize,String keyWord) {
		mHttpManager.request(mPersonalAffairsApi.getInterestList(classifyId,type,pageIndex,pageSize,keyWord),
				mCompositeDisposable, mView, new CallBackListener<ResponseListInfo<WholeInterestBean>>() {
			@Override
			public void onSuccess(ResponseListInfo<WholeInterestBean> data) {
				mView.loadSuccess(data);
			}

			@Override
			public void onError(String message) {
				mView.loadFailure(message);
			}
		});
	}
}
