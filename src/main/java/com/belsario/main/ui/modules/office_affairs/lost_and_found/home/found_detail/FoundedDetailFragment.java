/*
 * Renders one lost-or-found item: newInstance packs the values into fragment arguments,
 * handleBundle unpacks them into fields, and initViews fills the text views and builds an image
 * banner. The banner cycles through the item's pictures and opens a full-size viewer on tap, with
 * a shared-element transition on newer platforms. Autoplay follows the fragment's start and stop,
 * and the status bar is styled through the base class's immersion bar.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.found_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.belsario.main.R;
import com.belsario.main.common.config.Config;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.common.utils.ScreenUtils;
import com.belsario.main.entity.LossObjectPictureEntity;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.ShowBigPictureActivity;

import java.util.ArrayList;

public class FoundedDetailFragment extends BaseFragment implements OnBannerListener {

    private String mName;
    private String mTitle;
    private String mContent;
    private String mType;
    private String mTime;
    private String mUserName;
    private String mPlace;
    private String mQqNumber;
    private String mPhoneNumber;
    private String mLosePerson;
    private ArrayList<LossObjectPictureEntity> pictureEntity;

    private TextView mTvName;
    private TextView mTvTitle;
    private TextView mTvType;
    private TextView mTvTime;
    private TextView mTvDetail;
    private TextView mTvPlace;
    private TextView mTvQNumber;
    private TextView mTvPhoneNumber;
    private TextView mTvLostedperson;

    private Button btn_chat_without_name;

    private Banner mBanner;

    /**
     * The picture list is stored under "pictureEntity", a different key from the one the activity
     * reads, and handleBundle must use this same key.
     */
    public static FoundedDetailFragment newInstance(String title, String name, String time, String conetnt, String type, String place, String username, String qqnumber, String phonenumber, String losePerson, ArrayList<LossObjectPictureEntity> list){
        FoundedDetailFragment fragment = new FoundedDetailFragment();
        Bundle bundle = new Bundle();

        bundle.putString("type", type);
        bundle.putString(Config.WEB.NAME, name);
        bundle.putString("title", title);
        bundle.putString(Config.WEB.TIME, time);
        bundle.putString(Config.WEB.CONTENT, conetnt);
        bundle.putString(Config.WEB.PLACE, place);
        bundle.putString(Config.WEB.QQ_NUMBER, qqnumber);
        bundle.putString(Config.WEB.PHONE_NUMBER, phonenumber);
        bundle.putString(Config.WEB.USER_NAME, username);
        bundle.putString(Config.WEB.LOST_PERSON, losePerson);
        bundle.putSerializable("pictureEntity", list);

        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void handleBundle(Bundle bundle) {
        // With a null bundle every field stays null, and the later parse of mType and the banner
        // loop then depend on those nulls.
        if(bundle != null) {
            mName = bundle.getString(Config.WEB.NAME);
            mTitle = bundle.getString("title");
            mTime = bundle.getString(Config.WEB.TIME);
            mQqNumber = bundle.getString(Config.WEB.QQ_NUMBER);
            mContent = bundle.getString(Config.WEB.CONTENT);
            mType = bundle.getString("type");
            mUserName = bundle.getString(Config.WEB.USER_NAME);
            mPhoneNumber = bundle.getString(Config.WEB.PHONE_NUMBER);
            mPlace = bundle.getString(Config.WEB.PLACE);
            mLosePerson = bundle.getString(Config.WEB.LOST_PERSON);
            pictureEntity = (ArrayList<LossObjectPictureEntity>) bundle.getSerializable("pictureEntity");
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_founded_detail;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(View view) {

        mBanner = view.findViewById(R.id.banner_not_found);

        mTvTitle = view.findViewById(R.id.lost_and_found_title);
        mTvTime = view.findViewById(R.id.lost_and_found_time);
        mTvType = view.findViewById(R.id.lost_and_found_type);
        mTvPlace = view.findViewById(R.id.tv_found_address);
        mTvName = view.findViewById(R.id.tv_lost_name);

        mTvDetail = view.findViewById(R.id.tv_lost_detail);
        mTvQNumber = view.findViewById(R.id.lost_qqnumber);
        mTvPhoneNumber = view.findViewById(R.id.lost_photonumber);
        mTvLostedperson = view.findViewById(R.id.tv_lost_andfounded_name);
        btn_chat_without_name = view.findViewById(R.id.btn_chat_without_name);
        // The anonymous chat button is always hidden on this screen.
        btn_chat_without_name.setVisibility(View.GONE);

        mTvTitle.setText(mTitle);
        mTvTime.setText(mTime);

        // mType must hold a decimal integer or parseInt throws; 0 shows the lost label in blue
        // with a lost-place prefix, 1 shows the found label in orange with a pickup-place prefix,
        // and any other number leaves the type and place views as laid out.
        if(Integer.parseInt(mType) == 0){
            mTvType.setText(getActivity().getString(R.string.mine_lost));
            mTvType.setTextColor(context.getResources().getColor(R.color.ocean_blue));
            mTvPlace.setText("丢失地点："+ mPlace);
        }else if(Integer.parseInt(mType) == 1){
            mTvType.setText(getActivity().getString(R.string.lost_found));
            mTvType.setTextColor(context.getResources().getColor(R.color.orange));
            mTvPlace.setText("拾取地点："+ mPlace);
        }
        mTvName.setText(mName);
        mTvDetail.setText(mContent);
        mTvQNumber.setText(mQqNumber);
        mTvPhoneNumber.setText(mPhoneNumber);
        // The claimer's name gets a fixed label prefix; a null value is appended as the text
        // "null".
        mTvLostedperson.setText("领取人：" + mLosePerson);

        initBanner();

    }

    @Override
    protected void initListener() {

    }


    /**
     * Builds two parallel lists, image paths and captions, at the same indices as pictureEntity,
     * which must be non-null.
     */
    private void initBanner(){

        ArrayList<String> picturePathList =  new ArrayList<>();
        ArrayList<String> picture_name_list = new ArrayList<>();

        for(int i = 0; i < pictureEntity.size(); i++){
            picturePathList.add(pictureEntity.get(i).getPicturePath());
            picture_name_list.add(pictureEntity.get(i).getTitle());
        }

        // With no pictures, one fixed image path and caption are added so the banner is never
        // empty; OnBannerClick checks the same empty condition.
        if(pictureEntity.size() == 0){
            picturePathList.add("https://image.baidu.com/search/detail?ct=503316480&z=&tn=baiduimagedetail&ipn=d&word=iPhone%20X%E6%89%8B%E6%9C%BA%E5%9B%BE%E7%89%87&step_word=&ie=utf-8&in=&cl=2&lm=-1&st=-1&cs=4085230477,4016473799&os=1544712602,2072362909&simid=0,0&pn=4&rn=1&di=7347602600&ln=1894&fr=&fmq=1512112828781_R&fm=result&ic=0&s=undefined&se=&sme=&tab=0&width=&height=&face=undefined&is=0,0&istype=2&ist=&jit=&bdtype=11&spn=0&pi=0&gsm=0&objurl=http%3A%2F%2Fimg1.mydrivers.com%2Fimg%2F20171107%2Fs_ee5fdfaedfc04f36ba435e554cda51d9.jpg&rpstart=0&rpnum=0&adpicid=0&ctd=1512113393820^3_1903X926%1");
            picture_name_list.add("默认图片...");
        }

        int screenHeight = ScreenUtils.getScreenHeight(context);
        // The banner fills the width and takes a quarter of the screen height, for example 1920 /
        // 4 = 480 pixels.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight / 4);
        mBanner.setLayoutParams(linearParams);
        mBanner.setIndicatorGravity(7);
        mBanner.setBannerStyle(5);
        mBanner.setImages(picturePathList);
        mBanner.setBannerTitles(picture_name_list);
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(1500);
        // Images load through the nested loader below, which only handles String paths.
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setOnBannerListener(this);
        mBanner.start();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started and pauses in onStop, so the banner
        // does not cycle off screen.
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void OnBannerClick(int position) {

        // Taps on the fixed image only show a notice, because pictureEntity has no element at that
        // position.
        if(pictureEntity.size() == 0){
            showToastMsgShort("此图为默认图片");
        }else{
            // The position indexes pictureEntity directly, which is valid because the banner's
            // paths were built from it in the same order.
            String imgPath = pictureEntity.get(position).getPicturePath();
            translateView(mBanner, imgPath);
        }

    }

    private void translateView(View headerView, String imgPath){
        // Below API 21 the viewer opens without an animation; from 21 on, the banner view is
        // passed as a shared element under the transition_test name, which the viewer's image must
        // also carry for the animation to match.
        if (Build.VERSION.SDK_INT < 21){
            /**
             * Android 5.0以下版本不使用共享元素动画
             */
            Intent imgIntent = new Intent(getActivity(), ShowBigPictureActivity.class);

            imgIntent.putExtra("imgPath", imgPath);
            startActivity(imgIntent);
        }else {
            Intent imgIntent = new Intent(getActivity(), ShowBigPictureActivity.class);

            imgIntent.putExtra("imgPath", imgPath);
            startActivity(imgIntent,ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), headerView, getString(R.string.transition_test)).toBundle());
        }
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // The base class may leave immersionBar null, in which case no status-bar styling is
        // applied.
        if(immersionBar == null) {
            return;
        }

        //设置状态栏字体为深色
        immersionBar.statusBarDarkFont(true);
        // The status bar gets a white color, and fitsSystemWindows keeps content from drawing
        // under it.
        immersionBar.statusBarColor(R.color.colorPrimaryWhite).fitsSystemWindows(true).init();
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    /**
     * Banner image loader that hands String paths to ImageLoaderHelper and ignores any other path
     * type, leaving that ImageView unchanged.
     */
    private static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (path != null && path instanceof String) {
                ImageLoaderHelper.loadImage(context,imageView,(String) path);
            }
        }
    }

}
