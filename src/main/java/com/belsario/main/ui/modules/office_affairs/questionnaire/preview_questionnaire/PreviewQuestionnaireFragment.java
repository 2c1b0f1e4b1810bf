/*
 * Reads a draft questionnaire from the local Realm store by its "qid" argument and lays it out as
 * the answering screen would, with every question built disabled. It has no presenter and loads
 * the draft directly while the views are set up.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.preview_questionnaire;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.questionnaire.join_questionnaire.QuestionView;

/**
 * 预览问卷: the draft as those taking part will see it, without answering.
 */
public class PreviewQuestionnaireFragment extends BaseFragment implements PreviewQuestionnaireContract.View {

    private long qid;

    public static PreviewQuestionnaireFragment newInstance(Bundle args) {
        PreviewQuestionnaireFragment fragment = new PreviewQuestionnaireFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_questionnaire_paper;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // getLong gives 0 when "qid" is missing, and the lookup then uses id 0.
        qid = bundle.getLong("qid");
    }

    @Override
    protected void initViews(View view) {
        QuestionnaireItemInfo info = getQuestionnaireInfoById(qid);
        // With no draft found, the layout stays as inflated, with no title or questions.
        if (info == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.questionnaire_paper_title)).setText(info.getTitle());
        TextView description = (TextView) view.findViewById(R.id.questionnaire_paper_description);
        description.setText(info.getDescription());
        // The description line is hidden when empty so that no blank gap shows.
        description.setVisibility(TextUtils.isEmpty(info.getDescription()) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.questionnaire_paper_time))
                .setText(getString(R.string.questionnaire_end_time, info.getTime()));
        LinearLayout questions = (LinearLayout) view.findViewById(R.id.questionnaire_paper_questions);
        if (info.getList() != null) {
            for (int i = 0; i < info.getList().size(); i++) {
                // Built disabled, so options can't be ticked and text boxes can't be typed in.
                questions.addView(new QuestionView(context, info.getList().get(i), i + 1, false));
            }
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    public QuestionnaireItemInfo getQuestionnaireInfoById(long id) {
        return getAppComponent().getRealmHelper().getQuestionnaireItemInfoById(id);
    }
}
