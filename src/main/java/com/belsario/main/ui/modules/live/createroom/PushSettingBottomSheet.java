/*
 * Shows a two-action settings sheet for the broadcast screen and reports the chosen action to a
 * listener. newInstance stores the orientation flag in the arguments, and createBottomSheetDialog
 * reads it to pick one of two layouts. That method then labels the message-toggle and
 * camera-switch items and sizes the sheet. Each click reports 0 for the message item or 1 for the
 * camera item, then dismisses the sheet.
 */
package com.belsario.main.ui.modules.live.createroom;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseBottomSheetDialogFragment;
import com.belsario.main.ui.widget.bottom_sheet_dialog.ZBottomSheetDialog;

public class PushSettingBottomSheet extends BaseBottomSheetDialogFragment implements View.OnClickListener {

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int type);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // The listener reference is dropped on detach so the sheet no longer points at its host;
        // any click after that only dismisses.
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    protected Dialog createBottomSheetDialog(Bundle savedInstanceState) {
        ZBottomSheetDialog dialog = new ZBottomSheetDialog(context, R.style.theme_ps_bottom_sheet);
        View view;
        // The flag defaults to true when the key is absent. getArguments() must be non-null here,
        // and newInstance always sets it.
        if (getArguments().getBoolean("orientation", true)) {

            view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_push_stream, null);
            TextView cancel = view.findViewById(R.id.cancel);
            // Only the portrait layout has a cancel button. Its id matches neither branch in
            // onClick, so it dismisses the sheet without calling the listener.
            cancel.setOnClickListener(this);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_push_stream2, null);
        }
        TextView messageView = view.findViewById(R.id.push_message_view);
        messageView.setText("消息界面显示切换");

        TextView changeView = view.findViewById(R.id.push_change);
        changeView.setText("摄像头前后切换");
        messageView.setOnClickListener(this);
        changeView.setOnClickListener(this);
        dialog.setContentView(view);

        // The parent container exists only after setContentView, so this lookup and the behavior
        // setup must follow it; the cast below requires that parent to sit in a CoordinatorLayout.
        View parent = (View) view.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // Measuring with spec 0 (unspecified) gives the content's natural height. Using that as
        // the peek height opens the sheet at its full content height instead of a partial peek.
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        parent.setLayoutParams(params);
        return dialog;
    }

    /**
     * @return 创建对象
     */
    public static PushSettingBottomSheet newInstance(boolean isOrientationPortrait) {
        PushSettingBottomSheet bottomSheet = new PushSettingBottomSheet();

        Bundle bundle = new Bundle();
        bundle.putBoolean("orientation", isOrientationPortrait);
        bottomSheet.setArguments(bundle);
        return bottomSheet;
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.push_message_view) {
            if (listener != null) {
                listener.onItemClick(0);
            }
        } else if (i == R.id.push_change) {
            if (listener != null) {
                listener.onItemClick(1);
            }
        }

        dismiss();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
