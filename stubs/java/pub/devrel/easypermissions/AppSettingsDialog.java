/*
 * Stand-in for the EasyPermissions library's AppSettingsDialog (pub.devrel.easypermissions) in a
 * form for the support library: a dialog saying why permissions are needed whose positive button
 * opens this app's page in the system settings, where the user can grant them.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {

    /** Request code of the settings screen, for the host's onActivityResult. */
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Activity mActivity;
    private final Fragment mFragment;
    private final int mTitle;
    private final int mRationale;
    private final int mPositiveButton;
    private final int mNegativeButton;

    private AppSettingsDialog(Builder builder) {
        mActivity = builder.mActivity;
        mFragment = builder.mFragment;
        mTitle = builder.mTitle;
        mRationale = builder.mRationale;
        mPositiveButton = builder.mPositiveButton;
        mNegativeButton = builder.mNegativeButton;
    }

    private Context getContext() {
        return mActivity != null ? mActivity : mFragment.getContext();
    }

    public void show() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setPositiveButton(mPositiveButton != 0 ? mPositiveButton : android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                openSettings();
                            }
                        })
                .setNegativeButton(mNegativeButton != 0 ? mNegativeButton : android.R.string.cancel, null);
        // When no title or rationale is set, this dialog shows none. EasyPermissions instead fills
        // in its own default title and explanation text.
        if (mTitle != 0) {
            builder.setTitle(mTitle);
        }
        if (mRationale != 0) {
            builder.setMessage(mRationale);
        }
        builder.show();
    }

    private void openSettings() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context.getPackageName(), null));
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
        } else {
            mActivity.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
        }
    }

    public static class Builder {
        private final Activity mActivity;
        private final Fragment mFragment;
        private int mTitle;
        private int mRationale;
        private int mPositiveButton;
        private int mNegativeButton;

        public Builder(Activity activity) {
            mActivity = activity;
            mFragment = null;
        }

        public Builder(Fragment fragment) {
            mActivity = null;
            mFragment = fragment;
        }

        public Builder setTitle(@StringRes int title) {
            mTitle = title;
            return this;
        }

        public Builder setRationale(@StringRes int rationale) {
            mRationale = rationale;
            return this;
        }

        public Builder setPositiveButton(@StringRes int text) {
            mPositiveButton = text;
            return this;
        }

        public Builder setNegativeButton(@StringRes int text) {
            mNegativeButton = text;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
