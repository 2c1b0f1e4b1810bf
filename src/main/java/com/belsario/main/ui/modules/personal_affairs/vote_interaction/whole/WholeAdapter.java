/*
 * Binds VoteBean items into rows of the vote list layout. Each view holder looks up its six views
 * once, at creation. setData then fills them with the title, organiser, end time and participant
 * count. It also sets a status badge whose background depends on the status text, and a round
 * letter icon drawn from the organiser name.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.whole;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.RequiresApi;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.TimeUtils;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteBean;
import com.belsario.main.ui.widget.textdrawable.ColorGenerator;
import com.belsario.main.ui.widget.textdrawable.TextDrawable;

public class WholeAdapter extends RecyclerArrayAdapter<VoteBean> {
    /**
     * One generator is shared by every row; it picks the icon color from the organiser name passed
     * to getColor.
     */
    private ColorGenerator generator = ColorGenerator.MATERIAL;
    public WholeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_vote_list);
    }

    class ViewHolder extends BaseViewHolder<VoteBean> {

        ImageView     voteImg;
        TextView      voteTitle;
        TextView      voteSponsor;
        TextView      voteEndTime;
        TextView      voteStatus;
        TextView		 voteNumber;

        public ViewHolder(ViewGroup parent, @LayoutRes int resId) {
            super(parent, resId);

            voteImg = $(R.id.item_vote_img);
            voteTitle = $(R.id.item_vote_title);
            voteSponsor = $(R.id.item_vote_sponsor);
            voteEndTime = $(R.id.item_vote_end_time);
            voteStatus = $(R.id.item_vote_status);
            voteNumber = $(R.id.item_vote_number);
        }

        /**
         * View.setBackground exists only from API 16 (Jelly Bean), hence the annotation.
         */
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void setData(VoteBean data) {
            super.setData(data);

            voteTitle.setText(data.getVoteTitle());
            voteSponsor.setText(data.getVoteOrganiserName());
            // TimeUtils formats the end date, and a fixed label is put in front of it.
            voteEndTime.setText("截止时间："+TimeUtils.date2String(data.getVoteEndDate()));
            voteNumber.setText(data.getVoteTotalPersonsCount());

            // Two known status strings each pick their own badge background. Any other value falls
            // to the third drawable, including null, because calling equals on the literal never
            // throws.
            if("已结束".equals(data.getStatus())) {
                voteStatus.setBackground(getContext().getResources().getDrawable(R.drawable.vote_type_text));
            } else if("进行中".equals(data.getStatus())) {
                voteStatus.setBackground(getContext().getResources().getDrawable(R.drawable.vote_type_text_two));
            } else {
                voteStatus.setBackground(getContext().getResources().getDrawable(R.drawable.vote_type_text_three));
            }
            // The badge then shows the raw status text over whichever background was chosen.
            voteStatus.setText(data.getStatus());

            // The icon needs at least one character; a null or empty organiser name clears the
            // image view.
            String voteOrganiserName = data.getVoteOrganiserName();
            if(voteOrganiserName != null && !"".equals(voteOrganiserName)) {
                // The first character of the name becomes the icon letter, so "Union" draws a
                // round U at font size 60. The guard above keeps substring(0, 1) from throwing on
                // an empty string.
                TextDrawable round = TextDrawable.builder()
                        .beginConfig()
                        .fontSize(60)
                        .useFont(Typeface.DEFAULT)
                        .endConfig()
                        .buildRound(voteOrganiserName.substring(0, 1), generator.getColor(data.getVoteOrganiserName()));
                voteImg.setImageDrawable(round);
            } else {
                voteImg.setImageDrawable(null);
            }
        }
    }
}
