/*
 * Shows the signed-in user's name, head picture and level, and lets the user replace the head
 * picture. The name and picture come first from the locally stored user. Level and points come
 * from presenter.getMineInfo each time the tab becomes visible, and the answer arrives in
 * showMineInfo. A new picture is chosen in a bottom sheet, either from the album or from the
 * camera once camera permission is granted. It comes back in onActivityResult as a File and goes
 * to presenter.uploadHeadPicture, whose success updates both the view and the stored user. The app
 * token has to be set in onActivityCreated before any upload.
 */
package com.belsario.main.ui.modules.common.home.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.common.utils.ImageUtil;
import com.belsario.main.common.utils.SharedPreferenceUtils;
import com.belsario.main.entity.MyPortalInfo;
import com.belsario.main.entity.User;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.set.SettingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The mine tab: the user's name, head picture (tap to change it), level (tap for the detail) and
 * the way to the settings.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View, View.OnClickListener,
        MineBottomSheetDialogFragment.OnViewClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * onActivityResult tells the album and camera results apart by these two codes.
     * REQUEST_CAMERA_PERMISSION is only passed to EasyPermissions and comes back through
     * onPermissionsGranted or onPermissionsDenied.
     */
    static final int REQUEST_ALBUM = 1;
    static final int REQUEST_CAMERA = 2;
    private static final int REQUEST_CAMERA_PERMISSION = 3;

    private CircleImageView civHead;
    private TextView tvName;
    private TextView tvLevel;
    /**
     * Stays false until the first showMineInfo and is never reset. While it is false, the level
     * row fetches again instead of opening IntegralActivity, because the level preferences may not
     * be written yet.
     */
    private boolean levelLoaded;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
    }

    @Override
    protected void initViews(View view) {
        civHead = (CircleImageView) view.findViewById(R.id.civ_mine_head);
        tvName = (TextView) view.findViewById(R.id.tv_mine_name);
        tvLevel = (TextView) view.findViewById(R.id.tv_mine_level);
        // With no stored user, the name and picture keep their layout defaults until showMineInfo
        // brings a head picture.
        User user = DbHelper.getUserInfo(context);
        if (user != null) {
            tvName.setText(user.getName());
            ImageLoaderHelper.loadImage(context, civHead, user.getHeadPicturePath());
        }
        view.findViewById(R.id.rl_mine_level).setOnClickListener(this);
        view.findViewById(R.id.rl_mine_setting).setOnClickListener(this);
        civHead.setOnClickListener(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // uploadHeadPicture sends an empty token when none has been set, so this must run before
        // the user can pick a picture.
        presenter.setAppToken(DbHelper.getAppToken(context));
    }

    /** Loaded each time the tab comes into view, so points spent or earned elsewhere show up. */
    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab still receives onResume when its activity resumes, so the check keeps an
        // unseen tab from fetching; switching back to the tab is covered by onHiddenChanged.
        if (!isHidden()) {
            presenter.getMineInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.getMineInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's requests stops pending answers from reaching a destroyed
        // fragment.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_mine_level) {
            if (levelLoaded) {
                startActivity(IntegralActivity.class);
            } else {
                // The level has not loaded yet, so a tap retries the fetch and a second tap after
                // it succeeds opens the detail.
                presenter.getMineInfo();
            }
        } else if (id == R.id.rl_mine_setting) {
            startActivity(SettingActivity.class);
        } else if (id == R.id.civ_mine_head) {
            MineBottomSheetDialogFragment sheet = MineBottomSheetDialogFragment.newInstance();
            // The fragment listens to the sheet, so the album and camera choices come back to
            // onSelectFromAlbumClick and onTakePicturesClick.
            sheet.setOnViewClickListener(this);
            sheet.show(getChildFragmentManager(), "picture");
        }
    }

    /** Keeps the level where IntegralActivity reads it, and shows it. */
    @Override
    public void showMineInfo(MyPortalInfo info) {
        // The file name "integral" and these three keys must match what the reader of the level
        // uses.
        SharedPreferenceUtils.write(context, "integral", "sourceLevel", info.getSourceLevel());
        SharedPreferenceUtils.write(context, "integral", "levelLimit", info.getLevelLimit());
        SharedPreferenceUtils.write(context, "integral", "integral", info.getSource());
        levelLoaded = true;
        // The format arguments are the level and then the points, in the order the string's
        // placeholders expect.
        tvLevel.setText(getString(R.string.mine_level, info.getSourceLevel(), info.getSource()));
        // A null path from the server keeps whatever picture is already shown.
        if (info.getHeadPicturePath() != null) {
            ImageLoaderHelper.loadImage(context, civHead, info.getHeadPicturePath());
        }
    }

    @Override
    public void uploadHeadPictureSuccess(String path) {
        // The stored user is updated so the next initViews shows the new picture; with no stored
        // user, only the view changes.
        User user = DbHelper.getUserInfo(context);
        if (user != null) {
            user.setHeadPicturePath(path);
            DbHelper.saveUserInfo(context, user);
        }
        ImageLoaderHelper.loadImage(context, civHead, path);
        showToastMsgShort(getString(R.string.mine_head_changed));
    }

    @Override
    public void showErrorMsg(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void onSelectFromAlbumClick() {
        // The picked image comes back as a content Uri, and onActivityResult resolves it to a file
        // path.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    public void onTakePicturesClick() {
        // The camera opens only from onPermissionsGranted with this request code.
        EasyPermissions.requestPermissions(this, getString(R.string.request_permission_by_camera),
                REQUEST_CAMERA_PERMISSION, Manifest.permission.CAMERA);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the app settings dialog; after a plain denial nothing
        // happens and the user may tap again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showAppSettingDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture leaves nothing to upload.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        // The camera branch writes into this cache file, and the timestamp gives each capture its
        // own name. The album branch replaces it with the picked file, so the cache file is never
        // created in that case.
        File picture = new File(context.getCacheDir(), "head_" + System.currentTimeMillis() + ".jpg");
        try {
            if (requestCode == REQUEST_ALBUM && data.getData() != null) {
                String path = ImageUtil.getImagePath(context, data.getData());
                // An unresolved Uri is raised as an IOException so it ends in the same toast as
                // any other read failure.
                if (path == null) throw new IOException("no picture at " + data.getData());
                picture = new File(path);
            } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                // Without EXTRA_OUTPUT the capture intent returns only a small thumbnail Bitmap
                // under "data", which is saved here as a JPEG at quality 90.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                try (OutputStream out = new FileOutputStream(picture)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else {
                // An unknown request code or a result without data uploads nothing and shows no
                // message.
                return;
            }
        } catch (IOException | RuntimeException e) {
            showToastMsgShort(getString(R.string.mine_picture_unreadable));
            return;
        }
        // This is reached only when picture names either the picked file or the freshly written
        // capture.
        presenter.uploadHeadPicture(picture);
    }
}
