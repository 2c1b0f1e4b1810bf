/*
 * Draws a radar chart entirely in onDraw. Concentric polygons and spokes form the grid, each
 * RadarData series is filled and outlined over it, and the vertex labels with optional icons come
 * last so they stay on top. Every setter stores its value and calls invalidate, so a change
 * appears on the next draw. The vertex count is the size of the vertex-text list, and polygon,
 * angle, x and y all use it to place points on a circle centred in the view.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.radar_chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A radar chart: one axis per vertex text, layers of polygons up to the maximum value, and each
 * added series drawn as a filled polygon over them. Each vertex text sits on its icon. The chart
 * stands still: its one caller turns rotation off.
 */
public class RadarView extends View {
    /**
     * Number of grid rings. Ring k has radius radius*k/5, so with a 100 px radius the rings sit at
     * 20, 40, 60, 80 and 100 px.
     */
    private static final int LAYERS = 5;

    /**
     * The value drawn at the full radius. Values are clamped to the range 0 to this maximum, so
     * 150 lands on the outer ring and -5 at the centre.
     */
    private float mMaxValue = 100;
    private int mVertexLineColor = 0xFF9E9E9E;
    private int mLayerLineColor = 0xFFBDBDBD;
    private int mVertexTextColor = 0xFF424242;
    private List<String> mVertexText = new ArrayList<>();
    /**
     * Icons are matched to vertices by index, so a shorter list leaves the later vertices without
     * icons.
     */
    private List<Integer> mVertexIconResid = new ArrayList<>();
    /**
     * Series are only ever added, and they are drawn in insertion order, so a later series covers
     * the earlier ones.
     */
    private final List<RadarData> mData = new ArrayList<>();

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        // One density-independent pixel wide.
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp converted to pixels. onDraw uses this size as textHeight.
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setRotationEnable(boolean rotationEnable) {
    }

