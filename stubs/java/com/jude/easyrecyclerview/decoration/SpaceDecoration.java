/*
 * Stand-in for the unserved EasyRecyclerView library (com.jude.easyrecyclerview): even gaps of one
 * size between the data rows and columns of a linear, grid or staggered list, optionally also at
 * the outer edges, before the first row and around headers and footers.
 */
package com.jude.easyrecyclerview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SpaceDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private boolean mPaddingEdgeSide = true;
    private boolean mPaddingStart = true;
    private boolean mPaddingHeaderFooter = false;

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

    /** Side gaps also for headers and footers. */
    public void setPaddingHeaderFooter(boolean paddingHeaderFooter) {
        mPaddingHeaderFooter = paddingHeaderFooter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (position == RecyclerView.NO_POSITION || adapter == null || manager == null) {
            return;
        }
        int headers = 0;
        int count = adapter.getItemCount();
        if (adapter instanceof RecyclerArrayAdapter) {
            headers = ((RecyclerArrayAdapter) adapter).getHeaderCount();
            count = ((RecyclerArrayAdapter) adapter).getCount();
        }
        int dataPosition = position - headers;
        boolean vertical = true;
        if (manager instanceof LinearLayoutManager) {
            vertical = ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        } else if (manager instanceof StaggeredGridLayoutManager) {
            vertical = ((StaggeredGridLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        }

        if (dataPosition < 0 || dataPosition >= count) {
            if (mPaddingHeaderFooter) {
                int side = mPaddingEdgeSide ? mSpace : 0;
                if (vertical) {
                    outRect.set(side, 0, side, mSpace);
                } else {
                    outRect.set(0, side, mSpace, side);
                }
            }
            return;
        }

        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        boolean firstLine = dataPosition == 0;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = grid.getSpanCount();
            spanIndex = Math.max(params.getSpanIndex(), 0);
            spanSize = Math.max(params.getSpanSize(), 1);
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            firstLine = lookup.getSpanGroupIndex(position, spanCount)
                    == lookup.getSpanGroupIndex(headers, spanCount);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams params =
                    (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            if (params.isFullSpan()) {
                spanSize = spanCount;
            } else {
                spanIndex = Math.max(params.getSpanIndex(), 0);
            }
            firstLine = dataPosition < spanCount;
        }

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
        int start = firstLine && mPaddingStart ? mSpace : 0;
        if (vertical) {
            outRect.set(before, start, after, mSpace);
        } else {
            outRect.set(start, before, mSpace, after);
        }
    }
}
