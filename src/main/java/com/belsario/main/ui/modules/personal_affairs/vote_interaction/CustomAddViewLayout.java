package com.belsario.main.ui.modules.personal_affairs.vote_interaction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of option rows added and removed at run time: the rows of a new vote (each with its
 * text field) and the rows of a vote being cast (each with its check box). Rows are found by their
 * place in the column.
 */
public class CustomAddViewLayout extends LinearLayout {

    public CustomAddViewLayout(Context context) {
        this(context, null);
    }

    public CustomAddViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addItemView(View view) {
        addView(view);
    }

    public void deleteItemView(View view) {
        removeView(view);
    }

    /**
     * The row's top in pixels from the top of the column: the heights of the rows above it.
     */
    public int getCurrentItemY(View item) {
        int y = 0;
        for (int i = 0; i < getChildCount() && getChildAt(i) != item; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            y += params != null && params.height > 0 ? params.height : child.getHeight();
        }
        return y;
    }

    /**
     * @return whether there is at least one row and every row's text is filled in
     */
    public boolean checkAllItemText() {
        if (getChildCount() == 0) {
            return false;
        }
        for (String text : getAllItemText()) {
            if (text.trim().length() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The rows' texts, top to bottom.
     */
    public List<String> getAllItemText() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            EditText edit = find(getChildAt(i), EditText.class);
            texts.add(edit == null ? "" : edit.getText().toString().trim());
        }
        return texts;
    }

    /**
     * The places of the rows whose box is ticked, top to bottom.
     */
    public List<Integer> getAllSelectedCheckBoxIndex() {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox box = find(getChildAt(i), CheckBox.class);
            if (box != null && box.isChecked()) {
                indexes.add(i);
            }
        }
        return indexes;
    }

    /**
     * @return the place of the first row whose box is ticked, or -1
     */
    public int getSelectedCheckBoxIndex() {
        List<Integer> indexes = getAllSelectedCheckBoxIndex();
        return indexes.isEmpty() ? -1 : indexes.get(0);
    }

    public void setAllRadioButtonUnchecked() {
        for (int i = 0; i < getChildCount(); i++) {
            CheckBox box = find(getChildAt(i), CheckBox.class);
            if (box != null) {
                box.setChecked(false);
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
