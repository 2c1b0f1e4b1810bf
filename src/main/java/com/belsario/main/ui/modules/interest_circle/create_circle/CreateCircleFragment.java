/*
 * Fragment holding the create-circle form: name, introduction, member title, post title, a type
 * chosen in ChooseTypeActivity, and two one-picture boxes for a circle image and a student image.
 * Adding a picture opens a bottom sheet. The album or camera choice first asks for permissions,
 * then starts the picker or camera, compresses the result, puts it in the box picked by
 * mCurrentIndex and uploads it through the presenter. The upload callback stores the returned path
 * for the box saved in mUploadIndex, and mUploading blocks new picks until the callback arrives.
 * Submit checks every field and both paths before it sends a parameter map to the presenter.
 */
package com.belsario.main.ui.modules.interest_circle.create_circle;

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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageCompressUtils;
import com.belsario.main.common.utils.ImageUtil;
import com.belsario.main.entity.ImageCompressInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.common.home.mine.MineBottomSheetDialogFragment;
import com.belsario.main.ui.modules.interest_circle.create_circle.choose_type.ChooseTypeActivity;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.ZzImageBox;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 创建圈子
 *
 */
public class CreateCircleFragment extends BaseFragment<CreateCirclePresenter> implements
        MineBottomSheetDialogFragment.OnViewClickListener,
        CreateCircleContract.View,
        EasyPermissions.PermissionCallbacks{

    /**
     * Permission request codes 2 and 3 come back in onPermissionsGranted, and activity request
     * codes 3 and 4 come back in onActivityResult. These are separate channels, so sharing the
     * value 3 does not mix them, and neither set equals the type request code 100.
     */
    private static final int REQUEST_CODE_TAKE_CAMERA = 4;
    private static final int REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS = 3;
    private static final int REQUEST_CODE_IMAGE_FROM_ALBUM = 3;
    private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 2;
    private static final String BOTTOM_SHEET_DIALOG_FRAGMENT = "BOTTOM_SHEET_DIALOG_FRAGMENT";

    private RelativeLayout mBackContainer;
    private TextView mTvSubmit;
    private EditText mEtCircleName;
    private EditText mEtCircleIntroduce;
    private ImageView mIvChooseType;
    private TextView mTvTypeName;
    private EditText mEtMemberTitle;
    private EditText mEtPostTitle;
    private ZzImageBox zzImageBoxCircle;
    private ZzImageBox zzImageBoxStudent;

    /**
     * Server paths of the uploaded pictures. An empty path means no upload has succeeded for that
     * box, and submit refuses to proceed until both are set.
     */
    private String mCircleImgPath = "";
    private String mStudentImgPath = "";

    /**
     * Fixed file in external storage where the camera writes its photo; it is read back on
     * REQUEST_CODE_TAKE_CAMERA.
     */
    private String mFilePath;
    /**
     * 0 selects the circle image box and 1 the student box. It is read again when compression comes
     * back; the upload result goes to the box saved in mUploadIndex.
     */
    private int mCurrentIndex;
    /**
     * Box index of the upload in flight; uploadPictureSuccess stores its path there.
     */
    private int mUploadIndex;
    /**
     * True from the start of an upload until uploadPictureSuccess or uploadPictureFailure; while
     * true, add clicks on either box only show a wait message.
     */
    private boolean mUploading;

    /**
     * Type chosen in ChooseTypeActivity; 0 means none has been chosen yet, which submit rejects.
     */
    private int mTypePosition;

    //定义dialog
    private AppSettingsDialog dialog;

    public static CreateCircleFragment newInstance() {
        Bundle args = new Bundle();
        CreateCircleFragment fragment = new CreateCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected void initVariables() {
        // Built once here; getImageFromCamera and the camera result both read this path, so they
        // refer to the same file.
        mFilePath = Environment.getExternalStorageDirectory().getPath() + "/CreateCircle.png";
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_create_circle;
    }

    @Override
    protected void initViews(View view) {
        mTvSubmit = view.findViewById(R.id.tv_submit_circle);
        mEtCircleName = view.findViewById(R.id.et_circle_name);
        mEtCircleIntroduce = view.findViewById(R.id.et_circle_introduce);
        mIvChooseType = view.findViewById(R.id.iv_choose_type);
        mTvTypeName = view.findViewById(R.id.tv_circle_type);
        mEtMemberTitle = view.findViewById(R.id.et_member_title);
        mEtPostTitle = view.findViewById(R.id.et_post_title);
        zzImageBoxCircle = view.findViewById(R.id.zz_image_box);
        zzImageBoxStudent = view.findViewById(R.id.zz_image_box_student);
        // Each box takes one picture: the upload below sends the box's first one.
        zzImageBoxCircle.setmImageSize(1);
        zzImageBoxStudent.setmImageSize(1);
        mBackContainer = view.findViewById(R.id.rl_back_container);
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
                buildSubmitParams();
            }
        });

        mTvTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type label and the type icon both open the chooser with request code 100,
                // handled in onActivityResult.
                Intent intent = new Intent(getContext(),ChooseTypeActivity.class);
                startActivityForResult(intent,100);
            }
        });
        mIvChooseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(),ChooseTypeActivity.class);
                startActivityForResult(intent,100);

            }
        });

        zzImageBoxCircle.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onAddClick() {
                if (mUploading) {
                    showToastMsgShort("图片正在上传，请稍候");
                    return;
                }
                // Records which box the picture is for before the bottom sheet opens; compression
                // and upload read this later.
                mCurrentIndex = 0;
                createAddPicDialog();
            }

            @Override
            public void onImageClick(int index, String imagePath, ImageView imageView) {
            }

            @Override
            public void onDeleteClick(int index, String imagePath) {
                // Deleting the picture also clears its uploaded path, so submit fails until a new
                // picture is uploaded.
                zzImageBoxCircle.removeImage(index);
                mCircleImgPath = "";
            }
        });

        zzImageBoxStudent.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onAddClick() {
                if (mUploading) {
                    showToastMsgShort("图片正在上传，请稍候");
                    return;
                }
                mCurrentIndex = 1;
                createAddPicDialog();
            }

            @Override
            public void onImageClick(int index, String imagePath, ImageView imageView) {
            }

            @Override
            public void onDeleteClick(int index, String imagePath) {
                zzImageBoxStudent.removeImage(index);
                mStudentImgPath = "";
            }
        });
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    public void onSelectFromAlbumClick() {
        // Permissions are requested first; on grant, onPermissionsGranted opens the album for this
        // request code.
        EasyPermissions.requestPermissions(
                this, getResources().getString(R.string.request_permission_by_select_from_album),
                REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                });
    }

    @Override
    public void onTakePicturesClick() {
        // Capture also needs write access because the photo is saved to mFilePath; on grant,
        // onPermissionsGranted opens the camera.
        EasyPermissions.requestPermissions(
                this, getResources().getString(R.string.request_permission_by_camera),
                REQUEST_CODE_CAMERA_PERMISSIONS,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                });
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // Styling is skipped when the base class has no immersionBar.
        if (immersionBar == null) return;
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.colorWhite)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if(requestCode == 100){
            String typeName = data.getStringExtra("typeName");
            // A missing typePosition extra gives 1, not the unset value 0.
            mTypePosition = data.getIntExtra("typePosition", 1);
            mTvTypeName.setText(typeName);
            // Hides the icon once the type name shows in the label.
            mIvChooseType.setVisibility(View.INVISIBLE);
        }

        // Request code 100 has no case here and falls to default.
        switch (requestCode) {
            // 选择相册图片返回
            case REQUEST_CODE_IMAGE_FROM_ALBUM:
                if (data != null) {
                    Uri uri = data.getData();
                    // The content URI is turned into a file path; if that gives null, nothing is
                    // compressed or uploaded.
                    String uri_path = ImageUtil.getImagePath(context, uri);
                    if (uri_path != null) {
                        getCompressImage(new File(uri_path));
                    }
                }
                break;
            // 相机拍摄照片返回
            case REQUEST_CODE_TAKE_CAMERA:
                // The camera wrote to mFilePath through EXTRA_OUTPUT, so the result intent's data
                // is not read.
                File camera_file = new File(mFilePath);
                getCompressImage(camera_file);
                break;
            default:
        }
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
        // Only a permanent denial opens the settings dialog; an ordinary denial does nothing, and
        // the user can tap add again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            createAppSettingDialog();
        }
    }

    @Override
    public void uploadPictureSuccess(String path) {
        // Goes to the box whose upload was started.
        mUploading = false;
        // Example: an upload started from the student box saved mUploadIndex 1, so its path goes
        // to mStudentImgPath even if mCurrentIndex has changed since.
        if(mUploadIndex == 0){
            //圈子图片
            mCircleImgPath = path;
        }else{
            mStudentImgPath = path;
        }
    }

    @Override
    public void uploadPictureFailure(String msg) {
        // No path is stored for the box, so submit's check keeps failing while that path is empty.
        mUploading = false;
        showToastMsgShort(msg);
    }

    @Override
    public void submitSuccess(String msg) {
        showToastMsgShort(msg);
        // The activity closes only on success; on failure the form stays filled for another try.
        getActivity().finish();
    }

    @Override
    public void submitFailure(String msg) {
        showToastMsgShort(msg);
    }

    private void buildSubmitParams(){
        String circleName = mEtCircleName.getText().toString();
        String circleIntroduce = mEtCircleIntroduce.getText().toString();
        String memberTitle = mEtMemberTitle.getText().toString();
        String postTitle = mEtPostTitle.getText().toString();

        //参数验证
        if(circleName.equals("") || circleIntroduce.equals("") || memberTitle.equals("")
                || postTitle.equals("") || mCircleImgPath.equals("") || mStudentImgPath.equals("")
                || mTypePosition == 0){
            // Reached when any text field is empty, either picture path is empty or no type is
            // chosen. For example, all four texts filled and both pictures uploaded but
            // mTypePosition still 0 ends here.
            showToastMsgShort("请填写所有的参数");
            return;
        }

        // Keys sent: name, content, title (member title), img (circle picture path), idCard
        // (student picture path), type (the position as text) and postName (post title).
        Map<String,String> params = new HashMap<>();
        params.put("name",circleName);
        params.put("content",circleIntroduce);
        params.put("title",memberTitle);
        params.put("img",mCircleImgPath);
        params.put("idCard",mStudentImgPath);
        params.put("type",String.valueOf(mTypePosition));
        params.put("postName",postTitle);

        // The outcome comes back through submitSuccess or submitFailure.
        presenter.submitCreateCircle(params);


    }



    //获取压缩图片
    public void getCompressImage(File tempFile) {
        // The target box is chosen by mCurrentIndex when the callback fires, not when compression
        // started.
        ImageCompressUtils.compressToFile(context, tempFile, new CallBackListener<ImageCompressInfo>() {
            @Override
            public void onSuccess(ImageCompressInfo data) {
                // A result with no bitmap or an empty output path is dropped without a message, so
                // no box changes and nothing is uploaded.
                if (data != null && data.bitmap != null && data.outfile != null && !data.outfile.equals("")) {
                    if (mCurrentIndex == 0) {
                        zzImageBoxCircle.addImage(data.outfile);
                    }else{
                        zzImageBoxStudent.addImage(data.outfile);
                    }

                    //上传单张照片
                    buildSinglePictureUpload();
                }
            }

            @Override
            public void onError(String message) {
                showToastMsgShort("图片压缩失败");
            }
        });
    }

    private void getImageFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_IMAGE_FROM_ALBUM);
    }

    public void getImageFromCamera() {
        String sdStatus = Environment.getExternalStorageState();
        // The photo is written to external storage, so capture is refused unless that storage is
        // mounted.
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            showToastMsgShort(getResources().getString(R.string.please_insert_sdcard));
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        File out = new File(mFilePath);
        // From API 24 a file URI cannot be passed to another app, so a FileProvider content URI is
        // used and write access is granted to each activity that handles the capture intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            uri = FileProvider.getUriForFile(context, "com.belsario.mhjhzyjsxy.fileProvider", out);
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            uri = Uri.fromFile(out);
        }

        // EXTRA_OUTPUT makes the camera save the full photo to mFilePath, which onActivityResult
        // then reads.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_CAMERA);
    }

    //弹出一个提示框和提供跳到app详情的信息
    private void createAppSettingDialog() {
        // The dialog is built once and shown again on later permanent denials.
        if (dialog == null) {
            dialog = new AppSettingsDialog
                    .Builder(this)
                    .setTitle(R.string.request_permissions)
                    .setRationale(R.string.permissions_rationale)
                    .setPositiveButton(R.string.Ok)
                    .setNegativeButton(R.string.cancel)
                    .build();
        }
        dialog.show();
    }

    private void buildSinglePictureUpload(){
        //上传第一张图片
        List<String> paths ;
        // Reads from the box this pick was for; getCompressImage has just added the picture to it.
        if(mCurrentIndex == 0){
            paths = zzImageBoxCircle.getAllImages();
        }else{
            paths = zzImageBoxStudent.getAllImages();
        }


        if (paths != null) {
            // Only the first path in the box is sent; each box takes one picture.
            String path = paths.get(0);
            File file = new File(path);
            // The file is sent as form field "file" under its own name, with type
            // multipart/form-data.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            // The box index and busy flag are set before the call so that the result callbacks
            // find them.
            mUploadIndex = mCurrentIndex;
            mUploading = true;
            presenter.uploadPicture(part);
        }
    }

    private void createAddPicDialog(){
        // A new sheet is shown each time; its album and camera choices come back through
        // onSelectFromAlbumClick and onTakePicturesClick.
        MineBottomSheetDialogFragment mineBottomSheetDialogFragment = MineBottomSheetDialogFragment.newInstance();
        mineBottomSheetDialogFragment.setOnViewClickListener(this);
        mineBottomSheetDialogFragment.show(getChildFragmentManager(),BOTTOM_SHEET_DIALOG_FRAGMENT);
    }
}
