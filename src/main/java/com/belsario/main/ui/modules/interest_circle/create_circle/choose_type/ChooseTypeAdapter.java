/*
 * Adapter that shows each circle type string in one row built from item_choose_type.
 */
package com.belsario.main.ui.modules.interest_circle.create_circle.choose_type;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;

public class ChooseTypeAdapter extends RecyclerArrayAdapter<String> {

    private Context mContext;

    public ChooseTypeAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new ViewHolder(parent, R.layout.item_choose_type);
    }

    class ViewHolder extends BaseViewHolder<String> {

        private TextView tvTypeName;

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            tvTypeName = $(R.id.tv_type);
        }

        @Override
        public void setData(String data) {
            super.setData(data);
            // The row shows the raw type name with no formatting.
            tvTypeName.setText(data);
        }
    }
}
