/*
 * Renders the detail of one lost-and-found entry from its fragment arguments: text fields, a type
 * label, an image banner and a button that opens an instant-messaging chat with the poster.
 * newInstance packs every field into a Bundle that handleBundle unpacks under the same keys.
 * initViews fills the views and builds the banner, while onStart and onStop start and stop its
 * autoplay. A banner click opens the tapped image full-screen; the chat button looks the poster up
 * through IMKitHelper's contact service, then starts a chat and closes the host activity.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.belsario.main.R;
import com.belsario.main.common.config.Config;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.common.utils.ScreenUtils;
import com.belsario.main.entity.LossObjectPictureEntity;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.chatting.helper.IMKitHelper;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.ShowBigPictureActivity;

import java.util.ArrayList;
import java.util.List;

public class NotFoundDetailFragment extends BaseFragment implements View.OnClickListener,OnBannerListener {
    private String mName;
    private String mTitle;
    private String mTime;
    private String mQqNumber;
    private String mPhoneNumber;
    private String mContent;
    private String mType;
    private String mPlace;
    private String mUserName;

    private TextView mTvTitle;
    private TextView mTvTime;
    private TextView mTvType;
    private Banner mBanner;
    private TextView mTvPlace;
    private TextView mTvName;
    private TextView mTvDetail;
    private TextView mTvQNumber;
    private TextView mTvPhoneNumber;
    private Button btn_chat_without_name;

    /**
     * Root view kept so Snackbar messages can be raised later from the asynchronous profile
     * lookup.
     */
    private View mView;

    /**
     * Pictures shown in the banner; their order decides which picture a banner position maps to in
     * OnBannerClick.
     */
    private ArrayList<LossObjectPictureEntity> pictureEntity;

    public NotFoundDetailFragment() {}

    /**
     * Arguments set here outlive fragment recreation, which is why the fields travel through a
     * Bundle rather than a constructor; each key must match the one read back in handleBundle.
     */
    public static NotFoundDetailFragment newInstance(String title, String name, String time, String content, String type, String place, String username,
                                                     String qqNumber, String phoneNumber, ArrayList<LossObjectPictureEntity> pictureEntity) {
        NotFoundDetailFragment fragment = new NotFoundDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString(Config.WEB.NAME, name);
        bundle.putString("title",title);
        bundle.putString(Config.WEB.TIME,time);
        bundle.putString(Config.WEB.CONTENT,content);
        bundle.putString(Config.WEB.PLACE,place);
        bundle.putString(Config.WEB.QQ_NUMBER,qqNumber);
        bundle.putString(Config.WEB.PHONE_NUMBER,phoneNumber);
        bundle.putString(Config.WEB.USER_NAME, username);
        bundle.putSerializable("pictureEntity",pictureEntity);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initVariables() {
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // With no arguments every field stays null.
        if (bundle != null){
            mName = bundle.getString(Config.WEB.NAME);
            mTitle = bundle.getString("title");
            mTime = bundle.getString(Config.WEB.TIME);
            mQqNumber = bundle.getString(Config.WEB.QQ_NUMBER);
            mContent = bundle.getString(Config.WEB.CONTENT);
            mType = bundle.getString("type");
            mUserName = bundle.getString(Config.WEB.USER_NAME);
            mPhoneNumber = bundle.getString(Config.WEB.PHONE_NUMBER);
            mPlace = bundle.getString(Config.WEB.PLACE);
            pictureEntity= (ArrayList<LossObjectPictureEntity>) bundle.getSerializable("pictureEntity");
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_not_founddetail;
    }

    @Override
    protected void initViews(View view) {
        mView = view;
        mBanner = view.findViewById(R.id.banner_not_found);
        mTvTitle = view.findViewById(R.id.lost_and_found_title);
        mTvTime = view.findViewById(R.id.lost_and_found_time);
        mTvType = view.findViewById(R.id.lost_and_found_type);
        mTvPlace = view.findViewById(R.id.tv_found_address);
        mTvName = view.findViewById(R.id.tv_lost_name);
        mTvDetail = view.findViewById(R.id.tv_lost_detail);
        mTvQNumber = view.findViewById(R.id.lost_qqnumber);
        mTvPhoneNumber = view.findViewById(R.id.lost_photonumber);
        btn_chat_without_name = view.findViewById(R.id.btn_chat_without_name);

        mTvTitle.setText(mTitle);
        mTvTime.setText(mTime);
        // The type string is parsed as a number: 0 marks a lost item with blue text and a
        // loss-place prefix, and 1 marks a found item with orange text and a pickup-place prefix.
        // Any other number leaves the type and place views as the layout set them.
        if (Integer.parseInt(mType) == 0){
            mTvType.setText(getActivity().getString(R.string.mine_lost));
            mTvType.setTextColor(context.getResources().getColor(R.color.ocean_blue));
            mTvPlace.setText("丢失地点："+mPlace);
        } else if (Integer.parseInt(mType) == 1) {
            mTvType.setText(getActivity().getString(R.string.lost_found));
            mTvType.setTextColor(context.getResources().getColor(R.color.orange));
            mTvPlace.setText("拾取地点："+mPlace);
        }
        mTvName.setText(mName);
        mTvDetail.setText(mContent);
        mTvQNumber.setText(mQqNumber);
        mTvPhoneNumber.setText(mPhoneNumber);
        initBanner();
    }
    /**
     * 加载自定义轮播图
     */
    private void initBanner() {
        final ArrayList<String> imagePaths = new ArrayList<>();
        final ArrayList<String> titles = new ArrayList<>();
        // Builds parallel path and title lists, so slide i shows picture i with its own title.
        for (int i=0; i<pictureEntity.size();i++) {
            imagePaths.add(pictureEntity.get(i).getPicturePath());
            titles.add(pictureEntity.get(i).getTitle());
        }
        // With no pictures, a single default slide and placeholder title are added so the banner
        // still has something to show; OnBannerClick checks the same empty case before indexing
        // the list.
        if (pictureEntity.size() == 0){
            imagePaths.add("https://image.baidu.com/search/detail?ct=503316480&z=&tn=baiduimagedetail&ipn=d&word=iPhone%20X%E6%89%8B%E6%9C%BA%E5%9B%BE%E7%89%87&step_word=&ie=utf-8&in=&cl=2&lm=-1&st=-1&cs=4085230477,4016473799&os=1544712602,2072362909&simid=0,0&pn=4&rn=1&di=7347602600&ln=1894&fr=&fmq=1512112828781_R&fm=result&ic=0&s=undefined&se=&sme=&tab=0&width=&height=&face=undefined&is=0,0&istype=2&ist=&jit=&bdtype=11&spn=0&pi=0&gsm=0&objurl=http%3A%2F%2Fimg1.mydrivers.com%2Fimg%2F20171107%2Fs_ee5fdfaedfc04f36ba435e554cda51d9.jpg&rpstart=0&rpnum=0&adpicid=0&ctd=1512113393820^3_1903X926%1");
            titles.add("默认图片...");
        }
        // The banner takes a quarter of the screen height at full width, for example 480 px on a
        // 1920 px-high screen; LinearLayout params are used, so the banner's parent in the layout
        // must be a LinearLayout.
        int height = ScreenUtils.getScreenHeight(context)/4;//定义高度
        LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        mBanner.setLayoutParams(params);

        mBanner.setIndicatorGravity(7)//设置指示器位置
                .setBannerStyle(5)//设置带标题的轮播样式
                .setImages(imagePaths) // 设置图片资源
                .setBannerTitles(titles)// 设置标题资源
                .isAutoPlay(true) // 设置自动轮播
                .setDelayTime(1500) // 设置轮播时间
                .setImageLoader(new GlideImageLoader()) // 设置图片加载器
                .setOnBannerListener(this)
                .start(); // 开始调用轮播图
    }

    /**
     * 实现 OnBannerListener 接口
     */
    @Override
    public void OnBannerClick(int position) {
        // An empty list means the only slide is the default one, so a toast appears instead of the
        // full-screen view; otherwise the position indexes pictureEntity directly, matching the
        // order built in initBanner.
        if (pictureEntity.size() == 0){
            showToastMsgShort("此图为默认图片");
        }else {
            translateView(mBanner,pictureEntity.get(position).getPicturePath());
        }
    }
    /**
     * 为了兼容有转场动画的手机
     */
    private void translateView(View v, String picPath) {
        // Shared-element scene transitions need API 21, so older devices open the viewer with a
        // plain intent, while newer ones animate the banner into it under the transition name from
        // R.string.transition_test; both pass the path as the imgPath extra.
        if (Build.VERSION.SDK_INT < 21) {
            Intent intent = new Intent(getActivity(), ShowBigPictureActivity.class);
            intent.putExtra("imgPath", picPath);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), ShowBigPictureActivity.class);
            intent.putExtra("imgPath", picPath);
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(getActivity(), v, getString(R.string.transition_test));
            startActivity(intent, options.toBundle());
        }
    }

    /**
     * 加载图片
     */
    private static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Only string paths are loaded; any other object leaves the ImageView untouched.
            if (path != null && path instanceof String) {
                ImageLoaderHelper.loadImage(context, imageView, (String) path);
            }
        }
    }

    /**
     * 在onStart方法启动轮播
     */
    @Override
    public void onStart() {
        super.onStart();
        mBanner.startAutoPlay();//开始轮播
    }

    /**
     * 在onStop中停止轮播
     */
    @Override
    public void onStop() {
        // Stopping here and restarting in onStart keeps the slides from cycling while the screen
        // is hidden.
        super.onStop();
        mBanner.stopAutoPlay();//停止轮播
    }

    @Override
    protected void initListener() {
        btn_chat_without_name.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        // The poster's user name is used as the chat user id. Surrounding spaces are trimmed for
        // the profile lookup and the chat.
        final String userId = mUserName.trim();
        List<String> users = new ArrayList<>();
        users.add(userId);
        IMKitHelper.getInstance().getIMKit().getContactService()
                .fetchUserProfile(users, IMKitHelper.APP_KEY, new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                // A null result and an empty profile list both mean the user could not be found,
                // and both show the same message.
                if (result != null) {
                    List profiles = (List) result[0];
                    if (profiles == null || profiles.isEmpty()) {
                        Snackbar.make(mView, "无法找到该用户", Snackbar.LENGTH_SHORT).show();
                    } else {
                        // The lookup answers asynchronously, so the fragment may have been
                        // detached by then; with no activity there is nothing to start the chat
                        // from.
                        if (getActivity() == null) {
                            return;
                        }
                        // Once the chat is opened, the detail screen's host activity is finished
                        // so it does not stay behind the chat.
                        IMKitHelper.getInstance().startChatting(getActivity(), userId);
                        getActivity().finish();
                    }
                } else {
                    Snackbar.make(mView, "无法找到该用户", Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(int i, String s) {
                // A lookup failure shows a search-failed message and leaves the screen open.
                Snackbar.make(mView, "搜索失败", Snackbar.LENGTH_SHORT).show();
            }
            @Override
            public void onProgress(int i) {
            }
        });
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // The base setup can leave immersionBar null, and in that case the status bar keeps its
        // default styling.
        if (immersionBar == null) {
            return;
        }
        // Dark status-bar icons are needed because the bar is coloured white just below.
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.colorPrimaryWhite)
                .fitsSystemWindows(true)
                .init();
    }
    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    public void setPresenter(Object presenter) {
    }

}
