/*
 * Binds lost-and-found records to rows of a RecyclerArrayAdapter list, and each row is inflated
 * from item_lost_and_found. The holder finds its views once when it is built. setData then fills
 * in the title, content and creation time, and picks the type label and its color from the
 * record's flag.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.founded;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.LostAndFoundItemInfo;

public class LostedAndFounedAdapter extends RecyclerArrayAdapter<LostAndFoundItemInfo> {
    private Context context;
    private String userId;

    public LostedAndFounedAdapter(Context context, String id) {
        super(context);
        this.context = context;
        this.userId = id;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_lost_and_found);
    }

    public class ViewHolder extends BaseViewHolder<LostAndFoundItemInfo> {

        /**
         * These lookups through BaseViewHolder's $ are field initializers, which run after
         * super(parent, layoutId) has inflated the item view, so the views are already there to be
         * found.
         */
        private RelativeLayout rl_item = $(R.id.item_lost_and_found);
        private TextView tv_name = $(R.id.lost_and_found_name);
        private TextView tv_description = $(R.id.lost_and_found_description);
        private TextView tv_time = $(R.id.lost_and_found_time);
        private TextView tv_type = $(R.id.lost_and_found_type);

        public ViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        /**
         * Set the bean data in here,
         * keep in mind the null-check not to throw out the NPE exception
         *
         * @param object the instance of certain bean
         */
        @Override
        public void setData(LostAndFoundItemInfo object) {
            super.setData(object);
            // Returning before any text is set means a null record or context leaves the row
            // showing whatever it showed before.
            if (object == null || context == null) {
                return;
            }
            String username = object.getUsername();
            String title = object.getTitle();
            String content = object.getContent();
            String time = object.getTimecreatestr();
            String type = object.getFlag();
            String personname = object.getName();
            tv_name.setText(title);
            tv_description.setText(content);
            tv_time.setText(time);
            // The flag must be the text of a decimal integer, because Integer.parseInt throws
            // NumberFormatException otherwise. "0" selects the mine_lost label in colorPrimary,
            // "1" selects the lost_found label in orange, and any other number leaves tv_type
            // untouched.
            if (Integer.parseInt(type) == 0) {
                tv_type.setText(context.getResources().getString(R.string.mine_lost));
                tv_type.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            } else if (Integer.parseInt(type) == 1) {
                tv_type.setTextColor(context.getResources().getColor(R.color.orange));
                tv_type.setText(context.getResources().getString(R.string.lost_found));
            }

        }
    }
}
