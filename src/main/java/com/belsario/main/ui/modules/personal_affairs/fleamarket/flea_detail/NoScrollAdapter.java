/*
 * Supplies image rows for an array of picture paths. Each path is appended to a fixed server base
 * address and loaded with Glide into a rounded, center-cropped ImageView. Rows are recycled
 * through a tag-stored holder, and the count, item and id all come straight from the array
 * position.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belsario.main.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NoScrollAdapter extends BaseAdapter {

    /**
     * Relative image paths; the array length fixes the row count, so the array must not be null.
     */
    private String[] lists;

    private Context mContext;

    public NoScrollAdapter(String[] lists, Context mContext) {
        this.lists = lists;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return lists.length;
    }

    @Override
    public Object getItem(int position) {
        return lists[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // Only a new row is inflated and looked up; recycled rows reuse the holder stored in their
        // tag.
        if(convertView==null){

            holder = new ViewHolder();

            // 通过LayoutInflater实例化布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.flea_detail_list_item, parent,false);
            holder.flea_detail_show_img = (ImageView) convertView.findViewById(R.id.iv_item_detail_img);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every path is joined onto the same base address, so each entry must be a relative path
        // rather than a full address.
        String urlStr = "http://mobile.example:8080/zftal-mobile/" + lists[position];
        // 圆角大小
        final int corners = mContext.getResources().getDimensionPixelOffset(R.dimen.five_padding);
        // A failed load shows iv_default, and RESULT caches the cropped, rounded bitmap.
        Glide.with(mContext)
                .load(urlStr)
                .bitmapTransform(new CenterCrop(mContext),
                        new RoundedCornersTransformation(mContext, corners, 0, RoundedCornersTransformation.CornerType.ALL))
                .crossFade(500)
                .error(R.mipmap.iv_default)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(holder.flea_detail_show_img);

        return convertView;
    }

    class ViewHolder{

        public ImageView flea_detail_show_img;
    }
}
