/*
 * Shows each AppCenterItemInfo search result as one row built from the item_search_service layout.
 * OnCreateViewHolder makes a ViewHolder for each row, which finds the icon and name views once in
 * its constructor. setData then writes the item's name and loads its icon through
 * ImageLoaderHelper, using the context the adapter keeps.
 */
package com.belsario.main.ui.modules.school_portal.servicesearch;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.AppCenterItemInfo;

public class SearchServiceAdapter extends RecyclerArrayAdapter<AppCenterItemInfo> {

    /**
     * Kept for the inner ViewHolder, which needs a context to load images.
     */
    private Context mContext;

    public SearchServiceAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_search_service);
    }

    class ViewHolder extends BaseViewHolder<AppCenterItemInfo>{

        private ImageView mServiceImg;
        private TextView mServiceName;

        public ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            mServiceImg = $(R.id.iv_service);
            mServiceName = $(R.id.tv_service);
        }

        @Override
        public void setData(AppCenterItemInfo data) {
            super.setData(data);
            mServiceName.setText(data.getName());
            ImageLoaderHelper.loadImage(mContext,mServiceImg,data.getIcon());
        }
    }
}
