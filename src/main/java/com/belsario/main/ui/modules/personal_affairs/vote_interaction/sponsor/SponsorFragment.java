/*
 * Shows a paged list of VoteBean items through WholeAdapter and opens a detail screen on tap.
 * initVariables triggers inject(), which builds the component. The presenter's constructor then
 * registers itself with this fragment as the view. loadData and becoming visible again both
 * request the page start_page with a page size of 10 and the fixed flags "1" and "0". Results come
 * back through the view methods of SponsorContract.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.sponsor;

import android.content.Intent;
import android.os.Bundle;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.VoteDetailsActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.whole.WholeAdapter;

import java.util.Date;

import javax.inject.Inject;

/**
 * 描述: 我发起的
 * <p>
 */

public class SponsorFragment extends BaseListFragment<SponsorPresenter, VoteBean> implements SponsorContract.View{
    /** 我的投票fragment **/
    public static SponsorFragment newInstance() {
        Bundle args = new Bundle();
        SponsorFragment fragment = new SponsorFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Set only by inject(). It stays null until then, so any request made earlier would fail.
     */
    @Inject
    SponsorPresenter mPresenter;
    private WholeAdapter mAdapter;

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected void initVariables() {
        inject();
    }

    @Override
    protected RecyclerArrayAdapter<VoteBean> getAdapter() {
        // The adapter is kept in mAdapter so onItemClick can read items back by position.
        mAdapter = new WholeAdapter(getContext());
        return mAdapter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment again refetches the same page, so the list reflects changes
        // made while it was hidden.
        if(!hidden){
            mPresenter.getSponsorVoteList(String.valueOf(start_page),String.valueOf(10),"1","0");
        }
    }

    @Override
    protected void loadData() {
        mPresenter.getSponsorVoteList(String.valueOf(start_page),String.valueOf(10),"1","0");
    }
    @Override
    public void onItemClick(int position) {
        VoteBean voteBean = mAdapter.getItem(position);
        Date endDate = voteBean.getVoteEndDate();
        // getMonth() is zero-based, hence the +1, and only minutes are zero-padded. For example, a
        // date of 5 March 9:07 in the default time zone gives month 2+1=3, day 5, hour 9 and
        // minutes "0"+7, so "3/5 9:07" after the fixed prefix. A null end date throws
        // NullPointerException here.
        String time= "截止"+ (endDate.getMonth() + 1) + "/" + endDate.getDate() + " " + endDate.getHours() + ":" + (endDate.getMinutes() < 10 ? "0" : "") + endDate.getMinutes();
        Intent intent = new Intent(getContext(), VoteDetailsActivity.class);
        // The bean is passed as an Intent extra, so VoteBean must be Parcelable or Serializable
        // for putExtra to accept it.
        intent.putExtra("voteBean",voteBean);
        intent.putExtra("voteEndTime",time);
        startActivity(intent);
    }
    @Override
    public void inject() {
        // A new component, module and presenter are built on each call. The module keeps this
        // fragment as the view the presenter reports to.
        DaggerSponsorComponent.builder()
                .appComponent(getAppComponent())
                .sponsorModule(new SponsorModule(this))
                .build().inject(this);
    }
}
