/*
 * Draws a circular progress ring with a number and a label at its centre. setProgressWithAnimation
 * stores the number at once and animates the arc fraction from 0 to the clamped target over one
 * second. Each animation frame updates percent and invalidates, so onDraw repaints. onDraw fits a
 * square oval into the view, draws the full track, then draws the arc from the top.
 */
package com.belsario.main.ui.widget.progressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.belsario.main.R;

/**
 * The ring of the points page: the part of the current level already earned as an arc that
 * grows into place, and in the middle the points still needed for the next level.
 */
public class IntegralCirProgress extends View {

    private static final long DURATION = 1000;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The fraction currently drawn, 0 to 1; only the animator changes it.
     */
    private float percent;
    private int remaining;

    public IntegralCirProgress(Context context) {
        this(context, null);
    }

    public IntegralCirProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke and text sizes are given in dp and turned into pixels here; for example, 10 dp at
        // density 3 is 30 px.
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(10 * density);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.integral_track));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(10 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(32 * density);
        numberPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(13 * density);
        labelPaint.setColor(ContextCompat.getColor(context, R.color.integral_label));
    }

    /**
     * @param remaining points still needed for the next level
     * @param percent   the part of the current level earned, 0 to 1
     */
    public void setProgressWithAnimation(int remaining, float percent) {
        this.remaining = remaining;
        // The target is clamped to 0..1, so 1.4 fills the ring and -0.2 leaves it empty. Each call
        // starts the arc from 0 again.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, Math.max(0f, Math.min(1f, percent)));
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                IntegralCirProgress.this.percent = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = trackPaint.getStrokeWidth();
        // The oval is shrunk by one stroke width so the half of the stroke outside it stays inside
        // the view. In a 300×200 view with a 30 px stroke, size is 170 and the oval spans 65..235
        // across and 15..185 down.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        oval.set(left, top, left + size, top + size);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 degrees is twelve o'clock and the sweep runs clockwise, so 0.25 gives a 90 degree
        // arc ending at three o'clock.
        canvas.drawArc(oval, -90, 360 * percent, false, arcPaint);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The number's baseline sits on the vertical centre, so its glyphs are drawn above it. The
        // label's baseline sits 1.6 label sizes lower.
        canvas.drawText(String.valueOf(remaining), cx, cy, numberPaint);
        canvas.drawText(getResources().getString(R.string.integral_to_next_level), cx, cy + labelPaint.getTextSize() * 1.6f, labelPaint);
    }
}
