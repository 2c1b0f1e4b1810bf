/*
 * Shows the detail page of one art vote. It reads an id, name and status from the launch bundle,
 * asks the injected presenter to load the vote, and fills the time, rule, introduction, counts and
 * banner image when getDataSuccess calls back. A two-page ViewPager with tabs hosts the ranking
 * fragments, and each fragment gets the same id and status. Scrolling the drag layout fades the
 * toolbar background and status bar from transparent to opaque over the first 300 units of scroll.
 * Tapping the introduction or statistics title fades that section in or out, and the hide case
 * finishes in onAnimationEnd.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.common.utils.PhoneUtils;
import com.belsario.main.entity.ArtVoteDetailEntity;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_art.detail.default_rank.ArtVoteSearchActivity;
import com.belsario.main.ui.widget.ExpandTextview.ExpandTextView;
import com.belsario.main.ui.widget.scrolllayout.DragSDLayoutScrollListener;
import com.belsario.main.ui.widget.scrolllayout.DragScrollDetailsLayout;

import javax.inject.Inject;

/**
 * 风采投票详情界面
 * <p>
 */

public class ArtVoteDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, Animation.AnimationListener, ArtVoteDetailContract.View, DragSDLayoutScrollListener {

    /**
     * Supplied by the component built in setUpInject; setPresenter can replace it later.
     */
    @Inject
    ArtVoteDetailPresenter presenter;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * Vote id from the launch bundle, or an empty string if absent; it is passed to the presenter,
     * to both ranking pages and to the search screen.
     */
    private String mId;
    private String mName;
    /**
     * Passed on to the ranking pages and the search screen; nothing else here reads it.
     */
    private String mStatus;

    private LinearLayout linear_vote_intro_title;//投票介绍标题
    private ImageView iv_vote_intro_title_icon;//投票介绍标题对应的icon
    private RelativeLayout rl_vote_introduction;//投票介绍布局内容（隐藏显示）


    /**
     * Each section has its own show and hide instances because onAnimationEnd tells them apart by
     * object identity; sharing one hide instance between sections would collapse the wrong view.
     */
    private AlphaAnimation mIntroShowAction;
    private AlphaAnimation mIntroHideAction;

    private LinearLayout linear_vote_statis_title;//投票统计标题
    private ImageView iv_vote_statis_title_icon;//投票统计标题对应的icon
    private LinearLayout linear_current_vote_statis;//当前投票统计布局内容（隐藏显示）

    private AlphaAnimation mStatisShowAction;
    private AlphaAnimation mStatisHideAction;

    private RelativeLayout artvote_detail_toolbar_bg;
    private TextView artvote_detail_common_title;
    private ImageView iv_art_vote_detail_theme;
    private ImageView artvote_iv_back;

    private DragScrollDetailsLayout art_vote_scroll_layout;

    private TextView tv_artvote_detail_time;
    private TextView tv_artvote_detail_rule;

    private ExpandTextView ex_tv_vote_introduct;

    private TextView tv_current_all_vote_count;
    private TextView tv_current_vote_person_count;

    private EditText et_artvote_search;


    /**
     * Rule type value that selects the total-count text; any other value, including
     * RULE_EACH_DAY_TYPE, selects the per-person daily text.
     */
    private String RULE_TOTAL_COUNT_TYPE = "1";

    private String RULE_EACH_DAY_TYPE = "2";

    /**
     * Rule text chosen by the last successful load, before the ballot count is appended.
     */
    private String rule;

