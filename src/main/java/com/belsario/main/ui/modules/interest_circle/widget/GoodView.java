/*
 * Popup that floats a picture up from an anchor view and fades it out. setImage chooses the
 * picture, and show places the popup one anchor height above the anchor's top. It then animates
 * the image up one more anchor height to full transparency over DURATION and dismisses the popup
 * at the end. The background is transparent and the popup takes no touches, so taps reach the
 * views below.
 */
package com.belsario.main.ui.modules.interest_circle.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * The little picture that rises from the like button for a moment after a like.
 */
public class GoodView extends PopupWindow {

    /**
     * Milliseconds for the rise and fade.
     */
    private static final long DURATION = 800;

    private final ImageView mImageView;

    public GoodView(Context context) {
        super(context);
        mImageView = new ImageView(context);
        setContentView(mImageView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Touches fall through to the screen underneath while the picture floats.
        setTouchable(false);
    }

    public void setImage(int resId) {
        mImageView.setImageResource(resId);
    }

    /**
     * Shows the picture just above the view, then lets it rise and fade.
     */
    public void show(View anchor) {
        // An anchor not attached to a window has no token to show a popup against, so the call
        // does nothing.
        if (anchor.getWindowToken() == null) {
            return;
        }
        // The same image view is reused, so the alpha and offset left by the last animation are
        // reset.
        mImageView.setAlpha(1f);
        mImageView.setTranslationY(0f);
        // The drop-down offset counts from the anchor's bottom. With an anchor 60 px high, the
        // popup's top sits 120 px above that bottom, which is 60 px above the anchor's top.
        showAsDropDown(anchor, 0, -2 * anchor.getHeight());
        mImageView.animate().translationY(-anchor.getHeight()).alpha(0f).setDuration(DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The popup may already have been dismissed by the time the animation
                        // ends; dismissing only while showing avoids acting on a closed window.
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                }).start();
    }
}
