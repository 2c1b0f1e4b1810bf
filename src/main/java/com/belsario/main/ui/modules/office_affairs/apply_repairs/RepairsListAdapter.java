/*
 * Binds repair requests to list rows: each row shows the problem text, the creation time and an
 * evaluate button. The button is visible only when the item's status is "2" and it has no score.
 * Tapping the button builds a Bundle from the item and starts SubmitCommentActivity through the
 * Context given to the constructor. That same Context gates binding, so setData does nothing while
 * it is null.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.RepairedItemInfo;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_comment.SubmitCommentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 维修申请列表适配器
 */
public class RepairsListAdapter extends RecyclerArrayAdapter<RepairedItemInfo> {

    /**
     * This Context launches SubmitCommentActivity and also acts as the null check in setData.
     */
    private Context context;
    private String userId;

    public RepairsListAdapter(Context context, String userId) {
        super(context);
        this.userId = userId;
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout, because viewType is ignored.
        return new ViewHolder(parent, R.layout.item_apply_repairs);
    }

    /**
     * The row views are looked up with $ from the inflated row when the holder is constructed,
     * once per holder rather than once per bind.
     */
    private class ViewHolder extends BaseViewHolder<RepairedItemInfo> {

        /**
         * 标题
         */
        private TextView tv_problem = $(R.id.item_repair_title_tv);
        /**
         * 时间
         */
        private TextView tv_time = $(R.id.item_repair_time_tv);
        /**
         * 评价按钮
         */
        private Button evalute_bt = $(R.id.item_repair_evaluate_bt);

        public ViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
        }

        @Override
        public void setData(final RepairedItemInfo data) {
            super.setData(data);
            // When data or context is null, the row keeps whatever text, button visibility and
            // listener it was last given.
            if (data != null && context != null) {
                String problem=data.getProblem();
                Date createTime=data.getCreateTime();
                String status=data.getStatus();
                String score=data.getScore();
                // A new formatter is built on each bind. The pattern gives a zero-padded,
                // 19-character timestamp on a 24-hour clock, to the second.
                String time=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(createTime);

                // Visibility is set on every path so a reused row never keeps the button state of
                // the item it showed before. Status "2" with a null score shows the button, status
                // "2" with any score hides it, and any other status hides it.
                if (status.equals("2")) { // 已维修，可评价
                    if (score==null) { // 未评价显示评价按钮
                        evalute_bt.setVisibility(View.VISIBLE);
                    } else {  // 已评价不显示按钮
                        evalute_bt.setVisibility(View.GONE);
                    }
                } else {
                    evalute_bt.setVisibility(View.GONE);
                }

                tv_problem.setText(problem);
                tv_time.setText(time);
                // The listener is replaced on each bind and captures this bind's data, so a tap
                // opens the comment screen for the item now shown. It is attached even when the
                // button is hidden.
                evalute_bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startCommentActivity(data);
                    }
                });
            }
        }
    }

    /**
     * 跳转到提交评论Activity
     * @param info
     */
    private void startCommentActivity(RepairedItemInfo info) {
        // SubmitCommentActivity receives the item id under "fixId", plus problem, telephone and the
        // photos' paths under "pictures".
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, SubmitCommentActivity.class);
        bundle.putString("fixId", info.getId());
        bundle.putString("problem", info.getProblem());
        bundle.putString("telephone", info.getTelephone());
        ArrayList<String> pictures = new ArrayList<>();
        // Paths are added in the order of the item's picture list. An empty picture list still
        // sends an empty ArrayList under "pictures".
        for (RepairedItemInfo.PicturesList picture : info.getPictures()) pictures.add(picture.getPath());
        bundle.putStringArrayList("pictures", pictures);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
