/*
 * Lets the user compose and post a confession: a title, a message, a boy or girl version chosen
 * with two toggles, and any number of images. Images come from the album or the camera only after
 * EasyPermissions grants access. Each one is compressed and then added to the image box. On
 * submit, the text fields are checked, every image path becomes a multipart part, and the encoded
 * form fields and parts go to the presenter. The presenter reports back through submitSuccess or
 * submitFailure, and both of them close the hosting activity. When the fragment is destroyed it
 * deletes Tiny's compression cache directory.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.release_confession;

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
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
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
import com.belsario.main.ui.modules.office_affairs.confession_wall.confession_list.ConfessionActivity;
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

/**
 * Acts as the confession view for the presenter and also as the listener for the toggles, the
 * image box, the bottom sheet and permission results, so every flow ends up calling back into this
 * one object.
 */
public class ReleaseConfessionFragment extends BaseFragment<ReleaseConfessionPresenter> implements View.OnClickListener,
        MineBottomSheetDialogFragment.OnViewClickListener, ReleaseConfessionContract.View,
        ZzImageBox.OnImageClickListener, EasyPermissions.PermissionCallbacks{

    private NestedScrollView sv_scrollView;//滑动控件
    private EditText et_title;//输入标题
    private EditText et_words_to_others;//留话
    private TextView tv_boy;//男生
    private TextView tv_girl;//女生

    /**
     * Sent as theType when currentItem is 0, the boy version; type_gril below is sent when
     * currentItem is 1.
     */
    private String type_boy="0";//男生
    private String type_gril="1";//女生

    /**
     * Written only by updateUi. submit reads it to choose the theType value, and onClick reads it
     * to skip a redraw when the tapped toggle is already selected.
     */
    private int currentItem;//表明当前父菜单的位置,是男生还是女生

    /**
     * Refreshed from the image box on each submit, so it never holds an older selection when a
     * request is built.
     */
    private List<String> allImages;
    private ZzImageBox zz_image_box;//图片添加
    private static final String BOTTOM_SHEET_DIALOG_FRAGMENT = "BOTTOM_SHEET_DIALOG_FRAGMENT";//弹出框
    /**
     * Built on the first call to createAppSettingDialog and reused after that.
     */
    private AppSettingsDialog dialog;//弹窗

    //权限请求
    private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 2;//相机上传权限
    private static final int REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS = 3;//相册上传权限
    private static final int REQUEST_CODE_IMAGE_FROM_ALBUM = 3;//从相册获取图片请求码
    /**
     * Result code for the camera intent, which onActivityResult matches to compress the photo
     * saved at mFilePath.
     */
    private static final int REQUEST_CODE_TAKE_CAMERA = 4;
    //拍照路径
    private String mFilePath;
    //包名
    private String packageName;
    //标识
    private String app_token;

    @Override
    protected boolean immersionEnabled(){return true;}
    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_release_confession;
    }
    @Override
    protected void initViews(View root) {
        sv_scrollView = (NestedScrollView) root.findViewById(R.id.sv_scrollView);
        et_title = (EditText) root.findViewById(R.id.et_dear_person);
        et_words_to_others = (EditText) root.findViewById(R.id.et_words_to_others);
        tv_boy = (TextView) root.findViewById(R.id.tv_boy);
        tv_girl = (TextView) root.findViewById(R.id.tv_girl);
        zz_image_box= root.findViewById(R.id.zz_image_box);
        // Selects the boy version at start, so currentItem is 0 before any listener is attached.
        updateUi(0);
    }
    public static ReleaseConfessionFragment newInstance(){return new ReleaseConfessionFragment();}
    /**
     * Records num in currentItem and then restyles the background and both toggles. A value other
     * than 0 or 1 still sets currentItem but leaves every view unchanged.
     */
    private void updateUi(int num){
        this.currentItem = num;
        switch (num){
            case 0:
                sv_scrollView.setBackgroundColor(getResources().getColor(R.color.release_confession_bg));
                tv_boy.setTextColor(getResources().getColor(R.color.colorWhite));
                tv_boy.setBackgroundResource(R.drawable.drawable_release_news_lost_found_selected);
                tv_girl.setTextColor(getResources().getColor(R.color.colorAccent));
                tv_girl.setBackgroundResource(R.drawable.drawable_release_confession_female);
                break;
            case 1:
                sv_scrollView.setBackgroundColor(getResources().getColor(R.color.colorSmallCrimson));
                tv_girl.setTextColor(getResources().getColor(R.color.colorWhite));
                tv_girl.setBackgroundResource(R.drawable.drawable_release_confession_click_female);
                tv_boy.setTextColor(getResources().getColor(R.color.common_text_color));
                tv_boy.setBackgroundResource(R.drawable.drawable_release_confession_male);
                break;
                default:break;
        }
    }

    @Override
    protected void initVariables() {
        packageName = AppUtils.getAppName(context);
        app_token = DbHelper.getAppToken(getActivity());
        // Must run before any camera action, because getImageFromCamera, onActivityResult and
        // deleteCameraPic all build a File from mFilePath.
        getImageFromCameraPath();
    }

    @Override
    protected void initListener() {
        zz_image_box.setOnImageClickListener(this);
        tv_boy.setOnClickListener(this);
        tv_girl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_boy) {
            // Tapping the toggle that is already selected returns here, so updateUi is not run
            // again for the same state.
            if (currentItem == 0) {
                return;
            }
            LoggerHelper.i("ZZZ","点击了0");
            updateUi(0);
        }else if (id == R.id.tv_girl) {
            if (currentItem == 1) {
                return;
            }
            LoggerHelper.i("ZZZ","点击了1");
            updateUi(1);
        }
    }

    @Override
    public void getDataSuccess(String tag) {
        showToastMsgShort("发布成功");
    }
    /**
     * 提交图片
     */
    @Override
    public void submit() {
        //获取标题并判断是否为空
        String titleName = getTitleName();
        // Both texts are trimmed before this check, so input made only of spaces counts as empty
        // and stops the submit.
        if (checkValueIsNull(titleName)) {
            //标题为空,弹出提示并退出提交方法
            showToastMsgShort(getResources().getString(R.string.please_input_confession_title));
            return;
        }
        //获取留话并判断是否为空
        String confessionWords = getConfessionWords();
        if(checkValueIsNull(confessionWords)){
            //内容为空,弹出提示
            showToastMsgShort(getResources().getString(R.string.please_input_confession_words));
            return;
        }
        //获取文本框中存放的图片
        allImages = zz_image_box.getAllImages();

        // 将字符串路径集合 转化为 File 对象集合
        ArrayList<File> fileList = new ArrayList<>();
        if (allImages != null) {
            for (int i = 0; i < allImages.size(); i++) {
                String filePath = allImages.get(i).toString();
                fileList.add(new File(filePath));
            }
        }

        // 将每个 File 对象转化为表单项
        List<MultipartBody.Part> list = new ArrayList<>();
        // Each image becomes its own form part, named "file" plus the current milliseconds and its
        // index. For example, 123 gives the fields "file123_0", "file123_1" and the file names
        // "file123_0.jpg", "file123_1.jpg".
        for (File file : fileList) {
            // The time is read again for each file. The index from list.size() keeps the names
            // distinct even when several files are handled within the same millisecond.
            long time = System.currentTimeMillis();// 获取当前时间的毫秒值
            String name = "file" + time + "_" + list.size();// 请求参数名(value="file"+系统时间值+序号)
            String fileName = name + ".jpg";// 文件名
            MultipartBody.Part body = getFilePart(name, file, fileName);
            // 将所有构造好的表单项全部放入集合
            list.add(body);
        }

        // Chooses the theType value from the toggle. The request is sent even when no image was
        // added, with an empty part list.
        if (currentItem == 0) {
            //theType为"0",表明是男生版
            Map<String, RequestBody> params = buildParams(titleName,confessionWords,type_boy,getUserId());//标题,留话
            presenter.submit(params, list);
        } else if (currentItem == 1) {
            //theType为"1",表明是女生版
            Map<String, RequestBody> params = buildParams(titleName,confessionWords,type_gril,getUserId());//标题,留话
            presenter.submit(params, list);
        }
    }

    @Override
    public String getTitleName() {
        return et_title.getText().toString().trim();
    }

    @Override
    public String getConfessionWords() {
        return et_words_to_others.getText().toString().trim();
    }
    @Override
    public void submitSuccess() {
        // Closes this screen, then opens the list with CLEAR_TOP and SINGLE_TOP, so an existing
        // ConfessionActivity below in the stack is brought forward instead of a second one being
        // stacked.
        finish();
        startActivity(new Intent(getContext(), ConfessionActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public void submitFailure(String msg) {
        showToastMsgShort(msg);
        // A failed post also closes the screen, so the typed title, message and images are not
        // kept.
        finish();
    }

    @Override
    public void showProgress(String str) {
        showProgressDialog(str);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void finish() {
        ((ReleaseConfessionActivity) context).finish();
    }

    @Override
    public void createAppSettingDialog() {
        if (dialog == null) {
            dialog = new AppSettingsDialog.Builder(ReleaseConfessionFragment.this)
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
        MineBottomSheetDialogFragment dialog = MineBottomSheetDialogFragment.newInstance();
        dialog.setOnViewClickListener(this);
        // The tag names this dialog within the child fragment manager.
        dialog.show(getChildFragmentManager(), BOTTOM_SHEET_DIALOG_FRAGMENT);
    }

    @Override
    public void getImageFromAlbum() {
        // ACTION_GET_CONTENT with the openable category returns a content URI. onActivityResult
        // turns it into a file path through ImageUtil.getImagePath.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        ReleaseConfessionFragment.this.startActivityForResult(intent, REQUEST_CODE_IMAGE_FROM_ALBUM);
    }

    @Override
    public void getImageFromCamera() {
        // SD卡是否可用
        boolean isSDCardEnable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (isSDCardEnable) {// SD卡可用
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 调取照相机
            File file = new File(mFilePath);
            // 判断版本
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 如果在Android7.0以上,使用FileProvider获取Uri
                uri = FileProvider.getUriForFile(context, "com.belsario.mhjhzyjsxy.fileProvider", file);
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                for (android.content.pm.ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            } else {
                uri = Uri.fromFile(file);
            }
            // EXTRA_OUTPUT makes the camera write the full image to mFilePath, which is why the
            // camera result is read from that file and not from the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, REQUEST_CODE_TAKE_CAMERA);// 启动相机程序
        } else {
            showToastMsgShort(getResources().getString(R.string.please_insert_sdcard));
        }
    }

    @Override
    public void getImageFromCameraPath() {
        // A fixed name in the root of external storage, so each new photo overwrites the one
        // before it.
        mFilePath = Environment.getExternalStorageDirectory().getPath() + "/" + "LostAndFoundFrgament.png";
    }

    @Override
    public void getCompressImage(File imageFile) {
        // Compresses the image asynchronously. Only a result with a bitmap and a non-empty output
        // path is added to the box; any other result is dropped without a message.
        ImageCompressUtils.compressToFile(context, imageFile, new CallBackListener<ImageCompressInfo>() {
            @Override
            public void onSuccess(ImageCompressInfo info) {
                if (info == null || info.bitmap == null || info.outfile == null || info.outfile.equals("")) {
                    return;
                }
                zz_image_box.addImage(info.outfile);
            }

            @Override
            public void onError(String failInfo) {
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

    /**
     * 将 File 转换为上传用的表单项
     */
    @Override
    public MultipartBody.Part getFilePart(String multipartParam, File file, String fileName) {
        // 代表发送文件的类型为二进制传输
        RequestBody filePart = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 第一个参数：服务器接受的方法参数   第二个参数 ：文件名     第三个参数：requestBodyFile实体
        return MultipartBody.Part.createFormData(multipartParam, fileName, filePart);
    }

    @Override
    public void upLoadFailure(String msg) {
        // 图片上传失败
        showToastMsgShort(msg);
    }

    @Override
    public void deleteCameraPic() {
        // Removes the camera's output file if it exists; a missing file is simply skipped.
        File file = new File(mFilePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 设置表单key-value
     *
     */
    @Override
    public Map<String, RequestBody> buildParams(String titleName,String ConferssionWord,String accessState,String accessName) {
        // Reads the token fresh from DbHelper for every request. The LinkedHashMap keeps the
        // fields in the order they are put.
        String appToken = DbHelper.getAppToken(context);
        Map<String, RequestBody> params = new LinkedHashMap<>();
        // title, textContent, theType and username are each passed through CodeUtil together with
        // the token. apptoken is the only field sent as the plain token.
        params.put("title", getRequestBody(titleName,true,appToken));//标题
        params.put("textContent", getRequestBody(ConferssionWord,true,appToken));// 告白
        params.put("theType", getRequestBody(accessState,true,appToken));//标识受表白者是男生还是女生
        params.put("username", getRequestBody(accessName,true,appToken));//标识告白者
        params.put("apptoken",getRequestBody(appToken,false,appToken));//apptoken
        return params;
    }
    /**
     * 根据value的类型,转换成RequestBody
     */
    @Override
    public RequestBody getRequestBody(String value, boolean isEncode, String appToken) {
        // When isEncode is false, value is not read at all and the body carries appToken.
        if (isEncode) {
            return RequestBody.create(MediaType.parse("multipart/form-data"), CodeUtil.getEncodedValueWithToken(value, appToken));
        } else {
            return RequestBody.create(MediaType.parse("multipart/form-data"), appToken);
        }
    }
    /**
     * 图片添加按钮
     */
    @Override
    public void onSelectFromAlbumClick() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The outcome comes back through onPermissionsGranted or onPermissionsDenied under this
        // request code, which decides whether the album is opened.
        EasyPermissions.requestPermissions(this,
                getResources().getString(R.string.request_permission_by_select_from_album),
                REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS,
                perms);
    }

    @Override
    public void onTakePicturesClick() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Asks for camera and storage access together, because the photo is written to external
        // storage before it is compressed.
        EasyPermissions.requestPermissions(this,
                getResources().getString(R.string.request_permission_by_camera),
                REQUEST_CODE_CAMERA_PERMISSIONS,
                perms);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> stringList) {
        // Continues the action whose permission request succeeded: the camera for code 2, the
        // album for code 3.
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
    public void onPermissionsDenied(int requestCode, List<String> stringList) {
        // Only a permanent denial opens the settings dialog. A plain denial does nothing, and the
        // user can ask again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, stringList)) {
            createAppSettingDialog();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker or camera, fall to the default
        // case and change nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CODE_IMAGE_FROM_ALBUM:// 从相册获取
                        if (data != null) {
                            Uri uri = data.getData();
                            String filePath = ImageUtil.getImagePath(context, uri);
                            // If no path can be resolved for the URI, nothing is added and no
                            // message is shown.
                            if (filePath != null) {
                                // 调用图片压缩
                                getCompressImage(new File(filePath));
                            }
                        }
                        break;
                    case REQUEST_CODE_TAKE_CAMERA:// 相机拍照获取
                        // Compresses whatever is at mFilePath. The camera wrote there because of
                        // EXTRA_OUTPUT.
                        getCompressImage(new File(mFilePath));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
    /**
     * Tapping an image does nothing on this screen.
     */
    @Override
    public void onImageClick(int index, String url, ImageView imageView) {
    }
    @Override
    public void onDeleteClick(int position, String filePath) {
        // Removes the image by its position. The file path passed in is not used.
        zz_image_box.removeImage(position);
    }
    @Override
    public void onAddClick() {
        createAddPicDialog();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes Tiny's default compression directory, which is where the compressed files shown
        // in the box were written.
        deleteCompressPictures();
    }
    /**
     * 此项目使用通用框架Tiny的压缩缓存文件夹
     */
    private void deleteCompressPictures(){
        FileUtils.deleteDirWithFile(FileKit.getDefaultFileCompressDirectory());
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // Stops here when the base class has no immersion bar, so the status bar styling below is
        // skipped.
        if (immersionBar == null) {
            return;
        }
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.colorPrimaryWhite).fitsSystemWindows(true).init();
    }

    @Override
    public boolean checkValueIsNull(String value) {
        // True for null or an empty string; callers pass trimmed text.
        return TextUtils.isEmpty(value);
    }

    /**
     * This fragment reads no arguments.
     */
    @Override
    protected void handleBundle(Bundle arguments) {

    }
}
