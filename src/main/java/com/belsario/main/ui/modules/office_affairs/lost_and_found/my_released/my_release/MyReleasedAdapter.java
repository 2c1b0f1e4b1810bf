/*
 * Binds lost-and-found items to list rows built from item_my_released, showing each item's title,
 * content and creation time, plus a label whose text and color come from its flag.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_release;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.LostAndFoundItemInfo;

public class MyReleasedAdapter extends RecyclerArrayAdapter<LostAndFoundItemInfo> {
    private String userId;
    /**
     * Used for the string and color resources in setData.
     */
    private Context context;
    public MyReleasedAdapter(Context context, String userId) {
        super(context);
        this.context = context;
        this.userId = userId;
    }

    /**
     * Every view type gets the same holder and layout.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_my_released);
    }

    public class ViewHolder extends BaseViewHolder<LostAndFoundItemInfo>{
        private TextView my_released_name;
        private TextView my_released_type;
        private TextView my_released_found_time;
        private TextView my_released_thing_description;

        public ViewHolder(ViewGroup parent, @LayoutRes int resId) {
            super(parent, resId);
            // Views are looked up once per holder here, so setData only has to set text.
            my_released_name = (TextView) $(R.id.my_released_name);
            my_released_thing_description = (TextView) $(R.id.my_released_thing_description);
            my_released_found_time = (TextView) $(R.id.my_released_found_time);
            my_released_type = (TextView)$(R.id.my_released_type);
        }

        @Override
        public void setData(LostAndFoundItemInfo data) {
            super.setData(data);
            // With a null item or a null context, the row's text views are left as they were after
            // the base call.
            if (data == null || context == null) {
                return;
            }
            String name = data.getTitle();
            String description = data.getContent();
            String time = data.getTimecreatestr();
            String type = data.getFlag();
            my_released_name.setText(name);
            my_released_thing_description.setText(description);
            my_released_found_time.setText(time);
            // The flag is parsed as a number: 0 shows mine_lost in colorPrimary and 1 shows
            // lost_found in orange. For example, flag "1" gives an orange lost_found label, while
            // any other number leaves the label untouched.
            if (Integer.parseInt(type) == 0) {
                my_released_type.setText(context.getResources().getString(R.string.mine_lost));
                my_released_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else if (Integer.parseInt(type) == 1) {
                my_released_type.setText(context.getResources().getString(R.string.lost_found));
                my_released_type.setTextColor(ContextCompat.getColor(context, R.color.orange));
            }
        }
    }
}
