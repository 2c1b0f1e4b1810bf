/*
 * ListView adapter that shows a notice's attachment names, one row per name, each with an icon
 * that FileManager picks from the name. addData swaps the whole list and does not redraw, so the
 * caller refreshes the list after it.
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.FileManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The attachments of a notice by name, each with the icon of its file type.
 */
public class AnnouncementAttachAdapter extends BaseAdapter {

    private Context context;
    private List<String> names = new ArrayList<>();

    public AnnouncementAttachAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to it show on the next redraw; it
     * must not be null, because getCount calls size on it.
     */
    public void addData(List<String> names) {
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a row is inflated only when the ListView has none to reuse, and both
        // views are set every time so old values don't linger.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_attach_file, parent, false);
        }
        String name = names.get(position);
        ((TextView) convertView.findViewById(R.id.attach_file_name)).setText(name);
        ((ImageView) convertView.findViewById(R.id.attach_file_pic)).setBackgroundResource(FileManager.getPostfixIcon(context, name));
        return convertView;
    }
}
