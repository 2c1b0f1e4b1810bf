/*
 * Binds each collected item to a row showing its picture loaded from the server path, its title,
 * its price with a currency sign and its campus name. RecyclerArrayAdapter holds the items and
 * calls OnCreateViewHolder, and each ViewHolder fills its views in setData.
 */
package com.belsario.main.ui.modules.personal_affairs.favourites;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.FleaInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 我的收藏的列表: 图片、标题、价格和校区
 */
public class FavouritesListAdapter extends RecyclerArrayAdapter<FleaInfo> {

    /**
     * Items keep their picture as a path under the server's mobile/ folder, as the flea market list builds it.
     */
    private static final String PIC_BASE_URL = "http://campus.example:8080/mobile/";

    private Context mContext;

    public FavouritesListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    class ViewHolder extends BaseViewHolder<FleaInfo> {
        ImageView ivPic = $(R.id.iv_favourites_pic);
        TextView tvTitle = $(R.id.tv_favourites_title);
        TextView tvPrice = $(R.id.tv_favourites_price);
        TextView tvPlace = $(R.id.tv_favourites_place);

        ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_favourites_list);
        }

        @Override
        public void setData(FleaInfo data) {
            super.setData(data);
            // The stored path is appended to the base; for example, pic "upload/a.jpg" gives the
            // base followed by "upload/a.jpg".
            ImageLoaderHelper.loadImage(mContext, ivPic, PIC_BASE_URL + data.getPic());
            tvTitle.setText(data.getTitle());
            // The price is shown as stored after a yuan sign, so 25 shows as ￥25.
            tvPrice.setText("￥" + data.getPrice());
            tvPlace.setText(data.getCampusName());
        }
    }
}
