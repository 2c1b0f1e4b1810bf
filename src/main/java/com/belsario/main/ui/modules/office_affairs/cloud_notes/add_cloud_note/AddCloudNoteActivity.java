/*
 * Screen for writing a new note: a title, its text and an optional label picked from a spinner.
 * initListener asks the presenter for the user's labels using the stored app token, and showLabels
 * fills the spinner with them. A tap on the toolbar's save text sends the note through submitNote.
 * A successful save shows a fixed saved message and closes the screen, while a failure of either
 * call only shows the server's message.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.add_cloud_note;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.entity.NoteLabelInfo;
import com.belsario.main.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 新建笔记: a title, the note itself and a label picked from the user's labels (or none).
 */
public class AddCloudNoteActivity extends BaseActivity implements AddCloudNoteContract.View, View.OnClickListener {

    @Inject
    AddCloudNotePresenter presenter;

    private EditText mTitleEt;
    private EditText mContentEt;
    private Spinner mLabelSp;
    private TextView mSaveTv;
    /** The labels in the spinner's order after its first row, "no label". */
    private List<NoteLabelInfo> mLabels = new ArrayList<>();

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_cloud_note;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(R.string.note_add_title);
        mSaveTv = (TextView) findViewById(R.id.common_subtitle);
        mSaveTv.setText(R.string.note_save);
        mTitleEt = (EditText) findViewById(R.id.et_note_title);
        mContentEt = (EditText) findViewById(R.id.et_note_content);
        mLabelSp = (Spinner) findViewById(R.id.sp_note_label);
        // Fills the spinner with just the "no label" row right away, so a save made before the
        // labels arrive still finds row 0 selected and sends no label.
        showLabels(null);
    }

    @Override
    protected void setUpInject() {
        DaggerAddCloudNoteComponent.builder()
                .appComponent(getAppComponent())
                .addCloudNotePresenterModule(new AddCloudNotePresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        mSaveTv.setOnClickListener(this);
        // Labels are read only once per screen, so a label added elsewhere while this screen is
        // open does not appear here.
        presenter.loadLabels(DbHelper.getAppToken(this));
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps onDestroy from failing when presenter was never set.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_subtitle) {
            String content = mContentEt.getText().toString();
            // Only blank text is refused. The title may be empty, and the text is sent as typed,
            // without trimming.
            if (TextUtils.isEmpty(content.trim())) {
                showToastMsgShort(getString(R.string.note_content_empty));
                return;
            }
            int position = mLabelSp.getSelectedItemPosition();
            // Spinner row 0 is "no label", so row n maps to mLabels.get(n - 1). With labels Work
            // and Home, row 2 gives Home's id and row 0 gives "". A position of -1, which
            // AdapterView reports when nothing is selected, also gives "".
            String labelId = position > 0 ? mLabels.get(position - 1).getId() : "";
            presenter.submitNote(mTitleEt.getText().toString(), content, labelId, DbHelper.getAppToken(this));
        }
    }

    @Override
    public void showLabels(List<NoteLabelInfo> labels) {
        // A null list counts as no labels, leaving the spinner with only the "no label" row.
        mLabels = labels == null ? new ArrayList<NoteLabelInfo>() : labels;
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.note_no_label));
        for (NoteLabelInfo label : mLabels) {
            names.add(label.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mLabelSp.setAdapter(adapter);
    }

    @Override
    public void submitSuccess(String msg) {
        // The server's message is ignored here; the fixed saved text is shown instead.
        showToastMsgShort(getString(R.string.note_saved));
        finish();
    }

    @Override
    public void submitFailure(String msg) {
        // Label loading errors also arrive here, because loadLabels reports its failures through
        // this method.
        showToastMsgShort(msg);
    }

    @Override
    public void setPresenter(AddCloudNotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgressDialog(String message) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }
}
