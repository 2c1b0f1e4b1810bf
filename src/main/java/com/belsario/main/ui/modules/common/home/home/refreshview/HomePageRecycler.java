/*
 * RecyclerView subclass whose touch dispatch, interception and handling overrides each return the
 * superclass result, so touches behave as in a plain RecyclerView, plus a settable can't-move-down
 * flag and several float, MotionEvent and View fields.
 */
package com.belsario.main.ui.modules.common.home.home.refreshview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HomePageRecycler extends RecyclerView {

	/**
	 * Starts true until setCantMoveDown changes it.
	 */
	private boolean isCantMoveDown = true;

	private float dy;

	private MotionEvent up;

	private float Lastdy;

	private MotionEvent move;

	private View mparent;

	public void setCantMoveDown(boolean isCantMoveDown) {
		this.isCantMoveDown = isCantMoveDown;
	}

	public HomePageRecycler(Context context) {
		super(context);
	}

	public HomePageRecycler(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public HomePageRecycler(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Returning the superclass result keeps normal delivery of touches to child views and touch
	 * listeners.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {

		return super.dispatchTouchEvent(e);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		return super.onInterceptTouchEvent(e);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// getActionMasked removes the pointer-index bits, so a second finger's events yield the
		// same action codes; every branch only breaks, and any other action such as CANCEL
		// bypasses them.
		switch (MotionEventCompat.getActionMasked(event)) {
			case MotionEvent.ACTION_DOWN:

				break;

			case MotionEvent.ACTION_MOVE:

				break;

			case MotionEvent.ACTION_UP:

				break;
		}

		return super.onTouchEvent(event);
	}

	/**
	 * Package-private and starts true, so other classes in the refreshview package can read or set
	 * it.
	 */
	boolean isFirstMove = true;

	private boolean lastDeal = true;

}
