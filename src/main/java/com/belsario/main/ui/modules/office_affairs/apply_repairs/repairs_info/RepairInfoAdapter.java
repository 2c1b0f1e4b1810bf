/*
 * Binds a list of photo paths to square image cells and loads each one through ImageLoaderHelper.
 * Every image is tagged with its path and shares one click listener, the adapter itself. On a tap
 * the listener reads the tag back and hands the view and path to the host through
 * ShowBigPicInterface. The host is the Context given to the constructor, cast to that interface,
 * so that context must implement it. Cell size is computed once in the constructor and the same
 * layout params object is reused for every cell.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.repairs_info;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows repair photo paths in a grid, three to a row. A tap reports the view and its path to the
 * host.
 */
public class RepairInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    private List<String> list = new ArrayList<String>();
    private LayoutInflater inflater;
    private Context context;
    private ShowBigPicInterface showBigPicInterface;
    /**
     * Built once and shared by all cells. It stays null when the context is null.
     */
    private LinearLayout.LayoutParams params;

    //显示大图接口
    public interface ShowBigPicInterface{
        void translateView(View view,String picPath);
    }

    public RepairInfoAdapter(Context context){
        this.context = context;
        // The cast runs before the null check. A context that does not implement the interface
        // fails here with ClassCastException, and a null context leaves the callback null.
        showBigPicInterface = (ShowBigPicInterface) context;
        if(context != null) {
            this.inflater = LayoutInflater.from(context);
            int screenWidth = ScreenUtils.getScreenWidth(context);
            int margin = context.getResources().getDimensionPixelSize(R.dimen.common_margin_left);
            // Each of the three cells carries a margin on its left and right, so six margins are
            // taken from the width. Example: a 1080 px screen with a 30 px margin gives (1080 −
            // 180) / 3 = 300. A 360 px grid column minus 60 px of side margins leaves a 300 px
            // wide cell, so it comes out square.
            int height = (screenWidth - 6*margin)/3; //一行显示3张，去除中间间距的高度
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
            params.setMargins(margin,margin,margin,0);
        }
    }

    //得到 图片的地址
    public void setPicUrlList(List<String> list){
        // The list is kept by reference, not copied, so removeAllItems later clears the caller's
        // own list. A null list is accepted and shows zero cells.
        this.list = list;
        notifyDataSetChanged();
    }

    //移除所有数据
    public void removeAllItems() {
        if (list != null) {
            list.clear();
            notifyDataSetChanged();
        }
    }

    public List<String> getAllItems() {
        return list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This only happens when the adapter was built with a null context, because then no
        // inflater exists.
        if(inflater == null){
            return null;
        }
        View convertView = inflater.inflate(R.layout.item_lost_and_found_image,parent,false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(convertView);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder == null){
            return;
        }

        // Positions past the end of the list and null entries are skipped without binding.
        if(list == null || list.size() <= position || list.get(position) == null){
            return;
        }
        if(holder instanceof ItemViewHolder && context != null){
            String path = list.get(position);
            ItemViewHolder myHolder = (ItemViewHolder) holder;
            myHolder.iv_icon.setLayoutParams(params);
            myHolder.iv_icon.setOnClickListener(this);
            // The tag is keyed by the image view's id, which carries the path along with the view
            // so onClick can recover it without a position lookup.
            myHolder.iv_icon.setTag(R.id.item_lost_and_found_image,path);
            ImageLoaderHelper.loadImage(context,myHolder.iv_icon,path);
        }
    }

    @Override
    public int getItemCount() {
        // One cell per photo, three to a row.
        if(list != null){
            return list.size();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Reads back the path that onBindViewHolder stored under the same tag key.
        String path = (String) v.getTag(R.id.item_lost_and_found_image);
        showBigPicInterface.translateView(v,path);

    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder{
        private ImageView iv_icon;
        public ItemViewHolder(View v){
            super(v);
            iv_icon = (ImageView) v.findViewById(R.id.item_lost_and_found_image);
        }
    }
}
