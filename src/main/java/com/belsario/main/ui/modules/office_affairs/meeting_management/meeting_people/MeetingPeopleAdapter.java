/*
 * Backs a grid of attendee names held in its own list. It inflates item_meeting_people for a new
 * cell and reuses any recycled cell it is handed.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management.meeting_people;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsario.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 参加人员: one name per grid cell.
 */
public class MeetingPeopleAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> data = new ArrayList<>();

    public MeetingPeopleAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends without clearing, so adding the same list twice shows each name twice. It also does
     * not notify, so the owner calls notifyDataSetChanged for a grid already on screen to update.
     */
    public void AddData(List<String> list) {
        data.addAll(list);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_meeting_people, parent, false);
        }
        ((TextView) convertView).setText(data.get(position));
        return convertView;
    }
}
