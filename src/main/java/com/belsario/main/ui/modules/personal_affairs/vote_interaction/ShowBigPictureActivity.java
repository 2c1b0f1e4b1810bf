package com.belsario.main.ui.modules.personal_affairs.vote_interaction;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.ui.base.BaseActivity;

/**
 * One picture on the whole screen, from the "imgPath" extra (a file path or an address); a tap
 * closes it. The picture carries the transition name (R.string.transition_test) that the opening
 * screens give the tapped view, so it grows out of that view.
 */
public class ShowBigPictureActivity extends BaseActivity {

    private String imgPath;
    private ImageView picture;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_show_big_picture;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        imgPath = extras.getString("imgPath");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        picture = (ImageView) findViewById(R.id.big_picture);
        ImageLoaderHelper.loadImage(this, picture, imgPath);
    }

    @Override
    protected void setUpInject() {
    }

    @Override
    protected void initListener() {
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                supportFinishAfterTransition();
            }
        });
    }
}
