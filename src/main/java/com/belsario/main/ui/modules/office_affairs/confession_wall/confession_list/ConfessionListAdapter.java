/*
 * Binds each confession to a row showing its title, comment count and text. Every view type uses
 * the item_confession_wall layout, while headers such as the fragment's search header are added
 * through the base adapter.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_list;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.ExpressEntity;

public class ConfessionListAdapter extends RecyclerArrayAdapter<ExpressEntity> {

    private String userId;  //用户Id
    private static final int TYPE_HEADER = 0;  //说明是带有Header的
    private static final int TYPE_MY_CONFESSION_LIST = 1;  //说明是带有我的告白列表的

    private Context context;

    /**
     * The context is kept for the null check in setData as well as passed to the base adapter.
     */
    public ConfessionListAdapter(Context context, String userId) {
        super(context);
        this.userId = userId;
        this.context = context;
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every data row gets the same holder.
        return new ItemViewHolder(parent, R.layout.item_confession_wall);
    }

    /**
     * Looks up the row's views once when the holder is made and fills them on each bind.
     */
    public class ItemViewHolder extends BaseViewHolder<ExpressEntity> {

        private RelativeLayout rl_confession_list;
        private TextView tv_lover_name, tv_comment_number, tv_confession_words;
        private ImageView iv_confession_discuss;

        public ItemViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            rl_confession_list = (RelativeLayout) itemView.findViewById(R.id.rl_confession_list_item);
            tv_lover_name = (TextView) itemView.findViewById(R.id.tv_lover_name);
            iv_confession_discuss = (ImageView) itemView.findViewById(R.id.iv_confess_discuss);
            tv_comment_number = (TextView) itemView.findViewById(R.id.tv_comment_number);
            tv_confession_words = (TextView) itemView.findViewById(R.id.tv_confession_words);

        }

        @Override
        public void setData(ExpressEntity expressList) {
            super.setData(expressList);

            // A null entity or context returns before any view is set.
            if (expressList == null || context == null) {
                return;
            }
            String title = expressList.getTitle();
            final String textContent = expressList.getTextContent();
            // The comment count is an int, so it goes through String.valueOf; passing it to
            // setText directly would be read as a resource id.
            int countComment = expressList.getCountComment();
            tv_lover_name.setText(title);
            tv_comment_number.setText(String.valueOf(countComment));
            tv_confession_words.setText(textContent);

        }
    }
}
