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
 * The bar of the points page: from this level ("Lv n", left) to the next (right), filled as far
 * as the points earned in this level go, growing into place; above it the points earned of the
 * level's width.
 */
public class IntegralHorProgress extends View {

    private static final long DURATION = 1000;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float percent;
    private float target;
    private int section;
    private int level;

    public IntegralHorProgress(Context context) {
        this(context, null);
    }

    public IntegralHorProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.integral_track));
        barPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        textPaint.setTextSize(13 * getResources().getDisplayMetrics().density);
        textPaint.setColor(ContextCompat.getColor(context, R.color.integral_label));
    }

    /**
     * @param section the points between this level and the next
     * @param percent the part of them earned, 0 to 1
     * @param level   this level
     */
    public void setProgressWithAnimation(int section, float percent, int level) {
        this.section = section;
        this.level = level;
        target = Math.max(0f, Math.min(1f, percent));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                IntegralHorProgress.this.percent = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float text = textPaint.getTextSize();
        float barHeight = text * 0.7f;
        float top = text * 1.5f;
        float radius = barHeight / 2;
        rect.set(0, top, getWidth(), top + barHeight);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        rect.set(0, top, getWidth() * percent, top + barHeight);
        canvas.drawRoundRect(rect, radius, radius, barPaint);
        String earned = Math.round(section * target) + "/" + section;
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(earned, getWidth(), text, textPaint);
        float below = top + barHeight + text * 1.3f;
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Lv" + level, 0, below, textPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("Lv" + (level + 1), getWidth(), below, textPaint);
    }
}
