/*
 * Lets a user create or edit their live room (room name, anchor name and one cover picture), then
 * opens CreateRoomActivity for a preview. On start it asks the presenter for an existing room; a
 * reply with a picture path switches to edit mode, fills the fields and locks the anchor name. A
 * picture travels from the add button through a bottom sheet, an EasyPermissions request, an album
 * or camera activity and onActivityResult, then to compression and the image box. submit validates
 * and sends a create or an update. The success callbacks keep info current, because updateLiveRoom
 * and startToPreview read its webcast id.
 */
package com.belsario.main.ui.modules.live.author_roomcreate;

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
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.CodeUtil;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.common.utils.ImageCompressUtils;
import com.belsario.main.common.utils.ImageUtil;
import com.belsario.main.entity.ImageCompressInfo;
import com.belsario.main.entity.LiveRoomInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.common.home.mine.MineBottomSheetDialogFragment;
import com.belsario.main.ui.modules.live.createroom.CreateRoomActivity;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.ZzImageBox;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class RoomCreateFragment extends BaseFragment<RoomCreatePresenter> implements MineBottomSheetDialogFragment.OnViewClickListener, RoomCreateContract.View,ZzImageBox.OnImageClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * 请求权限码
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 0x02;
    /**
     * Together with 0x02 above, these codes tell onPermissionsGranted whether to open the camera
     * or the album.
     */
    private static final int REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS = 0x03;

    private static final String BOTTOM_SHEET_DIALOG_FRAGMENT = "BOTTOM_SHEET_DIALOG_FRAGMENT";

    /**
     * The leading zeros make these octal literals, so the values are 3 and 4. They reach only
     * onActivityResult, so sharing 3 with the album permission code does not mix the two flows.
     */
    private static final int REQUEST_CODE_IMAGE_FROM_ALBUM = 00003;
    private static final int REQUEST_CODE_TAKE_CAMERA= 00004;

    /**
     * The camera writes to this fixed location, and each capture overwrites the same file before
     * onActivityResult compresses it.
     */
    private String mFilePath;
    private List<String> allImages;

    private AppSettingsDialog dialog;
    private ZzImageBox zz_image_box;
    private EditText et_live_author,et_live_room;
    private TextView tv_submit;
    String userName;
    private String app_token;
    /**
     * Holds the room returned by the server. updateLiveRoom and startToPreview read its webcast
     * id, so it must be set before either runs.
     */
    LiveRoomInfo info;
    /**
     * Stays true until getLiveRoomInfoSuccess finds an existing room. submit reads it to choose
     * between create and update.
     */
    boolean iscreate=true;

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initVariables() {
        // The token is read here because the first request in initViews encodes the user name with
        // it.
        app_token= DbHelper.getAppToken(getActivity());
        userName=DbHelper.getUserId(context);
        // Fixes mFilePath now, so the camera has a target before any capture.
        getImageFromCameraPath();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_roomcreate;
    }

    @Override
    protected void initViews(View view) {
        et_live_author= (EditText) view.findViewById(R.id.et_live_author_name);
        et_live_room= (EditText) view.findViewById(R.id.et_live_room_name);
        zz_image_box= (ZzImageBox) view.findViewById(R.id.live_zz_image_box);
        zz_image_box.setmImageSize(1);
        tv_submit= (TextView) view.findViewById(R.id.live_room_create_subimt);

        // Asks whether this user already has a room, and the answer comes back in
        // getLiveRoomInfoSuccess or getLiveRoomInfoErr. The user name is encoded with the token,
        // while the token itself is sent as is.
        Map<String,String> map=new HashMap<>();
        map.put("username",CodeUtil.getEncodedValueWithToken(userName,app_token));
        map.put("apptoken",app_token);
        presenter.getLiveRoomInfo(map);
    }

    @Override
    protected void initListener() {
        zz_image_box.setOnImageClickListener(this);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void onDeleteClick(int position, String url) {
        zz_image_box.removeImage(position);
    }

    @Override
    public void onImageClick(int position, String url, ImageView view) {

    }

    @Override
    public void onAddClick() {
        createAddPicDialog();
    }

    @Override
    public void createAppSettingDialog() {
        // The dialog is built once and reused on every later permanent denial.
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
        MineBottomSheetDialogFragment fragment = MineBottomSheetDialogFragment.newInstance();
        fragment.setOnViewClickListener(this);
        fragment.show(getChildFragmentManager(), BOTTOM_SHEET_DIALOG_FRAGMENT);
    }

    @Override
    public void getImageFromAlbum() {
        // CATEGORY_OPENABLE limits the picker to images that can be opened as a stream. The result
        // returns under REQUEST_CODE_IMAGE_FROM_ALBUM.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_IMAGE_FROM_ALBUM);
    }

    @Override
    public void getImageFromCamera() {
        // Without mounted external storage the camera has nowhere to write mFilePath, so the user
        // only gets a toast.
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            // 设置系统相机拍摄
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File f = new File(mFilePath);
            Uri u = null;
            if (Build.VERSION.SDK_INT >= 24) {
                u = FileProvider.getUriForFile(context, "com.belsario.mhjhzyjsxy.fileProvider", f);
                // 给所有的匹配的Activity授权
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, u, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            } else {
                u = Uri.fromFile(f);
            }
            // EXTRA_OUTPUT makes the camera save the full image to that file, which is why
            // onActivityResult reads mFilePath instead of the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
            startActivityForResult(intent, REQUEST_CODE_TAKE_CAMERA);
        } else {
            showToastMsgShort(getResources().getString(R.string.please_insert_sdcard));
        }
    }


    @Override
    public void getImageFromCameraPath() {
        mFilePath = Environment.getExternalStorageDirectory().getPath() + "/LivePhoto.png";
    }

    @Override
    public void getCompressImage(File file) {
        ImageCompressUtils.compressToFile(context, file, new CallBackListener<ImageCompressInfo>() {
            @Override
            public void onSuccess(ImageCompressInfo s) {
                // The image is added only when compression yields both a bitmap and a non-empty
                // output path. Any other success is dropped without a message.
                if (s != null) {
                    if (s.bitmap != null) {
                        if (s.outfile != null && !s.outfile.equals("")) {
                            // This is called with false before adding a local path, in contrast to
                            // true before the server picture in getLiveRoomInfoSuccess.
                            zz_image_box.setSetUrl(false);
                            zz_image_box.addImage(s.outfile);
                        }
                    }
                }
            }

            @Override
            public void onError(String mess) {
                showToastMsgShort("图片压缩失败");
            }
        });
    }

    @Override
    public void createUpLoadPicDialog(String mess) {
        showProgressDialog(mess);
    }

    @Override
    public MultipartBody.Part getFilePart(String filename, File file, String ru) {
       // The file becomes a body of type multipart/form-data. createFormData then uses filename as
       // the form field and ru as the sent file name, for example piccon and mylivephoto.jpg.
       RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);// 解析图片资源代码
       MultipartBody.Part filePart = MultipartBody.Part.createFormData(filename, ru, image);// 封装图片路径
        return filePart;
    }

    @Override
    public void deleteCameraPic() {
        File file=new File(mFilePath);
        // A missing file is skipped, so repeated calls do nothing more.
        if(file.exists()){
            file.delete();
        }
    }

    @Override
    public void submit() {
        // The checks run in order: anchor name, room name, then picture. The first failure shows
        // its hint and returns before any progress dialog appears.
        String anchorname=et_live_author.getText().toString().trim();
        String roomname=et_live_room.getText().toString().trim();
        if(TextUtils.isEmpty(anchorname)){
            showToastMsgShort(getString(R.string.str_live_author_hint));
            return;
        }
        if(TextUtils.isEmpty(roomname)){
            showToastMsgShort(getString(R.string.str_live_roomname_hint));
            return;
        }
        allImages=zz_image_box.getAllImages();
        if(allImages.size()<=0){
            showToastMsgShort(getString(R.string.str_live_roomphoto_hint));
            return;
        }
        // A File is made for every entry, even a server URL, but only the first one is ever sent.
        ArrayList<File> mFiles = new ArrayList<File>();
        if (allImages != null) {
            for (int i = 0; i < allImages.size(); i++) {
                String localPath = allImages.get(i).toString();
                File file = new File(localPath);
                mFiles.add(file);
            }
        }
        showProgressDialog("正在创建您的直播间...");
        if(iscreate){
            createLiveRoom(roomname,anchorname,mFiles.get(0));
        }else{
            if(info!=null){
                if(info.getRoomName().equals(roomname)){
                    // The first image counts as a server picture only if it contains both "http"
                    // and "://". A local path such as /storage/x.png fails that test and is
                    // uploaded. With the name unchanged and the server picture kept, there is
                    // nothing to send, so the preview opens directly.
                    if(!allImages.get(0).contains("http")||!allImages.get(0).contains("://")){
                        updateLiveRoom(roomname,mFiles.get(0));
                    }else{
                        hideProgressDialog();
                        startToPreview();
                    }
                }else{
                    if(!allImages.get(0).contains("http")||!allImages.get(0).contains("://")){
                        updateLiveRoom(roomname,mFiles.get(0));
                    }else{
                        // When the name changed but the server picture is kept, the update carries
                        // no file part and only the name changes.
                        updateLiveRoom(roomname,null);
                    }
                }
            }
        }
    }

    @Override
    public void createLiveRoomSuccess(LiveRoomInfo liveRoomInfo) {
       // info is replaced when the response carries a picture path or no info is held yet.
       // Otherwise the earlier info stays, and startToPreview reads its webcast id.
       if(!TextUtils.isEmpty(liveRoomInfo.getPicPath()) || info == null){
                info = liveRoomInfo;
           }
        hideProgressDialog();
        startToPreview();
    }

    @Override
    public void createLiveRoomErr(String errMsg) {
        hideProgressDialog();
        showToastMsgShort(errMsg);
    }

    @Override
    public void updateLiveRoomSuccess(LiveRoomInfo liveRoomInfo) {
        // Only a response with a picture path replaces info. Otherwise the earlier info, with its
        // webcast id, stays in place for startToPreview.
        if(!TextUtils.isEmpty(liveRoomInfo.getPicPath())){
            info = liveRoomInfo;
        }
        hideProgressDialog();
        startToPreview();
    }

    @Override
    public void updateLiveRoomErr(String errMsg) {
        hideProgressDialog();
        showToastMsgShort(errMsg);
    }

    @Override
    public void getLiveRoomInfoSuccess(LiveRoomInfo liveRoomInfo) {
        // An empty picture path is read as no room yet, so the screen stays in create mode with
        // empty fields.
        if(!TextUtils.isEmpty(liveRoomInfo.getPicPath())){
            iscreate=false;
            info = liveRoomInfo;
            et_live_author.setText(liveRoomInfo.getAnchorName());
            // The anchor name is locked in edit mode, and updateLiveRoom never sends it.
            et_live_author.setEnabled(false);
            et_live_room.setText(liveRoomInfo.getRoomName());
            zz_image_box.setSetUrl(true);
            zz_image_box.addImage(liveRoomInfo.getPicPath());
        }
    }

    @Override
    public void getLiveRoomInfoErr(String errMsg) {
        showToastMsgShort(errMsg);
    }

    @Override
    public void createLiveRoom(String roomname, String anchorname, File picFile) {
        // Every text field except apptoken goes through CodeUtil.getEncodedValueWithToken with the
        // app token. description is always the encoding of an empty string. The picture goes under
        // form field piccon with the name mylivephoto.jpg.
        Map<String,RequestBody> map=new HashMap<>();
        map.put("username",getRequestBody(CodeUtil.getEncodedValueWithToken(userName,app_token)));
        map.put("roomname",getRequestBody(CodeUtil.getEncodedValueWithToken(roomname,app_token)));
        map.put("description",getRequestBody(CodeUtil.getEncodedValueWithToken("",app_token)));
        map.put("anchorname",getRequestBody(CodeUtil.getEncodedValueWithToken(anchorname,app_token)));
        map.put("apptoken",getRequestBody(app_token));
        presenter.createLiveRoom(map,getFilePart("piccon",picFile,"mylivephoto.jpg"));
    }

    @Override
    public void updateLiveRoom(String roomname, File picFile) {
        Map<String,RequestBody> map=new HashMap<>();
        map.put("username",getRequestBody(CodeUtil.getEncodedValueWithToken(userName,app_token)));
        map.put("roomname",getRequestBody(CodeUtil.getEncodedValueWithToken(roomname,app_token)));
        // info must be set here. submit calls this only inside its info != null branch.
        map.put("webcastid",getRequestBody(CodeUtil.getEncodedValueWithToken(info.getWebcastId(),app_token)));
        map.put("apptoken",getRequestBody(app_token));
        // A null file makes the update carry no picture part at all, rather than an empty one.
        if(picFile==null){
            presenter.updateLiveRoom(map,null);
        }else{
            presenter.updateLiveRoom(map,getFilePart("piccon",picFile,"mylivephoto.jpg"));
        }
    }

    @Override
    public void startToPreview() {
        Intent intent=new Intent(getActivity(),CreateRoomActivity.class);
        // Reads info's webcast id, so info must already hold the room. The room name comes from
        // the edit field, not from info.
        intent.putExtra("id",info.getWebcastId());
        intent.putExtra("roomname",et_live_room.getText().toString().trim());
        startActivity(intent);
    }

    public RequestBody getRequestBody(String strvalue) {
        MediaType type = MediaType.parse("multipart/form-data");
        RequestBody body = RequestBody.create(type, strvalue);
        return body;
    }

    @Override
    public void onSelectFromAlbumClick() {
        // The album needs storage read and write permission, and the camera needs camera and
        // storage write permission. EasyPermissions reports the outcome through
        // onPermissionsGranted or onPermissionsDenied with the matching code.
        EasyPermissions.requestPermissions(this, getResources().getString(R.string.request_permission_by_select_from_album),
                REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    @Override
    public void onTakePicturesClick() {
        EasyPermissions.requestPermissions(this, getResources().getString(R.string.request_permission_by_camera),
                REQUEST_CODE_CAMERA_PERMISSIONS, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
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
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 优先判断是否应该显示应用设置弹窗
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // 显示应用设置弹框
            createAppSettingDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick or capture is dropped before any file is touched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_IMAGE_FROM_ALBUM:
                if (data != null) {
                    Uri imageUri = data.getData();
                    // The content URI is turned into a file path, and a URI that yields no path is
                    // skipped.
                    String path = ImageUtil.getImagePath(context, imageUri);
                    if (path != null) {
                        File file = new File(path);
                        getCompressImage(file);
                    }
                }
                break;
            case REQUEST_CODE_TAKE_CAMERA:
                // The camera wrote to mFilePath because of EXTRA_OUTPUT, so data is not consulted
                // here.
                File file=new File(mFilePath);
                getCompressImage(file);
                break;
            default:
                break;
        }
    }
}
