/*
 * Routes presses of the keypad found in the fragment's layout into one EditText at a time. The
 * keypad calls back into onInput, onDelete, onCancel and onOk: the first two edit the attached
 * field, and the last two pass on to the optional callbacks set by the owner. Keys do nothing
 * until attachTo has run, and each later call moves the target to the new field.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_widget;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.widget.EditText;

import com.belsario.main.R;
import com.belsario.main.common.utils.KeyboardUtils;

/**
 * 把价格键盘(R.id.keyboard_view)接到当前的价格输入框上: 按键写入该输入框, 系统软键盘不再弹出。
 * 价格只收一个小数点, 小数点后最多两位。
 */
public class MyKeyBoardUtils implements MyKeyBoardView.OnKeyPressListener {

    public interface OnOkClick {
        void onOkClick();
    }

    public interface onCancelClick {
        void onCancellClick();
    }

    private static final int DECIMAL_DIGITS = 2;

    private final Fragment mFragment;
    private MyKeyBoardView mKeyBoardView;
    private EditText mEditText;
    private OnOkClick mOnOkClick;
    private onCancelClick mOnCancelClick;

    public MyKeyBoardUtils(Fragment fragment) {
        this.mFragment = fragment;
    }

    public void setOnOkClick(OnOkClick onOkClick) {
        this.mOnOkClick = onOkClick;
    }

    public void setOnCancelClick(onCancelClick onCancelClick) {
        this.mOnCancelClick = onCancelClick;
    }

    /**
     * 之后的按键都写入 editText
     */
    public void attachTo(EditText editText) {
        mEditText = editText;
        // On API 21 and up the field stops asking for the system keyboard when it gains focus, so
        // only the price keypad is used.
        if (Build.VERSION.SDK_INT >= 21) {
            editText.setShowSoftInputOnFocus(false);
        }
        KeyboardUtils.hideInput(editText.getContext(), editText);
        // The keypad is looked up once and cached. While the fragment has no view yet it stays
        // null and no listener is set, so a later attachTo tries again.
        if (mKeyBoardView == null && mFragment.getView() != null) {
            mKeyBoardView = (MyKeyBoardView) mFragment.getView().findViewById(R.id.keyboard_view);
        }
        if (mKeyBoardView != null) {
            mKeyBoardView.setOnKeyPressListener(this);
        }
    }

    @Override
    public void onInput(String key) {
        if (mEditText == null) {
            return;
        }
        Editable editable = mEditText.getText();
        String text = editable.toString();
        // Example with DECIMAL_DIGITS 2: on "12.3" the dot sits at 2 and length minus dot is 2,
        // not above 2, so a digit is added to give "12.34". Then 5 minus 2 is 3, so further digits
        // are dropped. A second dot is always refused, and a dot on an empty field becomes "0.".
        int dot = text.indexOf('.');
        if (".".equals(key)) {
            if (dot >= 0) {
                return;
            }
            if (text.length() == 0) {
                key = "0.";
            }
        } else if (dot >= 0 && text.length() - dot > DECIMAL_DIGITS) {
            return;
        }
        editable.append(key);
        // Keys are always appended at the end, so the cursor is moved there to match.
        mEditText.setSelection(editable.length());
    }

    @Override
    public void onDelete() {
        if (mEditText == null) {
            return;
        }
        Editable editable = mEditText.getText();
        // On an empty field, delete does nothing.
        if (editable.length() > 0) {
            editable.delete(editable.length() - 1, editable.length());
        }
    }

    @Override
    public void onCancel() {
        if (mOnCancelClick != null) {
            mOnCancelClick.onCancellClick();
        }
    }

    @Override
    public void onOk() {
        if (mOnOkClick != null) {
            mOnOkClick.onOkClick();
        }
    }
}
