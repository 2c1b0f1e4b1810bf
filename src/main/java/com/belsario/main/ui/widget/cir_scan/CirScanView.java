/*
 * A round view that animates itself. onDraw paints a filled disc, an outer ring and a centred
 * label. While scanning it also draws a 60-degree arc, advances the arc's start angle and
 * schedules the next frame. stopScanState turns scanning off, and nothing shown turns it back on;
 * that changes the disc colour and the label and ends the redraw loop.
 */
package com.belsario.main.ui.widget.cir_scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round sign-in button: a disc with its word and a sweep that circles it while the screen
 * waits to sign in; stopScanState stops the sweep for good.
 */
public class CirScanView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean scanning = true;
    private float angle;

    public CirScanView(Context context) {
        this(context, null);
    }

    public CirScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setContentDescription("签到");
    }

    public void stopScanState() {
        scanning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The 4 px inset keeps the 4 px ring stroke inside the view's bounds; the disc uses 80% of
        // that radius.
        float radius = Math.min(cx, cy) - 4;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(scanning ? Color.parseColor("#2196F3") : Color.parseColor("#4CAF50"));
        canvas.drawCircle(cx, cy, radius * 0.8f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.parseColor("#90CAF9"));
        canvas.drawCircle(cx, cy, radius, paint);
        if (scanning) {
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setColor(Color.parseColor("#1565C0"));
            canvas.drawArc(oval, angle, 60, false, paint);
            // 6 degrees every 30 ms makes one full turn in 1.8 s; the modulo keeps the angle below
            // 360.
            angle = (angle + 6) % 360;
            // Posting the next redraw from onDraw forms the animation loop; the loop stops at the
            // first draw after scanning becomes false.
            postInvalidateDelayed(30);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(radius * 0.35f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Shifting by half of descent plus ascent centres the text vertically on cy, instead of
        // putting its baseline there.
        canvas.drawText(scanning ? "签到" : "已签到", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
