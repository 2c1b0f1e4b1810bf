/*
 * Stand-in for the unserved EasyRecyclerView library (com.jude.easyrecyclerview): even gaps of one
 * size between the rows and columns of a vertical grid (a GridLayoutManager), optionally also at
 * the outer sides and before the first row.
 */
package com.jude.easyrecyclerview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private boolean mPaddingEdgeSide = true;
    private boolean mPaddingStart = true;

    public SpaceDecoration(int space) {
        mSpace = space;
    }

    /** Gaps also between the outer columns and the list's sides. */
    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        mPaddingEdgeSide = paddingEdgeSide;
    }

    /** A gap also before the first row. */
    public void setPaddingStart(boolean paddingStart) {
        mPaddingStart = paddingStart;
    }

    /** Side gaps also for headers and footers, which a grid of plain rows does not have. */
    public void setPaddingHeaderFooter(boolean paddingHeaderFooter) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager grid = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanCount = grid.getSpanCount();
        int spanIndex = Math.max(params.getSpanIndex(), 0);
        int spanSize = Math.max(params.getSpanSize(), 1);
        boolean firstLine = grid.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;

        // Each column takes an equal share of the gaps, so all columns keep the same width.
        int before;
        int after;
        if (mPaddingEdgeSide) {
            before = mSpace - spanIndex * mSpace / spanCount;
            after = (spanIndex + spanSize) * mSpace / spanCount;
        } else {
            before = spanIndex * mSpace / spanCount;
            after = mSpace - (spanIndex + spanSize) * mSpace / spanCount;
        }
        int top = firstLine && mPaddingStart ? mSpace : 0;
        outRect.set(before, top, after, mSpace);
    }
}
