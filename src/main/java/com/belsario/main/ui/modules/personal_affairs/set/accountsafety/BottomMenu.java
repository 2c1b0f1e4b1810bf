package com.belsario.main.ui.modules.personal_affairs.set.accountsafety;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belsario.main.R;

/**
 * A menu sliding up from the bottom with an unbind item (R.id.unbind_tv) and a cancel item. A tap
 * on the unbind item closes the menu and is handed to the listener given.
 */
public class BottomMenu {

    private final Dialog dialog;
    private final TextView unbindView;

    public BottomMenu(Activity activity, final View.OnClickListener listener) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_menu);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        unbindView = (TextView) dialog.findViewById(R.id.unbind_tv);
        unbindView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        dialog.findViewById(R.id.unbind_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public BottomMenu setUnbindText(String text) {
        unbindView.setText(text);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