    @Override
    protected void initVariables() {
        setUpInject();
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        // Missing keys fall back to an empty string rather than null.
        mId = bundle.getString("id", "");
        mName = bundle.getString("name", "");
        mStatus = bundle.getString("status", "");
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_art_vote_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        artvote_iv_back = (ImageView) findViewById(R.id.artvote_iv_back);
        //OPPO手机不设置深色状态栏字体
        if (PhoneUtils.getPhoneModel().startsWith("OPPO")) {
        } else {
            // Reached for every device whose model string does not start with the tested prefix.
            immersionBar.statusBarDarkFont(true);
        }
        // Starts with a white status bar; onScrollChanged later overwrites this colour on every
        // scroll event.
        immersionBar.statusBarColor(R.color.colorPrimaryWhite)
                .fitsSystemWindows(true)
                .init();


        rl_vote_introduction = (RelativeLayout) findViewById(R.id.rl_vote_introduction);
        linear_current_vote_statis = (LinearLayout) findViewById(R.id.linear_current_vote_statis);

        linear_vote_intro_title = (LinearLayout) findViewById(R.id.linear_vote_intro_title);
        iv_vote_intro_title_icon = (ImageView) findViewById(R.id.iv_vote_intro_title_icon);

        linear_vote_statis_title = (LinearLayout) findViewById(R.id.linear_vote_statis_title);
        iv_vote_statis_title_icon = (ImageView) findViewById(R.id.iv_vote_statis_title_icon);


        tv_artvote_detail_time = (TextView) findViewById(R.id.tv_artvote_detail_time);
        tv_artvote_detail_rule = (TextView) findViewById(R.id.tv_artvote_detail_rule);

        ex_tv_vote_introduct = (ExpandTextView) findViewById(R.id.ex_tv_vote_introduct);

        tv_current_all_vote_count = (TextView) findViewById(R.id.tv_current_all_vote_count);
        tv_current_vote_person_count = (TextView) findViewById(R.id.tv_current_vote_person_count);

        et_artvote_search = (EditText) findViewById(R.id.et_artvote_search);

        art_vote_scroll_layout = (DragScrollDetailsLayout) findViewById(R.id.art_vote_scroll_layout);


        mViewPager = (ViewPager) findViewById(R.id.vp_art_vote_detail);
        mTabLayout = (TabLayout) findViewById(R.id.tl_art_vote_detail);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter copies id and status now, so the values from handleBundle must already be in
        // the fields; both ranking fragments are built from them.
        ArtVoteDetailAdapter adapter = new ArtVoteDetailAdapter(getSupportFragmentManager(), mId, mStatus);
        mViewPager.setAdapter(adapter);
        // Tab titles come from the adapter's getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);

        // Starts the load with the presenter injected in setUpInject; the result comes back
        // through getDataSuccess or getDataFail.
        presenter.loadData(mId);

        //动画
        mIntroShowAction = (AlphaAnimation) AnimationUtils.loadAnimation(this, R.anim.alpha_show_anim);
        mIntroHideAction = (AlphaAnimation) AnimationUtils.loadAnimation(this, R.anim.alpha_hide_anim);
        mStatisShowAction = (AlphaAnimation) AnimationUtils.loadAnimation(this, R.anim.alpha_show_anim);
        mStatisHideAction = (AlphaAnimation) AnimationUtils.loadAnimation(this, R.anim.alpha_hide_anim);

        artvote_detail_toolbar_bg = (RelativeLayout) findViewById(R.id.artvote_detail_toolbar_bg);
        artvote_detail_common_title = (TextView) findViewById(R.id.artvote_detail_common_title);
        iv_art_vote_detail_theme = (ImageView) findViewById(R.id.iv_art_vote_detail_theme);
    }


    @Override
    protected void setUpInject() {
        DaggerArtVoteDetailComponent.builder()
                .appComponent(getAppComponent())
                .artVoteDetailModule(new ArtVoteDetailModule(this))
                .build()
                .inject(this);
    }

    @SuppressLint("NewApi")
    @Override
    protected void initListener() {
        mViewPager.addOnPageChangeListener(this);
        linear_vote_intro_title.setOnClickListener(this);
        linear_vote_statis_title.setOnClickListener(this);

        // All four animations report to this activity, but onAnimationEnd acts only on the two
        // hide animations.
        mIntroShowAction.setAnimationListener(this);
        mIntroHideAction.setAnimationListener(this);


        mStatisShowAction.setAnimationListener(this);
        mStatisHideAction.setAnimationListener(this);

        artvote_iv_back.setOnClickListener(this);

        art_vote_scroll_layout.setScrollListener(this);

        et_artvote_search.setOnClickListener(this);

    }

    /**
     * Scroll offset at which the toolbar and status bar become fully opaque and the title shows.
     */
    private int YSCROLL_DISTANCE = 300;
    private float mSrollDisY = 0;

