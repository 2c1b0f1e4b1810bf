/*
 * Settings screen: it shows the app version and the bound phone number, opens the sub-screens from
 * its rows, runs the version check and logs out. Dagger builds SettingPresenter with this activity
 * as its view. The presenter answers through showBindState, showNewVersion, showLatestVersion and
 * showErrorMsg. onResume asks again for the bind state every time the screen comes to the front,
 * so a phone bound in the account-safety screen appears on return. onDestroy clears the
 * presenter's requests.
 */
package com.belsario.main.ui.modules.personal_affairs.set;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.AccountCheckUtil;
import com.belsario.main.common.utils.AppUtils;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.entity.AccountSafetyInfo;
import com.belsario.main.entity.VersionInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.common.login.LoginActivity;
import com.belsario.main.ui.modules.personal_affairs.set.about.AboutActivity;
import com.belsario.main.ui.modules.personal_affairs.set.accountsafety.AccountSafetyActivity;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.FeedBackActivity;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.SuggestionsActivity;
import com.belsario.main.ui.modules.personal_affairs.skin.skin_list.ChangeSkinActivity;

import javax.inject.Inject;

/**
 * 设置, from the mine tab: account safety, feedback, suggestions, skins, the version check, about,
 * and logging out back to the login screen.
 */
public class SettingActivity extends BaseActivity implements SettingContract.View, View.OnClickListener {

    /**
     * Set twice with the same scoped instance: once through setPresenter while the presenter is
     * being constructed, and once by inject.
     */
    @Inject
    SettingPresenter presenter;

    /**
     * Filled only by showBindState, with the phone number or the unbound text.
     */
    private TextView tvPhone;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.mine_setting);
        setDisplayHomeAsUpEnabled(true);
        tvPhone = (TextView) findViewById(R.id.tv_setting_phone);
        ((TextView) findViewById(R.id.tv_setting_version)).setText(AppUtils.getAppVersionName(this));
    }

    @Override
    protected void setUpInject() {
        DaggerSettingComponent.builder()
                .appComponent(getAppComponent())
                .settingPresenterModule(new SettingPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        // Every id here must exist in activity_setting, otherwise findViewById returns null and
        // setOnClickListener throws. Adding a row means adding its id here and a branch in
        // onClick.
        int[] rows = {R.id.rl_setting_account_safety, R.id.rl_setting_feedback, R.id.rl_setting_suggestions,
                R.id.rl_setting_skin, R.id.rl_setting_version, R.id.rl_setting_about, R.id.btn_setting_logout};
        for (int row : rows) {
            findViewById(row).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the phone text follows changes made in
        // other screens.
        presenter.checkBindState();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_setting_account_safety) {
            startActivity(AccountSafetyActivity.class);
        } else if (id == R.id.rl_setting_feedback) {
            startActivity(FeedBackActivity.class);
        } else if (id == R.id.rl_setting_suggestions) {
            startActivity(SuggestionsActivity.class);
        } else if (id == R.id.rl_setting_skin) {
            startActivity(ChangeSkinActivity.class);
        } else if (id == R.id.rl_setting_version) {
            // Sends the app name and the integer version code; the answer comes back as
            // showNewVersion or showLatestVersion.
            presenter.checkVersion(AppUtils.getAppName(this), AppUtils.getAppVersionCode(this));
        } else if (id == R.id.rl_setting_about) {
            startActivity(AboutActivity.class);
        } else if (id == R.id.btn_setting_logout) {
            logout();
        }
    }

    /** Forgets the stored user and starts the login screen in a new task. */
    private void logout() {
        DbHelper.clearUserInfo(this);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so Back
        // from the login screen cannot return to settings.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showBindState(AccountSafetyInfo info) {
        // Counts as unbound when info is null or sjhm is empty. For example, a null response shows
        // setting_phone_unbound.
        boolean bound = info != null && !AccountCheckUtil.isEmpty(info.sjhm);
        tvPhone.setText(bound ? info.sjhm : getString(R.string.setting_phone_unbound));
    }

    @Override
    public void showNewVersion(final VersionInfo info) {
        // The version name is formatted into the title. The positive button opens the download URL
        // with ACTION_VIEW, and the negative button only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.home_new_version, info.getVersionName()))
                .setMessage(info.getDescription())
                .setPositiveButton(R.string.home_update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getDownloadUrl())));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void showLatestVersion() {
        showToastMsgShort(getString(R.string.setting_latest_version));
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    public void setPresenter(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports the view as active until finish has been called.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        // Hides the base class's progress dialog before the activity is torn down.
        hideProgressDialog();
        super.onDestroy();
        if (presenter != null) {
            // Clears the presenter's CompositeDisposable, which holds the bind-state and version
            // requests it started.
            presenter.cancelRequest();
        }
    }
}
