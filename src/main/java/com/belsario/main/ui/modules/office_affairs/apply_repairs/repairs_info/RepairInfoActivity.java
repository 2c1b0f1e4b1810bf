/*
 * Shows the read-only detail screen for one repair request. It uses the shared common layout, puts
 * a title in the toolbar and places a RepairInfoFragment in the common_content container. It also
 * serves as the photo adapter's callback host: a tapped photo opens ShowBigPictureActivity with
 * its path. initViews reads manager, so initVariables must have run before it.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.repairs_info;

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
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.ShowBigPictureActivity;

public class RepairInfoActivity extends BaseActivity implements RepairInfoAdapter.ShowBigPicInterface {

    private TextView title_tv;

    private RepairInfoFragment repairInfoFragment;
    private FragmentManager manager;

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

        title_tv = (TextView) findViewById(R.id.common_title);
        title_tv.setText("报修详情");
        title_tv.setVisibility(View.VISIBLE);

        // After a configuration change the fragment manager restores the fragment it already
        // holds, so a new one is created and added only when the container is empty; otherwise two
        // copies would stack.
        repairInfoFragment = (RepairInfoFragment) manager.findFragmentById(R.id.common_content);
        if(repairInfoFragment == null){
            repairInfoFragment = RepairInfoFragment.newInstance();
            ActivityUtils.addFragmentToActivity(manager,repairInfoFragment,R.id.common_content);
        }
    }

    @Override
    protected void setUpInject() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    /**
     * The toolbar's up icon closes this screen instead of navigating to a parent activity.
     */
    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }


    /**
     * The path travels as the "imgPath" extra. The tapped thumbnail view is the shared element of
     * the transition.
     */
    @Override
    public void translateView(View icon,String picPath) {
        // Scene transition animations exist only from API 21 (Lollipop), so older devices start
        // the viewer without options.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

            Intent intent = new Intent(this,ShowBigPictureActivity.class);
            intent.putExtra("imgPath",picPath);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this,ShowBigPictureActivity.class);
            intent.putExtra("imgPath",picPath);
            // The transition name comes from the transition_test string, which pairs the thumbnail
            // with the view that receives it in the viewer.
            startActivity(intent,ActivityOptionsCompat
                    .makeSceneTransitionAnimation(this, icon, getString(R.string.transition_test))
                    .toBundle());
        }
    }
}
