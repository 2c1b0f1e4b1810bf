/*
 * Shows one released item and lets the user record the name of the person who collected it.
 * newInstance() packs the fields into arguments, handleBundle() reads them back, and initViews()
 * binds them to text views, picks labels from the numeric type and isover strings, and builds the
 * image banner. Tapping the subtitle sends the entered name to the presenter's submit(), which
 * calls back showProgress, getDataSuccess, hideProgress and then submitSuccess or submitFailure;
 * both outcomes end in finish(), which closes the host activity.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_released_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public class MyReleasedDetailFragment extends BaseFragment<MyReleasedDetailPresenter> implements View.OnClickListener, OnBannerListener, MyreleasedDetailContract.View {

    private TextView
            mTvTitle, mTvTime, mTvType, mTvPlace, mTvName, mTvDetail,
            mTvQNumber,mTvPhoneNumber,mTvLostedperson;
    private String mName, mTitle, mTime, mContent, mType, mPlace,mLossuser;
    private String mUserName,mQqNumber,mPhoneNumber;

    private String mIsOver;
    private String mLossId;
    private Banner mBanner;

    private EditText et_input_pickname;
    private TextView sub_title;
    /**
     * Last trimmed name that passed the empty check in onClick and was sent to the presenter.
     */
    private String mLoseUser;

    /**
     * Banner images; initBanner() and OnBannerClick() call size() on it, so it must not be null.
     */
    private ArrayList<LossObjectPictureEntity> pictureEntity;


    /**
     * Arguments survive fragment re-creation; each value goes under the key handleBundle() reads
     * back, and the picture list is stored as Serializable under pictureEntity.
     */
    public static MyReleasedDetailFragment newInstance(String title, String name, String time,
                                                       String content, String type, String place,
                                                       String userName ,String lossuser ,String id ,
                                                       String isOver,String qqNumber ,String phoneNumber,
                                                       ArrayList<LossObjectPictureEntity> pictureEntity) {
        MyReleasedDetailFragment fragment = new MyReleasedDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString(Config.WEB.NAME, name);
        bundle.putString("title", title);
        bundle.putString(Config.WEB.TIME, time);
        bundle.putString(Config.WEB.CONTENT, content);
        bundle.putString(Config.WEB.PLACE,place);
        bundle.putString(Config.WEB.QQ_NUMBER,qqNumber);
        bundle.putString("lossuser",lossuser);
        bundle.putString("id",id);
        bundle.putString("isover",isOver);
        bundle.putString(Config.WEB.PHONE_NUMBER,phoneNumber);
        bundle.putString(Config.WEB.USER_NAME,userName);
        bundle.putSerializable("pictureEntity", pictureEntity);


        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // With no arguments every field stays null, yet initViews() needs them because it parses
        // isover and type as integers.
        if (bundle != null) {
            mName = bundle.getString(Config.WEB.NAME);
            mTitle = bundle.getString("title");
            mTime = bundle.getString(Config.WEB.TIME);
            mQqNumber=bundle.getString(Config.WEB.QQ_NUMBER);
            mContent = bundle.getString(Config.WEB.CONTENT);
            mType = bundle.getString("type");
            mUserName=bundle.getString(Config.WEB.USER_NAME);
            mPhoneNumber=bundle.getString(Config.WEB.PHONE_NUMBER);
            mLossuser=bundle.getString("lossuser");

            mPlace = bundle.getString(Config.WEB.PLACE);
            mIsOver =bundle.getString("isover");
            mLossId =bundle.getString("id");
            pictureEntity = (ArrayList<LossObjectPictureEntity>) bundle.getSerializable("pictureEntity");
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_released_detail;
    }

    @Override
    protected void initViews(View view) {

        mBanner = (Banner) view.findViewById(R.id.banner_not_found);
        mTvTitle = (TextView) view.findViewById(R.id.lost_and_found_title);
        mTvTime = (TextView) view.findViewById(R.id.lost_and_found_time);
        mTvType = (TextView) view.findViewById(R.id.lost_and_found_type);
        mTvPlace = (TextView) view.findViewById(R.id.tv_found_address);
        mTvName = (TextView) view.findViewById(R.id.tv_lost_name);
        mTvDetail = (TextView) view.findViewById(R.id.tv_lost_detail);
        mTvQNumber=(TextView) view.findViewById(R.id.lost_qqnumber);
        mTvPhoneNumber=(TextView) view.findViewById(R.id.lost_photonumber);
        mTvLostedperson=(TextView) view.findViewById(R.id.tv_lost_andfounded_name);

        et_input_pickname =(EditText) view.findViewById(R.id.et_input_pickName);

        // The subtitle sits in the activity's toolbar, so it is looked up through getActivity();
        // the host layout must contain this id.
        sub_title=(TextView) getActivity().findViewById(R.id.tv_release_submit_subtitle);

        sub_title.setText(R.string.submit_found_person);
        sub_title.setTextColor(getResources().getColor(R.color.ocean_blue));
        // With isover 0 the subtitle and name input become visible so a name can be submitted;
        // with 1 the subtitle is hidden and the recorded name is shown instead; any other number
        // changes neither. parseInt throws NumberFormatException for null or non-numeric text.
        if(Integer.parseInt(mIsOver)==0){
            sub_title.setVisibility(View.VISIBLE);
            et_input_pickname.setVisibility(View.VISIBLE);
        }else if(Integer.parseInt(mIsOver)==1){
            sub_title.setVisibility(View.GONE);
            mTvLostedperson.setVisibility(View.VISIBLE);

            // The caption prefix follows type: 0 and 1 choose different captions, and other values
            // leave the text unchanged.
            if(Integer.parseInt(mType)==0){
                mTvLostedperson.setText("拾取人姓名"+mLossuser);
            }
            else if(Integer.parseInt(mType)==1){
                mTvLostedperson.setText("领取人姓名"+mLossuser);
            }
        }

        //标题
        mTvTitle.setText(mTitle);
        //时间区域
        mTvTime.setText(mTime);
        //拾取区域
        if(Integer.parseInt(mType)==0){
            // Type 0 uses the mine_lost label in blue with a loss-place caption; type 1 below uses
            // lost_found in orange with a pickup-place caption.
            mTvType.setText(getActivity().getString(R.string.mine_lost));
            mTvType.setTextColor(getResources().getColor(R.color.ocean_blue));
            mTvPlace.setText("丢失地点："+mPlace );
        }
        else if(Integer.parseInt(mType)==1){
            mTvType.setText(getActivity().getString(R.string.lost_found));
            mTvType.setTextColor(getResources().getColor(R.color.orange));
            mTvPlace.setText("拾取地点："+mPlace );
        }

        //拾取人
        mTvName.setText(mName);
        //失物招领详情
        mTvDetail.setText(mContent);
        //QQ号码
        mTvQNumber.setText(mQqNumber);
        //手机号码
        mTvPhoneNumber.setText(mPhoneNumber);
        // initBanner() reads pictureEntity, so that list must be set by now.
        initBanner();



    }

    @Override
    protected void initListener() {
        sub_title.setOnClickListener(this);
    }

    /**
     * Builds parallel lists of paths and titles, one entry per picture in order, so banner
     * position i matches pictureEntity index i in OnBannerClick().
     */
    private void initBanner() {

        ArrayList<String> imgList=new ArrayList<>();
        ArrayList<String> imgTitle=new ArrayList<>();


        for(int i =0 ; i<pictureEntity.size(); i++){
            imgList.add(pictureEntity.get(i).getPicturePath());
            imgTitle.add(pictureEntity.get(i).getTitle());
        }

        //当banner数目为0
        if(pictureEntity.size()==0){
            // An empty list would leave the banner with nothing to show, so one fixed image
            // address and title are added; OnBannerClick() checks the same size before indexing
            // the list.
            imgList.add("https://image.baidu.com/search/detail?ct=503316480&z=&tn=baiduimagedetail&ipn=d&word=iPhone%20X%E6%89%8B%E6%9C%BA%E5%9B%BE%E7%89%87&step_word=&ie=utf-8&in=&cl=2&lm=-1&st=-1&cs=4085230477,4016473799&os=1544712602,2072362909&simid=0,0&pn=4&rn=1&di=7347602600&ln=1894&fr=&fmq=1512112828781_R&fm=result&ic=0&s=undefined&se=&sme=&tab=0&width=&height=&face=undefined&is=0,0&istype=2&ist=&jit=&bdtype=11&spn=0&pi=0&gsm=0&objurl=http%3A%2F%2Fimg1.mydrivers.com%2Fimg%2F20171107%2Fs_ee5fdfaedfc04f36ba435e554cda51d9.jpg&rpstart=0&rpnum=0&adpicid=0&ctd=1512113393820^3_1903X926%1");
            imgTitle.add("默认图片...");
        }

        // Integer division by four: a screen height of 1920 gives 480, and 1918 gives 479.
        int imgHeight = ScreenUtils.getScreenHeight(context) / 4;//获取图片高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imgHeight);//图片宽度为屏幕宽度，高度自定义
        mBanner.setLayoutParams(params);//设置图片参数

        mBanner.setIndicatorGravity(7);//设置指示符位置是右
        mBanner.setBannerStyle(5);
        mBanner.setImages(imgList);//填充图片 URL
        mBanner.setBannerTitles(imgTitle);
        mBanner.isAutoPlay(true);//自动轮播
        mBanner.setDelayTime(1500);
        mBanner.setImageLoader(new GlideImageLoader());//设置图片加载器
        // Clicks come back to OnBannerClick() with the slide position.
        mBanner.setOnBannerListener(this);//设置监听
        mBanner.start();
    }

    @Override
    public void onClick(View view) {

        // The input is trimmed, so a name made only of spaces counts as empty and is not
        // submitted.
        if (TextUtils.isEmpty(getLossuser())) {
            showToastMsgShort("请输入领取人");
        } else {
            mLoseUser=getLossuser();
            presenter.submit(mLossId,mLoseUser);
        }

    }

    /**
     * 提交结果接口回调
     * @param message
     */

    @Override
    public void getDataSuccess(String message) {
        // Shows the message string the request returned; the presenter calls this before hiding
        // progress and finishing.
        showToastMsgShort(message);
    }

    @Override
    public void submitSuccess() {
        finish();
    }

    @Override
    public void submitFailure(String error) {
        showToastMsgShort(error);
        // The screen closes after an error too, right after the toast is shown.
        finish();
    }

    @Override
    public void showProgress(String message) {
        showProgressDialog(message);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    /**
     * Casts context to MyReleasedDetailActivity, so this fragment may only be attached to that
     * activity; any other host throws ClassCastException.
     */
    @Override
    public void finish() {
        ((MyReleasedDetailActivity)context).finish();
    }


    /**
     * 获得催领人输入值
     * @return
     */
    @Override
    public  String getLossuser(){
        // Reads the input again on every call, trimmed of surrounding spaces.
        return   et_input_pickname.getText().toString().trim();
    }
    @Override
    public void submit() {}

    /**
     * Adapter for the banner library: only String paths are loaded through ImageLoaderHelper, and
     * any other path type is skipped.
     */
    private static class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(final Context context, Object path, final ImageView imageView) {
            if (path != null && path instanceof String) {
                ImageLoaderHelper.loadImage(context, imageView, (String) path);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started, so slides stop advancing when it is
        // stopped.
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }


    /**
     * Banner点击事件
     * @param position
     */
    @Override
    public void OnBannerClick(int position) {

        // The position indexes pictureEntity directly, which lines up because the banner was
        // filled in the same order; with an empty list the single fixed image has no entry, so
        // only a toast is shown.
        if(pictureEntity.size()==0){
            showToastMsgShort("此图为默认图片");
        }else {
            translateView(mBanner, pictureEntity.get(position).getPicturePath());
        }

    }


    /**
     * 传递界面的过渡动画
     * @param view
     */
    private void translateView(View view, String imgUrl) {

        // Shared-element scene transitions need API 21 or later, so older devices just start the
        // picture activity; both branches pass the image path as imgPath.
        if (Build.VERSION.SDK_INT < 21) {
            Intent intent = new Intent(getActivity(), ShowBigPictureActivity.class);
            intent.putExtra("imgPath",imgUrl);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), ShowBigPictureActivity.class);
            intent.putExtra("imgPath",imgUrl);
            String transitionName = getString(R.string.transition_test);
            ActivityOptionsCompat options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                            view, transitionName);
            startActivity(intent, options.toBundle());
        }
    }
    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // immersionBar may still be null after the super call, so setup stops early instead of
        // dereferencing it.
        if (immersionBar == null) return;
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.colorPrimaryWhite).fitsSystemWindows(true).init();
    }
}
