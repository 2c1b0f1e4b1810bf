/*
 * Shows and edits one group's settings: its name, its introduction and the user's nickname in it.
 * handleBundle reads the group id, which initListener passes to presenter.loadTribe, and showTribe
 * fills the three labels. Tapping a row opens a dialog prefilled with that label's text; OK sends
 * modifyTribe, and the presenter answers with onTribeModified, which updates only that label, or
 * with showErrorMsg.
 */
package com.belsario.main.ui.modules.chatting.tribe;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * A group's settings, for the group whose id comes under TribeKeys.TRIBE_ID: its name, its
 * introduction and the user's nickname in it, each changed through a dialog.
 */
public class TribeActivity extends BaseActivity implements TribeContract.View, View.OnClickListener {

    @Inject
    TribePresenter presenter;

    /**
     * Read under TribeKeys.TRIBE_ID; getLong gives 0 when the key is absent.
     */
    private long tribeId;
    private TextView tvName;
    private TextView tvIntroduction;
    private TextView tvNick;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_tribe;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        tribeId = extras.getLong(TribeKeys.TRIBE_ID);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.tribe_settings);
        setDisplayHomeAsUpEnabled(true);
        tvName = findViewById(R.id.tribe_name);
        tvIntroduction = findViewById(R.id.tribe_introduction);
        tvNick = findViewById(R.id.tribe_nick);
    }

    @Override
    protected void setUpInject() {
        DaggerTribeComponent.builder()
                .appComponent(getAppComponent())
                .tribePresenterModule(new TribePresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tribe_name_layout).setOnClickListener(this);
        findViewById(R.id.tribe_introduction_layout).setOnClickListener(this);
        findViewById(R.id.tribe_nick_layout).setOnClickListener(this);
        // Loading comes after the labels are found, since showTribe writes straight into them.
        presenter.loadTribe(tribeId);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tribe_name_layout) {
            // Each row passes its edit type, the dialog title and the label whose current text
            // prefills the dialog.
            edit(TribeKeys.TRIBE_EDIT_NAME, R.string.tribe_name, tvName);
        } else if (id == R.id.tribe_introduction_layout) {
            edit(TribeKeys.TRIBE_EDIT_ZX, R.string.tribe_introduction, tvIntroduction);
        } else if (id == R.id.tribe_nick_layout) {
            edit(TribeKeys.TRIBE_EDIT_NICK, R.string.tribe_nick, tvNick);
        }
    }

    /**
     * The dialog never changes the label itself; the label changes only when the presenter reports
     * success through onTribeModified, and Cancel just dismisses.
     */
    private void edit(final int editType, int titleId, TextView current) {
        // Final so the OK listener reads the text as it is when pressed, not when the dialog is
        // built.
        final EditText editText = new EditText(this);
        editText.setText(current.getText());
        // Puts the cursor after the prefilled text, e.g. at index 5 for a five-letter name.
        editText.setSelection(editText.getText().length());
        new AlertDialog.Builder(this)
                .setTitle(titleId)
                .setView(editText)
                .setPositiveButton(R.string.Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the text as typed, including when it is unchanged or empty.
                        presenter.modifyTribe(tribeId, editType, editText.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void showTribe(String name, String introduction, String nick) {
        tvName.setText(name);
        tvIntroduction.setText(introduction);
        tvNick.setText(nick);
    }

    @Override
    public void onTribeModified(int editType, String value) {
        // Any editType other than TRIBE_EDIT_NAME and TRIBE_EDIT_ZX falls to the nickname label.
        TextView target = editType == TribeKeys.TRIBE_EDIT_NAME ? tvName
                : editType == TribeKeys.TRIBE_EDIT_ZX ? tvIntroduction : tvNick;
        target.setText(value);
        showToastMsgShort(getString(R.string.tribe_modified));
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void setPresenter(TribePresenter presenter) {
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
        // The presenter checks this before delivering results, so answers that arrive after finish
        // are dropped.
        return !isFinishing();
    }
}
