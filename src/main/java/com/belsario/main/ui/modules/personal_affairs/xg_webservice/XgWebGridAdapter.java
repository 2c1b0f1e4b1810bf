/*
 * Binds a list of XgTitleEntity items to grid cells, each showing the item's image resource and
 * its name. Cells are recycled through convertView, so a cell's layout is inflated only the first
 * time it is used.
 */
package com.belsario.main.ui.modules.personal_affairs.xg_webservice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.XgTitleEntity;

import java.util.List;

/**
 * The dorm-inspection services as grid cells: an icon over its name.
 */
public class XgWebGridAdapter extends BaseAdapter {

    private final List<XgTitleEntity> data;

    public XgWebGridAdapter(List<XgTitleEntity> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells and getItem is never reached.
        return data == null ? 0 : data.size();
    }

    @Override
    public XgTitleEntity getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same item only while the list keeps
        // its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing false for attachToRoot lets the grid attach the cell itself, while the
            // parent's layout params still apply.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xg_grid, parent, false);
        }
        XgTitleEntity item = getItem(position);
        ((ImageView) convertView.findViewById(R.id.iv_xg_grid_icon)).setImageResource(item.getImgId());
        ((TextView) convertView.findViewById(R.id.tv_xg_grid_name)).setText(item.getName());
        return convertView;
    }
}
