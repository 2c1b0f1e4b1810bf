/*
 * Binds a list of AppCenterItemInfo to item_line_grid rows and loads each item's icon into
 * iv_icon. The icon stays visible only for the first six positions.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.AppCenterItemInfo;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Description: 应用中心适配器
 */
public class NormalAppLineAdapter extends CommonAdapter<AppCenterItemInfo> {
    private Context mContext;

    public NormalAppLineAdapter(Context context, List<AppCenterItemInfo> data) {
        super(context, R.layout.item_line_grid, data);
        this.mContext = context;

    }

    @Override
    protected void convert(ViewHolder holder, AppCenterItemInfo item, int position) {

        ImageView ivIcon = holder.getView(R.id.iv_icon);
        // Positions 0 to 5 show the icon; position 6 and later hide it, so position 7 is GONE and
        // position 5 is VISIBLE. The else branch is needed because holders are recycled: without
        // it, a holder hidden at position 8 and reused at position 2 would stay hidden.
        if(position>=6){
            ivIcon.setVisibility(View.GONE);
        }else{
            ivIcon.setVisibility(View.VISIBLE);
        }
        //显示icon
        ImageLoaderHelper.loadImage(mContext, ivIcon, item.getIcon());

    }
}
