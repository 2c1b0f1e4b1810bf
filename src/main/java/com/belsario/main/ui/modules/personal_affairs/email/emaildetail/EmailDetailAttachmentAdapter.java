/*
 * Lists a mail's attachments as icon and file name, showing at most COLLAPSED_COUNT rows until
 * setHide(false). A tap is routed by emailType: type 0, also the default, calls the listener with
 * the attachment id and file name, and any other value passes only the file name as the path. The
 * setters change state without notifying the list, so the caller must refresh it.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emaildetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.FileManager;
import com.belsario.main.entity.Attachment;

import java.util.List;

/**
 * The attachments of a mail. Collapsed (the default) it shows the first two; a tap on a row asks
 * the listener to download an OA mail's attachment by its id, or to open another mail's file.
 */
public class EmailDetailAttachmentAdapter extends BaseAdapter {

    /** Rows shown while the list is collapsed. */
    private static final int COLLAPSED_COUNT = 2;

    public interface OnItemClickListener {
        /** 打开本地文件 */
        void onItemClick(String path);

        /** 下载 (或打开已下载的) OA 邮件附件 */
        void onItemClick(String id, String name, String size);
    }

    private Context context;
    private List<Attachment> list;
    /**
     * Stays 0 unless setEmailType is called, which selects the id-based callback.
     */
    private int emailType;
    private boolean hide = true;
    private OnItemClickListener listener;

    public EmailDetailAttachmentAdapter(Context context, List<Attachment> list) {
        this.context = context;
        this.list = list;
    }

    public void setEmailType(int emailType) {
        this.emailType = emailType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        // Collapsed, five attachments give two rows and one gives one row; expanded, all five are
        // shown.
        return hide ? Math.min(COLLAPSED_COUNT, list.size()) : list.size();
    }

    @Override
    public Attachment getItem(int position) {
        // Indexes the full list, so positions past the collapsed count still resolve.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_email_attachment, parent, false);
        }
        final Attachment attachment = getItem(position);
        ImageView icon = (ImageView) convertView.findViewById(R.id.item_email_attachment_icon);
        TextView name = (TextView) convertView.findViewById(R.id.item_email_attachment_name);
        icon.setImageResource(FileManager.getPostfixIcon(context, attachment.getFileName()));
        name.setText(attachment.getFileName());
        // Set again on every bind because convertView is recycled, and the click must use this
        // row's attachment.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                if (emailType == 0) {
                    // The size argument is always null here.
                    listener.onItemClick(attachment.getAttachmentId(), attachment.getFileName(), null);
                } else {
                    // The file name is passed as the path argument.
                    listener.onItemClick(attachment.getFileName());
                }
            }
        });
        return convertView;
    }
}
