package com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.AgencyMattersItemInfo;
import com.belsario.main.ui.widget.textdrawable.ColorGenerator;

/**
 * Adapter for the to-do list, with the same rows as the done and settled lists.
 */
class AgencyMattersAdapter extends RecyclerArrayAdapter<AgencyMattersItemInfo> {

    public AgencyMattersAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_agency_matters);
    }

    static class ViewHolder extends BaseViewHolder<AgencyMattersItemInfo> {

        private ColorGenerator generator = ColorGenerator.MATERIAL;
        private TextView tv_reason;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_apply;

        public ViewHolder(ViewGroup root, @LayoutRes int layoutId) {
            super(root, layoutId);
            tv_reason = (TextView) itemView.findViewById(R.id.item_agency_matters_reason);
            tv_name = (TextView) itemView.findViewById(R.id.item_agency_matters_name);
            tv_time = (TextView) itemView.findViewById(R.id.item_agency_matters_time);
            tv_apply = (TextView) itemView.findViewById(R.id.item_agency_matters_apply);
        }

        @Override
        public void setData(AgencyMattersItemInfo data) {
            super.setData(data);
            tv_reason.setText(data.getTitle());
            tv_name.setText("起草人：" + data.getQcr());
            tv_time.setText("起草时间：" + data.getTime());
            tv_apply.setText(data.getLx());
            tv_apply.setTextColor(generator.getColor(data.getLx()));
        }
    }
}
