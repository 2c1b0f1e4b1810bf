/*
 * Edits or creates a short-answer question in a locally stored draft through RealmHelper, with no
 * server call. initViews fills in the title when editing, and create checks the title, writes the
 * change and finishes the activity.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.short_answer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.belsario.main.R;
import com.belsario.main.common.utils.RealmHelper;
import com.belsario.main.entity.QuestionnaireDetailInfo;
import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.questionnaire.edit_questionnaire.QuestionAdapter;

import io.realm.RealmList;

/**
 * 简答题: a question answered in words. With an "id" it edits that question's title, else "完成"
 * adds a new one to the draft.
 */
public class ShortAnswerFragment extends BaseFragment implements ShortAnswerContract.View {

    private long qid;
    /**
     * 0 means a new question; getLong returns 0 when the "id" extra is absent.
     */
    private long id;
    private RealmHelper realmHelper;
    private EditText etTitle;

    public static ShortAnswerFragment newInstance(Bundle args) {
        ShortAnswerFragment fragment = new ShortAnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVariables() {
        realmHelper = getAppComponent().getRealmHelper();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_short_answer;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        qid = bundle.getLong("qid");
        id = bundle.getLong("id");
    }

    @Override
    protected void initViews(View view) {
        etTitle = (EditText) view.findViewById(R.id.short_answer_title);
        // If the id is set but no question is stored under it, the box stays empty and create adds
        // a new question instead.
        if (id != 0) {
            QuestionnaireDetailInfo question = getInfoById(id);
            if (question != null) {
                etTitle.setText(question.getTitle());
            }
        }
        view.findViewById(R.id.short_answer_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create();
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    public QuestionnaireDetailInfo getInfoById(long id) {
        return realmHelper.getQuestionnaireDetailInfoById(id);
    }

    @Override
    public boolean checkTitleIsNull(String str) {
        return TextUtils.isEmpty(str);
    }

    @Override
    public String getTitle() {
        return etTitle.getText().toString().trim();
    }

    @Override
    public void create() {
        String title = getTitle();
        // An empty or blank title, such as "   ", trims to "" and is refused with a toast, leaving
        // the screen open.
        if (checkTitleIsNull(title)) {
            showToastMsgShort(getString(R.string.questionnaire_question_empty));
            return;
        }
        QuestionnaireDetailInfo question = id != 0 ? getInfoById(id) : null;
        if (question != null) {
            question.setTitle(title);
            realmHelper.saveQuestionnaireDetailInfo(question);
        } else {
            QuestionnaireItemInfo info = realmHelper.getQuestionnaireItemInfoById(qid);
            // If the draft is gone, the screen closes without saving anything.
            if (info == null) {
                getActivity().finish();
                return;
            }
            question = new QuestionnaireDetailInfo();
            // New questions get a fresh id from RealmHelper and type TYPE_TEXT. Setting maxSel to
            // 1 makes QuestionView give the answer box three lines.
            question.setId(realmHelper.newId());
            question.setType(QuestionAdapter.TYPE_TEXT);
            question.setTitle(title);
            question.setMaxSel(1);
            // A draft without a list gets a new RealmList before the question is appended at the
            // end, so the new question is numbered last.
            if (info.getList() == null) {
                info.setList(new RealmList<QuestionnaireDetailInfo>());
            }
            info.getList().add(question);
            realmHelper.saveQuestionnaireItemInfo(info);
        }
        // Both the edit path and the add path close the screen once the change is saved.
        getActivity().finish();
    }
}
