/*
 * Shows a static about screen with a logo, the app version name and a fixed address text. The
 * toolbar has a title and an up arrow that closes the activity. All the other lifecycle hooks are
 * left empty, so nothing is injected and nothing is read from the intent.
 */
package com.belsario.main.ui.modules.personal_affairs.set.about;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.AppUtils;
import com.belsario.main.ui.base.BaseActivity;

/**
 * des:关于我们
 */

public class AboutActivity extends BaseActivity{

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_about;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void setUpInject() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ImageView aboutLogoImgv=(ImageView) findViewById(R.id.about_logo);
        // The logo is looked up by name at run time. If no mipmap named logo exists, getIdentifier
        // returns 0, and setBackgroundResource(0) removes the background instead of setting one.
        int resId = getResources().getIdentifier("logo","mipmap",getPackageName());
        aboutLogoImgv.setBackgroundResource(resId);
        TextView aboutVersionCodeTxtv=(TextView) findViewById(R.id.about_version_code);
        TextView aboutTextTxtv=(TextView) findViewById(R.id.about_url_text);
        setToolbarTitle(R.string.about_us);
        setDisplayHomeAsUpEnabled(true);
        aboutVersionCodeTxtv.setText(AppUtils.getAppVersionName(this));
        aboutTextTxtv.setText("http://campus.example:8080/");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();

        // Runs the base handling first, then finish() closes this screen.
        finish();
    }
}
