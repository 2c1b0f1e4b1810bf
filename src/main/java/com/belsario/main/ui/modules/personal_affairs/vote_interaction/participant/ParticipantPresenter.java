/*
 * Fetches one page of the user's participated votes and forwards the outcome to the view. The
 * constructor registers the presenter with the view. Every request passes the same
 * CompositeDisposable to HttpManager, and cancelRequest clears it.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.participant;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;

import io.reactivex.disposables.CompositeDisposable;

public class ParticipantPresenter implements ParticipantContract.Presenter{

	private HttpManager mHttpManager;
	private PersonalAffairsApi mPersonalAffairsApi;
	private ParticipantContract.View mView;
	private CompositeDisposable mCompositeDisposable;

	public ParticipantPresenter(HttpManager mHttpManager, PersonalAffairsApi mPersonalAffairsApi, ParticipantContract.View mView) {
		this.mHttpManager = mHttpManager;
		this.mPersonalAffairsApi = mPersonalAffairsApi;
		this.mView = mView;
		mCompositeDisposable = new CompositeDisposable();
		// Runs last so that every field is set before the view receives this presenter.
		mView.setPresenter(this);
	}

	@Override
	public void cancelRequest() {
		// clear disposes the held disposables but leaves the container usable, so later requests
		// still work.
		mCompositeDisposable.clear();
	}

	@Override
	public void getParticipantVoteList(String pageNum, String pageSize, String voteType) {
		// The page number, page size and vote type go to the API unchanged, as strings.
		mHttpManager.request(mPersonalAffairsApi.getMyParticipantVoteList(pageNum,pageSize,voteType), mCompositeDisposable, mView, new CallBackListener<ResponseListInfo<VoteBean>>() {
			@Override
			public void onSuccess(ResponseListInfo<VoteBean> result) {
				mView.loadSuccess(result);
			}
			@Override
			public void onError(String error) {
				mView.loadFailure(error);
			}
		});
	}
}
