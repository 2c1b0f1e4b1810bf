/*
 * Describes one series for RadarView. The value list is fixed at construction, while the outline
 * width and value-label settings can be changed. The colour has a getter but no setter, so every
 * series uses the default colour.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.radar_chart;

import java.util.List;

/**
 * One series drawn on a {@link RadarView}: a value per vertex, in the vertices' order, with how
 * its outline and value labels look.
 */
public class RadarData {
    /**
     * Kept by reference, not copied. A null entry puts that vertex at the centre, because
     * RadarView's ratio returns 0 for null.
     */
    private final List<Float> mValues;
    private int mColor = 0xFFFFC107;
    /**
     * In pixels; used as the stroke width of the series outline.
     */
    private float mLineWidth = 2;
    private boolean mValueTextEnable;
    private int mValueTextColor = 0xFF000000;
    /**
     * In pixels and passed straight to Paint.setTextSize, unlike the vertex labels, whose size
     * RadarView scales by density.
     */
    private float mValueTextSize = 24;

    public RadarData(List<Float> values) {
        mValues = values;
    }

    public List<Float> getValues() {
        return mValues;
    }

    public int getColor() {
        return mColor;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public boolean isValueTextEnable() {
        return mValueTextEnable;
    }

    public void setValueTextEnable(boolean valueTextEnable) {
        mValueTextEnable = valueTextEnable;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setVauleTextColor(int valueTextColor) {
        mValueTextColor = valueTextColor;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextSize(float valueTextSize) {
        mValueTextSize = valueTextSize;
    }
}
