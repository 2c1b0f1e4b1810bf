/*
 * Shows a submitted order as a RecyclerView list. Position 0 is a header with the eatery's canteen
 * name and picture, and each later position shows one food's name, count, price and picture.
 * Positions map onto the food list shifted by one. The view type selects both the inflated layout
 * and which views the holder looks up. addData swaps in the list that the item count and the binds
 * read from.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.ordersubmit;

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

import java.util.ArrayList;
import java.util.List;

public class OrderSubmitAdapter extends RecyclerView.Adapter<OrderSubmitAdapter.MyViewHolder> {


    private Context context;
    List<FoodInfo> list_foodInfo;
    EateryInfo info;
    /**
     * View type codes; any position other than 0 gets BODY, so only these two values reach
     * onCreateViewHolder and the holder.
     */
    private static int HEADER = 0;
    private static int BODY = 2;


    public OrderSubmitAdapter(Context context,EateryInfo info){
        this.context = context;
        this.info = info;
        list_foodInfo = new ArrayList<>();

    }

    /**
     * Replaces the list reference rather than copying or appending, so later changes to the passed
     * list show up on the next bind.
     */
    public void addData(List<FoodInfo> list_foodInfo){
        this.list_foodInfo = list_foodInfo;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if(viewType == HEADER){
            view = LayoutInflater.from(context).inflate(R.layout.item_orderdetail,parent,false);

        }else {
            view = LayoutInflater.from(context).inflate(R.layout.item_orderdetail_content,parent,false);
        }
        return  new MyViewHolder(view,viewType);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if(getItemViewType(position) == HEADER){
            //第一条为头 布局
            holder.tv_name.setText(info.getCanteenName());
            ImageLoaderHelper.loadImage(context,holder.iv_photo,info.getPicPath());

        }else {

            //其余为内容
            holder.tv_name.setText(list_foodInfo.get(position-1).getFoodName());
            // A count of 2 shows as x2, and the price on the next line is prefixed with ￥.
            holder.tv_count.setText("x"+list_foodInfo.get(position-1).getCount());
            holder.tv_price.setText("￥"+list_foodInfo.get(position-1).getPrice());
            ImageLoaderHelper.loadImage(context,holder.iv_photo,list_foodInfo.get(position-1).getPicPath());


        }
    }

    @Override
    public int getItemViewType(int position) {

        if(position==0){
            return HEADER;
        }
        return BODY;
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so the header is hidden too; otherwise one extra row is
        // added for the header, so three foods give four rows.
        if (list_foodInfo.size() == 0) {
            return list_foodInfo.size();
        }
        return list_foodInfo.size() + 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_photo;
        TextView tv_name;
        TextView tv_count;
        TextView tv_price;
        TextView tv_;

        public MyViewHolder(View view,int viewType) {
            super(view);
            // Header holders look up only the photo and name and leave count and price null, which
            // onBindViewHolder respects by not setting them for the header.
            if(viewType == HEADER){
                iv_photo = (ImageView) view.findViewById(R.id.orderdetail_eateryimage);
                tv_name = (TextView)view.findViewById(R.id.orderdetail_eateryname);
            }else {
                iv_photo = (ImageView) view.findViewById(R.id.orderdetail_foodpic);
                tv_name = (TextView)view.findViewById(R.id.orderdetail_foodname);
                tv_count = (TextView)view.findViewById(R.id.orderdetail_foodcount);
                tv_price = (TextView)view.findViewById(R.id.orderdetail_foodprice);
            }

        }
    }
}
