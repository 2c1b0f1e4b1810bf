/*
 * Hosts the screen for creating or editing a flea-market item, holding a FleaSubmitFragment in
 * R.id.common_content. handleBundle reads the open type and, for type 1, the item id, which
 * initViews uses to create the fragment with or without that id. setUpInject passes that fragment
 * to the module as the view, so the fragment must exist before injection. The title-bar submit
 * text opens a confirmation dialog that calls the fragment's submit(), and the back icon finishes
 * the activity.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_submit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

public class FleaSubmitActivity extends BaseActivity implements View.OnClickListener {
    @Inject
    FleaSubmitPresenter presenter;
    private ImageView mIvBack;
    private TextView mTvSubmit;
    private FragmentManager mManager;
    private FleaSubmitFragment mFragment;
    private String mThingsId;
    private int mOpenType;

    @Override
    protected void initVariables() {
        mManager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        // A missing "openType" falls back to 0, which skips the id read below and leaves mThingsId
        // null.
        mOpenType = bundle.getInt("openType", 0);
        // Only open type 1 carries an item id; a missing "thingsId" becomes "" rather than null.
        if (mOpenType == 1) {
            mThingsId = bundle.getString("thingsId", "");
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_flea_submit;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mIvBack = (ImageView) findViewById(R.id.iv_flea_submit_back);
        mTvSubmit = (TextView) findViewById(R.id.tv_flea_submit__subtitle);
        // Reuses a fragment already in the container, so a recreated activity does not add a
        // second one.
        mFragment = (FleaSubmitFragment) mManager.findFragmentById(R.id.common_content);

        if (mFragment == null) {
            // With openType 0, mThingsId is null, but the && stops before equals(), so no
            // exception is thrown; openType 1 with id "" also takes the else branch and gets a
            // fragment built from the open type alone.
            if (mOpenType == 1 && !mThingsId.equals("")) {
                mFragment = FleaSubmitFragment.newInstance(mOpenType, mThingsId);
                ActivityUtils.addFragmentToActivity(mManager, mFragment, R.id.common_content);
            } else {
                mFragment = FleaSubmitFragment.newInstance(mOpenType);
                ActivityUtils.addFragmentToActivity(mManager, mFragment, R.id.common_content);
            }
        }
    }

    @Override
    protected void setUpInject() {
        // mFragment becomes the presenter's view, and the presenter constructor calls setPresenter
        // on it, so a null fragment here would throw during inject().
        DaggerFleaSubmitComponent.builder()
                .appComponent(getAppComponent())
                .fleaSubmitPresenterModule(new FleaSubmitPresenterModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        mTvSubmit.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, because one listener serves both the submit text and the back
        // icon.
        if (v.getId() == R.id.tv_flea_submit__subtitle) {
            showSubmitDialog();
        } else if (v.getId() == R.id.iv_flea_submit_back) {
            finish();
        }
    }

    private void showSubmitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The positive button triggers the fragment's submit; the negative button only dismisses.
        builder.setTitle("提示").setMessage("是否发布")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Delegates to the fragment, which gathers the entered fields before
                        // calling the presenter.
                        mFragment.submit();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
}
