/*
 * Autocomplete field whose suggestion list is rebuilt from the typed text on every filter pass.
 * performFiltering refills the adapter from suggestions before the base class filters it and shows
 * the dropdown. suggestions splits the text at its first '@' and joins the name to each fixed
 * domain that starts with the part after it.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A field for an email address that offers the common mail domains after what was typed: "li" or
 * "li@q" offers "li@qq.com", ... A text without a name before the "@" offers nothing.
 */
public class EmailAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Suggestions appear in this order, after whatever filtering the base class applies.
     */
    private static final String[] DOMAINS = {"qq.com", "163.com", "126.com", "sina.com", "gmail.com", "outlook.com"};

    private ArrayAdapter<String> adapter;

    public EmailAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.support.v7.appcompat.R.attr.autoCompleteTextViewStyle);
    }

    public EmailAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A threshold of 1 makes the dropdown appear from the first typed character.
        setThreshold(1);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, new ArrayList<String>());
        setAdapter(adapter);
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        adapter.setNotifyOnChange(false);
        adapter.clear();
        adapter.addAll(suggestions(text.toString()));
        super.performFiltering(text, keyCode);
    }

    static List<String> suggestions(String text) {
        List<String> result = new ArrayList<>();
        // Only the first '@' splits the text. "a@b@c" gives the name "a" and the domain "b@c",
        // which no entry starts with, so the result is empty.
        int at = text.indexOf('@');
        String name = at < 0 ? text : text.substring(0, at);
        String domain = at < 0 ? "" : text.substring(at + 1);
        // Empty input, or text starting with '@' such as "@q", returns an empty list.
        if (name.isEmpty()) return result;
        for (String d : DOMAINS) {
            // An empty domain matches all six entries, "1" matches 163.com and 126.com, and
            // "qq.com" matches only itself.
            if (d.startsWith(domain)) result.add(name + "@" + d);
        }
        return result;
    }
}
