/*
 * A view drawn entirely in onDraw: a triangle, grey unless a colour resource is set, with corners
 * at top left, top right and bottom right, and bold white centred text. The setters change the
 * text or the colour and invalidate to redraw. The text size is 12 sp turned into pixels.
 */
package com.belsario.main.ui.widget.lableview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * A corner label: a coloured triangle filling the view's top right half, with a short text along
 * its long edge.
 */
public class XLabelView extends View {

    private final Paint trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String primaryText = "";

    public XLabelView(Context context) {
        this(context, null);
    }

    public XLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trianglePaint.setColor(0xff888888);
        textPaint.setColor(0xffffffff);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        // scaledDensity makes the 12 follow the user's font-size setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setPrimaryText(String text) {
        // Null is stored as empty, so onDraw always has a string to draw.
        primaryText = text == null ? "" : text;
        invalidate();
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public void setTriangleBackgroundColorResource(@ColorRes int colorRes) {
        trianglePaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, trianglePaint);
        // The save/restore pair keeps the rotation to the text alone. The pivot at 0.62w, 0.38h
        // lies inside the triangle, for example at 62, 38 in a 100 px square.
        canvas.save();
        // the text runs along the middle of the triangle, turned 45 degrees
        canvas.rotate(45, w * 0.62f, h * 0.38f);
        // Shifting by half of descent plus ascent centres the text vertically on the pivot point.
        float baseline = h * 0.38f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(primaryText, w * 0.62f, baseline, textPaint);
        canvas.restore();
    }
}
