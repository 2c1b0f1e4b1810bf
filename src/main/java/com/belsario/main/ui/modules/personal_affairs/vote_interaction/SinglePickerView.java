package com.belsario.main.ui.modules.personal_affairs.vote_interaction;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import java.util.List;

/**
 * A choice of one entry of a list, made in a dialog. The list is read when the dialog shows, so
 * entries added after this picker was made are offered too.
 */
public class SinglePickerView {

    public interface ResultHandler {
        void handle(String text, int position);
    }

    private final Context context;
    private final ResultHandler handler;
    private final List<String> items;

    public SinglePickerView(Context context, ResultHandler handler, List<String> items) {
        this.context = context;
        this.handler = handler;
        this.items = items;
    }

    public void show() {
        final String[] entries = items.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (entries.length == 0) {
            builder.setMessage("暂无可选项").setPositiveButton("确定", null);
        } else {
            builder.setItems(entries, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.handle(entries[which], which);
                }
            });
        }
        builder.show();
    }
}
