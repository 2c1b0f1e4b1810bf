/*
 * Feeds a RecyclerView from a list of VoteResultDetailEntity rows, showing each voter's name, vote
 * count and last vote time beside a round letter avatar. The list is kept by reference, not
 * copied. The owner adds rows to that same list and then calls notifyDataSetChanged on the
 * adapter.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.voteperson;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteResultDetailEntity;
import com.belsario.main.ui.widget.textdrawable.ColorGenerator;
import com.belsario.main.ui.widget.textdrawable.TextDrawable;

import java.util.List;

public class PersonDetailAdapter extends RecyclerView.Adapter<PersonDetailAdapter.DetailViewHolder>{

    private Context mContext;
    private List<VoteResultDetailEntity> mData;
    /**
     * Palette that picks the avatar background color, keyed by the user's name in
     * onBindViewHolder.
     */
    private ColorGenerator generator;

    public PersonDetailAdapter(Context mContext,List<VoteResultDetailEntity> mData) {
        this.mContext = mContext;
        this.mData = mData;
        generator = ColorGenerator.MATERIAL;
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vote_detail_person,null);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        // Position indexes straight into mData, so getItemCount and the list contents must agree
        // when the RecyclerView binds.
        VoteResultDetailEntity entity = mData.get(position);
        String userName = entity.getXm();
        holder.userName.setText(userName);
        String voteTimes = entity.getTimes();
        holder.voteNumber.setText(voteTimes);
        String voteTime = entity.getLastVoteTime();
        holder.voteTime.setText(voteTime);

        // The avatar shows the first character of the name on a round background. The name must be
        // non-null and at least one character long, since substring(0, 1) on an empty string
        // throws StringIndexOutOfBoundsException.
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig()
                .fontSize(30)
                .useFont(Typeface.DEFAULT)
                .endConfig()
                .buildRound(userName.substring(0, 1), generator.getColor(userName));
        holder.userImg.setImageDrawable(drawable);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of failing.
        return mData == null ? 0 : mData.size();
    }


    /**
     * Looks up the four child views of a row once, so onBindViewHolder only sets their contents.
     */
    class DetailViewHolder extends RecyclerView.ViewHolder{

        ImageView userImg;
        TextView  userName;
        TextView  voteNumber;
        TextView  voteTime;

        public DetailViewHolder(View itemView) {
            super(itemView);
            userImg = itemView.findViewById(R.id.iv_detail_user);
            userName = itemView.findViewById(R.id.tv_name);
            voteNumber = itemView.findViewById(R.id.tv_vote_detail_number);
            voteTime = itemView.findViewById(R.id.tv_detail_time);
        }
    }
}
