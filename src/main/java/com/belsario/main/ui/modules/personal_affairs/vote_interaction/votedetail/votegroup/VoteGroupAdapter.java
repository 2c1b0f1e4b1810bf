/*
 * Binds a list of VotePartInPersonEntity to grid cells, each showing the person's xm text and a
 * round letter avatar. The list is held by reference. A caller that appends to it and then calls
 * notifyDataSetChanged sees the new rows without giving the adapter a new list.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.votegroup;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VotePartInPersonEntity;
import com.belsario.main.ui.widget.textdrawable.ColorGenerator;
import com.belsario.main.ui.widget.textdrawable.TextDrawable;

import java.util.List;

public class VoteGroupAdapter extends RecyclerView.Adapter<VoteGroupAdapter.ViewHolder> {
    private List<VotePartInPersonEntity> mData;
    private Context mContext;
    private ColorGenerator generator;

    public VoteGroupAdapter(List<VotePartInPersonEntity> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
        generator = ColorGenerator.MATERIAL;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout parameters on the item XML's root are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vote_group, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String name = mData.get(position).getXm();
        holder.name.setText(name);
        // The avatar letter is the first character of xm, drawn at size 30 in the default
        // typeface. The color comes from generator.getColor(name), so equal names pass the same
        // key to the MATERIAL palette.
        TextDrawable drawable = TextDrawable.builder().beginConfig()
                .fontSize(30)
                .useFont(Typeface.DEFAULT)
                .endConfig()
                .buildRound(name.substring(0, 1), generator.getColor(name));
        holder.userImg.setImageDrawable(drawable);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mData != null ? mData.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView userImg;

        public ViewHolder(View view) {
            super(view);
           name = (TextView) view.findViewById(R.id.tv_group_name);
           userImg = (ImageView) view.findViewById(R.id.iv_group_img);
        }
    }
}
