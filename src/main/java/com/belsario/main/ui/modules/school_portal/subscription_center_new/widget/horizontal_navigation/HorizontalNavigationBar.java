/*
 * A generic sideways tab row. Subclasses build and style each entry view; the base class lays the
 * entries out in one horizontal LinearLayout, wires their clicks and tracks which index is
 * selected. setItems rebuilds everything and clears the selection, and it reads channelSplit only
 * while building, so setChannelSplit must come before it. itemViews holds only entry views, so
 * positions stay item indexes even when divider lines sit between entries in the container.
 * Listeners are called in the order they were added.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new.widget.horizontal_navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.belsario.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of entries that scrolls sideways. Tapping an entry selects it and tells the listeners;
 * setCurrentChannelItem selects one without telling them (to follow a list, say). With the
 * channel split on, a thin line stands between the entries.
 */
public abstract class HorizontalNavigationBar<T> extends HorizontalScrollView {

    public interface OnHorizontalNavigationSelectListener {
        void select(int position);
    }

    private final LinearLayout container;
    private final List<View> itemViews = new ArrayList<>();
    private final List<OnHorizontalNavigationSelectListener> listeners = new ArrayList<>();
    private boolean channelSplit;
    /**
     * -1 means nothing is selected yet, so the first setCurrentChannelItem call with any valid
     * index goes through.
     */
    private int currentPosition = -1;

    public HorizontalNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the container to the bar's width when the entries are narrower,
        // and the weight of 1 on each entry then shares that space out.
        setFillViewport(true);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The view that shows one entry.
     */
    protected abstract View createItemView(ViewGroup parent, T item);

    protected abstract void setItemSelected(View itemView, boolean selected);

    public void setChannelSplit(boolean channelSplit) {
        this.channelSplit = channelSplit;
    }

    public void setItems(List<T> items) {
        container.removeAllViews();
        itemViews.clear();
        currentPosition = -1;
        // With the split on and three items, the container holds item, line, item, line, item: a
        // line goes before every item except the first.
        for (int i = 0; i < items.size(); i++) {
            if (channelSplit && i > 0) {
                View split = new View(getContext());
                split.setBackgroundResource(R.color.divider_line);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT);
                int margin = getResources().getDimensionPixelSize(R.dimen.portal_channel_split_margin);
                params.setMargins(0, margin, 0, margin);
                container.addView(split, params);
            }
            View itemView = createItemView(container, items.get(i));
            final int position = i;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is applied before the listeners run, so they see the bar
                    // already updated.
                    setCurrentChannelItem(position);
                    for (OnHorizontalNavigationSelectListener listener : listeners) {
                        listener.select(position);
                    }
                }
            });
            container.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1));
            itemViews.add(itemView);
        }
    }

    public void setCurrentChannelItem(int position) {
        // Indexes out of range, and the index already selected, return at once, so there is no
        // repeated redraw or scroll.
        if (position < 0 || position >= itemViews.size() || position == currentPosition) {
            return;
        }
        currentPosition = position;
        for (int i = 0; i < itemViews.size(); i++) {
            setItemSelected(itemViews.get(i), i == position);
        }
        View selected = itemViews.get(position);
        // Scrolls so the entry sits centred. Example: an entry with left 500 and width 100 in a
        // bar 400 wide gives 500 - 150 = 350.
        smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
    }

    public void addOnHorizontalNavigationSelectListener(OnHorizontalNavigationSelectListener listener) {
        listeners.add(listener);
    }
}
