/*
 * Loads one published questionnaire once the activity is created and lays out a QuestionView for
 * each question. On "下一步" it collects each question's id, title and answer into parallel lists for
 * SubmitQuestionnaireActivity. The presenter reports back through showQuestionnaire or showError.
 * When the submit screen returns RESULT_OK, which it sets after a successful submit, the hosting
 * activity finishes too.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.join_questionnaire;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.questionnaire.submit_questionnaire.SubmitQuestionnaireActivity;

import java.util.ArrayList;

/**
 * A published questionnaire with its questions to answer; "下一步" goes on to check the answers
 * and submit them, and this screen closes once they went.
 */
public class JoinQuestionnaireFragment extends BaseFragment<JoinQuestionnairePresenter>
        implements JoinQuestionnaireContract.View {

    /**
     * Request code that ties onActivityResult back to the submit screen started in next().
     */
    private static final int REQUEST_SUBMIT = 1;

    private String id;
    /**
     * Set by showQuestionnaire; next() reads its title, so it is filled only once a load has
     * succeeded.
     */
    private QuestionnaireItemInfo info;
    private TextView tvTitle;
    private TextView tvDescription;
    private TextView tvTime;
    private LinearLayout questions;
    private View btnNext;

    public static JoinQuestionnaireFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        JoinQuestionnaireFragment fragment = new JoinQuestionnaireFragment();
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
        id = bundle.getString("id");
    }

    @Override
    protected void initViews(View view) {
        tvTitle = (TextView) view.findViewById(R.id.questionnaire_paper_title);
        tvDescription = (TextView) view.findViewById(R.id.questionnaire_paper_description);
        tvTime = (TextView) view.findViewById(R.id.questionnaire_paper_time);
        questions = (LinearLayout) view.findViewById(R.id.questionnaire_paper_questions);
        btnNext = view.findViewById(R.id.questionnaire_paper_next);
    }

    @Override
    protected void initListener() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each time the activity is created, the questionnaire is fetched anew using the id from
        // the arguments.
        presenter.getQuestionnaireDetail(id);
    }

    @Override
    public void showQuestionnaire(QuestionnaireItemInfo info) {
        this.info = info;
        tvTitle.setText(info.getTitle());
        tvDescription.setText(info.getDescription());
        tvDescription.setVisibility(TextUtils.isEmpty(info.getDescription()) ? View.GONE : View.VISIBLE);
        tvTime.setText(getString(R.string.questionnaire_end_time, info.getTime()));
        // Clears earlier question views so a repeated load does not list the questions twice.
        // next() also relies on this container holding only QuestionViews, since it casts every
        // child.
        questions.removeAllViews();
        if (info.getList() != null) {
            for (int i = 0; i < info.getList().size(); i++) {
                // Questions are numbered from 1 and built enabled so they can be answered; the
                // preview screen builds the same views disabled.
                questions.addView(new QuestionView(context, info.getList().get(i), i + 1, true));
            }
        }
        btnNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorMsg) {
        showToastMsgShort(errorMsg);
    }

    /** Hands the questions and the answers given to the submit screen. */
    private void next() {
        // The three collections are filled in child order, so index i in topicIds, titles and
        // answers refers to the same question, and the submit screen pairs them by index. With
        // three questions, topicIds has length 3 and each list has three entries.
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> answers = new ArrayList<>();
        long[] topicIds = new long[questions.getChildCount()];
        for (int i = 0; i < questions.getChildCount(); i++) {
            QuestionView question = (QuestionView) questions.getChildAt(i);
            topicIds[i] = question.getQuestion().getId();
            titles.add(question.getQuestion().getTitle());
            answers.add(question.getAnswer());
        }
        Intent intent = new Intent(context, SubmitQuestionnaireActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", info.getTitle());
        intent.putExtra("topicIds", topicIds);
        intent.putStringArrayListExtra("questions", titles);
        intent.putStringArrayListExtra("answers", answers);
        startActivityForResult(intent, REQUEST_SUBMIT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed submit closes this screen. Backing out of the submit screen leaves the
        // answers here to change.
        if (requestCode == REQUEST_SUBMIT && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }
}
