/*
 * Collects a lost-and-found post (title, place, details, phone, QQ and photos) and hands it to
 * ReleaseNewsPresenter as token-encoded multipart fields plus one file part per photo. Two tabs
 * set currentItem to 0 or 1, which picks the flag sent, the location hint and the empty-location
 * message. Photos come through a bottom sheet, an EasyPermissions request, then the album or
 * camera; onActivityResult compresses the file and the compressed path goes into the ZzImageBox
 * that submit reads. The camera always writes to mFilePath, which initVariables sets. Both submit
 * outcomes close the host activity.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.release_news.releasing_news;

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
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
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
import com.belsario.main.common.utils.LoggerHelper;
import com.belsario.main.entity.ImageCompressInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.common.home.mine.MineBottomSheetDialogFragment;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.ZzImageBox;
import com.zxy.tiny.core.FileKit;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ReleaseNewsFragment extends BaseFragment<ReleaseNewsPresenter> implements View.OnClickListener,
        MineBottomSheetDialogFragment.OnViewClickListener,ReleaseNewsContract.View,ZzImageBox.OnImageClickListener,
EasyPermissions.PermissionCallbacks{
    private EditText et_title;
    private TextView tv_pick;
    private TextView tv_lost;
    private EditText et_location;
    private EditText et_detail;

    private ImageView mIvQQ;
    private ImageView mIvPhone;

    private EditText et_phone_number;
    private EditText et_qq_number;

    private ZzImageBox zz_image_box;

    /**
     * Filled from the image box only inside submit; if the box returns null, no file parts are
     * sent.
     */
    private List<String> allImages;

    /**
     * 当前item的位置，0代表捡到了，1代表寻物启事
     */
    private int currentItem;

    /**
     * Flag values: type_lost ("0") is sent when currentItem is 1 and type_found ("1") when
     * currentItem is 0.
     */
    private String type_lost = "0";
    private String type_found = "1";

    /**
     * Built on first need by createAppSettingDialog and reused for every later show.
     */
    private AppSettingsDialog dialog;

    /**
     * Camera output path, set by getImageFromCameraPath from initVariables and read by
     * getImageFromCamera, onActivityResult and deleteCameraPic; if it were still null there, new
     * File(null) would throw.
     */
    private String mFilePath;

    private String packageName,app_token;

    //---------------------给底部弹框需要设置的常量------------------------

    private static final String BOTTOM_SHEET_DIALOG_FRAGMENT = "BOTTOM_SHEET_DIALOG_FRAGMENT";

    /**
     * Permission codes come back through onRequestPermissionsResult, a separate path from the
     * activity-result codes below, so 0X03 equalling REQUEST_CODE_IMAGE_FROM_ALBUM causes no
     * clash.
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 0X02;
    private static final int REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS = 0X03;

    private static final int REQUEST_CODE_IMAGE_FROM_ALBUM=3;
    private static final int REQUEST_CODE_TAKE_CAMERA=4;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_release_news;
    }

    @Override
    protected void initViews(View view) {
        et_title = view.findViewById(R.id.et_release_news_title);
        tv_pick = view.findViewById(R.id.release_news_lost_and_found);
        tv_lost = view.findViewById(R.id.release_news_look_for_notice);
        et_location = view.findViewById(R.id.release_news_location);
        et_detail = view.findViewById(R.id.release_news_detail);

        mIvQQ = view.findViewById(R.id.qq_number);
        mIvPhone = view.findViewById(R.id.phone_number_hint);

        et_phone_number = view.findViewById(R.id.et_phone_number);
        et_qq_number = view.findViewById(R.id.et_qq_number);

        zz_image_box = view.findViewById(R.id.zz_image_box);
        // Starts on tab 0 so currentItem, the tab colours and the location hint agree; it must
        // follow the findViewById calls because updateUi touches tv_pick, tv_lost and et_location.
        updateUi(0);
    }

    @Override
    public void getDataSuccess(String message) {
        showToastMsgShort(message);
    }

    @Override
    public void submit() {
        String userId = getUserId();

        String title = getTitle(); //标题
        if (checkValueIsNull(title)) {
            showToastMsgShort(getResources().getString(R.string.lost_and_found_msg));
            return;
        }

        String location = getLocation();//发布地点
        if (checkValueIsNull(location)) {
            // The empty-location message matches the current tab, using the same strings updateUi
            // sets as hints.
            if(currentItem == 0){
                showToastMsgShort(getResources().getString(R.string.lost_and_found_location));
            }else if(currentItem == 1){
                showToastMsgShort(getResources().getString(R.string.look_for_notice_location));
            }
            return;
        }

        String detail = getDetail();//详细内容
        if (checkValueIsNull(detail)) {
            showToastMsgShort(getResources().getString(R.string.lost_and_found_detail));
            return;
        }

        String phoneNumber = getPhoneNumber();
        String qq = getQQNumber();
        //-----------------------------上传图片----------------------------------------
        allImages = zz_image_box.getAllImages();

        ArrayList<File> files = new ArrayList<>();
        if (allImages != null) {
            for (int j = 0; j < allImages.size(); j++) {
                // Paths are wrapped as File without checking that they exist; a missing file only
                // shows up when the request body is written.
                String picturePath = allImages.get(j).toString();
                File file = new File(picturePath);
                files.add(file);
            }
        }

        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // Key and file name come from the clock and the part's place, e.g. millis 123 gives key
            // "file123_0" and name "file123_0.jpg" for the first part.
            String currentTimeMillis = System.currentTimeMillis() + "_" + parts.size();
            MultipartBody.Part filePart = getFilePart("file" + currentTimeMillis, file, "file" + currentTimeMillis + ".jpg");
            parts.add(filePart);
        }
        LoggerHelper.i("Item",""+currentItem);

        // Tab 0 sends type_found and tab 1 sends type_lost; any other currentItem would send
        // nothing, though updateUi is only ever called with 0 or 1.
        if(currentItem == 0){
            Map<String, RequestBody>
                    params = buildParams(userId, title, location, detail, qq, type_found, phoneNumber);
            presenter.submit(params,parts);
        }else if(currentItem == 1){
            Map<String, RequestBody>
                    params = buildParams(userId, title, location, detail, qq, type_lost, phoneNumber);
            presenter.submit(params,parts);
        }


    }

    @Override
    public String getTitle() {
        return et_title.getText().toString();
    }

    @Override
    public String getLocation() {
        return et_location.getText().toString();
    }

    @Override
    public String getDetail() {
        return et_detail.getText().toString();
    }

    @Override
    public String getPhoneNumber() {
        return et_phone_number.getText().toString();
    }

    @Override
    public String getQQNumber() {
        return et_qq_number.getText().toString();
    }

    @Override
    public boolean checkValueIsNull(String value) {
        // Only null and zero length count as empty, so a value made of spaces passes validation.
        return value == null || value.length() == 0;
    }

    @Override
    public void submitSuccess() {
        finish();
    }

    @Override
    public void submitFailure(String message) {
        // The activity is closed on failure too, right after the toast.
        showToastMsgShort(message);
        finish();
    }

    @Override
    public void showProgress(String message) {
        showProgressDialog(message);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    /**
     * context must be a ReleaseNewsActivity, otherwise the cast below throws ClassCastException.
     */
    @Override
    public void finish() {
        ((ReleaseNewsActivity)context).finish();
    }

    @Override
    public void createAppSettingDialog() {
        // Built only once; later calls show the same dialog instance again.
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
        // A new sheet is made on each call; its album and camera choices come back to
        // onSelectFromAlbumClick and onTakePicturesClick through setOnViewClickListener.
        MineBottomSheetDialogFragment dialogFragment = MineBottomSheetDialogFragment.newInstance();

        // 添加监听器
        dialogFragment.setOnViewClickListener(this);
        // 显示dialog
        dialogFragment.show(getChildFragmentManager(), BOTTOM_SHEET_DIALOG_FRAGMENT);
    }

    @Override
    public void getImageFromAlbum() {
        // ACTION_GET_CONTENT limited to openable images; the chosen URI returns in
        // onActivityResult under REQUEST_CODE_IMAGE_FROM_ALBUM.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_IMAGE_FROM_ALBUM);
    }

    @Override
    public void getImageFromCamera() {
        // The camera is only launched when external storage is mounted, since its output file is
        // stored there.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //如果SD存在，启动系统相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(mFilePath);
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, "com.belsario.mhjhzyjsxy.fileProvider", file);
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            } else {
                uri = Uri.fromFile(file);
            }
            // With EXTRA_OUTPUT the camera writes the full image to mFilePath, which is why
            // onActivityResult reads that path instead of the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_CODE_TAKE_CAMERA);
        } else {
            showToastMsgShort(getResources().getString(R.string.please_insert_sdcard));
        }
    }

    @Override
    public void getImageFromCameraPath() {
        //获取相机拍照保存的图片的路径
        mFilePath = Environment.getExternalStorageDirectory().getPath() + "/LostAndFoundFrgament.png";
    }

    @Override
    public void getCompressImage(File imageFile) {
        //开始对图片进行压缩
        ImageCompressUtils.compressToFile(context, imageFile, new CallBackListener<ImageCompressInfo>() {
            @Override
            public void onSuccess(ImageCompressInfo imageCompressInfo) {
                // A result missing the bitmap or the output path is dropped silently: no image is
                // added and no message shown.
                if (imageCompressInfo == null ||
                        imageCompressInfo.bitmap == null ||
                        imageCompressInfo.outfile==null||
                        imageCompressInfo.outfile.equals("")) {
                    return;
                }
                //压缩成功后，将返回的路径添加到图片框中
                zz_image_box.addImage(imageCompressInfo.outfile);

            }

            @Override
            public void onError(String errmsg) {
                showToastMsgShort("图片压缩失败");
            }
        });
    }

    @Override
    public void createUpLoadPicDialog(String message) {
        showProgressDialog(message);
    }

    @Override
    public void hideUpLoadPicDialog() {
        hideProgressDialog();
    }

    @Override
    public MultipartBody.Part getFilePart(String key, File file, String fileName) {
        // The whole file becomes the part body with a multipart/form-data media type; OkHttp reads
        // it only when the request is written.
        return MultipartBody.Part.createFormData(key, fileName, RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }

    @Override
    public void upLoadFailure(String errmsg) {
        showToastMsgShort(errmsg);
    }

    @Override
    public void deleteCameraPic() {
        // Does nothing when the capture file is absent.
        File file = new File(mFilePath);
        if(file.exists()){
            file.delete();
        }
    }

    @Override
    public Map<String, RequestBody> buildParams(String username, String goodsName, String place, String content, String qq, String flag, String phoneNumber) {
        String app_token = DbHelper.getAppToken(context);
        Map<String, RequestBody> map = new LinkedHashMap<>();
        map.put("username", getRequestBody(getUserId(), true,app_token));
        map.put("goodsName", getRequestBody(goodsName, true,app_token));
        map.put("place", getRequestBody(place, true,app_token));
        map.put("content", getRequestBody(content, true,app_token));
        map.put("qq", getRequestBody(qq, true,app_token));
        map.put("flag", getRequestBody(String.valueOf(flag), true,app_token));
        map.put("telephone", getRequestBody(phoneNumber, true,app_token));
        map.put("apptoken", getRequestBody(app_token,false,app_token));
        return map;
    }

    @Override
    public RequestBody getRequestBody(String str, boolean isEncoded,String app_token) {
        // With isEncoded false the body is app_token itself and str is not used, so that branch
        // serves only the apptoken field.
        if(isEncoded){
            return RequestBody.
                    create(MediaType.parse("multipart/form-data"), CodeUtil.getEncodedValueWithToken(str,app_token));
        }else{
            return RequestBody.
                    create(MediaType.parse("multipart/form-data"), app_token);
        }
    }

    @Override
    public void onSelectFromAlbumClick() {
        // Asks for both storage permissions; when they are already held EasyPermissions reports
        // success at once, and onPermissionsGranted opens the album under this code.
        EasyPermissions.requestPermissions(this, getResources().getString(R.string.request_permission_by_select_from_album),
                REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onTakePicturesClick() {
        // Asks for camera plus storage write, because the capture is saved to external storage; a
        // grant opens the camera through onPermissionsGranted.
        EasyPermissions.requestPermissions(this, getResources().getString(R.string.request_permission_by_camera),
                REQUEST_CODE_CAMERA_PERMISSIONS, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void initVariables() {
        packageName = AppUtils.getAppName(context);
        app_token = DbHelper.getAppToken(getActivity());
        // Sets mFilePath here so it exists before any camera request or activity result can read
        // it.
        getImageFromCameraPath();
    }

    public static ReleaseNewsFragment newInstance() {
        return new ReleaseNewsFragment();
    }

    @Override
    protected void initListener() {
        // Only the image box and the two tabs get listeners; onClick reacts to the two tab ids
        // alone.
        zz_image_box.setOnImageClickListener(this);
        tv_pick.setOnClickListener(this);
        tv_lost.setOnClickListener(this);
    }

    @Override
    public void onDeleteClick(int location, String uri) {
        // Removes the image by position; the uri argument is not used.
        zz_image_box.removeImage(location);
    }

    @Override
    public void onAddClick() {
        createAddPicDialog();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions calls this with whichever permissions were granted, so a picker can open
        // even when the other permission of the pair was refused.
        switch (requestCode) {
            case REQUEST_CODE_CAMERA_PERMISSIONS:
                getImageFromCamera();
                break;
            case REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS:
                getImageFromAlbum();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain refusal does nothing; only a permanent denial leads to the settings dialog,
        // since the system will no longer show the prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //权限被永久拒绝时，引导用户去设置页开启
            createAppSettingDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将授权结果交给easypermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers leave the image box unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_IMAGE_FROM_ALBUM:
                //选择照片的时候
                if (data != null) {
                    Uri uri = data.getData();
                    // 拿到文件
                    String imagePath = ImageUtil.getImagePath(context, uri);
                    if (imagePath != null) {
                        File imageFile = new File(imagePath);
                        getCompressImage(imageFile);
                    }
                }
                break;
            case REQUEST_CODE_TAKE_CAMERA:
                // data is not read in this case; the photo is at mFilePath because of
                // EXTRA_OUTPUT.
                File imageFile = new File(mFilePath);
                getCompressImage(imageFile);
                break;
            default:
                break;
        }
    }

    /**
     * 删除压缩后的图片文件
     */
    private void deleteCompressPictures() {

        FileUtils.deleteDirWithFile(FileKit.getDefaultFileCompressDirectory());

    }

    @Override
    public void onImageClick(int position, String url, ImageView imageView) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compressed files are cleared when the fragment is destroyed, whatever the submit
        // outcome.
        deleteCompressPictures();
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // immersionBar can still be null after super.immersionInit, and status-bar styling is
        // skipped in that case.
        if (immersionBar == null) {
            return;
        }
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.colorPrimaryWhite).fitsSystemWindows(true).init();
    }
    //----------------------tab的点击事件----------------------------
    @Override
    public void onClick(View v) {
        if(v == null){
            return;
        }
        int id = v.getId();
        if(id == R.id.release_news_lost_and_found){
            // Tapping the tab that is already active returns early, so the screen is not restyled.
            if(currentItem == 0){
                return;
            }
            updateUi(0);
        }else if(id == R.id.release_news_look_for_notice){
            if(currentItem == 1){
                return;
            }
            updateUi(1);
        }
    }
    /**
     * 更新ui方法
     * @param position
     */
    private void updateUi(int position) {
        // currentItem is set first so submit's flag choice and validation message follow the tab;
        // a position other than 0 or 1 would change currentItem but no styling.
        currentItem = position;
        switch(position){
            case 0:
                tv_pick.setTextColor(getResources().getColor(R.color.colorWhite));
                tv_pick.setBackgroundResource(R.drawable.drawable_release_news_lost_found_selected);

                tv_lost.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_lost.setBackgroundResource(R.drawable.drawable_release_news_look_for_notice_no_selected);

                et_location.setHint(getResources().getString(R.string.lost_and_found_location));
                break;
            case 1:
                tv_pick.setTextColor(getResources().getColor(R.color.colorPrimary));
                tv_pick.setBackgroundResource(R.drawable.drawable_release_news_look_for_notice_no_selected);

                tv_lost.setTextColor(getResources().getColor(R.color.colorWhite));
                tv_lost.setBackgroundResource(R.drawable.drawable_release_news_lost_found_selected);

                et_location.setHint(getResources().getString(R.string.look_for_notice_location));
                break;
        }
    }

    @Override
    protected void handleBundle(Bundle data) {

    }
}
