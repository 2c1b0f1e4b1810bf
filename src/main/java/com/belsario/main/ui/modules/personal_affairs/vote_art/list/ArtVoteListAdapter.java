/*
 * Binds vote-activity entries to list rows. Each row shows the entry's image, name and getParteNum
 * value, a corner label and time line chosen by status, and a rule line built from the rule type
 * and ballot count. Rows are created from the item layout and filled in setData, which reads only
 * the entity passed in.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.list;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.ArtVoteListEntity;
import com.belsario.main.ui.widget.lableview.XLabelView;
import com.belsario.main.ui.widget.textdrawable.ColorGenerator;

public class ArtVoteListAdapter extends RecyclerArrayAdapter<ArtVoteListEntity> {

    /**
     * Scratch value reassigned on every bind before it is used, so rows never show another row's
     * rule text.
     */
    private String mRule;

    /**
     * Status codes compared against the entity's status string; anything other than "0" or "1" is
     * shown as finished.
     */
    private final String VOTE_NOT_START = "0";
    private final String VOTING = "1";
    private final String VOTE_FINISH = "2";

    private final String RULE_TOTAL_COUNT_TYPE = "1";

    private Context mContext;
    private ColorGenerator generator;

    public ArtVoteListAdapter(Context context) {
        super(context);
        mContext = context;
        generator = ColorGenerator.MATERIAL;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArtVoteListAdapter.ViewHolder(parent, R.layout.item_art_vote_list);
    }

    class ViewHolder extends BaseViewHolder<ArtVoteListEntity> {
        ImageView voteImg;//活动图片
        TextView voteTitle;//活动标题
        TextView voteSponsor;//开始/截止时间
        TextView voteListRule;//活动规则
        TextView voteNumber;//投票数

        XLabelView voteStatus;//投票状态


        public ViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);

            voteImg = $(R.id.item_vote_img);
            voteTitle = $(R.id.item_vote_title);
            voteSponsor = $(R.id.item_vote_sponsor);
            voteListRule = $(R.id.item_list_vote_rule);
            voteNumber = $(R.id.item_vote_number);

            voteStatus = $(R.id.xlv_art_vote_status);
        }

        @Override
        public void setData(ArtVoteListEntity data) {
            super.setData(data);
            String status = data.getStatus();
            ImageLoaderHelper.loadImage(mContext, voteImg, data.getBigImgPath());
            voteTitle.setText(data.getName());
            voteNumber.setText(data.getParteNum());
            // Not-started rows show the start time, while in-progress and finished rows show the
            // end time. For example, status "1" gives the in-progress label on a sky-blue corner
            // with the end time, and "2" or any unknown code gives the finished label on gray.
            if (status.equals(VOTE_NOT_START)) {
                voteStatus.setPrimaryText("未开始");
                voteSponsor.setText("开始时间：" + data.getStartTime());
                voteStatus.setTriangleBackgroundColorResource(R.color.artvote_list_time_gray);
            } else if (status.equals(VOTING)){
                voteStatus.setPrimaryText("进行中");
                voteSponsor.setText("截止时间：" + data.getEndTime());
                voteStatus.setTriangleBackgroundColorResource(R.color.artvote_sky_blue);
            } else {
                voteStatus.setPrimaryText("已结束");
                voteSponsor.setText("截止时间：" + data.getEndTime());
                voteStatus.setTriangleBackgroundColorResource(R.color.grgray);
            }
            // "1" selects the total-count wording; any other value selects the per-person-per-day
            // wording.
            if (data.getRuleType().equals(RULE_TOTAL_COUNT_TYPE)) {
                mRule = mContext.getResources().getString(R.string.each_total_vote_count);
            } else {
                mRule = mContext.getResources().getString(R.string.each_person_everyday_vote);
            }
            // With ballot count 5 and rule type "1", the line reads the total-count string
            // followed by "5票"; any wording in between comes from the string resource.
            voteListRule.setText(mRule + data.getBallotNum() + "票");
        }
    }
}
