/*
 * Runs a sign-in screen with three parts: a map that follows the device's location, a clock taken
 * from a web server's Date header, and a scan button that submits the sign-in through the
 * presenter. The location SDK callback fills mPoiname and mLocationInfo, and the orientation
 * sensor turns the location marker. A background thread refreshes mSignTime after each request and
 * a one-second pause. A click submits only when both location strings are non-empty, passing them
 * with mSignTime and the remark. mSignState goes from normal to submitting on a click, then back
 * to normal in signFail or to success in signSuccess, which also stops the clock thread and plays
 * the scale animation.
 */
package com.belsario.main.ui.modules.personal_affairs.sign_in;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.widget.cir_scan.CirScanView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class PersonSignInFragment extends BaseFragment<PersonSignInPresenter>
        implements SensorEventListener, View.OnClickListener, PersonSignInContract.View, EasyPermissions.PermissionCallbacks {
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    // UI相关
    boolean isFirstLoc = true;// 是否首次定位
    private TextView tv_sign_in_time;
    private TextView tv_sign_in_day;
    private TextView tv_sign_in_place;
    private TextView tv_sign_in_school;
    private CirScanView csv_sign_in;
    private EditText et_remark_comment;
    private ImageView iv_sign_in_success;
    private ObjectAnimator mXanim;
    private ObjectAnimator mYanim;
    private AnimatorSet mAnimSet;
    private Bundle savedInstanceState;

    //定位相关
    private LocationClient mLocClient;
    /**
     * Set to FOLLOWING in initVariables and read only once, when the first accepted fix builds the
     * map's location configuration.
     */
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private BitmapDescriptor mCurrentMarker;
    /**
     * Rebuilt by both the location callback and the sensor callback from the shared lat, lon,
     * accuracy and direction fields, so each update carries the other's latest values.
     */
    private MyLocationData locData;

    private float mCurrentAccracy;
    /**
     * Latitude and longitude stay 0.0 until the first accepted fix, so a sensor update before then
     * builds location data at 0,0.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;

    /**
     * Longitude comes first, joined by a comma: longitude 120.5 and latitude 30.2 give
     * "120.5,30.2". Null until the first accepted fix, and onClick refuses to submit while it is
     * null or empty.
     */
    private String mLocationInfo;
    /**
     * First POI name of the latest fix, or the address string when there is none; if both are
     * missing it stays null or empty, and that blocks submission.
     */
    private String mPoiname;

    private final int SIGN_SUBMITING = 1; // 签到处理中
    private final int SIGN_SUBMIT_SUCCESS = 2; // 签到成功
    private final int SIGN_SUBMITED_NORMAL = 3; //正常状态
    private final int REQUEST_PERMISSION_CODE = 1; // 权限操作请求码
    /**
     * Starts as normal; onClick moves it to submitting, and signSuccess or signFail decides the
     * next state.
     */
    private int mSignState = SIGN_SUBMITED_NORMAL;

    /**
     * Sent as the addScore argument of signInScore, and only when signSuccess receives the
     * first-sign-in flag.
     */
    private final String SIGN_IN_SCORE = "2";
    /**
     * Compared with the flag string that signSuccess receives; a match triggers the score request.
     */
    private final String SIGN_IN_FIRST_TAG = "0";
    //定位权限
    protected String[] mPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * Used only on the clock thread, with the default locale and time zone.
     */
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * The single space between the date part and the time part is what showSignTime splits on.
     */
    private final String DATE_FORMAT = "yyyy年MM月dd日 HH:mm:ss";
    /**
     * Written by the clock thread and read on the handler's thread in mHandler.
     */
    private String mDatestr;
    private String mTimestr;
    /**
     * One Date instance, reused on every loop through setTime.
     */
    private Date mDate;
    private URL mNetTimeUrl;
    /**
     * Holds the latest connection, so the code after the loop can close the last one.
     */
    private URLConnection mUrlConn;
    /**
     * The last formatted server time, sent as the sign-in time. It is null until the first
     * response, and onClick does not check it.
     */
    private String mSignTime;
    /**
     * Only the Date response header of this address is used; the body is never read.
     */
    private final String TIME_CHECK_URL = "http://www.baidu.com";

    /**
     * Read once from DbHelper and sent as the user name on submit.
     */
    private String mUsername;

    // 退出页面后，停止网络时间
    private volatile boolean mIsDestory = false;
    //判断是否获取过定位信息

    private boolean mGetLocation = false;

    /**
     * The remark text captured at the moment of the click.
     */
    private String mContent = "";

    //传感器成员
    private SensorManager mSensorManager;

    public static PersonSignInFragment newInstance() {
        return new PersonSignInFragment();
    }

    /**
     * Sets up the formatter, the reused Date, the time URL, the user id, the sensor manager and
     * the follow mode; showSignTime and onResume read these, so this must run before them.
     */
    @Override
    protected void initVariables() {
        mSimpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
        mDate = new Date();
        try {
            mNetTimeUrl = new URL(TIME_CHECK_URL);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        mUsername = DbHelper.getUserId(context);

        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_location_sign;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Binds the views, sets up the map and the location client, builds the success animation, asks
     * for permissions and starts the clock thread.
     */
    @Override
    protected void initViews(View view) {
        tv_sign_in_time = (TextView) view.findViewById(R.id.tv_sign_in_time);
        tv_sign_in_place = (TextView) view.findViewById(R.id.tv_sign_in_place);
        tv_sign_in_day = (TextView) view.findViewById(R.id.tv_sign_in_day);
        tv_sign_in_school = (TextView) view.findViewById(R.id.tv_sign_in_school);
        et_remark_comment = (EditText) view.findViewById(R.id.et_remark_comment);
        csv_sign_in = (CirScanView) view.findViewById(R.id.csv_sign_in);
        iv_sign_in_success = (ImageView) view.findViewById(R.id.iv_sign_in_success);
        mMapView = (MapView) view.findViewById(R.id.map_sign_in);

        mBaiduMap = mMapView.getMap();
        // The my-location layer is switched on here and switched off in onDestroy.
        mBaiduMap.setMyLocationEnabled(true);
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        // With scroll and rotate gestures off, the user cannot pan the map away from the followed
        // position.
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);

        mLocClient = new LocationClient(context);
        // myListener is a field initialiser, so it is already set when this runs during the view's
        // setup.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Asks for a fix every 1000 ms, with address and POI list; onReceiveLocation needs both to
        // build mPoiname.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationPoiList(true);
        mLocClient.setLocOption(option);
        // The client starts before the permission request below has been answered.
        mLocClient.start();

        // Scales the success image from 6x down through 4x to 2x on both axes together over 1000
        // ms; onClick replays it after success.
        mXanim = ObjectAnimator.ofFloat(iv_sign_in_success, "scaleX", 6, 4, 2);
        mYanim = ObjectAnimator.ofFloat(iv_sign_in_success, "scaleY", 6, 4, 2);
        mAnimSet = new AnimatorSet();
        mAnimSet.playTogether(mXanim, mYanim);
        mAnimSet.setDuration(1000);

        // Asks for all five permissions in one request; a permanent denial is handled in
        // onPermissionsDenied.
        EasyPermissions.requestPermissions(this, "需要定位权限", REQUEST_PERMISSION_CODE, mPermissions);
        showSignTime();

    }

    @Override
    protected void initListener() {
        csv_sign_in.setOnClickListener(this);
    }

    /**
     * Each loop opens a fresh connection, reads the server time in ms from the Date header,
     * formats it and splits it for the two text views, then signals mHandler. The loop ends once
     * mIsDestory is set, which onDestroy and signSuccess both do.
     */
    private void showSignTime() {
        new Thread() {

            @Override
            public void run() {
                while (!mIsDestory) {
                    try {
                        mUrlConn = mNetTimeUrl.openConnection();
                        mUrlConn.connect(); //只是建立连接
                        // URLConnection.getDate returns 0 when the response has no Date header,
                        // and 0 would format as the epoch in the local zone.
                        long ld = mUrlConn.getDate(); //取得网站日期时间，返回值是毫秒
                        mDate.setTime(ld);
                        mSignTime = mSimpleDateFormat.format(mDate);
                        // The pattern has one space, so index 0 is the date part and index 1 is
                        // the time part.
                        String[] dateTime = mSignTime.split(" ");
                        mDatestr = dateTime[0];
                        mTimestr = dateTime[1];
                        // The message only signals; the handler reads the shared strings directly.
                        mHandler.sendEmptyMessage(0);
                        // Closing the input stream releases the connection before the next loop.
                        mUrlConn.getInputStream().close();
                    } catch (MalformedURLException mue) {
                        mue.printStackTrace();
                    } catch (IOException ie) {
                        ie.printStackTrace();
                    }
                    // A failed request waits too before the next one.
                    try {
                        sleep(1000);
                    } catch (InterruptedException ie) {
                        ie.printStackTrace();
                    }
                }
                // Runs once after the loop stops, closing the stream of the last connection.
                try {
                    mUrlConn.getInputStream().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();


    }

    /**
     * A Handler with no arguments is bound to the looper of the thread that constructs the
     * fragment, and only that thread may touch the text views.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            tv_sign_in_time.setText(mTimestr);
            tv_sign_in_day.setText(mDatestr);
        }
    };

    @Override
    public void onResume() {
        // The map view gets its resume call before super.onResume.
        mMapView.onResume();
        super.onResume();
        // The orientation listener is registered on every resume at UI rate. It is removed in
        // onPause.
        mSensorManager.registerListener(this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
        // Pairs with the registration in onResume, so no orientation events arrive while paused.
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the scan effect along with the view.
        csv_sign_in.stopScanState();
    }

    @Override
    public void onDestroy() {
        // 退出时销毁定位
        mLocClient.stop();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // Clearing the map view makes onReceiveLocation drop any fix that arrives later.
        mMapView = null;
        super.onDestroy();
        mSensorManager.unregisterListener(this);
        // The clock thread ends after its current request and pause.
        mIsDestory = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.csv_sign_in:
                // Submitting only shows a toast, success replays the animation, and normal
                // attempts a submit.
                switch (mSignState) {
                    case SIGN_SUBMITING:
                        showToastMsgShort(getResources().getString(R.string.sign_in_submiting));
                        break;
                    case SIGN_SUBMIT_SUCCESS:
                        mAnimSet.start();
                        break;
                    case SIGN_SUBMITED_NORMAL:
                        // The remark is captured and the field locked before the location check.
                        // signFail, or a failed location check, unlocks it again.
                        mContent = et_remark_comment.getText().toString();
                        et_remark_comment.setEnabled(false);
                        et_remark_comment.setCursorVisible(false);
                        // Both location strings must be non-null and non-empty; mSignTime is not
                        // checked.
                        if (mPoiname != null && mLocationInfo != null
                                && !mPoiname.equals("") && !mLocationInfo.equals("")) {
                            // The state changes before the request goes out, so a repeated click
                            // while it runs only shows a toast.
                            mSignState = SIGN_SUBMITING;
                            showProgressDialog(getResources().getString(R.string.sign_in_submiting));
                            presenter.submitSignIn(mUsername, mSignTime, mPoiname, mLocationInfo, mContent);
                        } else {
                            et_remark_comment.setEnabled(true);
                            et_remark_comment.setCursorVisible(true);
                            showToastMsgShort(getResources().getString(R.string.sign_in_fail_check));
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner extends BDAbstractLocationListener {

        /**
         * Accepts only GPS, network and offline fixes; any other location type is dropped without
         * changing the current state.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            int type = location.getLocType();
            if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation
                    && type != BDLocation.TypeOffLineLocation) {
                return;
            }
            mCurrentLon = location.getLongitude();
            mCurrentLat = location.getLatitude();
            mCurrentAccracy = location.getRadius();
            List<Poi> poiList = location.getPoiList();
            // 地址-经度 签到参数
            mLocationInfo = mCurrentLon + "," + mCurrentLat;
            // The first POI is preferred. For example, a fix with no POIs and a known address
            // shows and submits the address string.
            mPoiname = (poiList != null && !poiList.isEmpty()) ? poiList.get(0).getName() : null;
            if (mPoiname == null || mPoiname.equals("")) {
                mPoiname = location.getAddrStr();
            }
            tv_sign_in_place.setText(mPoiname);
            // Direction comes from mCurrentDirection, which onSensorChanged keeps up to date.
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
            // Only the first accepted fix sets the map's location configuration and animates the
            // camera; later fixes only move the marker.
            if (isFirstLoc) {
                isFirstLoc = false;
                MyLocationConfiguration config = new MyLocationConfiguration(
                        mCurrentMode, true, mCurrentMarker, 0, 0);
                mBaiduMap.setMyLocationConfiguration(config);

                LatLng ll = new LatLng(mCurrentLat,
                        mCurrentLon);
                MapStatus.Builder builder = new MapStatus.Builder();
                // Zoom 20 with overlook 0 gives a close, straight-down view centred on the fix.
                builder.target(ll).zoom(20.0f);
                //地图俯视角度
                builder.overlook(0);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
            }
        }
    }

    private MyLocationListenner myListener = new MyLocationListenner();

    /**
     * Hides the progress dialog. When the flag equals SIGN_IN_FIRST_TAG it also requests points.
     * It then marks success, shows the success image and stops the scan.
     */
    @Override
    public void signSuccess(String integralFlag) {
        hideProgressDialog();
        if (integralFlag.equals(SIGN_IN_FIRST_TAG)) {
            // 调用加分接口
            presenter.signInScore(SIGN_IN_SCORE, "1");
        }
        mSignState = SIGN_SUBMIT_SUCCESS;
        // Setting this ends the clock thread, so the shown time stays at the last fetched value.
        mIsDestory = true;
        iv_sign_in_success.setVisibility(View.VISIBLE);
        csv_sign_in.stopScanState();
        mAnimSet.start();
    }

    /**
     * Re-enables the remark field and returns to the normal state, so the user can try again.
     */
    @Override
    public void signFail(String errorMsg) {
        hideProgressDialog();
        et_remark_comment.setEnabled(true);
        et_remark_comment.setCursorVisible(true);
        mSignState = SIGN_SUBMITED_NORMAL;
        showToastMsgShort(errorMsg);
    }

    /**
     * Hands the point count back to the hosting activity with RESULT_OK; a null count leaves the
     * result unchanged.
     */
    @Override
    public void addScoreSuccess(String integralNumber) {
        if (integralNumber != null) {
            Intent intent = new Intent();
            intent.putExtra("integralNumber", integralNumber);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Only a permanent denial of some permission opens the settings dialog; any other denial does
     * nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showAppSettingDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is what makes EasyPermissions call onPermissionsGranted and
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * For the orientation sensor, values[DATA_X] is the azimuth in degrees. The map updates only
     * when it moves more than 1 degree from the previous event: 90.4 to 91.2 is skipped, but lastX
     * still becomes 91.2. Going from 359.5 to 0.3 differs by 359.2, so it updates.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        double x = event.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            // The cast truncates, so 91.7 becomes 91.
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    /**
     * Boxed Double starting at 0.0, so the first reading above 1 degree updates the map.
     */
    private Double lastX = 0.0;
    /**
     * Shared with onReceiveLocation, so a new fix keeps the last heading.
     */
    private int mCurrentDirection = 0;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

}
