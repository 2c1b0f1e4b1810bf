/*
 * Binds published questionnaires to rows through RecyclerArrayAdapter. OnCreateViewHolder returns
 * the one ViewHolder type for every view type, and setData fills its four views from a
 * QuestionnaireItemInfo.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home.published;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.QuestionnaireItemInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * A published questionnaire: its name, introduction and end date, marked when the user started it.
 */
public class PublishedAdapter extends RecyclerArrayAdapter<QuestionnaireItemInfo> {

    public PublishedAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    static class ViewHolder extends BaseViewHolder<QuestionnaireItemInfo> {
        TextView tvTitle;
        TextView tvDescription;
        TextView tvTime;
        TextView tvOwner;

        ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_questionnaire);
            tvTitle = $(R.id.questionnaire_item_title);
            tvDescription = $(R.id.questionnaire_item_description);
            tvTime = $(R.id.questionnaire_item_time);
            tvOwner = $(R.id.questionnaire_item_owner);
        }

        @Override
        public void setData(QuestionnaireItemInfo data) {
            tvTitle.setText(data.getTitle());
            tvDescription.setText(data.getDescription());
            // The end time is formatted into the questionnaire_end_time string, so that resource
            // needs a placeholder for it.
            tvTime.setText(getContext().getString(R.string.questionnaire_end_time, data.getTime()));
            // Only a qn_owner of exactly 1 shows the owner mark; any other value removes it with
            // GONE, so no blank gap is left.
            tvOwner.setVisibility(data.getQn_owner() == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
