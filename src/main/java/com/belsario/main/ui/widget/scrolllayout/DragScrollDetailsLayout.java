/*
 * Stacks its children vertically, each measured to the layout's own height, and moves between the
 * first two by scrolling its own content from 0 to the first child's height. onInterceptTouchEvent
 * decides when a vertical move belongs to the layout rather than to a child. onTouchEvent then
 * follows the finger and, on release, starts the Scroller towards one end, and computeScroll steps
 * that animation frame by frame. Every change of scroll position, dragged or animated, goes from
 * onScrollChanged to the listener.
 */
package com.belsario.main.ui.widget.scrolllayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Two parts, each as tall as the layout, one above the other: an upper part (a scrolling detail)
 * and a lower part (usually tabs over a ViewPager). Dragging up past the end of the upper part
 * slides the lower part in; dragging down at the top of the lower part's page slides it back.
 * The listener hears every move of the layout.
 */
public class DragScrollDetailsLayout extends LinearLayout {

    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    /**
     * Obtained on the first touch event handled here and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private DragSDLayoutScrollListener listener;
    /**
     * downY is where the gesture started and is used for the slop test; lastY is the previous
     * finger position and is used for each move's delta.
     */
    private float downY;
    private float lastY;
    /**
     * True once the current gesture has been taken from the children; cleared on each down and on
     * release.
     */
    private boolean dragging;

    public DragScrollDetailsLayout(Context context) {
        this(context, null);
    }

    public DragScrollDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setScrollListener(DragSDLayoutScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every child gets the layout's full height, so the upper part fills the layout exactly
        // and range() equals that height.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are placed one under another, so the second starts at the first one's
            // bottom and is reached by scrolling down that far.
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }

    /** How far the layout moves: the upper part's height. */
    private int range() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getMeasuredHeight();
    }

    private boolean upperShown() {
        // Halfway is the threshold: with a 1000 px upper part, a scroll of 499 counts as the upper
        // part shown and 500 as the lower.
        return getScrollY() < range() / 2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                // A down during a settle animation stops it and jumps to its end, so the new
                // gesture starts from a resting position.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    scrollTo(scroller.getFinalX(), scroller.getFinalY());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Below the slop nothing is decided, so taps and small jitters stay with the
                // children.
                if (Math.abs(dy) > touchSlop) {
                    // Dragging up (dy negative) is taken only when the upper child cannot scroll
                    // further down. Dragging down on the lower part is taken only when its shown
                    // page cannot scroll further up.
                    if (upperShown() && dy < 0 && !getChildAt(0).canScrollVertically(1)) {
                        dragging = true;
                    } else if (!upperShown() && dy > 0 && !canScrollUp(lowerTarget())) {
                        dragging = true;
                    }
                    // Resetting lastY here makes onTouchEvent's first delta start from this point
                    // rather than from the down point, so the content does not jump by the slop
                    // distance.
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Returning true on down keeps the rest of the gesture coming here when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // dy is positive when the finger moves up, which scrolls towards the lower part;
                // the sum is clamped to 0..range().
                int dy = (int) (lastY - ev.getY());
                lastY = ev.getY();
                int target = Math.max(0, Math.min(range(), getScrollY() + dy));
                scrollTo(0, target);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                boolean toLower;
                // A fling decides by its direction, and an upward fling (negative velocity) goes
                // to the lower part. A slower release settles on whichever half is shown; for
                // example, stopping at 600 of 1000 goes on to 1000.
                if (Math.abs(velocity) > minFlingVelocity) {
                    toLower = velocity < 0;
                } else {
                    toLower = !upperShown();
                }
                // startScroll takes a distance rather than a target, so the current scroll is
                // subtracted from the end position.
                scroller.startScroll(0, getScrollY(), 0, (toLower ? range() : 0) - getScrollY());
                postInvalidateOnAnimation();
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void computeScroll() {
        // True while the settle animation runs; each frame scrolls to its current point and asks
        // for another frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /** The page the lower part's ViewPager shows, else the lower part itself. */
    private View lowerTarget() {
        if (getChildCount() < 2) {
            return null;
        }
        View lower = getChildAt(1);
        ViewPager pager = findPager(lower);
        // Only a DragDetailFragmentPagerAdapter can name the shown page. Any other adapter, or a
        // page that has no view yet, falls back to the whole lower child.
        if (pager != null && pager.getAdapter() instanceof DragDetailFragmentPagerAdapter) {
            View page = ((DragDetailFragmentPagerAdapter) pager.getAdapter()).getPrimaryItem();
            if (page != null) {
                return page;
            }
        }
        return lower;
    }

    /**
     * Depth-first search that returns the first ViewPager it meets, the view itself included.
     */
    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    /** Whether the view, or a shown view inside it, can still scroll towards its top. */
    private static boolean canScrollUp(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        // Children are checked too, since the page may be a plain container holding the scrolling
        // list.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
