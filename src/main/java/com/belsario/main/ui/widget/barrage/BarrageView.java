/*
 * Each addBarrage call creates a single-line white TextView and places it on the next of four rows
 * in rotation. It then animates the text's translationX at constant speed over six seconds, from
 * the view's right edge to just past its left edge. The running list tracks live animators so
 * destroy can cancel them. A finished animator removes itself and its text.
 */
package com.belsario.main.ui.widget.barrage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Barrage over a live picture: each message flies from the right edge to the left one on the next
 * of a few lines in turn, and goes when it is out of sight.
 */
public class BarrageView extends FrameLayout {
    private static final int LINES = 4;
    private static final long DURATION = 6000;

    private final List<ObjectAnimator> running = new ArrayList<>();
    private int nextLine;

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBarrage(Barrage barrage) {
        final TextView text = new TextView(getContext());
        text.setText(barrage.getContent());
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setShadowLayer(2, 1, 1, Color.BLACK);
        text.setSingleLine(true);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Rows are one and a half text lines apart, so with a 40 px line height they sit at 0, 60,
        // 120 and 180 px.
        float lineHeight = text.getLineHeight() * 1.5f;
        params.topMargin = (int) (lineHeight * nextLine);
        // Rows cycle 0, 1, 2, 3, 0, so the fifth message shares the first message's row.
        nextLine = (nextLine + 1) % LINES;
        addView(text, params);

        // Measuring with no limit gives the text's full one-line width before layout, so the end
        // value puts its right edge just off the left side.
        text.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // getWidth() is 0 before this view is laid out, and a message added then starts at the
        // left edge.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(text, View.TRANSLATION_X,
                getWidth(), -text.getMeasuredWidth());
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animator);
                removeView(text);
            }
        });
        running.add(animator);
        animator.start();
    }

    /** Stops every message in flight and clears the view. */
    public void destroy() {
        for (ObjectAnimator animator : new ArrayList<>(running)) {
            // Listeners are dropped before cancel, which would otherwise fire onAnimationEnd for
            // each text. The loop runs over a copy of the list, and removeAllViews then clears
            // every text at once.
            animator.removeAllListeners();
            animator.cancel();
        }
        running.clear();
        removeAllViews();
    }
}
