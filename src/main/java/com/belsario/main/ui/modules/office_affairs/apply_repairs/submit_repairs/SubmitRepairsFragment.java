/*
 * Screen where a user writes a repair problem of up to 100 characters, adds an optional phone
 * number and attaches photos, then sends them all in one multipart upload. Adding a photo opens a
 * bottom sheet, and its album or camera choice asks for runtime permissions. Only when they are
 * granted does the fragment launch a picker or camera intent. The returned image is compressed,
 * and the compressed file is added to the image box, whose paths are read again at submit time.
 * commitSuggestions encodes the text fields with the app token and passes them, with the file
 * parts, to the presenter, which calls back to show progress, report failure or finish the
 * activity.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_repairs;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.AppUtils;
import com.belsario.main.common.utils.CodeUtil;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.common.utils.FileUtils;
import com.belsario.main.common.utils.ImageCompressUtils;
import com.belsario.main.common.utils.ImageUtil;
import com.belsario.main.common.utils.SDCardUtils;
import com.belsario.main.entity.ImageCompressInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.common.home.mine.MineBottomSheetDialogFragment;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.ZzImageBox;
import com.zxy.tiny.core.FileKit;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the contract view for SubmitRepairsPresenter. It also receives text-change,
 * bottom-sheet, image-box and permission callbacks, so every stage of the photo flow returns here.
 */
