/*
 * Hosts the flea-market screen that lets the user pick either a trading place or a sort. The
 * "type" extra, defaulting to "1" when absent, picks the title and is handed to a
 * FleaSortFragment. That fragment is reused from the fragment manager when already present.
 * Injection builds the presenter with that fragment as its view, and the back icon closes the
 * activity.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_sort;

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

public class FleaSortActivity extends BaseActivity implements View.OnClickListener {
    @Inject
    FleaSortPresenter mFleaSortPresenter;
    private FleaSortFragment mFleaSortFragment;
    private FragmentManager mManager;
    private TextView mTvTitle;
    private ImageView mIvBack;
    private String mType;


    @Override
    protected void initVariables() {
        mManager = getSupportFragmentManager();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        // Type "0" means the place list and "1" the sort list; any other value sets no title here
        // and starts no request in the fragment.
        mType = bundle.getString("type", "1");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_flea_sort;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mIvBack = ((ImageView) findViewById(R.id.iv_flea_sort_back));
        mTvTitle = (TextView) findViewById(R.id.tv_my_release_title);
        if ("0".equals(mType)) {
            mTvTitle.setText(getResources().getString(R.string.flea_trade_place));
        } else if ("1".equals(mType)) {
            mTvTitle.setText(getResources().getString(R.string.flea_trade_sort));
        }

        // Looking the fragment up first avoids adding a second copy when the activity is recreated
        // and the manager has already restored one.
        mFleaSortFragment = (FleaSortFragment) mManager.findFragmentById(R.id.common_content);
        if (mFleaSortFragment == null) {
            mFleaSortFragment = FleaSortFragment.newInstance(mType);
            ActivityUtils.addFragmentToActivity(mManager, mFleaSortFragment, R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {
        // The module receives mFleaSortFragment as the presenter's view, so this depends on
        // initViews having already created or found the fragment.
        DaggerFleaSortComponent.builder()
                .appComponent(getAppComponent())
                .fleaSortPresenterModule(new FleaSortPresenterModule(mFleaSortFragment))
                .build()
                .inject(FleaSortActivity.this);
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_flea_sort_back) {
            finish();
        }
    }
}
