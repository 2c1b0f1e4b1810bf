/*
 * Screen for naming a label. With an id and name in the extras it renames that label; without them
 * it creates a new one. The id decides which title is shown, the name prefills the field, and a
 * tap on the toolbar's save text sends the trimmed name through saveLabel. A success shows the
 * fixed saved text and closes the screen, while a failure shows the server's message.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.edit_note_label;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 编辑标签: renames the label of the extras "id" and "name", or makes a new one without them.
 */
public class EditNoteLabelActivity extends BaseActivity implements EditNoteLabelContract.View, View.OnClickListener {

    @Inject
    EditNoteLabelPresenter presenter;

    /**
     * Both fields start as "", which saveLabel reads as a new label, so a screen opened with no
     * extras creates one.
     */
    private String mId = "";
    private String mName = "";
    private EditText mNameEt;
    private TextView mSaveTv;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_note_label;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        // A missing key falls back to "" rather than null.
        mId = extras.getString("id", "");
        mName = extras.getString("name", "");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(TextUtils.isEmpty(mId)
                ? R.string.note_label_add_title : R.string.note_label_edit_title);
        mSaveTv = (TextView) findViewById(R.id.common_subtitle);
        mSaveTv.setText(R.string.note_save);
        mNameEt = (EditText) findViewById(R.id.et_label_name);
        mNameEt.setText(mName);
    }

    @Override
    protected void setUpInject() {
        DaggerEditNoteLabelComponent.builder()
                .appComponent(getAppComponent())
                .editNoteLabelPresenterModule(new EditNoteLabelPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        mSaveTv.setOnClickListener(this);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the cancel for the case where presenter was never set.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_subtitle) {
            // The name is trimmed before both the check and the send, so "  Work " is saved as
            // "Work" and a name of only spaces is refused.
            String name = mNameEt.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showToastMsgShort(getString(R.string.note_label_empty));
                return;
            }
            // mId is "" for a new label and the existing id for a rename; the presenter passes
            // both through unchanged.
            presenter.saveLabel(mId, name);
        }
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
    public void setPresenter(EditNoteLabelPresenter presenter) {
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
