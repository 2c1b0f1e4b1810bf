package com.belsario.main.ui.widget.scrolllayout;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

/**
 * The pages of a DragScrollDetailsLayout's lower part: the layout asks it for the page shown, to
 * tell whether that page is scrolled to its top.
 */
public abstract class DragDetailFragmentPagerAdapter extends FragmentPagerAdapter {

    public DragDetailFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * @return the view of the page shown, or null before it has one
     */
    public abstract View getPrimaryItem();
}
