/*
 * Collects a new questionnaire's header and stores it on the device before any questions are
 * written. create trims and checks the name, then saves a QuestionnaireItemInfo through
 * RealmHelper. After saving, it opens the edit screen with the draft's id and closes this one.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.add_questionnaire;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.RealmHelper;
import com.belsario.main.entity.QuestionnaireDetailInfo;
import com.belsario.main.entity.QuestionnaireItemInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.questionnaire.edit_questionnaire.EditQuestionnaireActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import io.realm.RealmList;

/**
 * 新建问卷: its name, introduction and end date (a week on, unless picked); "下一步" keeps the
 * draft on the device and goes on to its questions. A draft needs a name.
 */
public class AddQuestionnaireFragment extends BaseFragment implements AddQuestionnaireContract.View {

    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, computed in long arithmetic.
     */
    private static final long WEEK = 7L * 24 * 60 * 60 * 1000;

    private EditText etTitle;
    private EditText etDescription;
    private TextView tvEndTime;
    private View btnNext;
    /**
     * Epoch milliseconds of the chosen end date; only its day reaches the draft, through
     * parseTime.
     */
    private long endTime;

    public static AddQuestionnaireFragment newInstance() {
        return new AddQuestionnaireFragment();
    }

    @Override
    protected void initVariables() {
        endTime = System.currentTimeMillis() + WEEK;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_add_questionnaire;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected void initViews(View view) {
        etTitle = (EditText) view.findViewById(R.id.add_questionnaire_title);
        etDescription = (EditText) view.findViewById(R.id.add_questionnaire_description);
        tvEndTime = (TextView) view.findViewById(R.id.add_questionnaire_end_time);
        btnNext = view.findViewById(R.id.add_questionnaire_next);
        tvEndTime.setText(parseTime(endTime));
    }

    @Override
    protected void initListener() {
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current end date, and the same Calendar then takes the
                // picked day, so the time of day from endTime carries over unchanged.
                final Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(endTime);
                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based like Calendar's, so the month passes
                        // through as is.
                        calendar.set(year, month, dayOfMonth);
                        endTime = calendar.getTimeInMillis();
                        tvEndTime.setText(parseTime(endTime));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create();
            }
        });
    }

    @Override
    public void create() {
        String title = getTitle();
        // A name made only of spaces is trimmed to empty and refused with a toast, so nothing is
        // saved.
        if (checkTitleIsNull(title)) {
            showToastMsgShort(getString(R.string.questionnaire_title_empty));
            return;
        }
        RealmHelper realmHelper = getAppComponent().getRealmHelper();
        QuestionnaireItemInfo info = new QuestionnaireItemInfo();
        info.setId(realmHelper.newId());
        info.setTitle(title);
        info.setDescription(getDescription());
        // Only the day text is kept, not the millisecond value.
        info.setTime(parseTime(endTime));
        info.setQn_marking("moa");
        info.setQn_owner(1);
        info.setList(new RealmList<QuestionnaireDetailInfo>());
        realmHelper.saveQuestionnaireItemInfo(info);

        Intent intent = new Intent(context, EditQuestionnaireActivity.class);
        intent.putExtra("qid", info.getId());
        openActivity(intent);
        // Finishing the host removes this form from the back stack, so backing out of the editor
        // does not return to it.
        getActivity().finish();
    }

    @Override
    public String getTitle() {
        return etTitle.getText().toString().trim();
    }

    @Override
    public String getDescription() {
        return etDescription.getText().toString().trim();
    }

    @Override
    public String parseTime(long time) {
        // A fixed locale keeps the yyyy-MM-dd digits the same whatever the device language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time);
    }

    @Override
    public boolean checkTitleIsNull(String title) {
        return TextUtils.isEmpty(title);
    }
}
