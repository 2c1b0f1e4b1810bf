/*
 * Shows the logged-in user's personal file as one label and value row per filled-in item. Dagger
 * builds the presenter in setUpInject, and the presenter's constructor also hands itself back
 * through setPresenter. initListener asks the presenter to load. The presenter answers through
 * loadSuccess, which rebuilds the rows, or loadFailure, which shows the message as a toast.
 * onDestroy cancels any request still pending.
 */
package com.belsario.main.ui.modules.personal_affairs.personal_files;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.PersonalFilesInfo;
import com.belsario.main.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 个人档案, opened from the app center: the user's file, one row per item it holds.
 */
public class PersonalFilesActivity extends BaseActivity implements PersonalFilesContract.View {

    /**
     * Filled by setUpInject and again by setPresenter from the presenter's constructor; it stays
     * null until injection has run.
     */
    @Inject
    PersonalFilesPresenter presenter;
    private LinearLayout llItems;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_personal_files;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The toolbar's own title is left blank because the screen's name goes into the
        // common_title view instead.
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.common_title)).setText(R.string.personal_files);
        llItems = (LinearLayout) findViewById(R.id.personal_files_items);
    }

    @Override
    protected void setUpInject() {
        DaggerPersonalFilesComponent.builder()
                .appComponent(getAppComponent())
                .personalFilesPresenterModule(new PersonalFilesPresenterModule(this))
                .build().inject(this);
    }

    @Override
    protected void initListener() {
        // Needs setUpInject to have run already, because presenter is null until then.
        presenter.loadData();
    }

    @Override
    public void loadSuccess(PersonalFilesInfo info) {
        String[] labels = getResources().getStringArray(R.array.personal_files_labels);
        // Paired with labels by index, so this order must match the personal_files_labels array. A
        // labels array longer than these 13 values would throw ArrayIndexOutOfBoundsException, and
        // a shorter one would drop the trailing values.
        String[] values = {info.getName(), info.getSex(), info.getBirthday(), info.getNation(),
                info.getPoliticalStatus(), info.getNativePlace(), info.getUserNo(), info.getDepartment(),
                info.getMajor(), info.getClassName(), info.getEnrollDate(), info.getPhone(), info.getEmail()};
        // Cleared first so that a second successful load replaces the rows instead of adding them
        // after the old ones.
        llItems.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < labels.length; i++) {
            // An empty or null value skips its row entirely. For example, a blank sex leaves no
            // "sex" row, and the next row follows directly.
            if (TextUtils.isEmpty(values[i])) continue;
            // Not attached here (attachToRoot is false); the parent is only passed for layout
            // params, and addView below attaches the row.
            View row = inflater.inflate(R.layout.item_personal_files, llItems, false);
            ((TextView) row.findViewById(R.id.item_personal_files_label)).setText(labels[i]);
            ((TextView) row.findViewById(R.id.item_personal_files_value)).setText(values[i]);
            llItems.addView(row);
        }
    }

    @Override
    public void loadFailure(String message) {
        showToastMsgShort(message);
    }

    @Override
    public void setPresenter(PersonalFilesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports the screen as active until finish has begun.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed before the window is torn down, because a dialog still
        // showing would leak the window.
        hideProgressDialog();
        super.onDestroy();
        // Null if injection never ran.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }
}
