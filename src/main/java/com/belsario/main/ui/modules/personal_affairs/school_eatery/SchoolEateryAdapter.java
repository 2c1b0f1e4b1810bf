/*
 * Shows EateryInfo entries as rows of a RecyclerArrayAdapter list. OnCreateViewHolder gives every
 * row the schooleatery_item layout, and the view holder's setData writes the canteen name and
 * charge text and starts loading the picture for each bound item.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.EateryInfo;

public class SchoolEateryAdapter extends RecyclerArrayAdapter<EateryInfo> {
    /**
     * Kept so the inner view holder can pass it to ImageLoaderHelper.
     */
    private Context context;
    public SchoolEateryAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(parent, R.layout.schooleatery_item);
    }

    /**
     * A non-static inner class, so each holder can reach the adapter's context field.
     */
    class MyViewHolder extends BaseViewHolder<EateryInfo> {

        ImageView iv;
        TextView tv_name;
        TextView tv_charge;

        /**
         * The three views are found once per holder and reused each time the holder is bound to a
         * new item.
         */
        MyViewHolder(ViewGroup parent,@LayoutRes int resId) {
            super(parent,resId);
            iv = (ImageView) itemView.findViewById(R.id.iv_schooleatety);
            tv_name = (TextView) itemView.findViewById(R.id.eatery_name);
            tv_charge = (TextView) itemView.findViewById(R.id.eatery_charge);
        }

        @Override
        public void setData(EateryInfo data) {
            super.setData(data);
            tv_name.setText(data.getCanteenName());
            data.getFullDiscount();
            tv_charge.setText(data.getPaserString());
            // The picture is loaded from the item's pic path through the adapter's context into
            // the row's ImageView.
            ImageLoaderHelper.loadImage(context, iv,data.getPicPath());
        }
    }
}
