package com.belsario.main.ui.widget.scrolllayout;

/**
 * Hears a DragScrollDetailsLayout move between its upper and lower part.
 */
public interface DragSDLayoutScrollListener {

    /**
     * @param y how far the layout has moved up, from 0 (upper part shown) to the upper part's height
     */
    void onScrollChanged(DragScrollDetailsLayout scrollView, int x, int y, int oldx, int oldy);
}
