package com.belsario.main.ui.modules.school_portal.subscription_center_new.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.AppCenterItemInfo;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * 我的应用 while editing: each app with its remove button; the apps can be dragged into another
 * order.
 */
public class TopAdapter extends CommonAdapter<AppCenterItemInfo> {

    public TopAdapter(Context context, List<AppCenterItemInfo> data) {
        super(context, R.layout.item_top_app, data);
    }

    @Override
    protected void convert(ViewHolder holder, AppCenterItemInfo item, int position) {
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
        ImageLoaderHelper.loadImage(mContext, (ImageView) holder.getView(R.id.iv_icon), item.getIcon());
    }

    /**
     * @return whether the app at this position may be dragged
     */
    public boolean onItemDrag(int position) {
        return position >= 0 && position < mDatas.size();
    }

    /**
     * Moves the dragged app from one place to the other, passing the apps in between.
     */
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < 0 || toPosition < 0) {
            return false;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mDatas, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mDatas, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }
}
