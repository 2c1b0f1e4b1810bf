/*
 * Shows draft votes in a RecyclerView list. Each row shows the title, the organiser, the end time
 * with a label, and a round avatar lettered with the first character of the organiser's name.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.draft;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.LayoutRes;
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

public class DraftAdapter extends RecyclerArrayAdapter<VoteBean> {

    /**
     * The avatar colour comes from this MATERIAL palette, chosen by getColor with the organiser
     * name as its key.
     */
    private ColorGenerator generator = ColorGenerator.MATERIAL;

    public DraftAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        return new ViewHolder(parent, R.layout.item_vote_draft_list);
    }

    class ViewHolder extends BaseViewHolder<VoteBean>{

        /**
         * These field initialisers run after super(parent, layoutId) returns, so the view lookups
         * see whatever view that constructor set up.
         */
        ImageView voteImg = $(R.id.item_vote_draft_img);
        TextView voteTitle = $(R.id.item_vote_draft_title);
        TextView voteSponsor = $(R.id.item_vote_draft_sponsor);
        TextView voteEndTime = $(R.id.item_vote_draft_end_time);
        TextView voteStatus = $(R.id.item_vote_draft_status);

        public ViewHolder(ViewGroup parent,  @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void setData(VoteBean bean) {
            super.setData(bean);
            voteTitle.setText(bean.getVoteTitle());
            voteSponsor.setText(bean.getVoteOrganiserName());
            // The Chinese prefix labels the value as the deadline; the date format itself comes
            // from TimeUtils.date2String.
            voteEndTime.setText("截止时间：" + TimeUtils.date2String(bean.getVoteEndDate()));
            String name = bean.getVoteOrganiserName();
            // The round avatar is set only for a non-null, non-empty organiser name. Otherwise
            // voteImg is cleared.
            if (name != null && !"".equals(name)) {
                // Font size 30 with the default typeface. The letter is name.substring(0,1), so an
                // organiser named "Li Wei" gets "L".
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .fontSize(30)
                        .useFont(Typeface.DEFAULT)
                        .endConfig()
                        .buildRound(name.substring(0,1), generator.getColor(bean.getVoteOrganiserName()));
                voteImg.setImageDrawable(drawable);
            } else {
                // View holders are recycled, so without this a row with no organiser would keep
                // the avatar of an earlier row.
                voteImg.setImageDrawable(null);
            }
        }
    }

}
