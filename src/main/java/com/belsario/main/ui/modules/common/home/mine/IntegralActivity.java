/*
 * Shows the user's level screen: initVariables reads the level label, band limits and point total
 * from the "integral" shared preferences and the head picture path from the stored user, then
 * works out the band width and the share of it already earned. initViews uses those fields to fill
 * the title, level text and avatar and to animate a circular and a horizontal progress bar, so it
 * relies on initVariables having run first.
 */
package com.belsario.main.ui.modules.common.home.mine;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.User;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.widget.progressbar.IntegralCirProgress;
import com.belsario.main.ui.widget.progressbar.IntegralHorProgress;

import de.hdodenhof.circleimageview.CircleImageView;

public class IntegralActivity extends BaseActivity{

    private CircleImageView civ_score_detail_head;
    private String strHeadPath;
    private String strLevel;
    private TextView tv_score_level,tv_title;
    private String levelLimit;
    private int integral;
    private int lowLimit,upLimit;
    private int level;
    private int section;
    private float mSectionPrecent;
    private IntegralCirProgress cirProgress;
    private IntegralHorProgress horProgress;

    @Override
    protected void initVariables() {
        SharedPreferences sp = getSharedPreferences("integral",MODE_PRIVATE );
        strHeadPath = getHeaderPath();
        strLevel = sp.getString("sourceLevel","Lv 0");
        levelLimit = sp.getString("levelLimit",null);
        // A stored value that is not a plain integer makes parseInt throw.
        integral = Integer.parseInt(sp.getString("integral","0"));
        // With no stored limits both bounds stay 0, so section is 0 and the fraction falls back to
        // 0.
        if (levelLimit != null) {
            final String[] temp = levelLimit.split("\\,");
            lowLimit = Integer.parseInt(temp[0]);
            upLimit = Integer.parseInt(temp[1]);
        }
        // The level reads "Lv 3": the number follows the space.
        level = Integer.parseInt(strLevel.substring(2).trim());
        // The section is the width of the current level band. Example: limits "0,100" give 100;
        // limits "100,300" give 200.
        section = upLimit - lowLimit;
        // The check keeps a zero-width band from dividing by zero. Example: 150 points in band
        // 100,300 gives (150 - 100) / 200 = 0.25.
        mSectionPrecent = section > 0 ? (float)((integral - lowLimit ) / (section*1.0)) : 0f;
    }

    @Override
    protected void handleBundle(@NonNull Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        tv_title = (TextView)findViewById(R.id.common_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("我的等级");
        cirProgress = (IntegralCirProgress)findViewById(R.id.integral_cir_progressbar);
        horProgress = (IntegralHorProgress)findViewById(R.id.integral_hor_progressbar);
        civ_score_detail_head = (CircleImageView)findViewById(R.id.civ_score_detail_head);
        tv_score_level = (TextView)findViewById(R.id.tv_score_level);
        tv_score_level.setText(strLevel);
        ImageLoaderHelper.loadImage(IntegralActivity.this,civ_score_detail_head,strHeadPath);
        // Points still needed to reach the band's upper limit; 150 points in band 100,300 leave
        // 150.
        int current = upLimit - integral;
        cirProgress.setProgressWithAnimation(current,mSectionPrecent);
        horProgress.setProgressWithAnimation(section,mSectionPrecent,level);
    }

    @Override
    protected void setUpInject() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Returns the stored user's head picture path, or null when no user is stored.
     */
    public String getHeaderPath(){
        User user = DbHelper.getUserInfo(this);
        if (user != null) {
            return user.getHeadPicturePath();
        }
        return null;
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // Closes the screen once the base navigation handling has run.
        finish();
    }
}
