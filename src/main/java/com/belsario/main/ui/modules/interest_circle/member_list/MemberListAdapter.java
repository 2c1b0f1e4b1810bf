package com.belsario.main.ui.modules.interest_circle.member_list;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.ui.modules.interest_circle.bean.CircleMemberBean;

/**
 * One row per member: head picture, name and the date of joining.
 */
public class MemberListAdapter extends RecyclerArrayAdapter<CircleMemberBean> {

    private Context mContext;

    public MemberListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_circle_member);
    }

    class ViewHolder extends BaseViewHolder<CircleMemberBean> {
        private ImageView mIvHead;
        private TextView mTvName;
        private TextView mTvTime;

        ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            mIvHead = $(R.id.iv_member_head);
            mTvName = $(R.id.tv_member_name);
            mTvTime = $(R.id.tv_member_time);
        }

        @Override
        public void setData(CircleMemberBean data) {
            super.setData(data);
            mTvName.setText(data.getName());
            mTvTime.setText(data.getJoinTime());
            if (data.getHeadPic() != null && !data.getHeadPic().equals("")) {
                ImageLoaderHelper.loadImage(mContext, mIvHead, data.getHeadPic());
            } else {
                mIvHead.setImageResource(R.mipmap.iv_default);
            }
        }
    }
}
