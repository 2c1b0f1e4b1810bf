/*
 * Builds a drop-down list popup from the caller's icon-and-text entries. The constructor inflates
 * the menu layout, binds an adapter over the list and sets size and touch behaviour, but does not
 * show anything. setOnItemClick passes the list's row clicks to the caller, and showPopupWindow
 * toggles between showing under an anchor and dismissing.
 */
package com.belsario.main.ui.widget.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsario.main.R;

import java.util.List;

/**
 * A menu that drops down under a toolbar button: one row (icon and text) per entry; the host
 * hears a tapped row through setOnItemClick and closes the menu itself.
 */
public class MenuPopwindow extends PopupWindow {

    private final ListView listView;

    public MenuPopwindow(Activity activity, final List<MenuPopwindowinfo> items) {
        super(activity);
        final LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.popup_menu, null);
        listView = (ListView) view.findViewById(R.id.menu_popup_list);
        // The adapter keeps the caller's list itself rather than a copy and reads it on every
        // call; the list must not be null.
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public MenuPopwindowinfo getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows are reused as they are, so both the icon and the text are set
                // again below; otherwise a reused row would keep an earlier entry's values.
                View row = convertView != null ? convertView : inflater.inflate(R.layout.item_menu_popup, parent, false);
                MenuPopwindowinfo info = items.get(position);
                ((ImageView) row.findViewById(R.id.menu_popup_icon)).setImageResource(info.getResId());
                ((TextView) row.findViewById(R.id.menu_popup_text)).setText(info.getText());
                return row;
            }
        });
        setContentView(view);
        setWidth(activity.getResources().getDimensionPixelSize(R.dimen.menu_popup_width));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with outside touches enabled lets a tap outside the popup or the back key
        // close it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A fully transparent background; on older Android versions a PopupWindow without a
        // background does not close on outside taps.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnItemClick(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * Shows the menu under the anchor, or closes it when it is showing.
     */
    public void showPopupWindow(View anchor) {
        // A second tap on the same anchor therefore closes the menu rather than showing it again.
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor, 0, 0);
        }
    }
}
