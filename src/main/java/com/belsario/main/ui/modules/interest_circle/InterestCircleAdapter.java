/*
 * Binds a list of WholeInterestBean items to rows of item_mine_interest_circle in an
 * easyrecyclerview RecyclerArrayAdapter. Each row shows the circle name and its follow count with
 * a suffix character. It also shows a rounded, center-cropped image that Glide loads from a fixed
 * server base plus the bean's image path, or the default drawable when the path is null or empty.
 */
package com.belsario.main.ui.modules.interest_circle;

import android.content.Context;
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

/**
 * Des :兴趣圈适配器
 */

public class InterestCircleAdapter extends RecyclerArrayAdapter<WholeInterestBean> {

    /**
     * Kept for resource lookups and Glide requests in the view holder.
     */
    private Context mContext;

    public InterestCircleAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored; every row uses the same layout.
        return new ViewHolder(parent, R.layout.item_mine_interest_circle);
    }

    class ViewHolder extends BaseViewHolder<WholeInterestBean> {
        ImageView ivCircle = $(R.id.iv_header);
        TextView tvCircleName = $(R.id.tv_circle_name);
        TextView tvCircleNumber = $(R.id.tv_circle_number);

        public ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void setData(WholeInterestBean wholeInterestBean) {
            super.setData(wholeInterestBean);
            tvCircleName.setText(wholeInterestBean.getName());
            // Concatenation turns the follow value into text before setText; a follow of 12 shows
            // as 12人.
            tvCircleNumber.setText(wholeInterestBean.getFollow() + "人");
            if (wholeInterestBean.getImg() != null && !wholeInterestBean.getImg().equals("")) {
                String imgUrl = "";
                // Ensures exactly one slash between base and path: img/a.png and /img/a.png both
                // become base plus /img/a.png.
                if (wholeInterestBean.getImg().startsWith("/")) {
                    imgUrl = "http://mobile.example:8080/zftal-mobile" + wholeInterestBean.getImg();
                } else {
                    imgUrl = "http://mobile.example:8080/zftal-mobile" + "/" + wholeInterestBean.getImg();
                }

                // The radius comes from the five_padding dimension in pixels. CenterCrop runs
                // before rounding so the corners are cut on the cropped image, and RESULT caches
                // the transformed bitmap on disk.
                int corner = mContext.getResources().getDimensionPixelOffset(R.dimen.five_padding);
                Glide.with(mContext)
                        .load(imgUrl)
                        .error(R.mipmap.iv_default)
                        .bitmapTransform(new CenterCrop(mContext),
                                new RoundedCornersTransformation(mContext, corner, 0, RoundedCornersTransformation.CornerType.ALL))
                        .crossFade(500)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .into(ivCircle);
            } else {
                // The default drawable goes through the same crop and corner transformation, so
                // rows without an image match the shape of loaded images.
                int corner = mContext.getResources().getDimensionPixelOffset(R.dimen.five_padding);
                Glide.with(mContext)
                        .load(Integer.valueOf(R.mipmap.iv_default))
                        .bitmapTransform(new CenterCrop(mContext),
                                new RoundedCornersTransformation(mContext, corner, 0, RoundedCornersTransformation.CornerType.ALL))
                        .crossFade(500)
                        .error(R.mipmap.iv_default)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .into(ivCircle);
            }
        }
    }
}
