/*
 * Builds one question's view in code and reads back its answer. The constructor builds either
 * option buttons or a text box according to the question's type, and getAnswer tells the two apart
 * by whether the text box exists. The join screen builds these views enabled; the preview screen
 * builds them disabled.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.join_questionnaire;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.QuestionnaireDetailInfo;
import com.belsario.main.ui.modules.office_affairs.questionnaire.edit_questionnaire.QuestionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One question as those taking part see it: its number, title and kind, then its options (one
 * answer: radio buttons; several: check boxes) or a text box. getAnswer reads the answer: the
 * option picked, the options ticked joined by "|", or the text.
 */
public class QuestionView extends LinearLayout {
    private final QuestionnaireDetailInfo question;
    private final List<CompoundButton> options = new ArrayList<>();
    private EditText text;

    public QuestionView(Context context, QuestionnaireDetailInfo question, int number, boolean enabled) {
        super(context);
        this.question = question;
        setOrientation(VERTICAL);
        // Converts 12dp to pixels for the current screen density; for example, at density 3 this
        // gives 36 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(number + ". " + question.getTitle() + " (" + QuestionAdapter.typeName(context, question.getType()) + ")");
        title.setTextColor(ContextCompat.getColor(context, R.color.questionnaire_text));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(title);

        int type = question.getType();
        if (type == QuestionAdapter.TYPE_SINGLE || type == QuestionAdapter.TYPE_MULTIPLE) {
            // A RadioGroup allows only one of its radio buttons to be checked at a time. Multiple
            // choice uses a plain LinearLayout so that each check box stays independent.
            LinearLayout group = type == QuestionAdapter.TYPE_SINGLE ? new RadioGroup(context) : new LinearLayout(context);
            group.setOrientation(VERTICAL);
            String selection = question.getSelection() == null ? "" : question.getSelection();
            // The bar is escaped because split takes a regex. A null selection becomes "", which
            // splits into one empty piece and gives no options. Empty pieces are skipped, so
            // "A||B" yields options A and B.
            for (String option : selection.split("\\|")) {
                if (TextUtils.isEmpty(option)) {
                    continue;
                }
                CompoundButton button = type == QuestionAdapter.TYPE_SINGLE ? new RadioButton(context) : new CheckBox(context);
                // A RadioGroup tracks its checked button by id, so each button needs its own.
                button.setId(generateViewId());
                button.setText(option);
                button.setEnabled(enabled);
                group.addView(button);
                options.add(button);
            }
            addView(group);
        } else {
            text = new EditText(context);
            text.setHint(R.string.questionnaire_answer_hint);
            text.setGravity(Gravity.TOP);
            // Any type other than single or multiple choice lands here. A positive maxSel gives a
            // three-line box, and short-answer questions are saved with maxSel 1.
            text.setMinLines(question.getMaxSel() > 0 ? 3 : 1);
            text.setEnabled(enabled);
            addView(text);
        }
    }

    public QuestionnaireDetailInfo getQuestion() {
        return question;
    }

    /**
     * Ticking options A and C gives "A|C", nothing ticked gives "", and text answers are trimmed.
     */
    public String getAnswer() {
        if (text != null) {
            return text.getText().toString().trim();
        }
        List<String> picked = new ArrayList<>();
        for (CompoundButton option : options) {
            if (option.isChecked()) {
                picked.add(option.getText().toString());
            }
        }
        return TextUtils.join("|", picked);
    }
}
