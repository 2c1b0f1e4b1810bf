/*
 * Shows the votes the user took part in as a paged list and opens a vote's details on click.
 * initVariables builds a fresh component and injects the presenter. loadData and onHiddenChanged
 * then request the page at start_page, with size 10 and type "0". Results return through the
 * view's loadSuccess and loadFailure callbacks.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.participant;

import android.content.Intent;
import android.os.Bundle;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.VoteDetailsActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.whole.WholeAdapter;

import java.util.Date;

import javax.inject.Inject;

public class ParticipantFragment extends BaseListFragment<ParticipantPresenter,VoteBean> implements ParticipantContract.View {

	@Inject
	ParticipantPresenter mPresenter;
	private WholeAdapter mAdapter;

	public static ParticipantFragment newInstance(){
		Bundle args = new Bundle();
		ParticipantFragment fragment=new ParticipantFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected RecyclerArrayAdapter<VoteBean> getAdapter() {
		// Keeps the adapter in mAdapter so onItemClick can look up the clicked VoteBean by
		// position.
		mAdapter = new WholeAdapter(getContext());
		return mAdapter;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Reloads the list each time the fragment is shown again, and does nothing when it is
		// hidden.
		if(!hidden){
			mPresenter.getParticipantVoteList(String.valueOf(start_page), String.valueOf(10), "0");
		}
	}

	@Override
	protected void loadData() {
		mPresenter.getParticipantVoteList(String.valueOf(start_page), String.valueOf(10), "0");
	}

	@Override
	public void onItemClick(int position) {
		VoteBean voteBean = mAdapter.getItem(position);
		Date voteEndDate = voteBean.getVoteEndDate();
		// getMonth is zero-based, hence the +1. Minutes are padded, so 5 March 14:07 gives
		// "3/5 14:07" after the prefix. voteEndDate must not be null.
		String voteEndTime = "截止"+(voteEndDate.getMonth()+1)+"/"+voteEndDate.getDate()+" "+voteEndDate.getHours()+":"+(voteEndDate.getMinutes() < 10 ? "0" : "")+voteEndDate.getMinutes();
		// The detail screen receives both the VoteBean and the ready-made end-time string as
		// extras.
		Intent intent = new Intent(getContext(), VoteDetailsActivity.class);
		intent.putExtra("voteBean",voteBean);
		intent.putExtra("voteEndTime",voteEndTime);
		startActivity(intent);
	}

	@Override
	public void inject() {
		// Each call builds a new component and so constructs a new presenter, whose constructor
		// calls setPresenter on this fragment.
		DaggerParticipantComponent.builder()
				.appComponent(getAppComponent())
				.participantModule(new ParticipantModule(this))
				.build()
				.inject(this);
	}

	@Override
	protected void initVariables() {
		inject();
	}

	@Override
	protected void handleBundle(Bundle bundle) {

	}
}