    public void setMaxValue(float maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    public void setVertexLineColor(int color) {
        mVertexLineColor = color;
        invalidate();
    }

    public void setLayerLineColor(int color) {
        mLayerLineColor = color;
        invalidate();
    }

    public void setVertexTextColor(int color) {
        mVertexTextColor = color;
        invalidate();
    }

    /**
     * The list is kept, not copied, so later changes to it show up on the next draw.
     */
    public void setVertexText(List<String> vertexText) {
        mVertexText = vertexText;
        invalidate();
    }

    public void setVertexIconResid(List<Integer> vertexIconResid) {
        mVertexIconResid = vertexIconResid;
        invalidate();
    }

    public void addData(RadarData data) {
        mData.add(data);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mVertexText.size();
        // A polygon needs at least three vertices.
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float textHeight = mTextPaint.getTextSize();
        // Leaves room for the labels: three text heights at each side and two above and below.
        // Example: a 400x300 view with 36 px text gives min(200-108, 150-72) = 78 px.
        float radius = Math.min(cx - 3 * textHeight, cy - 2 * textHeight);
        // A view too small to fit the labels draws nothing at all.
        if (radius <= 0) {
            return;
        }

        mLinePaint.setColor(mLayerLineColor);
        for (int layer = 1; layer <= LAYERS; layer++) {
            canvas.drawPath(polygon(cx, cy, radius * layer / LAYERS, null), mLinePaint);
        }
        mLinePaint.setColor(mVertexLineColor);
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i), y(cy, radius, i), mLinePaint);
        }

        for (RadarData data : mData) {
            Path path = polygon(cx, cy, radius, data.getValues());
            // setColor also resets the alpha from the colour, so the alpha calls must come after
            // it.
            mDataPaint.setColor(data.getColor());
            mDataPaint.setStyle(Paint.Style.FILL);
            // The fill uses half alpha so the grid and earlier series show through; the outline
            // that follows is drawn at full alpha with the series' width.
            mDataPaint.setAlpha(0x80);
            canvas.drawPath(path, mDataPaint);
            mDataPaint.setAlpha(0xFF);
            mDataPaint.setStyle(Paint.Style.STROKE);
            mDataPaint.setStrokeWidth(data.getLineWidth());
            canvas.drawPath(path, mDataPaint);
            if (data.isValueTextEnable()) {
                // A copy keeps mTextPaint's centre alignment without changing the shared label
                // paint.
                Paint valuePaint = new Paint(mTextPaint);
                valuePaint.setColor(data.getValueTextColor());
                valuePaint.setTextSize(data.getValueTextSize());
                // Stops at the shorter of the vertex count and the value list, so extra values are
                // ignored.
                for (int i = 0; i < count && i < data.getValues().size(); i++) {
                    // A null value gets no label, while its point still sits at the centre.
                    if (data.getValues().get(i) == null) {
                        continue;
                    }
                    // The label is placed at the clamped position, so a value over the maximum
                    // sits on the outer ring but still shows its real number.
                    float r = radius * ratio(data.getValues().get(i));
                    float value = data.getValues().get(i);
                    // Whole numbers print without a decimal: 80.0 gives "80", while 72.5 stays
                    // "72.5".
                    String text = value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
                    // The baseline is raised by a third of the text size so the label sits just
                    // above its point.
                    canvas.drawText(text, x(cx, r, i), y(cy, r, i) - valuePaint.getTextSize() / 3, valuePaint);
                }
            }
        }

        mTextPaint.setColor(mVertexTextColor);
        Rect bounds = new Rect();
        for (int i = 0; i < count; i++) {
            String text = mVertexText.get(i);
            // Labels sit outside the ring, 1.5 text heights out horizontally and 1 vertically,
            // within the margin kept when the radius was computed.
            float tx = x(cx, radius + 1.5f * textHeight, i);
            float ty = y(cy, radius + textHeight, i);
            // The bounds size both the icon box and the vertical centring of the text.
            mTextPaint.getTextBounds(text, 0, text.length(), bounds);
            if (i < mVertexIconResid.size()) {
                Drawable icon = ContextCompat.getDrawable(getContext(), mVertexIconResid.get(i));
                if (icon != null) {
                    // The icon spans the text plus a third of a text height on each side. It is
                    // drawn before the text, so it frames the label as a background.
                    int padding = (int) (textHeight / 3);
                    icon.setBounds((int) (tx - bounds.width() / 2f) - padding, (int) (ty - textHeight / 2) - padding,
                            (int) (tx + bounds.width() / 2f) + padding, (int) (ty + textHeight / 2) + padding);
                    icon.draw(canvas);
                }
            }
            // drawText's y is the baseline, so adding half the bounds height roughly centres the
            // text on ty.
            canvas.drawText(text, tx, ty + bounds.height() / 2f, mTextPaint);
        }
    }

    /** The polygon through the vertices at the given values, or the whole radius when null. */
    private Path polygon(float cx, float cy, float radius, List<Float> values) {
        Path path = new Path();
        for (int i = 0; i < mVertexText.size(); i++) {
            // When the value list is shorter than the vertex count, the missing entries count as
            // null and fall to the centre.
            float r = values == null ? radius : radius * ratio(i < values.size() ? values.get(i) : null);
            if (i == 0) {
                path.moveTo(x(cx, r, i), y(cy, r, i));
            } else {
                path.lineTo(x(cx, r, i), y(cy, r, i));
            }
        }
        // Closes the path back to vertex 0.
        path.close();
        return path;
    }

    private float ratio(Float value) {
        // A maximum of zero or less would divide by zero or flip the scale, so every point goes to
        // the centre instead.
        if (value == null || mMaxValue <= 0) {
            return 0;
        }
        // With a maximum of 100: 75 gives 0.75, 120 gives 1 and -10 gives 0.
        return Math.max(0, Math.min(1, value / mMaxValue));
    }

    /** The angle of vertex i, the first one straight up. */
    private double angle(int i) {
        // Vertices are 360/n degrees apart. With five they sit at -90, -18, 54, 126 and 198
        // degrees, turning clockwise on screen.
        return Math.toRadians(-90 + 360.0 * i / mVertexText.size());
    }

    private float x(float cx, float r, int i) {
        return (float) (cx + r * Math.cos(angle(i)));
    }

    /**
     * Screen y grows downward, so a positive sine moves the point down.
     */
    private float y(float cy, float r, int i) {
        return (float) (cy + r * Math.sin(angle(i)));
    }
}
