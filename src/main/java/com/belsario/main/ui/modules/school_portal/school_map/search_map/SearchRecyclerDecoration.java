/*
 * Draws a one-pixel horizontal divider under each visible RecyclerView child, filled with the
 * color given at construction. onDraw runs before the items are drawn and calls DrawHorizontal,
 * which spans the parent's width inside its left and right padding. getItemOffsets keeps the
 * default offsets, so no extra space is reserved for the line.
 */
package com.belsario.main.ui.modules.school_portal.school_map.search_map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView装饰类，用于画线
 */
public class SearchRecyclerDecoration extends RecyclerView.ItemDecoration {
    private Paint paint = new Paint();

    /**
     * 构造函数传入一个画笔颜色
     * @param context
     * @param color
     */
    public SearchRecyclerDecoration(Context context, int color) {
        super();
        paint.setColor(color);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        DrawHorizontal(c,parent);
    }
    public void DrawHorizontal(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The line starts just below the child's bottom margin and is one pixel tall; for
            // example, a child whose bottom is 120 with a bottom margin of 4 gets a line from
            // y=124 to y=125.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + 1;
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

}
