/*
 * Shows each question with the answer given, taken from the parallel lists the join screen sends
 * as arguments. On "提交" it turns the ids and answers into JSON for the presenter. A successful
 * submit shows a toast, sets RESULT_OK and finishes, which also closes the join screen. A failure
 * only shows the message, so the user can press submit again.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.submit_questionnaire;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The answers given, question by question, to check before "提交" sends them: a JSON list of
 * each question's id and answer.
 */
public class SubmitQuestionnaireFragment extends BaseFragment<SubmitQuestionnairePresenter>
        implements SubmitQuestionnaireContract.View {

    private String id;
    private String title;
    /**
     * topicIds, questions and answers are parallel: index i of each describes the same question,
     * in the order the join screen laid them out.
     */
    private long[] topicIds;
    private ArrayList<String> questions;
    private ArrayList<String> answers;

    public static SubmitQuestionnaireFragment newInstance(Bundle args) {
        SubmitQuestionnaireFragment fragment = new SubmitQuestionnaireFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_submit_questionnaire;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        id = bundle.getString("id");
        title = bundle.getString("title");
        topicIds = bundle.getLongArray("topicIds");
        questions = bundle.getStringArrayList("questions");
        answers = bundle.getStringArrayList("answers");
    }

    @Override
    protected void initViews(View view) {
        ((TextView) view.findViewById(R.id.submit_questionnaire_title)).setText(title);
        LinearLayout list = (LinearLayout) view.findViewById(R.id.submit_questionnaire_answers);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        // The loop runs over questions and reads answers at the same index, so the two lists must
        // be the same length.
        for (int i = 0; questions != null && i < questions.size(); i++) {
            TextView question = new TextView(context);
            question.setText((i + 1) + ". " + questions.get(i));
            question.setTextColor(ContextCompat.getColor(context, R.color.questionnaire_text));
            question.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            question.setPadding(padding, padding, padding, 0);
            list.addView(question);
            TextView answer = new TextView(context);
            String given = answers.get(i);
            // A multiple-choice answer such as "A|C" is shown as "A、C". An empty answer shows the
            // not-answered text in the missing colour instead.
            answer.setText(TextUtils.isEmpty(given) ? getString(R.string.questionnaire_not_answered) : given.replace("|", "、"));
            answer.setTextColor(ContextCompat.getColor(context,
                    TextUtils.isEmpty(given) ? R.color.questionnaire_missing : R.color.questionnaire_answer));
            // Answers are indented twice as far as their question, for example 24dp against 12dp.
            answer.setPadding(2 * padding, padding / 2, padding, 0);
            list.addView(answer);
        }
        view.findViewById(R.id.submit_questionnaire_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void initListener() {
    }

    private void submit() {
        List<Map<String, String>> list = new ArrayList<>();
        // With topicIds {7, 9} and answers "A" and "hi", the JSON is
        // [{"id":"7","answer":"A"},{"id":"9","answer":"hi"}]. LinkedHashMap keeps "id" before
        // "answer", and ids are sent as strings.
        for (int i = 0; topicIds != null && i < topicIds.length; i++) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(topicIds[i]));
            item.put("answer", answers.get(i));
            list.add(item);
        }
        presenter.submitQuestionnaire(id, new Gson().toJson(list));
    }

    @Override
    public void submitSuccess(String msg) {
        // The server's message is not shown; a fixed string is shown instead.
        showToastMsgShort(getString(R.string.questionnaire_submitted));
        // RESULT_OK is what JoinQuestionnaireFragment waits for before it closes itself.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void submitFailure(String errorMsg) {
        showToastMsgShort(errorMsg);
    }
}
