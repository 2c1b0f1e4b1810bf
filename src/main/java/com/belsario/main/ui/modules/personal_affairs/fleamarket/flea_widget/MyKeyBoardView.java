/*
 * Builds a price keypad in code from the KEYS grid: one horizontal row per array entry, and one
 * TextView per label, with each click turned into a call on the single OnKeyPressListener. Labels
 * double as values. The delete, cancel and OK labels pick their own callbacks, and every other
 * label, digits and the dot alike, is handed to onInput as written.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsario.main.R;

/**
 * 输入价格的数字键盘: 数字、小数点、删除、取消和确定
 */
public class MyKeyBoardView extends LinearLayout {

    public static final String KEY_DELETE = "删除";
    public static final String KEY_CANCEL = "取消";
    public static final String KEY_OK = "确定";

    /**
     * Every key takes an equal weight of its row, so rows with fewer labels get wider keys: the
     * top three rows split into quarters, and the last row into halves.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3", KEY_DELETE},
            {"4", "5", "6", "."},
            {"7", "8", "9", "0"},
            {KEY_CANCEL, KEY_OK}
    };

    public interface OnKeyPressListener {
        /**
         * 按下数字或小数点
         */
        void onInput(String key);

        void onDelete();

        void onCancel();

        void onOk();
    }

    private OnKeyPressListener mListener;

    public MyKeyBoardView(Context context) {
        this(context, null);
    }

    public MyKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.flea_keyboard_bg));
        int gap = getResources().getDimensionPixelOffset(R.dimen.flea_keyboard_gap);
        // Padding and each key's margin both use gap, so the outer edge and the space between two
        // keys both come out at twice gap.
        setPadding(gap, gap, gap, gap);
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (String key : row) {
                line.addView(createKey(context, key, gap));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView createKey(Context context, final String key, int gap) {
        TextView keyView = new TextView(context);
        keyView.setText(key);
        keyView.setGravity(Gravity.CENTER);
        keyView.setTextSize(18);
        keyView.setMinHeight(getResources().getDimensionPixelOffset(R.dimen.flea_keyboard_key_height));
        // Only the OK key gets the white text and its own background.
        boolean ok = KEY_OK.equals(key);
        keyView.setTextColor(getResources().getColor(ok ? R.color.colorPrimaryWhite : R.color.flea_home_title_color));
        keyView.setBackgroundResource(ok ? R.drawable.flea_keyboard_ok_bg : R.drawable.flea_keyboard_key_bg);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(gap, gap, gap, gap);
        keyView.setLayoutParams(params);
        keyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a listener is set, presses are ignored. Setting a new one replaces the
                // old, since only one is kept.
                if (mListener == null) {
                    return;
                }
                if (KEY_DELETE.equals(key)) {
                    mListener.onDelete();
                } else if (KEY_CANCEL.equals(key)) {
                    mListener.onCancel();
                } else if (KEY_OK.equals(key)) {
                    mListener.onOk();
                } else {
                    mListener.onInput(key);
                }
            }
        });
        return keyView;
    }

    public void setOnKeyPressListener(OnKeyPressListener listener) {
        this.mListener = listener;
    }
}
