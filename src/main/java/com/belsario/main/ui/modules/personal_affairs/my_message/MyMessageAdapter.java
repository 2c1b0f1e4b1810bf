/*
 * List adapter for my messages. Each row inflates item_my_message and shows the title, time,
 * content and sender of one MyMessageInfo.
 */
package com.belsario.main.ui.modules.personal_affairs.my_message;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.MyMessageInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

class MyMessageAdapter extends RecyclerArrayAdapter<MyMessageInfo> {

    MyMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row type exists, so viewType is ignored.
        return new MessageViewHolder(parent);
    }

    /**
     * The holder keeps its four TextViews from the constructor, and setData only rewrites their
     * text.
     */
    private static class MessageViewHolder extends BaseViewHolder<MyMessageInfo> {
        private TextView tvTitle;
        private TextView tvTime;
        private TextView tvContent;
        private TextView tvSender;

        MessageViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_my_message);
            tvTitle = $(R.id.item_my_message_title);
            tvTime = $(R.id.item_my_message_time);
            tvContent = $(R.id.item_my_message_content);
            tvSender = $(R.id.item_my_message_sender);
        }

        @Override
        public void setData(MyMessageInfo data) {
            // All four fields are shown as received, without formatting or truncation in this
            // code.
            tvTitle.setText(data.getTitle());
            tvTime.setText(data.getTime());
            tvContent.setText(data.getContent());
            tvSender.setText(data.getSender());
        }
    }
}
