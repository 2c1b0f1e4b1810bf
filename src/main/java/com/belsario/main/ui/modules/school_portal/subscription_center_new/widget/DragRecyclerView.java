/*
 * A RecyclerView that reorders a TopAdapter's items by dragging. setDragAdapter attaches an
 * ItemTouchHelper once, and startDrag begins a drag at a given position. Each move the helper
 * reports is passed to the adapter's onItemMove. Long-press dragging and swiping are both turned
 * off, so a drag starts only through startDrag.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;

import com.belsario.main.ui.modules.school_portal.subscription_center_new.adapter.TopAdapter;

/**
 * A list whose items can be dragged to another place: a drag starts through startDrag (after a
 * long press, say) and moves the item in its adapter as it passes the others.
 */
public class DragRecyclerView extends RecyclerView {

    private TopAdapter dragAdapter;
    private ItemTouchHelper itemTouchHelper;

    public DragRecyclerView(Context context) {
        super(context);
    }

    public DragRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DragRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DragRecyclerView setDragAdapter(TopAdapter adapter) {
        dragAdapter = adapter;
        // The guard keeps a single helper attached even if setDragAdapter is called again. A later
        // call only swaps the adapter that receives the moves.
        if (itemTouchHelper == null) {
            itemTouchHelper = new ItemTouchHelper(new DragCallback());
            itemTouchHelper.attachToRecyclerView(this);
        }
        return this;
    }

    /**
     * Taps, corner taps and long presses on the items go to the given listener.
     */
    public DragRecyclerView bindEvent(HoldTouchHelper.OnItemTouchEvent onItemTouchEvent) {
        // Each call adds one more touch listener; earlier ones stay attached.
        addOnItemTouchListener(new HoldTouchHelper(this, onItemTouchEvent));
        return this;
    }

    public void startDrag(int position) {
        // Only a row that is currently laid out has a view holder. For an off-screen position, or
        // before setDragAdapter, nothing happens.
        ViewHolder vh = findViewHolderForAdapterPosition(position);
        if (vh != null && itemTouchHelper != null) {
            itemTouchHelper.startDrag(vh);
        }
    }

    private class DragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            // Dragging is allowed in all four directions so items can move across a grid. The
            // swipe flags are 0, so onSwiped never fires.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, @NonNull ViewHolder target) {
            // Returning false (no adapter yet, or a negative position that onItemMove rejects)
            // tells the helper the move did not happen.
            return dragAdapter != null && dragAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // With this off, a long press does not start a drag on its own; only startDrag does.
            return false;
        }
    }
}
