/*
 * Turns the detail screen's actions into OfficeAffairsApi calls and routes each result back to the
 * view. Every public method builds an Observable from the API and hands it to HttpManager.request.
 * The same call also passes the shared CompositeDisposable, the view, and a callback that forwards
 * success or error to a matching pair of view methods. Sharing one CompositeDisposable lets
 * cancelRequest drop every request started here at once.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.AgencyDoSubimtInfo;
import com.belsario.main.entity.AgencyMattersDetailInfo;
import com.belsario.main.entity.Response;
import com.belsario.main.entity.WithDrawInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

class AgencyMattersDetailPresenter implements AgencyMattersDetailContract.Presenter{
	private AgencyMattersDetailContract.View view;
	private OfficeAffairsApi officeAffairsApi;
	private HttpManager httpManager;
	private CompositeDisposable compositeDisposable;
	/**
	 * Fields are assigned before view.setPresenter(this), so a view that calls back into the
	 * presenter right away finds the API, manager and disposable container ready.
	 */
	AgencyMattersDetailPresenter(AgencyMattersDetailContract.View view, OfficeAffairsApi officeAffairsApi,
								 HttpManager httpManager) {
		this.view = view;
		this.officeAffairsApi = officeAffairsApi;
		this.httpManager = httpManager;
		compositeDisposable = new CompositeDisposable();
		view.setPresenter(this);
	}

	@Override
	public void cancelRequest() {
		// CompositeDisposable.clear disposes everything added so far but leaves the container
		// usable, so new requests can still be started after a cancel.
		compositeDisposable.clear();
	}

	@Override
	public void getTabInfo(String id, String taskName) {
		Observable<Response<AgencyMattersDetailInfo>> observable=officeAffairsApi.getTableInfo(id,taskName);
		httpManager.request(observable, compositeDisposable, view, new CallBackListener<AgencyMattersDetailInfo>() {
			@Override
			public void onSuccess(AgencyMattersDetailInfo data) {
				view.getTabInfoSuccess(data);
			}
			@Override
			public void onError(String err) {
				view.getTabInfoErr(err);
			}
		});
	}

	@Override
	public void doSubmitBefore(String id) {
		// The fixed operation name "doSubmitBefore" is sent along with the id; doBackBefore does
		// the same with "doBackBefore" through the back endpoint.
		Observable<Response<AgencyDoSubimtInfo>> observable=officeAffairsApi.doOperationForSubmit(id,"doSubmitBefore");
		httpManager.request(observable, compositeDisposable, view, new CallBackListener<AgencyDoSubimtInfo>() {
			@Override
			public void onSuccess(AgencyDoSubimtInfo data) {
				view.doSubmitBeforeSucess(data);
			}
			@Override
			public void onError(String err) {
				view.doSubmitBeforeErr(err);
			}
		});
	}

	@Override
	public void doBackBefore(String id) {
		Observable<Response<WithDrawInfo>> observable=officeAffairsApi.doOperationForBack(id,"doBackBefore");
		httpManager.request(observable, compositeDisposable, view, new CallBackListener<WithDrawInfo>() {
			@Override
			public void onSuccess(WithDrawInfo data) {
				view.doBackBeforeScucess(data);
			}
			@Override
			public void onError(String err) {
				view.doBackBeforeErr(err);
			}
		});
	}

	@Override
	public void doTask(String taskId, String opertype) {
		Observable<Response<String>> observable=officeAffairsApi.excuTaskForFlow(taskId,opertype);
		httpManager.request(observable, compositeDisposable, view, new CallBackListener<String>() {
			@Override
			public void onSuccess(String data) {
				// The returned string is ignored; the view only learns that the task call
				// succeeded.
				view.doTaskSuccess();
			}
			@Override
			public void onError(String err) {
				view.doTaskErr(err);
			}
		});
	}

	@Override
	public void getFileModel(String filePath) {
		Observable<Response<String>> observable=officeAffairsApi.getFileModel(filePath);
		httpManager.request(observable, compositeDisposable, view, new CallBackListener<String>() {
			@Override
			public void onSuccess(String data) {
				view.getFileSuccess(data);
			}

			@Override
			public void onError(String err) {
				view.getFileErr(err);
			}
		});
	}
}
