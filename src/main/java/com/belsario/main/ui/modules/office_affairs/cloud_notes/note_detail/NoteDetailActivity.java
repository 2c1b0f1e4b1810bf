/*
 * Screen showing one note for editing: its label and last change on one line, and its title and
 * text in editable fields. The note id comes from the extras. initListener asks the presenter to
 * load the note with the stored app token, and showNote fills the fields. A tap on save sends the
 * edited title and text through updateNote. A successful save shows the fixed saved text and
 * closes the screen, while load and save failures only show the server's message.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.entity.CloudNoteInfo;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 笔记详情: one note (extra "id") with its label and last change; its title and text can be
 * changed and saved.
 */
public class NoteDetailActivity extends BaseActivity implements NoteDetailContract.View, View.OnClickListener {

    @Inject
    NoteDetailPresenter presenter;

    /**
     * Read from the extra "id" with no default, so it is null when that extra is absent. Both
     * loadNote and updateNote use it.
     */
    private String mId;
    private TextView mInfoTv;
    private EditText mTitleEt;
    private EditText mContentEt;
    private TextView mSaveTv;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_note_detail;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        mId = extras.getString("id");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(R.string.note_detail_title);
        mSaveTv = (TextView) findViewById(R.id.common_subtitle);
        mSaveTv.setText(R.string.note_save);
        mInfoTv = (TextView) findViewById(R.id.tv_note_info);
        mTitleEt = (EditText) findViewById(R.id.et_note_title);
        mContentEt = (EditText) findViewById(R.id.et_note_content);
    }

    @Override
    protected void setUpInject() {
        DaggerNoteDetailComponent.builder()
                .appComponent(getAppComponent())
                .noteDetailPresenterModule(new NoteDetailPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        mSaveTv.setOnClickListener(this);
        // The note is loaded only once, here, and the fields stay empty until showNote runs.
        presenter.loadNote(mId, DbHelper.getAppToken(this));
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Guards the cancel for the case where presenter was never set.
            presenter.cancelRequest();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_subtitle) {
            String content = mContentEt.getText().toString();
            // Only blank text is refused. An empty title is allowed, and the text is sent without
            // trimming.
            if (TextUtils.isEmpty(content.trim())) {
                showToastMsgShort(getString(R.string.note_content_empty));
                return;
            }
            presenter.updateNote(mId, mTitleEt.getText().toString(), content, DbHelper.getAppToken(this));
        }
    }

    @Override
    public void showNote(CloudNoteInfo note) {
        // An empty or null label name shows the "no label" text. The line reads the label, two
        // spaces, then the update time, such as "Work" followed by two spaces and the time.
        String label = TextUtils.isEmpty(note.getLabelName()) ? getString(R.string.note_no_label) : note.getLabelName();
        mInfoTv.setText(label + "  " + note.getUpdateTime());
        mTitleEt.setText(note.getTitle());
        mContentEt.setText(note.getContent());
    }

    @Override
    public void loadFailure(String msg) {
        // The fields are left as they were, so a failed load leaves them empty.
        showToastMsgShort(msg);
    }

    @Override
    public void saveSuccess(String msg) {
        showToastMsgShort(getString(R.string.note_saved));
        finish();
    }

    @Override
    public void saveFailure(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void setPresenter(NoteDetailPresenter presenter) {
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
