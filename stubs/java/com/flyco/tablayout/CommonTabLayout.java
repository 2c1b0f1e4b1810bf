/*
 * Stand-in for the unserved FlycoTabLayout library (com.flyco.tablayout): a row of equal tabs,
 * each an icon over a title taken from a CustomTabEntity, with a badge for a count. A tap makes
 * the tab current and tells the OnTabSelectListener.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;

/**
 * Unlike the library, which reads its tl_ attributes from the layout XML (colours, text sizes,
 * indicator style) and draws an indicator under the current tab, this stub reads none of them and
 * draws no indicator. It only builds equal-width tabs in code and takes their title colours from
 * the theme.
 */
public class CommonTabLayout extends FrameLayout {

    private final LinearLayout mTabsContainer;
    private final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private final ArrayList<TabHolder> mTabs = new ArrayList<>();
    private int mCurrentTab;
    private OnTabSelectListener mListener;
    private final int mTextSelectColor;
    private final int mTextUnselectColor;

    /** The views of one tab. */
    private static class TabHolder {
        LinearLayout content;
        ImageView icon;
        TextView title;
        MsgView msg;
    }

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTabsContainer.setClipChildren(false);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The theme gives the colours: the accent for the current tab, secondary text for the rest.
        mTextSelectColor = themeColor(android.R.attr.colorAccent, 0xFF2196F3);
        mTextUnselectColor = themeColor(android.R.attr.textColorSecondary, Color.GRAY);
    }

    private int themeColor(int attr, int fallback) {
        TypedArray array = getContext().obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, fallback);
        } finally {
            array.recycle();
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Replaces the tabs with one tab per entity, the first one current.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        mTabEntitys.clear();
        mTabEntitys.addAll(tabEntitys);
        mTabsContainer.removeAllViews();
        mTabs.clear();
        for (int i = 0; i < mTabEntitys.size(); i++) {
            addTab(i, mTabEntitys.get(i));
        }
        mCurrentTab = Math.min(mCurrentTab, mTabEntitys.size() - 1);
        updateTabSelection();
    }

    private void addTab(final int position, CustomTabEntity entity) {
        Context context = getContext();
        RelativeLayout tab = new RelativeLayout(context);
        tab.setClipChildren(false);

        TabHolder holder = new TabHolder();
        holder.content = new LinearLayout(context);
        holder.content.setId(View.generateViewId());
        holder.content.setOrientation(LinearLayout.VERTICAL);
        holder.content.setGravity(Gravity.CENTER_HORIZONTAL);

        holder.icon = new ImageView(context);
        holder.content.addView(holder.icon, new LinearLayout.LayoutParams(dp(24), dp(24)));

        holder.title = new TextView(context);
        holder.title.setText(entity.getTabTitle());
        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        holder.title.setGravity(Gravity.CENTER);
        holder.title.setMaxLines(1);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        holder.content.addView(holder.title, titleParams);

        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(holder.content, contentParams);

        holder.msg = new MsgView(context);
        holder.msg.setVisibility(GONE);
        RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        msgParams.addRule(RelativeLayout.RIGHT_OF, holder.content.getId());
        msgParams.addRule(RelativeLayout.ALIGN_TOP, holder.content.getId());
        tab.addView(holder.msg, msgParams);

        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });

        mTabs.add(holder);
        mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabs.size(); i++) {
            TabHolder holder = mTabs.get(i);
            CustomTabEntity entity = mTabEntitys.get(i);
            boolean selected = i == mCurrentTab;
            holder.title.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (icon != 0) {
                holder.icon.setImageResource(icon);
                holder.icon.setVisibility(VISIBLE);
            } else {
                holder.icon.setVisibility(GONE);
            }
            holder.content.setSelected(selected);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * Makes this tab the current one without telling the listener.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection();
    }

    /**
     * Shows the badge of a tab with this count: "99+" above 99, and a plain dot below one.
     */
    public void showMsg(int position, int num) {
        if (position >= mTabs.size()) {
            position = mTabs.size() - 1;
        }
        MsgView msg = mTabs.get(position).msg;
        int size = num > 0 ? dp(18) : dp(8);
        msg.setMinWidth(size);
        msg.setMinimumWidth(size);
        msg.setHeight(size);
        int padding = num > 9 ? dp(5) : 0;
        msg.setPadding(padding, 0, padding, 0);
        msg.setText(num <= 0 ? "" : num > 99 ? "99+" : String.valueOf(num));
        msg.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        if (position >= mTabs.size()) {
            position = mTabs.size() - 1;
        }
        mTabs.get(position).msg.setVisibility(GONE);
    }

    public MsgView getMsgView(int position) {
        if (position >= mTabs.size()) {
            position = mTabs.size() - 1;
        }
        return mTabs.get(position).msg;
    }

    /**
     * Moves the badge of a tab, in dp: right from the tab's content and up from its top.
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position >= mTabs.size()) {
            position = mTabs.size() - 1;
        }
        MsgView msg = mTabs.get(position).msg;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) msg.getLayoutParams();
        params.leftMargin = dp(leftPadding);
        params.topMargin = -dp(bottomPadding);
        msg.setLayoutParams(params);
    }
}
