/*
 * Grid adapter for the room list, binding each WebCastInfo into an item_roomlist holder that shows
 * the room's picture, room name and anchor name.
 */
package com.belsario.main.ui.modules.live.roomlist;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.WebCastInfo;

public class RoomListAdapter extends RecyclerArrayAdapter<WebCastInfo> {
    /**
     * Kept so holders can pass it to ImageLoaderHelper when loading pictures.
     */
    private Context context;

    public RoomListAdapter(Context context){
        super(context);
        this.context = context;
    }

    @Override
    public ViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout; viewType is not consulted.
        return new ViewHolder(parent, R.layout.item_roomlist);
    }

    class ViewHolder extends BaseViewHolder<WebCastInfo>{

        ImageView iv;
        TextView tv_author_name;
        TextView tv_room_name;

        public ViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
            iv = $(R.id.item_roomlist_iv);
            tv_author_name = $(R.id.item_roomlist_author);
            tv_room_name = $(R.id.item_roomlist_name);
        }

        @Override
        public void setData(WebCastInfo data) {
            // The superclass call comes first; then the picture is loaded from its path, and the
            // anchor name is shown after the fixed anchor label.
            super.setData(data);
            ImageLoaderHelper.loadImage(context, iv, data.getPicPath());
            tv_room_name.setText(data.getRoomName());
            tv_author_name.setText("主播："+data.getAnchorName());
        }
    }
}
