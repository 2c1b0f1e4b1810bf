/*
 * Binds AgencyMattersItemInfo records into rows of the item_agency_matters layout for a
 * RecyclerArrayAdapter list. OnCreateViewHolder builds one ViewHolder per row, and that holder
 * looks up its four TextViews once. setData then refills them every time the row is bound to
 * another record, coloring the type label from its own text.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.has_been_done;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.AgencyMattersItemInfo;
import com.belsario.main.ui.widget.textdrawable.ColorGenerator;

public class HasBeenDoneMattersAdapter extends RecyclerArrayAdapter<AgencyMattersItemInfo> {
    public HasBeenDoneMattersAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and holder class.
        return new ViewHolder(parent,R.layout.item_agency_matters);
    }

    /**
     * Holders are reused across rows, so setData must overwrite every view it touches or text from
     * an earlier record would remain.
     */
    static class ViewHolder extends BaseViewHolder<AgencyMattersItemInfo> {

        private ColorGenerator generator = ColorGenerator.MATERIAL;
        private TextView tv_reason;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_apply;
        private int color;

        public ViewHolder(ViewGroup root,@LayoutRes int layoutId){
            super(root,layoutId);
            // The views are found once per holder here rather than on every bind, since binding
            // happens each time a row scrolls into view.
            tv_reason = (TextView) itemView.findViewById(R.id.item_agency_matters_reason);
            tv_name = (TextView) itemView.findViewById(R.id.item_agency_matters_name);
            tv_time = (TextView) itemView.findViewById(R.id.item_agency_matters_time);
            tv_apply = (TextView) itemView.findViewById(R.id.item_agency_matters_apply);
        }

        @Override
        public void setData(AgencyMattersItemInfo data) {
            super.setData(data);
            String reasdon = data.getTitle();
            String name = data.getQcr();
            String time = data.getTime();
            String apply = data.getLx();
            // The type text from getLx is both shown in tv_apply and passed to the generator to
            // pick that label's color.
            color = generator.getColor(apply);
            tv_reason.setText(reasdon);
            // Name and time follow fixed labels by string concatenation, so a null value from the
            // entity would appear as the text "null".
            tv_name.setText("起草人："+name);
            tv_time.setText("起草时间："+time);
            tv_apply.setText(apply);
            tv_apply.setTextColor(color);
        }
    }
}
