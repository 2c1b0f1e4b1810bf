/*
 * Backs the recipient search results with a list of people and a parallel list of selection flags.
 * Loading new results through notifyDataSetChanged(list) rebuilds the flags as all unselected, and
 * changeSelectStatus flips one flag. getView draws each name with a blue or gray check according
 * to its flag. getSelectItems walks both lists together to return the chosen people.
 */
package com.belsario.main.ui.modules.personal_affairs.email.searchcontact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.InnerContractsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The people a recipient search found; a tap selects or deselects one.
 */
public class SearchContactsAdapter extends BaseAdapter {

    private Context context;
    private List<InnerContractsInfo> list = new ArrayList<>();
    /**
     * Kept index-aligned with list; entry i says whether list item i is chosen.
     */
    private List<Boolean> selected = new ArrayList<>();

    public SearchContactsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself, not a copy, and clears every selection.
     */
    public void notifyDataSetChanged(List<InnerContractsInfo> list) {
        this.list = list;
        selected = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            selected.add(false);
        }
        notifyDataSetChanged();
    }

    /**
     * position must fall within the current results.
     */
    public void changeSelectStatus(int position) {
        selected.set(position, !selected.get(position));
        notifyDataSetChanged();
    }

    /**
     * @return the selected people, in the list's order
     */
    public ArrayList<InnerContractsInfo> getSelectItems() {
        ArrayList<InnerContractsInfo> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (selected.get(i)) {
                items.add(list.get(i));
            }
        }
        return items;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public InnerContractsInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given. Both the name and the check are set every time,
        // so no state from an earlier row remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_contacts, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_search_contacts_name)).setText(getItem(position).getName());
        ((ImageView) convertView.findViewById(R.id.item_search_contacts_check)).setImageResource(
                selected.get(position) ? R.mipmap.select_blue : R.mipmap.select_gray);
        return convertView;
    }
}
