/*
 * Concrete bar for Channel items: each entry is a TextView inflated from item_channel that shows
 * the channel name, and selection shows as a text colour plus the view's selected state.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new.widget.horizontal_navigation;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;

/**
 * The app center's bar of categories: each shows its name, the selected one in the main colour.
 */
public class MyHorizontalNavigationBar extends HorizontalNavigationBar<Channel> {

    public MyHorizontalNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createItemView(ViewGroup parent, Channel item) {
        // The layout's root must be a TextView because it is cast directly. Passing the parent
        // with attach false gives the view proper layout params, and the base class adds it
        // itself.
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_channel, parent, false);
        view.setText(item.getChannelName());
        return view;
    }

    @Override
    protected void setItemSelected(View itemView, boolean selected) {
        ((TextView) itemView).setTextColor(ContextCompat.getColor(getContext(),
                selected ? R.color.colorPrimary : R.color.portal_text_secondary));
        // Setting the selected state lets any state-dependent drawables in the item layout follow
        // the selection as well.
        itemView.setSelected(selected);
    }
}
