/*
 * Turns raw touches on a RecyclerView into three item callbacks: a tap on an item's corner view, a
 * tap elsewhere on the item, and a long press. Every intercepted event is fed to a
 * GestureDetectorCompat, and the stream is never claimed, so scrolling and the children's own
 * clicks keep working. The detector's tap and long-press callbacks find the child under the finger
 * and turn it into a holder that has a real adapter position. For taps they then test whether the
 * point lies inside the child's corner view. The list and the callback given to the constructor
 * are kept for the helper's whole life.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new.widget;

import android.graphics.Rect;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belsario.main.R;

/**
 * Tells a list's taps and long presses on its items apart: a tap on an item's corner button
 * (R.id.tv_top_right), a tap elsewhere on the item, and a long press.
 */
public class HoldTouchHelper extends RecyclerView.SimpleOnItemTouchListener {

    /**
     * Each method receives the list, the item's holder and its adapter position; the helper calls
     * them only for holders whose position is not NO_POSITION.
     */
    public interface OnItemTouchEvent {
        void onLongPress(RecyclerView recyclerView, RecyclerView.ViewHolder vh, int position);

        void onItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder vh, int position);

        void onItemTopRightClick(RecyclerView recyclerView, RecyclerView.ViewHolder vh, int position);
    }

    private final RecyclerView recyclerView;
    private final OnItemTouchEvent onItemTouchEvent;
    private final GestureDetectorCompat gestureDetector;

    public HoldTouchHelper(RecyclerView recyclerView, OnItemTouchEvent onItemTouchEvent) {
        this.recyclerView = recyclerView;
        this.onItemTouchEvent = onItemTouchEvent;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = HoldTouchHelper.this.recyclerView.findChildViewUnder(e.getX(), e.getY());
                RecyclerView.ViewHolder vh = holderOf(child);
                if (vh == null) {
                    // A tap off any item, or on an item whose position is unknown, returns false,
                    // so the detector treats it as unhandled and no callback runs.
                    return false;
                }
                // The corner test runs first, so a tap on the corner view raises only
                // onItemTopRightClick and never onItemClick as well.
                if (onCornerButton(child, e)) {
                    HoldTouchHelper.this.onItemTouchEvent.onItemTopRightClick(HoldTouchHelper.this.recyclerView, vh, vh.getAdapterPosition());
                } else {
                    HoldTouchHelper.this.onItemTouchEvent.onItemClick(HoldTouchHelper.this.recyclerView, vh, vh.getAdapterPosition());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                RecyclerView.ViewHolder vh = holderOf(HoldTouchHelper.this.recyclerView.findChildViewUnder(e.getX(), e.getY()));
                if (vh != null) {
                    HoldTouchHelper.this.onItemTouchEvent.onLongPress(HoldTouchHelper.this.recyclerView, vh, vh.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false leaves the event with the list and its children; the helper only watches
        // the stream.
        return false;
    }

    private RecyclerView.ViewHolder holderOf(View child) {
        if (child == null) {
            return null;
        }
        RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
        // NO_POSITION means the holder has no current adapter position, so callers get null
        // instead of passing -1 on.
        return vh.getAdapterPosition() == RecyclerView.NO_POSITION ? null : vh;
    }

    private static boolean onCornerButton(View child, MotionEvent e) {
        View corner = child.findViewById(R.id.tv_top_right);
        // The corner must be visible, and the child must be a ViewGroup, because
        // offsetDescendantRectToMyCoords is a ViewGroup method that needs the corner as its
        // descendant.
        if (corner == null || corner.getVisibility() != View.VISIBLE || !(child instanceof ViewGroup)) {
            return false;
        }
        Rect rect = new Rect();
        // getDrawingRect gives the corner's bounds in its own coordinates, the next step moves
        // them into the child's, and adding the child's left and top puts them in the list's
        // coordinates, which is what the event's x and y are in. Example: a corner at top 10
        // inside a child whose top is 200 ends with its rect top at 210.
        corner.getDrawingRect(rect);
        ((ViewGroup) child).offsetDescendantRectToMyCoords(corner, rect);
        rect.offset(child.getLeft(), child.getTop());
        return rect.contains((int) e.getX(), (int) e.getY());
    }
}
