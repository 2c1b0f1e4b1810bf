/*
 * Adapter for the fixed category grid. Each cell shows the bean's name and gets one of eight
 * backgrounds chosen by its position. Its height is computed from the grid's current width. The
 * adapter keeps the list and grid manager passed in, and reports taps through
 * ClassifyItemClickListener once one is set.
 */
package com.belsario.main.ui.modules.interest_circle;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.SizeUtils;
import com.belsario.main.ui.modules.interest_circle.bean.ClassifyItemBean;

import java.util.List;

public class InterestClassifyAdapter extends RecyclerView.Adapter<InterestClassifyAdapter.ViewHolder> {
    private Context mContext;
    private List<ClassifyItemBean> mList;
    /**
     * Null until setClassifyItemListener is called, so taps before that are ignored.
     */
    private ClassifyItemClickListener mListener;
    private GridLayoutManager gridLayoutManager;


    interface ClassifyItemClickListener {
        void setOnClassifyItemClick(int position);
    }

    public InterestClassifyAdapter(Context context, List<ClassifyItemBean> list, GridLayoutManager manager) {
        mContext = context;
        mList = list;
        gridLayoutManager = manager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_interest_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are kept out of the recycled pool, so a bind never starts from a view that
        // another position has already styled.
        holder.setIsRecyclable(false);
        //动态设置ItemView的高度
        ViewGroup.LayoutParams layoutParams = holder.mItemContainer.getLayoutParams();
        // Cell height is the column width minus twice the left padding, twice the left margin, and
        // a quarter of 40dp. The int cast applies before the division, so the quarter uses integer
        // division. For example: width 1080px over 4 spans gives 270; padding 10 subtracts 20;
        // margin 5 subtracts 10; 40dp at density 3 is 120, divided by 4 is 30; so the height is
        // 210px. The cast requires the container's layout params to be MarginLayoutParams,
        // otherwise a ClassCastException is thrown.
        layoutParams.height = gridLayoutManager.getWidth() / gridLayoutManager.getSpanCount()
                - holder.mItemContainer.getPaddingLeft() * 2 - ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin * 2
                - (int) SizeUtils.dp2px(40, mContext) / 4;


        ClassifyItemBean bean = mList.get(position);
        holder.mTitle.setText(bean.getName());
        // Positions above 7 fall to the default branch and keep the background from the item
        // layout.
        switch (position) {
            case 0:
                holder.mItemContainer.setBackgroundResource(R.drawable.bg_classify_one);
                break;
            case 1:
                holder.mItemContainer.setBackgroundResource(R.drawable.bg_classify_two);
                break;
            case 2:
                holder.mItemContainer.setBackgroundResource(R.drawable.bg_classify_three);

                break;
            case 3:
                holder.mItemContainer.setBackgroundResource(R.drawable.bg_classify_four);

                break;
            case 4:
                holder.mItemContainer.setBackgroundResource(R.drawable.bg_classify_five);

                break;
            case 5:
                holder.mItemContainer.setBackgroundResource(R.drawable.bg_classify_six);

                break;
            case 6:
                holder.mItemContainer.setBackgroundResource(R.drawable.bg_classify_seven);

                break;
            case 7:
                holder.mItemContainer.setBackgroundResource(R.drawable.bg_classify_eight);
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView mTitle;
        private RelativeLayout mItemContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_classify_name);
            mItemContainer = itemView.findViewById(R.id.rl_classify_item);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition() returns -1 (NO_POSITION) when the holder has no current
                // position, and that value is passed on unchanged.
                mListener.setOnClassifyItemClick(getAdapterPosition());
            }
        }
    }

    public void setClassifyItemListener(ClassifyItemClickListener classifyItemListener) {
        mListener = classifyItemListener;
    }

}
