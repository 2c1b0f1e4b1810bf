/*
 * Shows a draft stored on the device and hands its editing to other screens. The draft id arrives
 * in the arguments. On each onResume, load reads the draft again through RealmHelper and refills
 * the list it shares with QuestionAdapter, so questions added or changed on the opened screens
 * appear on return.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.edit_questionnaire;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.RealmHelper;
import com.belsario.main.entity.QuestionnaireDetailInfo;
import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.questionnaire.hit_the_title.HitTheTitleActivity;
import com.belsario.main.ui.modules.office_affairs.questionnaire.preview_questionnaire.PreviewQuestionnaireActivity;
import com.belsario.main.ui.modules.office_affairs.questionnaire.short_answer.ShortAnswerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A draft's name, introduction, end date and questions, read again whenever the screen shows. A
 * choice question (命题) or a short-answer question is added; a short-answer question is edited
 * by a tap; a long press deletes a question; the draft is previewed as those taking part see it.
 */
public class EditQuestionnaireFragment extends BaseFragment implements EditQuestionnaireContract.View,
        View.OnClickListener, QuestionAdapter.OnQuestionClickListener {

    private long qid;
    private RealmHelper realmHelper;
    private TextView tvTitle;
    private TextView tvDescription;
    private TextView tvTime;
    private View emptyView;
    private QuestionAdapter adapter;
    /**
     * This same list object is given to the adapter, so it is refilled in place and never
     * replaced.
     */
    private final List<QuestionnaireDetailInfo> questions = new ArrayList<>();

    public static EditQuestionnaireFragment newInstance(long qid) {
        Bundle args = new Bundle();
        // Kept in the arguments so the id survives a recreation of the fragment.
        args.putLong("qid", qid);
        EditQuestionnaireFragment fragment = new EditQuestionnaireFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVariables() {
        realmHelper = getAppComponent().getRealmHelper();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_edit_questionnaire;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        qid = bundle.getLong("qid");
    }

    @Override
    protected void initViews(View view) {
        tvTitle = (TextView) view.findViewById(R.id.edit_questionnaire_title);
        tvDescription = (TextView) view.findViewById(R.id.edit_questionnaire_description);
        tvTime = (TextView) view.findViewById(R.id.edit_questionnaire_time);
        emptyView = view.findViewById(R.id.edit_questionnaire_empty);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.edit_questionnaire_questions);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new QuestionAdapter(questions, this);
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.edit_questionnaire_add_choice).setOnClickListener(this);
        view.findViewById(R.id.edit_questionnaire_add_short_answer).setOnClickListener(this);
        view.findViewById(R.id.edit_questionnaire_preview).setOnClickListener(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up changes made on the screens this fragment opens, once the user
        // comes back.
        load();
    }

    private void load() {
        QuestionnaireItemInfo info = getItemInfoById(qid);
        // When no draft exists under this id, the host screen closes instead of showing empty
        // fields.
        if (info == null) {
            getActivity().finish();
            return;
        }
        tvTitle.setText(info.getTitle());
        tvDescription.setText(info.getDescription());
        tvTime.setText(getString(R.string.questionnaire_end_time, info.getTime()));
        // Clearing first keeps a reload from doubling the rows; a null question list leaves the
        // list empty.
        questions.clear();
        if (info.getList() != null) {
            questions.addAll(info.getList());
        }
        // The adapter's list was changed directly, so it has to be told to redraw every row.
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(questions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public QuestionnaireItemInfo getItemInfoById(long qid) {
        return realmHelper.getQuestionnaireItemInfoById(qid);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the two add buttons and the preview button get this listener, so any other id means
        // preview.
        Class<?> screen;
        if (id == R.id.edit_questionnaire_add_choice) {
            screen = HitTheTitleActivity.class;
        } else if (id == R.id.edit_questionnaire_add_short_answer) {
            screen = ShortAnswerActivity.class;
        } else {
            screen = PreviewQuestionnaireActivity.class;
        }
        Intent intent = new Intent(context, screen);
        // Each screen gets the draft's id, so they all work on the same stored draft.
        intent.putExtra("qid", qid);
        openActivity(intent);
    }

    @Override
    public void onQuestionClick(QuestionnaireDetailInfo question) {
        // Taps on single- and multiple-choice rows do nothing. A short-answer row opens
        // ShortAnswerActivity with the question's own id as well as the draft's id.
        if (question.getType() == QuestionAdapter.TYPE_TEXT) {
            Intent intent = new Intent(context, ShortAnswerActivity.class);
            intent.putExtra("qid", qid);
            intent.putExtra("id", question.getId());
            openActivity(intent);
        }
    }

    @Override
    public void onQuestionLongClick(final QuestionnaireDetailInfo question) {
        new AlertDialog.Builder(context)
                .setMessage(getString(R.string.questionnaire_delete_question, question.getTitle()))
                .setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The question is deleted from the store by its id, and load then rebuilds
                        // the rows and the empty view from the stored draft.
                        realmHelper.deleteQuestionnaireDetailInfoById(question.getId());
                        load();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
