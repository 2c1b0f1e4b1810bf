/*
 * Filters broadcasts down to phone-state changes and maps them onto the lifecycle of PhoneService.
 * A ringing call with a known number starts the service, with the number in the "phoneNumber"
 * extra, which is the key PhoneService reads.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import javax.inject.Inject;

/**
 * @Description: 电话状态的广播: 来电响铃时启动 PhoneService 查询来电人, 挂断时移除悬浮窗并停止服务
 */
public class PhoneReceive extends BroadcastReceiver {

    @Inject
    PersonalAffairsApi personalAffairsApi;
    @Inject
    HttpManager httpManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            // The number extra can be missing or empty. In that case no service is started, since
            // there would be nothing to look up.
            if (!TextUtils.isEmpty(number)) {
                Intent service = new Intent(context, PhoneService.class);
                service.putExtra("phoneNumber", number);
                context.startService(service);
            }
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            // Idle also follows a call that never started the service. Both calls below are
            // harmless then: removeBigWindow checks for null, and stopping a service that is not
            // running does nothing.
            PhoneWindowManager.removeBigWindow(context);
            context.stopService(new Intent(context, PhoneService.class));
        }
    }
}