public class SubmitRepairsFragment extends BaseFragment<SubmitRepairsPresenter> implements
    TextWatcher, MineBottomSheetDialogFragment.OnViewClickListener,
    SubmitRepairsContract.View, ZzImageBox.OnImageClickListener,
    EasyPermissions.PermissionCallbacks {

  /**
   * 最大显示的字数
   */
  private final int MAX_NUM = 100;

  /**
   * 用来显示的字数
   */
  private int num = 0;
  /**
   * Camera output path, set once in initVariables, so every camera capture in this fragment's life
   * writes to the same file.
   */
  private String mFilePath;
  /**
   * Set by checkFileIsCreateSuccess; null after a failed attempt to create the file.
   */
  private File file;
  /**
   * Snapshot of the image box paths, taken at submit time.
   */
  private List<String> allImages;
  /**
   * 获取相机权限
   */
  private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 2;

  /**
   * 相册权限
   */
  private static final int REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS = 3;

  /**
   * 相册上传图片
   */
  private static final int REQUEST_CODE_IMAGE_FROM_ALBUM = 3;
  /**
   * 相机上传图片
   */
  private static final int REQUEST_CODE_TAKE_CAMERA = 4;
  /**
   * Reassigned on each call to getRandomFileName: once for the camera path, then once per file
   * part during submit.
   */
  private String picRanNum;
  private String app_token;
  private static final String BOTTOM_SHEET_DIALOG_FRAGMENT = "BOTTOM_SHEET_DIALOG_FRAGMENT";
  /**
   * Holds AppUtils.getAppName's result, used as a folder name in createNewFile.
   */
  private String packageName;
  private EditText tel_et;
  private TextView problem_left_num;
  private ZzImageBox zz_image_box;
  private EditText repair_submit_et;
  /**
   * Built on first need and then reused for later permanent denials.
   */
  private AppSettingsDialog dialog;

  public static SubmitRepairsFragment newInstance() { return new SubmitRepairsFragment(); }

  @Override
  protected void initVariables() {
    // These values are read later by createNewFile and commitSuggestions, so they must be set
    // before any click handler can run.
    packageName = AppUtils.getAppName(context);
    app_token = DbHelper.getAppToken(getActivity());
    // Fixes mFilePath now, so the camera intent and onActivityResult agree on the same file.
    getImageFromCameraPath();
  }

  @Override
  protected int getLayoutResID() {
    return R.layout.fragment_apply_repairs_new;
  }

  @Override
  protected void initViews(View rootView) {
    repair_submit_et = (EditText) rootView.findViewById(R.id.repair_submit_et);
    repair_submit_et.addTextChangedListener(this);
    tel_et = (EditText) rootView.findViewById(R.id.repair_submit_tel_et);
    zz_image_box = (ZzImageBox) rootView.findViewById(R.id.repair_submit_image_box);
    problem_left_num = (TextView) rootView.findViewById(R.id.problem_left_num);
    // Starts the counter in the same "n/100" form that afterTextChanged keeps up to date.
    problem_left_num.setText("0/100");
  }

  @Override
  protected void initListener() {
    zz_image_box.setOnImageClickListener(this);
  }

  @Override
  public void onImageClick(int position, String url, ImageView imageView) {

  }

  @Override
  public void onDeleteClick(int position, String url) {
    // Removing an image from the box is enough, because commitSuggestions reads the box's current
    // paths when it builds the upload.
    zz_image_box.removeImage(position);
  }

  @Override
  public void onAddClick() {
    createAddPicDialog();
  }

  @Override
  public void createAppSettingDialog() {
    if (dialog == null) {
      dialog = new AppSettingsDialog.Builder(this)
          .setTitle(R.string.request_permissions)
          .setRationale(R.string.permissions_rationale)
          .setPositiveButton(R.string.Ok)
          .setNegativeButton(R.string.cancel)
          .build();
    }
    dialog.show();
  }

  @Override
  public void createAddPicDialog() {
    MineBottomSheetDialogFragment bottomSheetDialogFragment = MineBottomSheetDialogFragment
        .newInstance();
    bottomSheetDialogFragment.setOnViewClickListener(this);
    bottomSheetDialogFragment.show(getChildFragmentManager(), BOTTOM_SHEET_DIALOG_FRAGMENT);
  }

  @Override
  public void getImageFromAlbum() {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    intent.setType("image/*");
    startActivityForResult(intent, REQUEST_CODE_IMAGE_FROM_ALBUM);
  }

  @Override
  public void getImageFromCamera() {
    // Without mounted external storage the camera has nowhere to write mFilePath, so only a toast
    // is shown.
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//判断是否有SD卡

      Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      Uri uri;
      File file = new File(mFilePath);
      // From Android N on, a plain file URI cannot be handed to another app, so a FileProvider
      // content URI is used instead.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        uri = FileProvider.getUriForFile(context, "com.belsario.mhjhzyjsxy.fileProvider",
            file);
        List<ResolveInfo> resInfoList = context.getPackageManager()
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Grants write access to every activity that can handle the capture intent, so whichever
        // camera app the user picks can save to the URI.
        for (ResolveInfo resolveInfo : resInfoList) {
          String packageName = resolveInfo.activityInfo.packageName;
          context.grantUriPermission(packageName, uri,
              Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
      } else {
        uri = Uri.fromFile(file);
      }
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
      startActivityForResult(intent, REQUEST_CODE_TAKE_CAMERA);
    } else {
      showToastMsgShort(getResources().getString(R.string.please_insert_sdcard));
    }
  }

  @Override
  public void getImageFromCameraPath() {
    picRanNum = getRandomFileName();
    // The name is "/rph" plus the random name plus ".png", placed at the root of external storage.
    mFilePath = Environment.getExternalStorageDirectory().getPath() + "/rph" + picRanNum + ".png";
  }

  @Override
  public void getCompressImage(File file) {
    ImageCompressUtils
        .compressToFile(context, file, new CallBackListener<ImageCompressInfo>() {
          @Override
          public void onSuccess(ImageCompressInfo reslut) {
            if (reslut != null) {
              // A photo is shown only when compression produced a bitmap and a non-empty output
              // path; otherwise it is dropped without a message.
              if (reslut.bitmap != null && reslut.outfile != null
                  && !reslut.outfile.equals("")) {
                zz_image_box.addImage(reslut.outfile);
              }
            }
          }

          @Override
          public void onError(String msg) {
            showToastMsgShort("图片压缩失败");
          }
        });
  }

  @Override
  public void createUpLoadPicDialog(String msg) {
    showProgressDialog(msg);
  }

  @Override
  public void hideUpLoadPicDialog() {
    hideProgressDialog();
  }

  @Override
  public void upLoadFailure(String msg) {
    showToastMsgShort(msg);
  }

  @Override
  public void deleteCameraPic() {
    // Removes the camera photo at mFilePath; the presenter calls this after a successful upload.
    File file = new File(mFilePath);
    if (file.exists()) {
      file.delete();
    }
  }

  @Override
  public void skipPage() {
    showToastMsgShort("上传成功");
    getActivity().finish();
  }

  @Override
  public String getComments() {
    return repair_submit_et.getText().toString();
  }

  @Override
  public String getTel() {
    return tel_et.getText().toString();
  }

  @Override
  public void commitSuggestions() {

    // Blank problem text stops the submit with a toast, so no request is sent.
    if (!TextUtils.isEmpty(getComments())) {

      String tel = "";
      String userId = DbHelper.getUserId(context);
      if (getTel() != null) {
        tel = getTel();
      }
      String content = getComments();
      allImages = zz_image_box.getAllImages();
      List<File> files = new ArrayList<>();
      if (allImages != null) {
        for (int i = 0; i < allImages.size(); i++) {
          Object cs = allImages.get(i);
          String path = cs.toString();
          File picFile = new File(path);
          files.add(picFile);
        }
      }
      List<MultipartBody.Part> fileList = new ArrayList<>();
      for (File file : files) {
        // Each file gets its own random suffix, so part names differ, for example "rPic" plus date
        // plus 55000 with a ".jpg" file name.
        picRanNum = getRandomFileName();
        MultipartBody.Part part = getFilePart("rPic" + picRanNum, file, "rPic" + picRanNum + ".jpg");
        fileList.add(part);
      }
      // LinkedHashMap keeps the four fields in the order they are put, so the form fields go out
      // in that order.
      Map<String, RequestBody> params = new LinkedHashMap<>();
      params.put("username", getRequestBody(userId, true, app_token));
      params.put("problem", getRequestBody(content, true, app_token));
      params.put("telephone", getRequestBody(tel, true, app_token));
      // The app token itself is sent without encoding.
      params.put("apptoken", getRequestBody(app_token, false, app_token));
      presenter.uploadSuggestions(params, fileList);
    } else {
      showToastMsgShort("报修问题必填哦！");
    }
  }

  private String getRandomFileName() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
    Date date = new Date();
    String str = simpleDateFormat.format(date);
    Random random = new Random();
    //获取5位随机数
    int rannum = (int) (random.nextDouble() * (99999 - 10000 + 1)) + 10000;
    return str + rannum;
  }

  @Override
  public boolean checkShouldHasImage() {
    return false;
  }

  @Override
  public Map<String, RequestBody> buildParams(List<String> paths) {
    Map<String, RequestBody> params = new HashMap<>();
    // A null list yields an empty map, and null entries are skipped.
    if (paths == null) {
      return params;
    }
    int size = paths.size();
    for (int i = 0; i < size; i++) {
      String path = paths.get(i);
      if (path == null) {
        continue;
      }
      picRanNum = getRandomFileName();
      File file = new File(path);
      String key = "rPic " + picRanNum +
          "\"; + filename=\"" + file.getName();
      RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
      params.put(key, requestBody);
    }

    return params;
  }

  @Override
  public File createNewFile() {
    // Each failure path shows a toast and returns null; checkFileIsCreateSuccess turns that null
    // into false.
    if (!SDCardUtils.isSDCardEnable()) {
      showToastMsgShort(getResources().getString(R.string.please_insert_sdcard));
      return null;
    }
    String base = SDCardUtils.getSDCardPath() + packageName + "/camera/";
    if (!FileUtils.createOrExistsDir(base)) {
      showToastMsgShort(getResources().getString(R.string.dir_create_failure));
      return null;
    }
    // Milliseconds since the epoch give the file name, and createFileByDeleteOldFile replaces any
    // file already at that name.
    String fileName = base + System.currentTimeMillis() + ".png";
    File mFile = new File(fileName);
    if (!FileUtils.createFileByDeleteOldFile(mFile)) {
      showToastMsgShort(getResources().getString(R.string.dir_create_failure));
      return null;
    }
    return mFile;
  }

  @Override
  public boolean checkFileIsCreateSuccess() {
    file = createNewFile();
    if (file == null) {
      return false;
    }
    return true;
  }

  @Override
  public RequestBody getRequestBody(String value, boolean isEncode, String app_token) {
    if (isEncode) {
      // Only the encoded branch wraps the caller's value; CodeUtil encodes it with the token
      // before it is wrapped as form data.
      value = CodeUtil.getEncodedValueWithToken(value, app_token);
      return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    } else {
      return RequestBody.create(MediaType.parse("multipart/form-data"), app_token);
    }
  }

  @Override
  public MultipartBody.Part getFilePart(String partName, File file, String fileName) {
    RequestBody requestFile =
        RequestBody.create(MediaType.parse("multipart/form-data"), file);
    // The part name is the form field, and fileName is what the server sees as the upload's file
    // name.
    MultipartBody.Part part = MultipartBody.Part.createFormData(partName, fileName, requestFile);
    return part;
  }

  /**
   * 相册权限
   */
  @Override
  public void onSelectFromAlbumClick() {
    // The album path asks for read and write storage access; grants arrive in onPermissionsGranted
    // under code 3.
    String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    EasyPermissions.requestPermissions(
        this,
        getResources().getString(R.string.request_permission_by_select_from_album),
        REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS,
        perms);
  }

  /**
   * 照相权限
   */
  @Override
  public void onTakePicturesClick() {
    // The camera path needs CAMERA, plus write access for the output file.
    String[] perms = {Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    EasyPermissions.requestPermissions(
        this,
        getResources().getString(R.string.request_permission_by_camera),
        REQUEST_CODE_CAMERA_PERMISSIONS,
        perms);
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    // Only a permanent denial opens the settings dialog; an ordinary denial does nothing, and the
    // user can tap add again.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      createAppSettingDialog();
    }
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    switch (requestCode) {
      // Both permission code 3 and album intent code 3 exist, but they reach different callbacks
      // (this one and onActivityResult), so they do not clash.
      case REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS:
        getImageFromAlbum();
        break;
      case REQUEST_CODE_CAMERA_PERMISSIONS:
        getImageFromCamera();
        break;
      default:
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed picks and captures are ignored.
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case REQUEST_CODE_IMAGE_FROM_ALBUM:
        if (data != null) {
          // Before reading the picked image, a file is created in the camera folder. If storage or
          // the folder is unavailable, the album result is dropped.
          if (!checkFileIsCreateSuccess()) {
            return;
          }
          Uri uri = data.getData();
          // The content URI is resolved to a file path; a null path means nothing is compressed or
          // added.
          String picPath = ImageUtil.getImagePath(context, uri);
          if (picPath != null) {
            File file = new File(picPath);
            getCompressImage(file);
          }
        }
        break;
      case REQUEST_CODE_TAKE_CAMERA:
        // The camera wrote its output to mFilePath through EXTRA_OUTPUT, so the photo is read from
        // that path.
        File file = new File(mFilePath);
        getCompressImage(file);
        break;
      default:
        break;

    }
  }

  @Override
  protected void handleBundle(Bundle bundle) {

  }

  private void deleteCompressPictures() {
    // Clears the compression library's default output folder when the fragment is destroyed, which
    // also removes the images the box pointed to.
    FileUtils.deleteDirWithFile(FileKit.getDefaultFileCompressDirectory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    deleteCompressPictures();
  }


  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // Input past 100 characters is cut off. Pasting 130 characters deletes 100 to 130, the edit
    // runs this watcher again, and that pass only sets the counter to "100/100".
    if (s.length() > MAX_NUM) {
      s.delete(MAX_NUM, s.length());
    }
    /**s是输入框变化后的内容*/
    num = s.length();
    problem_left_num.setText(String.valueOf(num) + "/100");
  }
}
