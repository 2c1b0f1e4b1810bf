package com.belsario.main.ui.modules.interest_circle.member_list;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.interest_circle.bean.CircleMemberBean;

import java.util.List;

/**
 * 圈子成员 (type "1") or 黑名单 (type "2") of the circle "interestId". With "change" the admin
 * picks the member to hand the circle to, and the screen closes with RESULT_OK; with
 * "permission" the admin takes a user off the blacklist.
 */
public class MemberListActivity extends BaseActivity implements MemberListContract.View {

    private MemberListPresenter mPresenter;
    private EasyRecyclerView mRecyclerView;
    private MemberListAdapter mAdapter;

    private String mType;
    private String mInterestId;
    private boolean hasPermission;
    private boolean isChange;

    @Override
    protected void initVariables() {
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        mType = bundle.getString("type");
        mInterestId = bundle.getString("interestId");
        hasPermission = bundle.getBoolean("permission");
        isChange = bundle.getBoolean("change");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_member_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(isChange ? R.string.circle_change_circle_admin
                : "2".equals(mType) ? R.string.circle_black_list : R.string.circle_member_list);
        setDisplayHomeAsUpEnabled(true);
        mRecyclerView = (EasyRecyclerView) findViewById(R.id.easy_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setEmptyView(R.layout.common_empty_view);
        mRecyclerView.setErrorView(R.layout.common_error_view);
        mRecyclerView.setProgressView(R.layout.common_progress_view);
        mAdapter = new MemberListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setUpInject() {
        new MemberListPresenter(getAppComponent().getHttpHelper(),
                getAppComponent().getRetrofit().create(PersonalAffairsApi.class), this);
        mRecyclerView.showProgress();
        mPresenter.loadMemberList(mInterestId, mType);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final CircleMemberBean member = mAdapter.getItem(position);
                if (isChange) {
                    new AlertDialog.Builder(MemberListActivity.this)
                            .setMessage(getString(R.string.circle_change_circle_admin_confirm, member.getName()))
                            .setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mPresenter.changeAdmin(mInterestId, member.getUserId());
                                }
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                } else if (hasPermission && "2".equals(mType)) {
                    new AlertDialog.Builder(MemberListActivity.this)
                            .setMessage(getString(R.string.circle_remove_black_member_confirm, member.getName()))
                            .setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mPresenter.removeBlackMember(mInterestId, member.getUserId());
                                }
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.cancelRequest();
        }
        super.onDestroy();
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    public void loadMemberListSuccess(List<CircleMemberBean> list) {
        mAdapter.clear();
        if (list == null || list.isEmpty()) {
            mRecyclerView.showEmpty();
            return;
        }
        mAdapter.addAll(list);
        mRecyclerView.showRecycler();
    }

    @Override
    public void loadMemberListFailure(String msg) {
        mRecyclerView.showError();
        showToastMsgShort(msg);
    }

    @Override
    public void changeAdminSuccess(String msg) {
        showToastMsgShort(msg);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void changeAdminFailure(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void removeBlackMemberSuccess(String msg) {
        showToastMsgShort(msg);
        mPresenter.loadMemberList(mInterestId, mType);
    }

    @Override
    public void removeBlackMemberFailure(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void setPresenter(MemberListPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showProgressDialog(String message) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }
}
