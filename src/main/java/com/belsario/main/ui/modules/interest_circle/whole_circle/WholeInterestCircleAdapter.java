/*
 * List adapter for interest circle cards, where each row shows a circle's name, description and
 * header image. The view holder sets the text directly. When the bean has an image name, it loads
 * that image from the server with a centre crop, rounded corners and a fade-in; otherwise it shows
 * the default image.
 */
package com.belsario.main.ui.modules.interest_circle.whole_circle;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class WholeInterestCircleAdapter extends RecyclerArrayAdapter<WholeInterestBean>{

    /**
     * Used by the view holder for Glide requests and for reading the corner-radius dimension.
     */
    private Context mContext;

    public WholeInterestCircleAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout, so viewType is ignored.
        return new WholeInterestCircleAdapter.ViewHolder(parent, R.layout.item_whole_interest_circle);
    }


    class ViewHolder extends BaseViewHolder<WholeInterestBean>{
        private ImageView mIvHeader;
        private TextView mTvTitle;
        private TextView mTvIntroduce;
        private TextView mTvJoin;

        /**
         * Looks up the row's views once, when the holder is created, so binding only sets content.
         */
        public ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            mIvHeader = $(R.id.iv_header);
            mTvTitle = $(R.id.tv_circle_name);
            mTvIntroduce = $(R.id.tv_circle_introduce);
            mTvJoin = $(R.id.tv_join_circle);
        }

    @Override
    public void setData(WholeInterestBean data) {
        super.setData(data);
        mTvTitle.setText(data.getName());
        mTvIntroduce.setText(data.getContent());
        // Null and empty image names both skip the load; that branch clears any pending load on
        // mIvHeader and shows the default image.
        if (data.getImg()!=null && !data.getImg().equals("")) {
           // The bean supplies only the relative image name, which is appended to a fixed server
           // path.
           String url = "http://campus.example:8080//mobile/" + data.getImg();
           // The radius is read in pixels from a dimension resource, so it follows screen density;
           // it is applied to all four corners with a margin of 0.
           int radius = mContext.getResources().getDimensionPixelOffset(R.dimen.five_padding);
            // CenterCrop runs before rounding, so the corners are cut on the already cropped
            // image; a failed load falls back to the default image.
            Glide.with(mContext)
                    .load(url)
                    .bitmapTransform(new CenterCrop(mContext),new RoundedCornersTransformation(mContext, radius, 0, RoundedCornersTransformation.CornerType.ALL))
                    .crossFade(500)
                    .error(R.mipmap.iv_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)//缓存修改过的图片
                    .into(mIvHeader);

    }else{
        Glide.clear(mIvHeader);
        mIvHeader.setImageResource(R.mipmap.iv_default);
        Log.d("----", "WholeInterestCircleAdapter->setData: 全部圈子的该图片为空");
    }
    }
}
}
