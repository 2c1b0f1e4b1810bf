package com.belsario.main.ui.modules.interest_circle.keyboard;

import android.text.InputFilter;
import android.text.Spanned;

import com.belsario.main.ui.modules.interest_circle.keyboard.utils.UnicodeUtils;
import com.belsario.main.ui.modules.interest_circle.keyboard.widget.EmoticonsEditText;

/**
 * Sets up the emoticon text fields of the interest circles.
 */
public class SimpleCommonUtils {

    /**
     * Text put into the field has its emoticon escapes (\\uXXXX) shown as the emoticons.
     */
    public static void initEmoticonsEditText(EmoticonsEditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = source.subSequence(start, end).toString();
                String shown = UnicodeUtils.unicodeToString(text);
                return shown.equals(text) ? null : shown;
            }
        }});
    }
}
