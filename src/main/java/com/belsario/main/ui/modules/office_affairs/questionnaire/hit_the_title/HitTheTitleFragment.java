/*
 * Collects one choice question and appends it to a draft kept through RealmHelper. The draft id
 * comes from the "qid" argument in handleBundle. The done button runs create, which checks the
 * trimmed title and then the cleaned option lines, loads the draft, adds a new
 * QuestionnaireDetailInfo to its list, saves the draft and closes the activity. Any failed check
 * shows a toast and leaves the screen open, so the input can be corrected.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.hit_the_title;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belsario.main.R;
import com.belsario.main.common.utils.RealmHelper;
import com.belsario.main.entity.QuestionnaireDetailInfo;
import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.questionnaire.edit_questionnaire.QuestionAdapter;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;

/**
 * 命题: a choice question, its title and its options (one a line, at least two), one answer or
 * several; "完成" adds it to the draft.
 */
public class HitTheTitleFragment extends BaseFragment implements HitTheTitleContract.View {

    /**
     * Draft id from the "qid" argument; Bundle.getLong gives 0 when the key is absent.
     */
    private long qid;
    private EditText etTitle;
    private EditText etOptions;
    private CheckBox cbMultiple;

    public static HitTheTitleFragment newInstance(Bundle args) {
        HitTheTitleFragment fragment = new HitTheTitleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_hit_the_title;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        qid = bundle.getLong("qid");
    }

    @Override
    protected void initViews(View view) {
        etTitle = (EditText) view.findViewById(R.id.hit_the_title_title);
        etOptions = (EditText) view.findViewById(R.id.hit_the_title_options);
        cbMultiple = (CheckBox) view.findViewById(R.id.hit_the_title_multiple);
        view.findViewById(R.id.hit_the_title_done).setOnClickListener(new View.OnClickListener() {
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
    public String getTitle() {
        return etTitle.getText().toString().trim();
    }

    /** The options typed, one a line, without blank lines. */
    private List<String> getOptions() {
        List<String> options = new ArrayList<>();
        // Each line is trimmed before the blank check and before it is stored, so "A\n\n  B \nC"
        // gives [A, B, C].
        for (String line : etOptions.getText().toString().split("\n")) {
            if (!TextUtils.isEmpty(line.trim())) {
                options.add(line.trim());
            }
        }
        return options;
    }

    @Override
    public void create() {
        String title = getTitle();
        if (checkTitleIsNull(title)) {
            showToastMsgShort(getString(R.string.questionnaire_question_empty));
            return;
        }
        List<String> options = getOptions();
        // Counted after blank lines are dropped, so "A" followed by empty lines still fails with
        // the too-few message.
        if (options.size() < 2) {
            showToastMsgShort(getString(R.string.questionnaire_options_too_few));
            return;
        }
        RealmHelper realmHelper = getAppComponent().getRealmHelper();
        QuestionnaireItemInfo info = realmHelper.getQuestionnaireItemInfoById(qid);
        // With no draft under qid the screen just closes and nothing is saved.
        if (info == null) {
            getActivity().finish();
            return;
        }
        QuestionnaireDetailInfo question = new QuestionnaireDetailInfo();
        question.setId(realmHelper.newId());
        // The check box alone picks the type: checked gives TYPE_MULTIPLE, unchecked TYPE_SINGLE.
        question.setType(cbMultiple.isChecked() ? QuestionAdapter.TYPE_MULTIPLE : QuestionAdapter.TYPE_SINGLE);
        question.setTitle(title);
        // All options are stored as one string, e.g. [A, B, C] becomes "A|B|C".
        question.setSelection(TextUtils.join("|", options));
        // A draft that never had questions may hold a null list, so one is created before the add.
        if (info.getList() == null) {
            info.setList(new RealmList<QuestionnaireDetailInfo>());
        }
        info.getList().add(question);
        // The draft is saved only once the new question is in its list; the activity closes right
        // after.
        realmHelper.saveQuestionnaireItemInfo(info);
        getActivity().finish();
    }

    @Override
    public boolean checkTitleIsNull(String title) {
        // Receives the already trimmed title, so a title of only spaces counts as empty.
        return TextUtils.isEmpty(title);
    }
}
