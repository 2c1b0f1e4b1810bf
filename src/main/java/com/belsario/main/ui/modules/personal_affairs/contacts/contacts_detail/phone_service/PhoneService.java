/*
 * Each start command that carries a number asks PhoneInfoPresenter about that caller on behalf of
 * the signed-in user. A found caller opens the overlay, and an error stops the service. active
 * reports the service's life through isActive: it is set in onCreate and cleared in onDestroy
 * before the pending request is cancelled.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.phone_inject.PhoneInfo;
import com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.phone_inject.PhoneInfoContract;
import com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.phone_inject.PhoneInfoPresenter;

/**
 * @Description: 来电时 (PhoneReceive) 启动: 按号码 ("phoneNumber") 查出来电人, 在悬浮窗里显示;
 * 悬浮窗的关闭按钮或挂断结束本服务
 */
public class PhoneService extends Service implements PhoneInfoContract.View {

    private PhoneInfoPresenter presenter;
    private boolean active;

    @Override
    public void onCreate() {
        super.onCreate();
        active = true;
        // The presenter is built by hand with the application context rather than injected.
        presenter = new PhoneInfoPresenter(this, getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is checked for null before the extra is read, and with no number nothing is
        // requested.
        String phoneNumber = intent == null ? null : intent.getStringExtra("phoneNumber");
        if (!TextUtils.isEmpty(phoneNumber)) {
            presenter.getPhoneInfo(DbHelper.getUserId(this), phoneNumber);
        }
        // If the process is killed, the service is not recreated, so a finished call is never
        // looked up again.
        return START_NOT_STICKY;
    }

    @Override
    public void showPhoneInfoResult(PhoneInfo phoneInfo) {
        // createBigWindow removes any overlay already showing, so a second ringing call shows only
        // the latest caller.
        PhoneWindowManager.createBigWindow(getApplicationContext(), phoneInfo.getXm(), phoneInfo.getDepname());
    }

    @Override
    public void showError(String message) {
        // 号码不在通讯录中: 不显示悬浮窗
        stopSelf();
    }

    @Override
    public void setPresenter(PhoneInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgressDialog(String message) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void onDestroy() {
        // active is set to false before the request is cancelled, so isActive already reports
        // false during and after the cancel.
        active = false;
        presenter.cancelRequest();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
