/*
 * A thin builder around a plain Dialog whose content comes from view_common_dialog. builder() must
 * run first: it inflates the layout, finds the title, the field and the two buttons, and installs
 * the default cancel and OK labels. setTitle, the button setters, getText and show all depend on
 * those fields. Each setter returns this so calls can be chained.
 */
package com.belsario.main.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;

/**
 * A dialog that asks for one hidden entry (a password): a title, the field and two buttons.
 * Either button closes it after its listener ran; getText() reads what was typed.
 * Use: {@code new CommonDialog(context).builder()}, then the setters, then show().
 */
public class CommonDialog {

    private final Context context;
    /**
     * Null until builder() runs, like the four view fields below it.
     */
    private Dialog dialog;
    private TextView title;
    private EditText edit;
    private TextView negative;
    private TextView positive;

    public CommonDialog(Context context) {
        this.context = context;
    }

    public CommonDialog builder() {
        // Inflated with no parent because setContentView makes the Dialog its parent.
        View view = LayoutInflater.from(context).inflate(R.layout.view_common_dialog, null);
        title = (TextView) view.findViewById(R.id.common_dialog_title);
        edit = (EditText) view.findViewById(R.id.common_dialog_edit);
        negative = (TextView) view.findViewById(R.id.common_dialog_negative);
        positive = (TextView) view.findViewById(R.id.common_dialog_positive);
        dialog = new Dialog(context, R.style.CommonDialog);
        dialog.setContentView(view);
        // The default buttons have no listener and only close the dialog; a later setter replaces
        // both the label and the click handler.
        setNegativeButton(context.getString(R.string.cancel), null);
        setPositiveButton(context.getString(R.string.Ok), null);
        return this;
    }

    public CommonDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public CommonDialog setNegativeButton(String text, View.OnClickListener listener) {
        bind(negative, text, listener);
        return this;
    }

    public CommonDialog setPositiveButton(String text, View.OnClickListener listener) {
        bind(positive, text, listener);
        return this;
    }

    private void bind(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before dismiss, so it can still read the field
                // through getText(). A null listener leaves a button that only closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * @return what was typed
     */
    public String getText() {
        return edit.getText().toString();
    }

    public void show() {
        dialog.show();
    }
}
