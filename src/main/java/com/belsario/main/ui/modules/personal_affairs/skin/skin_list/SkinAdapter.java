/*
 * Grid adapter for skin entries: each row shows the skin's face image and name, plus an in-use
 * badge when its identifier matches the skin stored under "mSkinType".
 */
package com.belsario.main.ui.modules.personal_affairs.skin.skin_list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.SharedPreferenceUtils;

import java.util.List;

public class SkinAdapter extends RecyclerArrayAdapter<SkinEntity> {
    private List<SkinEntity> data = null;

    private Context mContext;

    public SkinAdapter(Context context, List<SkinEntity> data) {
        super(context, data);
        mContext = context;
        
        this.data = data;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item_skin layout regardless of viewType.
        return new MyViewHolder(parent, R.layout.item_skin);
    }

    public class MyViewHolder extends BaseViewHolder<SkinEntity> {

        /**
         * Views are looked up with $ from the holder's inflated item view when the holder is
         * constructed.
         */
        private ImageView iv_face = $(R.id.iv_skin_face);
        private TextView tv_using = $(R.id.tv_is_using);

        private TextView tv_skin_name = $(R.id.tv_skin_name);

        
        private String mType;

        public MyViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void setData(SkinEntity entity) {
            super.setData(entity);

            // Binding is skipped when the entry or the adapter context is missing.
            if (null == entity || null == mContext) {
                return;
            }

            iv_face.setImageResource(entity.getSkinResoure());

            // The stored skin is read at each bind, so notifyDataSetChanged is enough to move the
            // badge after the skin changes.
            mType = SharedPreferenceUtils.readString(mContext, "mSkinType", "mSkinType");

            // With nothing stored, the badge keeps whatever visibility the view already has.
            if (null != mType) {
                if (mType.equals(entity.getSkinElName())) {
                    tv_using.setVisibility(View.VISIBLE);
                 } else {
                    tv_using.setVisibility(View.GONE);
                }
            }

            tv_using.setText("使用中");

            tv_skin_name.setText(entity.getSkinName());

        }
    }
}
