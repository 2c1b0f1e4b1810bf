/*
 * Shows a camera preview before a live broadcast starts, then hands off to the broadcasting
 * screen. The preview starts 500 ms after each resume through a shared Runnable and stops on stop.
 * startPreview always runs setOrientation first so the encode size matches the display rotation.
 * The user can flip the camera and toggle portrait or landscape, and start picks the portrait or
 * landscape push activity from that toggle.
 */
package com.belsario.main.ui.modules.live.createroom;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.ui.base.BaseActivity;
import com.zfsoftmh.live.helper.LiveApiManager;

public class CreateRoomActivity extends BaseActivity {

    private Button button;
    private String name;
    //标题
    private String mPublishTitle;
    private ZegoLiveRoom mLiveRoom;
    //预览视频流view
    private TextureView mTextureView;
    //预览视频流父布局
    private View previewParent;
    //是否为竖屏
    private boolean isOrientationPortrait = true;
    //前后置摄像头标志,true为前置,false为后置
    private boolean front;

    private String webcastId;

    /**
     * Built on the main thread with the no-argument constructor, so posted runnables run on the UI
     * thread where the preview and views are touched.
     */
    private Handler mHandler = new Handler();

    /**
     * Kept in one field so removeCallbacks in onStop and onDestroy can cancel exactly the run
     * posted by onResume.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            startPreview();
        }
    };

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_create_room;
    }

    //数据处理
    @Override
    protected void initVariables() {
        //新创建房间的课程id
        webcastId = getIntent().getStringExtra("id");
        //昵称
        name = DbHelper.getUserInfo(this).getName();
        //课程名
        mPublishTitle = getIntent().getStringExtra("roomname");
        //设置前后摄像头
        front = true;
    }

    //view初始化
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mLiveRoom = LiveApiManager.getInstance().getZegoLiveRoom();
        mLiveRoom.setRoomConfig(true, true);
        mTextureView = (TextureView) findViewById(R.id.texture_view);
        previewParent = findViewById(R.id.room_preview_parent);
        button = (Button) findViewById(R.id.btn_start);
    }

    //事件监听和逻辑实现
    @Override
    protected void initListener() {
        enableTouchToHideKeyboard();
        //edittext获取监听
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                addLayoutListener(previewParent, button);
            }
        }, 500);
    }


    //开始推流
    public void start(View view) {
        startPublishing();
    }

    /**
     * 切换横竖屏
     *
     * @param view
     */
    public void switchOrientation(View view) {
        // The preview is stopped first and restarted after setOrientation; onConfigurationChanged
        // restarts it again once the display has turned, so it runs with the new rotation.
        stopPreview();
        //当前为横屏
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            //竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // The flag follows only this toggle; onConfigurationChanged never updates it, and
            // startPublishing reads it to choose the next activity.
            isOrientationPortrait = true;
        } else {//当前为竖屏
            //横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isOrientationPortrait = false;
        }
        setOrientation();
        startPreview();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The view is visible only between startPreview and stopPreview, so a rotation while the
        // preview is stopped, for example after onStop, does not restart it.
        if (mTextureView.getVisibility() == View.VISIBLE) {
            stopPreview();
            startPreview();
        }
    }

    /**
     * 前后摄像头切换
     *
     * @param view
     */
    public void change(View view) {
        //前后置摄像头切换主推流通道
        front = !front;
        // Applied right away to the running preview; startPreview reapplies front, so the choice
        // also survives each preview restart.
        mLiveRoom.setFrontCam(front);
    }

    /**
     * 开始发布直播
     */
    public void startPublishing() {

        // The room id comes from LiveRoomUtil with the fixed argument 1 and the user name read in
        // initVariables.
        String roomID = LiveRoomUtil.getRoomID(1, name);


        //生成跳转到直播的intent
        Intent intent = new Intent();
        //根据当前方向判断跳转到哪个直播的activity(横竖屏)
        if (isOrientationPortrait) {
            intent.setClass(CreateRoomActivity.this, StartPushActivity2.class);
        } else {
            intent.setClass(CreateRoomActivity.this, StartPushActivity.class);
        }

        intent.putExtra("webcastId",webcastId);
        intent.putExtra("roomID", roomID);
        intent.putExtra("title", mPublishTitle);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Preview starts 500 ms after each resume. onStop and onDestroy remove the pending run so it
        // cannot fire after the activity stops.
        mHandler.postDelayed(runnable, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHandler.removeCallbacks(runnable);
        stopPreview();
    }

    /**
     * 开启预览
     */
    private void startPreview() {
        // Orientation is set first so the encode and capture sizes already match the current
        // rotation when the preview starts.
        setOrientation();
        //mTextureView显示
        mTextureView.setVisibility(View.VISIBLE);
        mLiveRoom.setPreviewView(mTextureView);
        mLiveRoom.setPreviewViewMode(1);
        mLiveRoom.startPreview();
        //开启当前选择的摄像头
        mLiveRoom.setFrontCam(front);
        //是否开启手电筒,若使用SDK美颜功能，请不要开启手电筒
        mLiveRoom.enableTorch(false);
        //是否开启美颜，这里默认开启
        mLiveRoom.enableBeautifying(LiveRoomUtil.getBeauty(3));
        //启用指定的滤镜效果
        mLiveRoom.setFilter(0);
    }


    //设置横屏竖屏
    private void setOrientation() {

        // getRotation returns 0 to 3 for 0, 90, 180 and 270 degrees; 0 and 2 are upright, 1 and 3
        // sideways.
        int orientation = getWindowManager().getDefaultDisplay().getRotation();//根据屏幕方向获取
        mLiveRoom.setAppOrientation(orientation);

        // 横屏方向时调整宽高
        /*获取当前sdk的配置并改正*/
        ZegoAvConfig zegoAvConfig = LiveApiManager.getInstance().getZegoAvConfig();
        int width = zegoAvConfig.getVideoEncodeResolutionWidth();
        int height = zegoAvConfig.getVideoEncodeResolutionHeight();
        // Swaps width and height when they disagree with the rotation; for example 640x360 at
        // rotation 0 becomes 360x640, and a second call at the same rotation finds height already
        // larger and leaves it.
        if (((orientation == 0 || orientation == 2) && width > height) || ((orientation == 1 || orientation == 3) && height > width)) {
            zegoAvConfig.setVideoEncodeResolution(height, width);
            zegoAvConfig.setVideoCaptureResolution(height, width);
        }
        // The config object is changed in place and then written back, so the manager holds the
        // size that matches the current rotation.
        LiveApiManager.getInstance().setZegoConfig(zegoAvConfig);
    }

    /**
     * 停止预览
     */
    private void stopPreview() {
        // Hiding the view first is what makes onConfigurationChanged skip the restart while
        // stopped; the view is detached from the engine only after the preview ends.
        mTextureView.setVisibility(View.INVISIBLE);
        mLiveRoom.stopPreview();
        mLiveRoom.setPreviewView(null);
    }

    @Override
    protected void setUpInject() {

    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {

    }
}
