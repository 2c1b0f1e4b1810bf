/*
 * Plain RecyclerView adapter for local drafts. It reads from a list owned by the caller and
 * forwards row, publish and delete taps to an OnDraftClickListener, leaving every data change to
 * that listener. It keeps the caller's list object itself, so the caller refreshes rows by
 * changing that list in place and calling notifyDataSetChanged.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.QuestionnaireItemInfo;

import java.util.List;

/**
 * A draft: its name, end date and number of questions, with 发布 and 删除.
 */
public class UnPublishedAdapter extends RecyclerView.Adapter<UnPublishedAdapter.ViewHolder> {

    /**
     * Three actions on one draft: a row tap, the publish button and the delete button; each call
     * receives the draft bound to that row.
     */
    public interface OnDraftClickListener {
        void onDraftClick(QuestionnaireItemInfo info);

        void onPublishClick(QuestionnaireItemInfo info);

        void onDeleteClick(QuestionnaireItemInfo info);
    }

    /**
     * The same list object the caller passed, not a copy; if the caller replaced its field instead
     * of changing this list, the adapter would keep showing the old rows.
     */
    private final List<QuestionnaireItemInfo> drafts;
    private final OnDraftClickListener listener;

    public UnPublishedAdapter(List<QuestionnaireItemInfo> drafts, OnDraftClickListener listener) {
        this.drafts = drafts;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire_draft, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // info is final so the click listeners below capture the draft for this position at bind
        // time.
        final QuestionnaireItemInfo info = drafts.get(position);
        holder.tvTitle.setText(info.getTitle());
        holder.tvTime.setText(holder.itemView.getContext().getString(R.string.questionnaire_end_time, info.getTime()));
        // A draft whose question list is null counts as 0 questions.
        int count = info.getList() == null ? 0 : info.getList().size();
        holder.tvCount.setText(holder.itemView.getContext().getString(R.string.questionnaire_question_count, count));
        // Listeners are set again on every bind because holders are recycled, so a reused holder
        // reports its new row's draft rather than the old one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDraftClick(info);
            }
        });
        holder.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPublishClick(info);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return drafts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvCount;
        TextView tvPublish;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.draft_title);
            tvTime = (TextView) itemView.findViewById(R.id.draft_time);
            tvCount = (TextView) itemView.findViewById(R.id.draft_count);
            tvPublish = (TextView) itemView.findViewById(R.id.draft_publish);
            tvDelete = (TextView) itemView.findViewById(R.id.draft_delete);
        }
    }
}
