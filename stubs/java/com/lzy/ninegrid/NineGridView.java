/*
 * Stand-in for the unserved NineGridView library (com.lzy.ninegrid): up to nine pictures laid out
 * in a grid (one alone, four in two columns, otherwise three columns), each loaded with Glide; a
 * tap goes to the adapter.
 */
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class NineGridView extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private NineGridViewAdapter mAdapter;
    private List<ImageInfo> mImageInfo;
    private final int mGridSpacing;
    private final int mSingleImageSize;
    private int mColumnCount;
    private int mRowCount;
    private int mGridSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub ignores attrs and fixes the spacing at 3dp and a lone picture at 250dp, unlike
     * NineGridView, which reads these and its maximum count from its ngv_ XML attributes.
     */
    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mGridSpacing = (int) (3 * density + 0.5f);
        mSingleImageSize = (int) (250 * density + 0.5f);
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        mAdapter = adapter;
        mImageInfo = adapter.getImageInfo();
        removeAllViews();
        int count = mImageInfo == null ? 0 : Math.min(mImageInfo.size(), MAX_SIZE);
        mColumnCount = count == 1 ? 1 : count == 4 ? 2 : 3;
        mRowCount = count == 0 ? 0 : (count + mColumnCount - 1) / mColumnCount;
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapter.onImageItemClick(getContext(), NineGridView.this, index, mImageInfo);
                }
            });
            addView(imageView, generateDefaultLayoutParams());
            // This stub loads each picture straight through Glide, unlike NineGridView, which
            // loads them through the loader given to its static setImageLoader.
            Glide.with(getContext()).load(mImageInfo.get(i).getThumbnailUrl()).centerCrop().into(imageView);
        }
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        int count = getChildCount();
        if (count > 0) {
            if (count == 1) {
                mGridSize = Math.min(mSingleImageSize, totalWidth);
            } else {
                mGridSize = (totalWidth - mGridSpacing * 2) / 3;
            }
            height = mGridSize * mRowCount + mGridSpacing * (mRowCount - 1)
                    + getPaddingTop() + getPaddingBottom();
            int childSpec = MeasureSpec.makeMeasureSpec(Math.max(mGridSize, 0), MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(childSpec, childSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / mColumnCount;
            int column = i % mColumnCount;
            int left = getPaddingLeft() + (mGridSize + mGridSpacing) * column;
            int top = getPaddingTop() + (mGridSize + mGridSpacing) * row;
            getChildAt(i).layout(left, top, left + mGridSize, top + mGridSize);
        }
    }
}
