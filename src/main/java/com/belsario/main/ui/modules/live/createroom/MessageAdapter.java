/*
 * ListView adapter over a message list it owns. addMsgList appends a batch and redraws. getView
 * fills each item_live_message row with the sender's name and text through the live_message_format
 * string, reusing rows passed in as convertView.
 */
package com.belsario.main.ui.modules.live.createroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsario.main.R;
import com.zego.zegoliveroom.entity.ZegoRoomMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The viewers' messages on the anchor's screen, oldest first: "name：text" a row.
 */
public class MessageAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Only grows: messages are appended and never removed.
     */
    private final List<ZegoRoomMessage> messages = new ArrayList<>();

    public MessageAdapter(Context context) {
        this.context = context;
    }

    /** Adds a batch of messages after those shown. */
    public void addMsgList(List<ZegoRoomMessage> list) {
        // A null batch throws from addAll.
        messages.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public ZegoRoomMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Messages are only appended, so a position keeps naming the same message and serves as a
        // stable id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered; a reused row just gets its text replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_live_message, parent, false);
        }
        ZegoRoomMessage message = getItem(position);
        ((TextView) convertView.findViewById(R.id.item_live_message)).setText(
                context.getString(R.string.live_message_format, message.fromUserName, message.content));
        return convertView;
    }
}
