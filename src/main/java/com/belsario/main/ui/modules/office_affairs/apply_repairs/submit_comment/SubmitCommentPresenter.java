/*
 * Sends a repair comment to the server and reports the outcome back to its view. The constructor
 * registers the presenter with the view. Each request goes through HttpManager with the shared
 * CompositeDisposable, and cancelRequest clears anything still pending.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_comment;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class SubmitCommentPresenter implements SubmitCommentContract.Presenter {

    private SubmitCommentContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    SubmitCommentPresenter(SubmitCommentContract.View view, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // Handing this presenter to the view here means the view's presenter is set as soon as the
        // presenter is built.
        view.setPresenter(this);
    }

	@Override
	public void loadData(String cardNo, String fId, String context,
			String satisfaction) {
		
        // The view is also passed to HttpManager; the success and error callbacks only forward to
        // loadSuccess and loadFailure.
        httpManager.request(officeAffairsApi.submitRepairComment(cardNo, fId,
               context, satisfaction), compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String data) {
                view.loadSuccess(data);
            }

            @Override
            public void onError(String error) {
                view.loadFailure(error);
            }
        });
	}

	@Override
	public void cancelRequest() {
		// clear disposes pending requests but keeps the container usable, so loadData can still be
		// called afterwards.
		compositeDisposable.clear();
	}

}
