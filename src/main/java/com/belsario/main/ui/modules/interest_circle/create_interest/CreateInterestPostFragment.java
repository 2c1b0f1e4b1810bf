/*
 * Runs the new-post screen for one interest circle: the user fills in a title and text and adds
 * pictures from the album or camera, behind a bottom sheet and a permission request. Each picture
 * is compressed, shown in the ZzImageBox and queued in mPendingPaths. uploadNextPicture sends the
 * queue head, and the presenter's success or failure callback moves that picture into mImgPaths or
 * drops it before starting the next one. The box therefore holds the uploaded pictures first and
 * the pending ones after, and both the delete handler and submitPost rely on that order.
 */
package com.belsario.main.ui.modules.interest_circle.create_interest;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.FileManager;
import com.belsario.main.common.utils.ImageCompressUtils;
import com.belsario.main.common.utils.ImageUtil;
import com.belsario.main.entity.ImageCompressInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.common.home.mine.MineBottomSheetDialogFragment;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.ZzImageBox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 发帖: a title, the text and pictures. Each picture is compressed as it is added and uploaded in turn;
 * the post is sent with the uploaded pictures' server paths, comma separated.
 */
public class CreateInterestPostFragment extends BaseFragment<CreateInterestPostPresenter> implements
        MineBottomSheetDialogFragment.OnViewClickListener,
        CreateInterestPostContract.View,
        EasyPermissions.PermissionCallbacks {

    private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 2;
    /**
     * Shares the value 3 with REQUEST_CODE_IMAGE_FROM_ALBUM without clashing, since this code only
     * reaches onPermissionsGranted and the other only reaches onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS = 3;
    private static final int REQUEST_CODE_IMAGE_FROM_ALBUM = 3;
    private static final int REQUEST_CODE_TAKE_CAMERA = 4;
    private static final String BOTTOM_SHEET_DIALOG_FRAGMENT = "BOTTOM_SHEET_DIALOG_FRAGMENT";

    private RelativeLayout mBackContainer;
    private TextView mTvSubmit;
    private EditText mEtTitle;
    private EditText mEtContent;
    private ZzImageBox mZzImageBox;

    /**
     * 兴趣圈的id
     */
    private String mId;
    /**
     * The server paths of the uploaded pictures, in the order of the box.
     */
    private List<String> mImgPaths;
    /**
     * The local paths of the pictures in the box not yet uploaded, in the order of the box.
     */
    private List<String> mPendingPaths;
    /**
     * True while one picture upload is in flight; uploadNextPicture refuses to start another, so
     * uploads run one at a time in queue order.
     */
    private boolean mUploading;
    /**
     * Whether the picture now uploading is still in the box; deleting it mid-upload clears this,
     * so its result is discarded rather than matched to another picture.
     */
    private boolean mUploadingKept;
    /**
     * One fixed file that every camera capture writes into, replacing the last photo, and that
     * onActivityResult then compresses.
     */
    private String mFilePath;

    /**
     * Passes the circle id under "id", which handleBundle reads back into mId.
     */
    public static CreateInterestPostFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        CreateInterestPostFragment fragment = new CreateInterestPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVariables() {
        mImgPaths = new ArrayList<>();
        mPendingPaths = new ArrayList<>();
        mFilePath = Environment.getExternalStorageDirectory().getPath() + "/CreateInterestPost.png";
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mId = bundle.getString("id");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_create_interest_post;
    }

    @Override
    protected void initViews(View view) {
        mBackContainer = view.findViewById(R.id.rl_back_container);
        mTvSubmit = view.findViewById(R.id.tv_submit_post);
        mEtTitle = view.findViewById(R.id.et_post_title);
        mEtContent = view.findViewById(R.id.et_post_content);
        mZzImageBox = view.findViewById(R.id.zz_image_box);
    }

    @Override
    protected void initListener() {
        mBackContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPost();
            }
        });

        mZzImageBox.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onAddClick() {
                // Tapping add opens the sheet, whose album and camera choices call back
                // onSelectFromAlbumClick and onTakePicturesClick.
                MineBottomSheetDialogFragment sheet = MineBottomSheetDialogFragment.newInstance();
                sheet.setOnViewClickListener(CreateInterestPostFragment.this);
                sheet.show(getChildFragmentManager(), BOTTOM_SHEET_DIALOG_FRAGMENT);
            }

            @Override
            public void onImageClick(int index, String imagePath, ImageView imageView) {
            }

            @Override
            public void onDeleteClick(int index, String imagePath) {
                mZzImageBox.removeImage(index);
                // A box index below the uploaded count is an uploaded picture at the same index;
                // at or above it, the index maps into the pending queue. With 2 uploaded and 3
                // pending, deleting index 3 removes pending entry 1.
                if (index < mImgPaths.size()) {
                    mImgPaths.remove(index);
                } else if (index - mImgPaths.size() < mPendingPaths.size()) {
                    int pending = index - mImgPaths.size();
                    // Pending entry 0 is the one being sent while mUploading is true; once it is
                    // deleted, the later callback must not pop the queue again, or it would drop
                    // the next picture.
                    if (pending == 0 && mUploading && mUploadingKept) {
                        mUploadingKept = false;
                    }
                    mPendingPaths.remove(pending);
                }
            }
        });
    }

    private void submitPost() {
        String title = mEtTitle.getText().toString().trim();
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            showToastMsgShort("请填写标题和内容");
            return;
        }
        // While any picture is pending, the box holds more images than mImgPaths, for example 3 in
        // the box but 2 uploaded, and the post waits. With no pictures both counts are 0, and the
        // post goes out with an empty img string.
        if (mImgPaths.size() < mZzImageBox.getAllImages().size()) {
            showToastMsgShort("图片正在上传，请稍候");
            return;
        }
        // Uploaded paths are comma-joined in box order, so ["a","b"] becomes "a,b".
        presenter.uploadThePost(title, content, TextUtils.join(",", mImgPaths), mId);
    }

    @Override
    public void uploadPictureSuccess(String result) {
        mUploading = false;
        // Only a picture still in the box moves from the queue head into the uploaded list; a
        // result for a deleted one is dropped, since its entry already left the queue.
        if (mUploadingKept) {
            mPendingPaths.remove(0);
            mImgPaths.add(result);
        }
        // Chains the next upload, so the queue drains one picture per callback until it is empty.
        uploadNextPicture();
    }

    @Override
    public void uploadPictureFailure(String msg) {
        // The picture that failed leaves the box, so the box and the paths stay in step.
        mUploading = false;
        if (mUploadingKept) {
            mPendingPaths.remove(0);
            // The failed picture sits at box index mImgPaths.size(), right after the uploaded
            // ones.
            mZzImageBox.removeImage(mImgPaths.size());
        }
        showToastMsgShort(msg);
        uploadNextPicture();
    }

    @Override
    public void uploadPostSuccess(String result) {
        showToastMsgShort(result);
        // RESULT_OK tells the activity that started this one that a post was created, before this
        // one closes.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void uploadPostFailure(String msg) {
        // The form is left as filled in, so the user can submit again.
        showToastMsgShort(msg);
    }

    @Override
    public void onSelectFromAlbumClick() {
        EasyPermissions.requestPermissions(this,
                getResources().getString(R.string.request_permission_by_select_from_album),
                REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void onTakePicturesClick() {
        EasyPermissions.requestPermissions(this,
                getResources().getString(R.string.request_permission_by_camera),
                REQUEST_CODE_CAMERA_PERMISSIONS,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case REQUEST_CODE_CAMERA_PERMISSIONS:
                getImageFromCamera();
                break;
            case REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS:
                getImageFromAlbum();
                break;
            default:
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial does nothing,
        // and the user can tap add again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showAppSettingDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture returns here with nothing added.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_IMAGE_FROM_ALBUM:
                if (data != null) {
                    String path = ImageUtil.getImagePath(context, data.getData());
                    // ImageUtil may give no path for the chosen Uri, and then nothing is added.
                    if (path != null) {
                        getCompressImage(new File(path));
                    }
                }
                break;
            case REQUEST_CODE_TAKE_CAMERA:
                // The camera wrote into mFilePath through EXTRA_OUTPUT, so no data Intent is
                // needed.
                getCompressImage(new File(mFilePath));
                break;
            default:
        }
    }

    private void getCompressImage(File file) {
        ImageCompressUtils.compressToFile(context, file, new CallBackListener<ImageCompressInfo>() {
            @Override
            public void onSuccess(ImageCompressInfo data) {
                // A picture enters the box and the queue together, which keeps their order in
                // step; if compression gives no bitmap or no output path, the picture is silently
                // skipped.
                if (data != null && data.bitmap != null && data.outfile != null && !data.outfile.equals("")) {
                    mZzImageBox.addImage(data.outfile);
                    mPendingPaths.add(data.outfile);
                    uploadNextPicture();
                }
            }

            @Override
            public void onError(String message) {
                showToastMsgShort("图片压缩失败");
            }
        });
    }

    private void uploadNextPicture() {
        if (mUploading || mPendingPaths.isEmpty()) {
            return;
        }
        mUploading = true;
        mUploadingKept = true;
        uploadSinglePicture(mPendingPaths.get(0));
    }

    private void uploadSinglePicture(String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server reads the picture from the multipart field "file", under the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        presenter.uploadPicture(part);
    }

    private void getImageFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_IMAGE_FROM_ALBUM);
    }

    private void getImageFromCamera() {
        // The capture target lives on external storage, so without mounted storage the camera is
        // not opened.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            showToastMsgShort(getResources().getString(R.string.please_insert_sdcard));
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File out = new File(mFilePath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, FileManager.FILE_PROVIDER, out);
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            uri = Uri.fromFile(out);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_CAMERA);
    }
}
