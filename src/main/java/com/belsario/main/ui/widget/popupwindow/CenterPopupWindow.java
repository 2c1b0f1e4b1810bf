package com.belsario.main.ui.widget.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsario.main.R;

import java.util.List;

/**
 * A choice in the middle of the screen: one button per entry (btn_one, btn_two), shown as soon as
 * it is made. The host's listener tells the buttons apart by id and closes it with dismissPop().
 */
public class CenterPopupWindow extends PopupWindow {

    private static final int[] BUTTONS = {R.id.btn_one, R.id.btn_two};

    public CenterPopupWindow(Activity activity, View.OnClickListener listener, List<String> items) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_center, null);
        for (int i = 0; i < BUTTONS.length; i++) {
            TextView button = (TextView) view.findViewById(BUTTONS[i]);
            if (i < items.size()) {
                button.setText(items.get(i));
                button.setOnClickListener(listener);
            } else {
                button.setVisibility(View.GONE);
            }
        }
        setContentView(view);
        setWidth(activity.getResources().getDimensionPixelSize(R.dimen.center_popup_width));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void dismissPop() {
        dismiss();
    }
}
