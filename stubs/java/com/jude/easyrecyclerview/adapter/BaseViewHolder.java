/*
 * Stand-in for the unserved EasyRecyclerView library (com.jude.easyrecyclerview): the view holder
 * that RecyclerArrayAdapter binds. It inflates the row layout it is given, finds views in it and
 * receives each item through setData.
 */
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    /**
     * The adapter that last bound this holder; it tells how many header rows come before the data.
     */
    RecyclerArrayAdapter<?> mOwner;

    /**
     * Data position of the last bind, used while the holder has no adapter position yet.
     */
    int mBoundDataPosition = RecyclerView.NO_POSITION;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    /**
     * Shows one item in this row. Subclasses bind their views here.
     */
    public void setData(M data) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    /**
     * The row's index in the adapter's data list, that is its adapter position less the header
     * rows.
     */
    protected int getDataPosition() {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return mBoundDataPosition;
        }
        return mOwner == null ? position : position - mOwner.getHeaderCount();
    }
}
