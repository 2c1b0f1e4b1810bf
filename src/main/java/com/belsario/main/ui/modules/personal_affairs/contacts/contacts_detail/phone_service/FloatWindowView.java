/*
 * Builds the large floating window that shows the name and department of the person being called,
 * inflated from a layout into this RelativeLayout. The root's declared width and height are copied
 * into static fields for other code to read. Tapping the close icon removes the window through
 * PhoneWindowManager and then stops PhoneService.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsario.main.R;

/**
 * @FileName: com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.FloatWindowView
 * @Description: 大窗口的View，展示拨打电话的信息
 */
public class FloatWindowView extends RelativeLayout {
    /**
     * 记录大悬浮窗的宽度
     */
    public static int viewWidth;
    /**
     * 记录大悬浮窗的高度
     */
    public static int viewHeight;

    public FloatWindowView(final Context context, String username, String department) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.window_over_flow, this);
        View view = findViewById(R.id.rl_root_view);
        TextView tv_username = view.findViewById(R.id.tv_username);
        tv_username.setText(username);
        TextView tv_department = view.findViewById(R.id.tv_department);
        tv_department.setText(department);
        // These come from the root's layout parameters rather than a measurement, so they hold
        // whatever the layout declares. Because the fields are static, each new window overwrites
        // them.
        viewWidth = view.getLayoutParams().width;
        viewHeight = view.getLayoutParams().height;
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The window is removed first, and then PhoneService is stopped with an explicit
                // intent.
                PhoneWindowManager.removeBigWindow(context);
                Intent intent= new Intent(getContext(), PhoneService.class);
                context.stopService(intent);
            }
        });
    }

}