    /**
     * Maps the vertical offset y to an alpha from 0 to 255. If y is 0 or less, alpha is 0 and the
     * title is hidden. If y is above 300, alpha stays 255 and the title shows. In between, alpha
     * is y / 300 * 255, and the title text is tinted white at that alpha. For y = 150 this gives
     * 127.5, which is cast to 127.
     */
    @Override
    public void onScrollChanged(DragScrollDetailsLayout scrollView, int x, int y, int oldx, int oldy) {
        float alpha = 255;
        if (y > YSCROLL_DISTANCE) {
            artvote_detail_common_title.setVisibility(View.VISIBLE);
        } else {
            if (y <= 0) {   //设置标题的背景颜色
                artvote_detail_common_title.setVisibility(View.GONE);
                alpha = 0;
            } else {
                alpha = (float) y / YSCROLL_DISTANCE * 255;
                artvote_detail_common_title.setTextColor(Color.argb((int) alpha, 255, 255, 255));
            }
        }
        int bgAlpha = (int) alpha;
        int colorsr = 76;
        int colorsg = 178;
        int colorsb = 255;
        int bgColor = Color.argb(bgAlpha, colorsr, colorsg, colorsb);

        // Builds the status bar colour as a #AARRGGBB string; for y = 150 the parts are 7f, 4c, b2
        // and ff, which gives #7f4cb2ff.
        String colora = Integer.toHexString(bgAlpha);
        String colorr = Integer.toHexString(colorsr);
        String colorg = Integer.toHexString(colorsg);
        String colorb = Integer.toHexString(colorsb);

        // Only alpha can have a single hex digit, since 76, 178 and 255 are all at least 16. For
        // example, y = 10 gives alpha 8, which is padded to 08 so the string keeps eight digits.
        if (colora.length() == 1) {
            colora = "0" + colora;
        }

        immersionBar.statusBarColor("#" + colora + colorr + colorg + colorb)
                .init();

        // Uses the same colour as an int, so the toolbar and status bar fade together.
        artvote_detail_toolbar_bg.setBackgroundColor(bgColor);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Moves the tab indicator to the page reached by swiping.
        mTabLayout.setScrollPosition(position, 0, false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void showProgressDialog(String message) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void getDataSuccess(ArtVoteDetailEntity entity) {
        tv_artvote_detail_time.setText(entity.getStartTime() + " — " + entity.getEndTime());

        ex_tv_vote_introduct.setText("活动介绍： " + entity.getContent());

        tv_current_all_vote_count.setText("总投票数： " + entity.getCumulative() + " 票");
        tv_current_vote_person_count.setText("参与人数： " + entity.getParteNum() + " 人");

        // Rule type "1" picks the total-count text and every other value picks the per-person
        // daily text; the ballot number and "票" are appended in both cases.
        if (entity.getRuleType().equals(RULE_TOTAL_COUNT_TYPE)) {
            rule = getResources().getString(R.string.each_total_vote_count);
        } else {
            rule = getResources().getString(R.string.each_person_everyday_vote);
        }

        tv_artvote_detail_rule.setText(rule + entity.getBallotNum() + "票");

        // An IllegalStateException or IllegalArgumentException from the image loader is caught and
        // ignored, so the rest of the page stays filled.
        try {
            ImageLoaderHelper.loadImage(this, iv_art_vote_detail_theme, entity.getBigImgPath());
        } catch (IllegalStateException | IllegalArgumentException e) {

        }
    }

    @Override
    public void getDataFail(String errorMsg) {
        showToastMsgShort(errorMsg);
    }

    @Override
    public boolean isActive() {
        // Always reports the view as active.
        return true;
    }

    @Override
    public void setPresenter(ArtVoteDetailPresenter presenter) {
        // Replaces the injected presenter with the one given.
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.artvote_iv_back) {
            finish();
        } else if (id == R.id.et_artvote_search) {
            Intent intent = new Intent(this, ArtVoteSearchActivity.class);
            Bundle bundle = new Bundle();
            // The search screen gets the same id and status keys that handleBundle reads here.
            bundle.putString("id", mId);
            bundle.putString("status", mStatus);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == R.id.linear_vote_intro_title) {
            // Hiding only starts the fade; the view stays VISIBLE until onAnimationEnd flips it to
            // GONE, so the fade can be seen. Showing flips the view to visible at once, so the
            // fade-in gets drawn.
            if (rl_vote_introduction.getVisibility() == View.VISIBLE) {
                rl_vote_introduction.startAnimation(mIntroHideAction);
                iv_vote_intro_title_icon.setBackgroundResource(R.mipmap.drop_up_unselected_icon);
            } else {
                rl_vote_introduction.startAnimation(mIntroShowAction);
                setViewVisibStatus(rl_vote_introduction);
                iv_vote_intro_title_icon.setBackgroundResource(R.mipmap.drop_down_unselected_icon);
            }
        } else if (id == R.id.linear_vote_statis_title) {
            // Same show and hide flow as the introduction section, using its own animation pair.
            if (linear_current_vote_statis.getVisibility() == View.VISIBLE) {
                linear_current_vote_statis.startAnimation(mStatisHideAction);
                iv_vote_statis_title_icon.setBackgroundResource(R.mipmap.drop_up_unselected_icon);
            } else {
                linear_current_vote_statis.startAnimation(mStatisShowAction);
                setViewVisibStatus(linear_current_vote_statis);
                iv_vote_statis_title_icon.setBackgroundResource(R.mipmap.drop_down_unselected_icon);
            }
        }
    }

    /**
     * Flips a view between VISIBLE and GONE; any other state, such as INVISIBLE, becomes VISIBLE.
     */
    private void setViewVisibStatus(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the hide animations end with a visibility change, because the show path already
        // made the view visible when it started.
        if (animation == mIntroHideAction) {
            setViewVisibStatus(rl_vote_introduction);
        } else if (animation == mStatisHideAction) {
            setViewVisibStatus(linear_current_vote_statis);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
