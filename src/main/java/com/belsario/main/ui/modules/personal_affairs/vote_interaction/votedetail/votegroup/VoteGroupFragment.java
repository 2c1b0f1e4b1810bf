/*
 * Shows who has and has not taken part in one vote, as two five-column grids with counts.
 * newInstance stores the vote id in the arguments, and handleBundle reads it back and asks the
 * presenter to load the group info. The presenter answers with showVoteGroupInfo, which turns the
 * response map into entities. These are appended to the two lists that the adapters already hold,
 * and the counts and grids are then refreshed. handleBundle needs the presenter field to be set
 * already.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.votegroup;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.belsario.main.R;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VotePartInPersonEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VoteGroupFragment extends BaseFragment<VoteGroupPresenter> implements VoteGroupContract.View {
    private String mVoteId;
    private List<VotePartInPersonEntity> mPartList;//已投
    private List<VotePartInPersonEntity> mUnPartList;//未投
    private TextView mPartText, mUnPartText;
    private RecyclerView mPartRecyclerView, mUnPartRecyclerView;
    private VoteGroupAdapter mAdapterPart, mAdapterUnPart;
    private ImageView mBack;
    /**
     * Counts taken after each load and shown in brackets in the two headers.
     */
    private int mPartSize, mUnPartSize;

    /**
     * 初始化实例对象
     */
    public static VoteGroupFragment newInstance(String voteId) {
        Bundle bundle = new Bundle();
        bundle.putString("voteId", voteId);
        VoteGroupFragment fragment = new VoteGroupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initVariables() {
        // The lists are created once here and passed by reference to both adapters in initViews.
        // Later loads add into these same objects, so replacing them with new lists would leave
        // the adapters showing the old ones.
        mPartList = new ArrayList<>();
        mUnPartList = new ArrayList<>();
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mVoteId = (String) bundle.get("voteId");
        // The request is sent as soon as the id is known, so presenter must already be non-null
        // when the arguments are handled.
        presenter.getVoteGroupInfo(mVoteId);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_vote_group;
    }

    @Override
    protected void initViews(View view) {
        mBack = (ImageView) view.findViewById(R.id.iv_group_back);
        mPartText = (TextView) view.findViewById(R.id.tv_group_part_number);
        mUnPartText = (TextView) view.findViewById(R.id.tv_group_unpart_number);
        mPartRecyclerView = (RecyclerView) view.findViewById(R.id.rv_part_group);
        mUnPartRecyclerView = (RecyclerView) view.findViewById(R.id.rv_unpart_group);
        // Each grid gets its own GridLayoutManager because a layout manager can be attached to
        // only one RecyclerView. The 5 is the column count.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        GridLayoutManager unPartManager = new GridLayoutManager(getContext(), 5);
        unPartManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapterPart = new VoteGroupAdapter(mPartList, getContext());
        mPartRecyclerView.setLayoutManager(manager);
        mPartRecyclerView.setAdapter(mAdapterPart);
        mAdapterUnPart = new VoteGroupAdapter(mUnPartList, getContext());
        mUnPartRecyclerView.setLayoutManager(unPartManager);
        mUnPartRecyclerView.setAdapter(mAdapterUnPart);
    }

    @Override
    protected void initListener() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void showVoteGroupInfo(Map<String, Object> map) {
        // The map must hold "partIns" and "notPartIns" as lists of Gson LinkedTreeMap objects, the
        // form Gson uses for JSON objects read into an untyped Map. The userId and xm strings of
        // each element are copied into a new entity.
        List<Object> partList = (List<Object>) map.get("partIns");
        for (int i = 0; i < partList.size(); i++) {
            LinkedTreeMap<String, String> result = (LinkedTreeMap<String, String>) partList.get(i);
            String userId = result.get("userId");
            String xm = result.get("xm");
            VotePartInPersonEntity entity = new VotePartInPersonEntity();
            entity.setUserId(userId);
            entity.setXm(xm);
            mPartList.add(entity);
        }
        List<Object> unPartList = (List<Object>) map.get("notPartIns");
        for (int i = 0; i < unPartList.size(); i++) {
            LinkedTreeMap<String, String> result = (LinkedTreeMap<String, String>) unPartList.get(i);
            String userId = result.get("userId");
            String xm = result.get("xm");
            VotePartInPersonEntity entity = new VotePartInPersonEntity();
            entity.setUserId(userId);
            entity.setXm(xm);
            mUnPartList.add(entity);
        }
        // Example: 3 entries in partIns and 2 in notPartIns on a first load give the headers "(3)"
        // and "(2)". The counts are the list sizes after appending, so they include anything added
        // by earlier calls.
        mPartSize = mPartList.size();
        mUnPartSize = mUnPartList.size();
        mPartText.setText("(" + mPartSize + ")");
        mUnPartText.setText("(" + mUnPartSize + ")");
        // notifyDataSetChanged is needed because the entries were appended to the adapters' lists
        // directly, and the adapters keep no other record of changes.
        mAdapterPart.notifyDataSetChanged();
        mAdapterUnPart.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Errors are only logged and are not shown to the user.
        Log.d("----", "voteGroupFragment.showErrorMsg: " + msg);
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // super.immersionInit can leave immersionBar null, and this guard returns before it would
        // be dereferenced.
        if (immersionBar == null) {
            return;
        }
        // Dark status bar icons are set on the vote_toolbar color. fitsSystemWindows makes the
        // content start below the status bar.
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.vote_toolbar)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }
}
