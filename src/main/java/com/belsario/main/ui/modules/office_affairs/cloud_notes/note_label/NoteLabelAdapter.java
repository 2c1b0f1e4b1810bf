/*
 * Shows each label as a row with its name and its note count; the holder is built from
 * item_note_label and is given one NoteLabelInfo at a time by the library's array adapter.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_label;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.NoteLabelInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 标签列表: 名称和笔记数
 */
public class NoteLabelAdapter extends RecyclerArrayAdapter<NoteLabelInfo> {

    public NoteLabelAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    class ViewHolder extends BaseViewHolder<NoteLabelInfo> {
        /**
         * Field initializers run after the super constructor has inflated item_note_label, so
         * these lookups find views inside that row.
         */
        TextView tvName = $(R.id.tv_label_name);
        TextView tvCount = $(R.id.tv_label_count);

        ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_note_label);
        }

        @Override
        public void setData(NoteLabelInfo data) {
            super.setData(data);
            tvName.setText(data.getName());
            tvCount.setText(getContext().getString(R.string.note_label_count, data.getNoteCount()));
        }
    }
}
