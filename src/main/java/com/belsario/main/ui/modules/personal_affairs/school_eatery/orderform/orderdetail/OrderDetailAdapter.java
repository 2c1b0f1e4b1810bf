/*
 * Lists an order's contents in a RecyclerView: one header row showing the eatery's name and
 * picture, followed by one row per food item with its name, quantity and price. The food list is
 * taken from OrderDetailInfo once, at construction. Position 0 is always the header, and positions
 * from 1 onward map to food entries offset by one. The view type selects both the inflated layout
 * and which views MyViewHolder looks up, so header holders never have count or price views.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.orderdetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.EateryInfo;
import com.belsario.main.entity.FoodInfo;
import com.belsario.main.entity.OrderDetailInfo;

import java.util.List;

/**
 * 订单详情Adapter
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.MyViewHolder> {

    Context context;
    OrderDetailInfo orderDetailInfo;
    List<FoodInfo> foodInfoList;
    EateryInfo info;

    /**
     * View-type keys shared by getItemViewType, onCreateViewHolder and MyViewHolder, so these
     * three must stay consistent with each other.
     */
    private static int HEADER = 0;
    private static int BODY = 1;
    private static int FOOT;

    public OrderDetailAdapter(Context context, OrderDetailInfo orderDetailInfo, EateryInfo info) {
        this.context = context;
        this.orderDetailInfo = orderDetailInfo;
        this.foodInfoList = orderDetailInfo.getFoodlist();
        this.info = info;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Header rows use item_orderdetail, and every other type gets the food-item layout.
        if (viewType == HEADER) {
            view = LayoutInflater.from(context).inflate(R.layout.item_orderdetail, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_orderdetail_content, parent, false);
        }
        return new MyViewHolder(view, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header, so an order with no foods still shows one header
        // row.
        if (position == 0) {
            return HEADER;
        }
        return BODY;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (getItemViewType(position) == HEADER) {
            holder.tv_name.setText(info.getCanteenName());
            ImageLoaderHelper.loadImage(context, holder.iv_photo, info.getPicPath());
        } else {
            // The minus one skips the header. With foods [A, B, C], position 2 binds
            // foodInfoList.get(1), which is B. Quantity is shown with an "x" prefix and price with
            // a "￥" prefix.
            holder.tv_name.setText(foodInfoList.get(position - 1).getFoodName());
            holder.tv_count.setText("x" + foodInfoList.get(position - 1).getFamount());
            holder.tv_price.setText("￥" + foodInfoList.get(position - 1).getPrice());
            ImageLoaderHelper.loadImage(context, holder.iv_photo, foodInfoList.get(position - 1).getPicPath());
        }
    }

    @Override
    public int getItemCount() {
        // This count adds one for the header, so three foods give four rows and an empty list
        // gives one.
        return foodInfoList.size() + 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_photo;
        TextView tv_name;
        TextView tv_count;
        TextView tv_price;

        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            // Header holders bind only the photo and name, leaving tv_count and tv_price null;
            // onBindViewHolder uses those two only for body rows.
            if (viewType == HEADER) {
                iv_photo = (ImageView) itemView.findViewById(R.id.orderdetail_eateryimage);
                tv_name = (TextView) itemView.findViewById(R.id.orderdetail_eateryname);
            } else {
                iv_photo = (ImageView) itemView.findViewById(R.id.orderdetail_foodpic);
                tv_name = (TextView) itemView.findViewById(R.id.orderdetail_foodname);
                tv_count = (TextView) itemView.findViewById(R.id.orderdetail_foodcount);
                tv_price = (TextView) itemView.findViewById(R.id.orderdetail_foodprice);

            }
        }

    }
}
