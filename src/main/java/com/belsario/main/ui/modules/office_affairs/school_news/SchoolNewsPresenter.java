/*
 * Loads the school news tabs for the view. getNewsTab hands the API call to HttpManager with a
 * CompositeDisposable and the view, then forwards the resulting list or error message to the
 * view's callbacks. The constructor registers this presenter with the view through setPresenter.
 */
package com.belsario.main.ui.modules.office_affairs.school_news;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.NewsTabInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SchoolNewsPresenter implements SchoolNewsContract.Presenter {

	private HttpManager httpManager;
	private OfficeAffairsApi officeAffairsApi;
	private SchoolNewsContract.View view;
	private CompositeDisposable compositeDisposable;

	public SchoolNewsPresenter(HttpManager httpManager, OfficeAffairsApi officeAffairsApi,
							   SchoolNewsContract.View view) {

		this.httpManager = httpManager;
		this.officeAffairsApi = officeAffairsApi;
		this.view = view;
		// Every request made by this presenter shares this one CompositeDisposable.
		compositeDisposable = new CompositeDisposable();
		// Because registration happens in the constructor, the view gets this presenter as soon as
		// the module builds it.
		view.setPresenter(this);
	}

	@Override
	public void getNewsTab() {

		// On success the list goes to the view unchanged. On failure only the error string reaches
		// the view, which shows it as a toast.
		httpManager.request(officeAffairsApi.getNewsTab(), compositeDisposable, view, new CallBackListener<List<NewsTabInfo>>() {
			@Override
			public void onSuccess(List<NewsTabInfo> list) {

				view.getNewsTabSucess(list);
			}

			@Override
			public void onError(String err) {

				view.getNewsTabErr(err);
			}
		});
	}

	@Override
	public void cancelRequest() {

	}
}
