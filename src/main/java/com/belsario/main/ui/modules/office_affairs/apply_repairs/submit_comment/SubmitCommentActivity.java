/*
 * Hosts the screen where a user writes and submits an evaluation. It uses the common layout with a
 * title and a visible subtitle that serves as the submit button, and it adds or reuses a
 * SubmitCommentFragment. setUpInject builds the injection component with the fragment inside
 * SubmitCommentPresenterModule and fills the presenter field. The fragment must therefore exist
 * before that call, so initViews has to run first. A subtitle tap delegates to the fragment's
 * submitComment. Photo taps open ShowBigPictureActivity the same way the detail screen does.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_comment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ActivityUtils;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.repairs_info.RepairInfoAdapter;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.ShowBigPictureActivity;

import javax.inject.Inject;

public class SubmitCommentActivity extends BaseActivity implements View.OnClickListener,RepairInfoAdapter.ShowBigPicInterface {
    /**
     * Assigned by the members injector during setUpInject.
     */
    @Inject
    SubmitCommentPresenter submitCommentPresenter;

    private FragmentManager manager;
    private SubmitCommentFragment submitCommentFragment;
    private TextView title_tv,common_subtitle;
    @Override
    protected void initVariables() {
        manager = getSupportFragmentManager();

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);

        // The subtitle view works as the submit button; initListener attaches the click handler to
        // it.
        common_subtitle = (TextView) findViewById(R.id.common_subtitle);
        common_subtitle.setVisibility(View.VISIBLE);
        common_subtitle.setText("提交");
        title_tv = (TextView) findViewById(R.id.common_title);
        title_tv.setText("评价");
        title_tv.setVisibility(View.VISIBLE);

        // Reuses the fragment the manager restored after recreation, so only one copy sits in the
        // container.
        submitCommentFragment = (SubmitCommentFragment) manager.findFragmentById(R.id.common_content);
        if(submitCommentFragment == null){
            submitCommentFragment = SubmitCommentFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager,submitCommentFragment, R.id.common_content);
        }

    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    protected void setUpInject() {
        // Whatever submitCommentFragment holds at this moment goes into the module. If this runs
        // before initViews, the module receives null.
        DaggerSubmitCommentCommponent.builder()
                .appComponent(getAppComponent())
                .submitCommentPresenterModule(new SubmitCommentPresenterModule(submitCommentFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        // common_subtitle is found in initViews, so this relies on initViews having run first.
        common_subtitle.setOnClickListener(this);
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    public void onClick(View v) {
        if(v == null){
            return;
        }
        // Only the subtitle triggers submission; clicks from other views are ignored.
        if(v.getId() == R.id.common_subtitle){
            submitCommentFragment.submitComment();
        }
    }

    @Override
    public void translateView(View icon, String picPath) {
        // Scene transitions need API 21 or later. Earlier devices start the viewer without a
        // shared element.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

            Intent intent = new Intent(this,ShowBigPictureActivity.class);
            intent.putExtra("imgPath",picPath);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this,ShowBigPictureActivity.class);
            intent.putExtra("imgPath",picPath);
            startActivity(intent, ActivityOptionsCompat
                    .makeSceneTransitionAnimation(this, icon, getString(R.string.transition_test))
                    .toBundle());
        }
    }
}
