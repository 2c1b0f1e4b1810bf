/*
 * Binds a draft's questions to rows of item_questionnaire_question. Taps and long presses go to
 * the listener along with the row's question. The adapter reads the caller's list as given, so the
 * owner changes that list and then notifies.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.edit_questionnaire;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.QuestionnaireDetailInfo;

import java.util.List;

/**
 * A draft's questions, numbered, each with its kind and, for a choice, its options.
 */
public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {
    /** The question types of QuestionnaireDetailInfo that a draft holds. */
    public static final int TYPE_SINGLE = 3;
    public static final int TYPE_MULTIPLE = 4;
    public static final int TYPE_TEXT = 5;

    /**
     * Implemented by the screen that owns the list. Each bind sets fresh handlers that pass along
     * the question bound to that row.
     */
    public interface OnQuestionClickListener {
        void onQuestionClick(QuestionnaireDetailInfo question);

        void onQuestionLongClick(QuestionnaireDetailInfo question);
    }

    private final List<QuestionnaireDetailInfo> questions;
    private final OnQuestionClickListener listener;

    public QuestionAdapter(List<QuestionnaireDetailInfo> questions, OnQuestionClickListener listener) {
        this.questions = questions;
        this.listener = listener;
    }

    /** The kind of the question, as shown after its title. */
    public static String typeName(Context context, int type) {
        // Only 3 and 4 map to the choice labels; any other type value gets the short-answer label.
        return context.getString(type == TYPE_SINGLE ? R.string.questionnaire_type_single
                : type == TYPE_MULTIPLE ? R.string.questionnaire_type_multiple : R.string.questionnaire_type_text);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire_question, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QuestionnaireDetailInfo question = questions.get(position);
        Context context = holder.itemView.getContext();
        // Position 0 shows as "1. " plus the title, so the numbers follow list order and shift
        // after a deletion.
        holder.tvTitle.setText((position + 1) + ". " + question.getTitle());
        holder.tvType.setText(typeName(context, question.getType()));
        // A choice question with no selection string shows no options block, just like a
        // short-answer question.
        boolean choice = question.getType() != TYPE_TEXT && !TextUtils.isEmpty(question.getSelection());
        holder.tvOptions.setVisibility(choice ? View.VISIBLE : View.GONE);
        // Options are stored joined by "|", so "Red|Blue" becomes two lines. The text is also
        // reset when hidden, so a reused row keeps no old options.
        holder.tvOptions.setText(choice ? question.getSelection().replace("|", "\n") : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onQuestionClick(question);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onQuestionLongClick(question);
                // Returning true consumes the long press, so the plain click handler does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvType;
        TextView tvOptions;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.question_title);
            tvType = (TextView) itemView.findViewById(R.id.question_type);
            tvOptions = (TextView) itemView.findViewById(R.id.question_options);
        }
    }
}
