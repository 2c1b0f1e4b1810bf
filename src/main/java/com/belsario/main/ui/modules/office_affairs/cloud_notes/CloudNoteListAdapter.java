/*
 * Recycler adapter for the note list. The inner ViewHolder builds each row and binds one
 * CloudNoteInfo at a time, while the activity adds and clears items through the base
 * RecyclerArrayAdapter.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.CloudNoteInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 云笔记列表: 标题、标签、修改时间和内容的开头
 */
public class CloudNoteListAdapter extends RecyclerArrayAdapter<CloudNoteInfo> {

    public CloudNoteListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    class ViewHolder extends BaseViewHolder<CloudNoteInfo> {
        /**
         * The $ lookups run as field initializers, after the super constructor has inflated the
         * row layout, so the views exist by then.
         */
        TextView tvTitle = $(R.id.tv_note_title);
        TextView tvLabel = $(R.id.tv_note_label);
        TextView tvTime = $(R.id.tv_note_time);
        TextView tvContent = $(R.id.tv_note_content);

        ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_cloud_note);
        }

        @Override
        public void setData(CloudNoteInfo data) {
            super.setData(data);
            // A null or empty title shows the untitled text, and a null or empty label shows the
            // no-label text.
            tvTitle.setText(TextUtils.isEmpty(data.getTitle()) ? getContext().getString(R.string.note_untitled) : data.getTitle());
            tvLabel.setText(TextUtils.isEmpty(data.getLabelName()) ? getContext().getString(R.string.note_no_label) : data.getLabelName());
            // Time and content are shown as they arrive, without formatting.
            tvTime.setText(data.getUpdateTime());
            tvContent.setText(data.getContent());
        }
    }
}
