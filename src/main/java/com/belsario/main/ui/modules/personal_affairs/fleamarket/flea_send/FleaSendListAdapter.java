/*
 * Binds each posted flea item to a card row: a rounded thumbnail, title, price and campus, plus
 * three buttons whose clicks go back to the FleaItemListener along with the tapped view, and a
 * card tap that opens FleaDetailActivity for the item. The sold button's look and clickability
 * depend on the item's status. Because holders are reused, every binding sets that button's state
 * in both branches.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.FleaItemListener;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail.FleaDetailActivity;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class FleaSendListAdapter extends RecyclerArrayAdapter<FleaInfo> {
    private FleaItemListener mFleaItemListener;
    private Context mContext;

    public FleaSendListAdapter(Context context,FleaItemListener fleaItemListener) {
        super(context);
        mFleaItemListener = fleaItemListener;
        mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the flea_sended_item layout regardless of viewType.
        return new ViewHolder(parent, R.layout.flea_sended_item);
    }
    class ViewHolder extends BaseViewHolder<FleaInfo>{
        ImageView ivSendPic;
        TextView tvSendTitle;
        TextView tvSendPrice;
        TextView tvSendPlace;
        RelativeLayout rlOut;
        TextView tvHasSend;
        TextView tvDelete;
        TextView tvEdit;

        public ViewHolder(ViewGroup parent,int layoutId) {
            super(parent,layoutId);
            // Views are looked up once per holder and reused for each item bound to it.
            ivSendPic = $(R.id.iv_sended_pic);
            tvSendTitle = $(R.id.tv_flea_sended_title);
            tvSendPrice = $(R.id.tv_flea_sended_price);
            tvSendPlace = $(R.id.tv_flea_sended_place);
            rlOut = $(R.id.rl_send_item_out);
            tvHasSend = $(R.id.tv_flea_has_send);
            tvDelete = $(R.id.tv_flea_delete);
            tvEdit = $(R.id.tv_flea_sended_compile);
        }

        @Override
        public void setData(FleaInfo data) {
            super.setData(data);
            // A null item or context leaves the holder's views as they were.
            if (mContext != null&&data!=null) {
                // The five_padding dimension, in pixels, is the corner radius; CenterCrop runs
                // before rounding, so the corners are cut on the cropped image.
                int dimensionPixelOffset = mContext.getResources().getDimensionPixelOffset(R.dimen.five_padding);
                // The item's picture path is appended to a fixed server prefix; a failed load
                // shows iv_default, and RESULT caching stores the transformed bitmap rather than
                // the source.
                Glide.with(mContext)
                        .load("http://campus.example:8080/mobile/"+data.getPic())
                        .bitmapTransform(new CenterCrop(mContext),
                                new RoundedCornersTransformation(mContext,dimensionPixelOffset,0, RoundedCornersTransformation.CornerType.ALL))
                        .crossFade(500)  //淡入淡出
                        .error(R.mipmap.iv_default)  //默认图片
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)  //缓存策略
                        .into(ivSendPic);
                tvSendTitle.setText(data.getTitle());

                // The price is shown after the yuan sign without formatting, so a price of 25
                // shows as ￥25.
                tvSendPrice.setText("￥"+data.getPrice());
                tvSendPlace.setText(data.getCampusName());
                // Status "1" greys the button and makes it unclickable; any other status restores
                // the active color and background and attaches the listener, so a reused holder
                // does not keep the previous item's look.
                if(data.getStatus().equals("1")){  //1为已卖出
                    tvHasSend.setTextColor(mContext.getResources().getColor(R.color.flea_common_place_bg));
                    tvHasSend.setBackgroundResource(R.drawable.flea_has_sended_bg);
                    tvHasSend.setClickable(false);
                }else{
                    tvHasSend.setTextColor(mContext.getResources().getColor(R.color.flea_home_title_color));
                    tvHasSend.setBackgroundResource(R.drawable.flea_ic_delete_bg);
                    tvHasSend.setClickable(true);
                    tvHasSend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passing the button itself lets the fragment tell it apart from the
                            // delete button by view id.
                            mFleaItemListener.setOnDeleteClick(data.getId(),tvHasSend);
                        }
                    });
                }
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFleaItemListener.setOnDeleteClick(data.getId(),tvDelete);
                    }
                });
                tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFleaItemListener.setEditThingClick(data,tvEdit);
                    }
                });
                // Tapping the card opens the detail screen directly, with the item id under "id",
                // without going through the listener.
                rlOut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = data.getId();
                        Intent intent = new Intent(mContext, FleaDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id",id);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }
}
