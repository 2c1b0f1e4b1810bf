/*
 * Lets a user compose a vote and sends it through the presenter as a multipart upload, either
 * published or as a draft. The "clickType" argument picks one of three vote types (text, text with
 * picture, scoring), which decides the option row layout and which settings rows are shown. Option
 * rows grow in a custom container, and picture rows share mCurrentItem as the index into mPicFiles
 * and mPictureList. A picture is added in this order: a permission request, a fresh file in the
 * row's slot, album pick or camera capture, then crop and preview, each step resumed in
 * onActivityResult by its request code. Release and back both gather option texts with
 * getTextOrScoreItems and form fields with getPresenterParams before setNewPresenterMap builds and
 * sends the request.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.add;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.belsario.main.R;
import com.belsario.main.common.utils.AppUtils;
import com.belsario.main.common.utils.CodeUtil;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.common.utils.FileUtils;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.common.utils.ImageUtil;
import com.belsario.main.common.utils.SDCardUtils;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.common.home.mine.MineBottomSheetDialogFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.CustomAddViewLayout;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.SinglePickerView;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.SwitchView;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.QzEntity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean.VoteItemBean;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.time_picker.DateUtil;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.time_picker.TimeSelector;
import com.belsario.main.ui.widget.popupwindow.CenterPopupWindow;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Is its own click listener for each row's remove icon, takes the album or camera choice from the
 * bottom sheet, and takes the permission results from EasyPermissions.
 */
public class NewAddFragment extends BaseFragment<NewAddPresenter> implements View.OnClickListener
        , MineBottomSheetDialogFragment.OnViewClickListener
        ,NewAddContract.View
        , EasyPermissions.PermissionCallbacks{
    private RelativeLayout mBackContainer, mAddItem, mAnonymityContainer, mMaxScoreContainer, mMultipleContainer;
    private RelativeLayout mSelectTimeContainer, mPartGroupListContainer, mStatisticsScoreContainer, mMultipleLayout;
    private CustomAddViewLayout mCustomAddView;

    private ImageView mTimeSelect, mOnlyText, mTextAndImg, mOnlyStar, mScoreSelect, mScoreStatisticsSelect;
    private SwitchView mBtnMultiple, mBtnAnonymity, mBtnOnlyMyself;
    private TextView mTimeShow, mShowPartGroupList, mRelease, mVoteTypeText;
    private TextView mShowMaxScore, mShowStatisticsScore;
    private EditText mVoteTitle, mVoteContent, mMultipleEdit;
    private TimeSelector mTimeSelector;
    private SinglePickerView mGroupListSelector;

    private CenterPopupWindow mCenterPopupWindow;
    // 单选群组列表
    private ArrayList<QzEntity> mQzList;
    /**
     * Holds the group names in the same order as mQzList, so a picker position also indexes
     * mQzList.
     */
    private ArrayList<String> mQzStrList;
    /**
     * Reused buffer for option texts; it is cleared and refilled on every gather.
     */
    private List<String> mItemList;

    /**
     * These are filled just before upload and stay null until then; mVoteEndTime holds the end
     * time in epoch milliseconds as text, and mGroupID holds the id of the group picked.
     */
    private String mUserId, mVoteHead, mVoteDes, mVoteType, mVoteMaxChoice,
            mVoteEndTime, mVoteIsDraft, mOptionJsonStr, mGroupID;

    /**
     * "0" selects the text type, "2" text and picture, and any other value, null included, selects
     * scoring.
     */
    private String mClickType;
    /**
     * Set by showImgType to 0, 2 or 1, and sent as voteType.
     */
    private int mType = 0; // 文字/图文/打分
    /**
     * The three flags are "0" or "1" strings, sent as they are.
     */
    private String mVoteMultiple = "0"; // 单选/多选
    private String mVoteAnonymous = "0"; // 公开/匿名
    private String mVoteResultOnlySee = "0"; // 所有人/自己可见
    /**
     * These stay empty until a popup choice is made, and are sent empty if none is made.
     */
    private String mVoteMaxScore = "";
    private String mVoteScoreMethod = "";


    private static final String BOTTOM_SHEET_DIALOG_FRAGMENT = "BOTTOM_SHEET_DIALOG_FRAGMENT";
    /**
     * The permission codes go to EasyPermissions and the activity codes go to
     * startActivityForResult. The album activity code and the album permission code share the
     * value 3, but they come back through different callbacks.
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSIONS          = 2;
    private static final int REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS = 3;
    private static final int REQUEST_CODE_TAKE_CAMERA                 = 4;
    private static final int REQUEST_CODE_CROP_IMAGE                  = 5;
    private static final int REQUEST_CODE_IMAGE_FROM_ALBUM            = 3;


    /**
     * Holds one preview ImageView per picture row, in the order rows were added, so a list index
     * matches the row index.
     */
    private List<ImageView> mPictureList;
    /**
     * Holds one file slot per picture row, by row index; only rows 0 to 9 have a slot.
     */
    private File[] mPicFiles;
    /**
     * Index of the row whose picture is being chosen; each step of the pick, capture and crop flow
     * reads it.
     */
    private int mCurrentItem;
    /**
     * The file a slot held before a new file replaced it; it is put back if the user cancels.
     */
    private File mPrevPicFile;

    /**
     * Stores the type under the "clickType" key, which handleBundle reads back.
     */
    public static NewAddFragment newInstance(String clickType) {
        Bundle bundle = new Bundle();
        bundle.putString("clickType", clickType);
        NewAddFragment fragment = new NewAddFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // Must run before initView, because showImgType reads mClickType there.
        mClickType = bundle.getString("clickType");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_new_add;
    }

    @Override
    protected void initViews(View view) {
        initView(view);
    }

    @Override
    protected void initVariables() {
        mItemList = new ArrayList<>();
        mQzList = new ArrayList<>();
        mQzStrList = new ArrayList<>();
        mPictureList = new ArrayList<>();
        mPicFiles = new File[10];


        // The group list comes back later through showQzList, which fills mQzList and mQzStrList.
        presenter.getQzList();

        // 结束时间选择器
        mTimeSelector = new TimeSelector(getContext(), new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                mTimeShow.setText(time);
                String pattern = "yyyy-MM-dd HH:mm";
                // Parses the displayed text back into a Date, so the stored end time matches
                // exactly what the user sees.
                long time1 = DateUtil.parse(time, pattern).getTime();

                mVoteEndTime = String.valueOf(time1);
            }
        }, DateUtil.format(new Date(), "yyyy-MM-dd HH:mm"), (Calendar.getInstance().get(Calendar.YEAR) + 5) + "-12-31 00:00");

        // The picked position indexes mQzList to find the group id; this works because the names
        // were added in the same order.
        mGroupListSelector = new SinglePickerView(getContext(), new SinglePickerView.ResultHandler() {
            public void handle(String time, int position) {
                mShowPartGroupList.setText(time);
                QzEntity qzEntity = mQzList.get(position);
                mGroupID = qzEntity.getQzId();
            }
        }, mQzStrList);

    }

    @Override
    protected void initListener() {
        // 保存草稿
        mBackContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDraft();
            }
        });

        // 添加选项
        mAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void onClick(View v) {
                // Text rows are a fixed 50 pixels tall, and their remove icon goes to this
                // fragment's onClick, which deletes the row.
                if (mType == 0){
                    View view = LayoutInflater.from(getContext()).
                            inflate(R.layout.item_type_vote_text, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_vote_remove);
                    imageView.setOnClickListener(NewAddFragment.this);
                    ViewGroup.LayoutParams lp = new
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
                    view.setLayoutParams(lp);
                    mCustomAddView.addItemView(view);
                }else if (mType == 2 || mType == 1) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.
                            item_type_vote_picture, null);
                    // This icon also goes to the fragment's onClick and removes the whole row
                    // along with its picture slot.
                    ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_vote_pic);
                    ivDelete.setOnClickListener(NewAddFragment.this);
                    //添加图片
                    ImageView addPicture = (ImageView) view.findViewById(R.id.iv_vote_pic_add);
                    addPicture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Picture rows are 100 pixels tall, so the row's top in pixels tells its place.
                            int itemY = mCustomAddView.getCurrentItemY((View)v.getParent());
                            // For example, a row whose top is at 200 pixels gives mCurrentItem 2.
                            mCurrentItem = itemY / 100;

                            // The bottom sheet answers through onSelectFromAlbumClick or
                            // onTakePicturesClick.
                            MineBottomSheetDialogFragment fragment = MineBottomSheetDialogFragment.newInstance();
                            fragment.setOnViewClickListener(NewAddFragment.this);
                            fragment.show(getChildFragmentManager(),
                                    BOTTOM_SHEET_DIALOG_FRAGMENT);
                        }
                    });
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_vote_pic_show);
                    // Appending keeps the preview list in row order, because new rows are only
                    // ever added at the end.
                    mPictureList.add(imageView);
                    ViewGroup.LayoutParams lp = new
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
                    view.setLayoutParams(lp);
                    mCustomAddView.addItemView(view);
                }
            }
        });

        // 多选/单选
        mBtnMultiple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch state is read after the click, so it already shows the new state.
                // Multi-select reveals the input for the maximum number of choices.
                if (mBtnMultiple.isOpened()) {
                    mVoteMultiple = "1";
                    mMultipleLayout.setVisibility(View.VISIBLE);

                } else {
                    mVoteMultiple = "0";
                    mMultipleLayout.setVisibility(View.GONE);
                }
            }
        });

        // 匿名/公开
        mBtnAnonymity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBtnAnonymity.isOpened()) {
                    mVoteAnonymous = "1";
                } else {
                    mVoteAnonymous = "0";
                }
            }
        });

        // 所有人/自己可见
        mBtnOnlyMyself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBtnOnlyMyself.isOpened()) {
                    mVoteResultOnlySee = "1";
                } else {
                    mVoteResultOnlySee = "0";
                }
            }
        });

        // 添加投票总分
        mMaxScoreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> itemList = new ArrayList<>();
                itemList.add("5分制");
                itemList.add("10分制");
                // The popup's buttons go to itemMaxClickListener, which records the scale and
                // closes the popup.
                mCenterPopupWindow = new CenterPopupWindow(getActivity(), itemMaxClickListener, itemList);
            }
        });
        // 统计方式
        mStatisticsScoreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> itemList = new ArrayList<>();
                itemList.add(String.valueOf("总分"));
                itemList.add(String.valueOf("平均分"));
                // The buttons go to itemStatisticsClickListener, which records total or average
                // scoring.
                mCenterPopupWindow = new CenterPopupWindow(getActivity(), itemStatisticsClickListener, itemList);
            }
        });



        // 结束时间
        mSelectTimeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimeSelector.show();
            }
        });

        // 选择群组
        mPartGroupListContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the picker, which is created in initVariables.
                if (mGroupListSelector != null) {
                    mGroupListSelector.show();
                }
            }
        });

        mRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing first stops if any option text is empty; then it reads the form
                // fields and uploads.
                mVoteIsDraft = "0";
                if (!getTextOrScoreItems()) {
                    return;
                }
                getPresenterParams();
                setNewPresenterMap();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the time picker's context and clears the input method references to this
        // activity's views.
        mTimeSelector.destroyContext();
        fixInputMethodManagerLeak(getActivity());
    }

    /**
     * 相册获取图片
     */
    @Override
    public void onSelectFromAlbumClick() {
        // From API 16 it asks for storage permissions, and the result comes back in
        // onPermissionsGranted. Below that it opens the album at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            EasyPermissions.requestPermissions(
                    this,
                    getResources().getString(R.string.request_permission_by_select_from_album),
                    REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else {
            openActivityForPicture();
        }
    }

    /**
     * 相机拍照获取图片
     */
    @Override
    public void onTakePicturesClick() {
        // The result comes back in onPermissionsGranted with code 2.
        EasyPermissions.requestPermissions(
                this,
                getResources().getString(R.string.request_permission_by_camera),
                REQUEST_CODE_CAMERA_PERMISSIONS,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * 获取图片的权限回调
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Both branches first put a fresh file in the current row's slot and keep the old file in
        // mPrevPicFile.
        switch (requestCode){
            case REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS:
                // If the file can't be created, the album is not opened.
                if (!checkFileIsCreateSuccess()) {
                    break;
                }
                openActivityForPicture();
                break;
            case REQUEST_CODE_CAMERA_PERMISSIONS:
                if (!checkFileIsCreateSuccess()) {return;}
                Intent intent = new Intent();
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                // 从文件中创建uri
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = getImageContentUri(mPicFiles[mCurrentItem].getAbsolutePath());
                    List<ResolveInfo> resInfoList = context.getPackageManager()
                            .queryIntentActivities(intent,
                                    PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        context.grantUriPermission(packageName,
                                uri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        );
                    }
                } else {
                    uri = Uri.fromFile(mPicFiles[mCurrentItem]);
                }
                // The camera writes the photo into the slot's file, and onActivityResult then
                // sends it to crop.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, REQUEST_CODE_TAKE_CAMERA);
                break;
        }
    }

    /**
     * 获取图片权限回调失败
     * @param requestCode
     * @param perms
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showAppSettingDialog();
        }
    }

    /**
     * 获取图片的回调方法
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When a pick, capture or crop is cancelled or fails, the slot gets back its earlier file,
        // so the row keeps its previous picture.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_IMAGE_FROM_ALBUM || requestCode == REQUEST_CODE_TAKE_CAMERA
                    || requestCode == REQUEST_CODE_CROP_IMAGE) {
                mPicFiles[mCurrentItem] = mPrevPicFile;
            }
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_IMAGE_FROM_ALBUM:
                // Resolves the chosen image to a file path. A path that can't be resolved ends the
                // flow, leaving the fresh empty file in the slot.
                if (data == null) {return;}
                Uri originalImageUri = data.getData();
                String originalImagePath = ImageUtil.getImageAbsolutePath(context, originalImageUri);
                if (originalImagePath == null) {
                    return;
                }
                File originalImageFile = new File(originalImagePath);
                cropImage(originalImageFile);
                break;
            case REQUEST_CODE_TAKE_CAMERA:
                // The captured file is cropped, and the crop writes its output back into the same
                // slot file.
                cropImage(mPicFiles[mCurrentItem]);
                break;
            case REQUEST_CODE_CROP_IMAGE:
                // The slot file now holds the cropped image, and it is shown in the row's preview.
                if (mPicFiles[mCurrentItem] == null) {return;}
                String originalImagePath2 = mPicFiles[mCurrentItem].getAbsolutePath();
                showItemPicture(originalImagePath2);
                break;
        }
    }

    /**
     * 将权限请求结果交给 EasyPermissions 处理
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions maps the result to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * 沉浸式
     */
    @Override
    protected void immersionInit() {
        super.immersionInit();
        // The bar may be null, so no styling is applied in that case.
        if (immersionBar == null) {
            return;
        }
        immersionBar.statusBarDarkFont(true);
        immersionBar
                .statusBarColor(R.color.vote_toolbar)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    /**
     * 投票接口返回信息
     * @param message
     */
    @Override
    public void showUploadResult(String message) {
        showToastMsgShort(message);
        // Closes the screen after both a publish and a saved draft.
        getActivity().finish();
    }

    /**
     * 获取群组列表
     * @param qzEntityList
     */
    @Override
    public void showQzList(List<QzEntity> qzEntityList) {
        // Appends to the existing lists rather than replacing them, and adds names in the same
        // order as the entities.
        mQzList.addAll(qzEntityList);
        for (int i=0;i<mQzList.size();i++){
            mQzStrList.add(mQzList.get(i).getQzName());
        }
    }

    @Override
    public void showError(String error) {
        showToastMsgShort(error);
    }

    /**
     * 删除选项事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The row's picture and preview go with it, so the rows below keep theirs.
        int index = mCustomAddView.indexOfChild((View) v.getParent());
        // The index must be read before the row is detached. For example, deleting row 1 with
        // slots [a, b, c, null…] leaves [a, c, null, null…]. Text rows add no previews, so the
        // range check skips the shift for them.
        mCustomAddView.deleteItemView((View) v.getParent());
        if (index >= 0 && index < mPictureList.size()) {
            mPictureList.remove(index);
            System.arraycopy(mPicFiles, index + 1, mPicFiles, index, mPicFiles.length - index - 1);
            mPicFiles[mPicFiles.length - 1] = null;
        }
    }

    /**
     * Marks the vote as a draft and ignores whether the option texts were filled, so
     * mOptionJsonStr keeps its last value and may be null. Because EditText text is never null,
     * the check in effect asks whether options were made into JSON and whether an end time and a
     * group were picked. If any is missing, the screen closes without asking.
     */
    public void saveDraft (){
        mVoteIsDraft = "1";
        getTextOrScoreItems();
        getPresenterParams();
        if (mVoteHead != null && mVoteEndTime != null && mOptionJsonStr != null
                && mGroupID != null) {
            showSaveDialog();
        } else {
            getActivity().finish();
        }
    }

    // 保存提示
    private void showSaveDialog() {
        // "Cancel" closes without saving. "OK" uploads with voteIsDraft "1", and showUploadResult
        // then closes the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("温馨提示：");
        builder.setMessage("是否要保存");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                setNewPresenterMap();

            }
        });
        builder.show();
    }

    /**
     * Turns each form field into a text part, keyed by the server's field name. LinkedHashMap
     * keeps the parts in the order they are put.
     */
    private Map<String, RequestBody> buildParams() {
        String token = DbHelper.getAppToken(context);
        Map<String, RequestBody> map = new LinkedHashMap<>();
        map.put("username", getRequestBody(mUserId, false, token));
        map.put("voteTitle", getRequestBody(mVoteHead, false, token));
        map.put("voteDescription", getRequestBody(mVoteDes, false, token));
        map.put("voteType", getRequestBody(mVoteType, false, token));
        map.put("voteIsMultiSelect", getRequestBody(mVoteMultiple, false, token));
        map.put("voteMaxChoice", getRequestBody(mVoteMaxChoice, false, token));
        map.put("voteIsAnonymous", getRequestBody(mVoteAnonymous, false, token));
        map.put("voteResultOnlySee", getRequestBody(mVoteResultOnlySee, false, token));
        map.put("voteEndDate", getRequestBody(mVoteEndTime, false, token));
        map.put("voteMaxScore", getRequestBody(mVoteMaxScore, false, token));
        map.put("voteScoreMethod", getRequestBody(mVoteScoreMethod, false, token));
        map.put("voteIsDraft", getRequestBody(mVoteIsDraft, false, token));
        map.put("optionJsonStr", getRequestBody(mOptionJsonStr, false, token));
        map.put("qzId", getRequestBody(mGroupID, false, token));
        return map;
    }

    /**
     * Each picture goes out as part "file" plus its slot index; for example, slot 2 becomes
     * "file2". Empty slots are skipped, so the names can have gaps, and the option JSON links
     * pictures by file name.
     */
    private void setNewPresenterMap() {
        Map<String, RequestBody> map = buildParams();
        List<MultipartBody.Part> list = new ArrayList<>();
        for (int i=0;i<mPicFiles.length;i++){
            if (mPicFiles[i] != null) {
                list.add(getFilePart("file" + i, mPicFiles[i], mPicFiles[i].getName()));
            }
        }
        presenter.uploadNewVoteInfo(map, list);
    }

    private RequestBody getRequestBody(String name, boolean needEncoded, String token) {
        if (needEncoded) {
            // With needEncoded set, the value is first passed through CodeUtil together with the
            // token.
            return RequestBody.create(MediaType.parse("multipart/form-data"),
                    CodeUtil.getEncodedValueWithToken(name, token));
        } else {
            // A field not filled in (no end time or group picked yet) is sent empty.
            return RequestBody.create(MediaType.parse("multipart/form-data"), name == null ? "" : name);
        }
    }

    /**
     * Builds a form-data part from the field name, the file name and the file's content.
     */
    private MultipartBody.Part getFilePart(String filePartName, File file, String fileName) {
        return MultipartBody.Part.createFormData(filePartName,
                fileName,
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }

    private void setPresenterMap() {
        Map<String, String> map = new LinkedHashMap<>();

        map.put("username", mUserId);
        map.put("voteTitle", mVoteHead);
        map.put("voteDescription", mVoteDes);
        map.put("voteType", mVoteType);
        map.put("voteIsMultiSelect", mVoteMultiple);
        map.put("voteMaxChoice", mVoteMaxChoice);
        map.put("voteIsAnonymous", mVoteAnonymous);
        map.put("voteResultOnlySee", mVoteResultOnlySee);
        map.put("voteEndDate", mVoteEndTime);
        map.put("voteMaxScore", mVoteMaxScore);
        map.put("voteIsDraft", mVoteIsDraft);
        map.put("optionJsonStr", mOptionJsonStr);
        map.put("qzId", mGroupID);
        map.put("voteScoreMethod", mVoteScoreMethod);
        presenter.uploadVoteInfo(map);

    }

    private void getPresenterParams(){
        // Reads the user id and the title and description texts at the moment of sending, so later
        // edits are picked up.
        mUserId = DbHelper.getUserId(getContext());
        mVoteHead = mVoteTitle.getText().toString();
        mVoteDes = mVoteContent.getText().toString();

        mVoteType = String.valueOf(mType);
        // The maximum choice count is only sent for multi-select; single-select sends it empty.
        if ("1".equals(mVoteMultiple)) {
            mVoteMaxChoice = mMultipleEdit.getText().toString();
        } else {
            mVoteMaxChoice = "";
        }
    }

    /**
     * 获取每个条目的信息
     */
    private boolean getTextOrScoreItems(){
        // Returns false, with a toast, when the container reports an empty option text. Otherwise
        // it builds one bean per option, with a sort order starting at 1. For picture types it
        // takes the file name from the slot at the same index. For example, options "A" and "B"
        // with only slot 0 filled by x.png give A sort 1 with x.png and B sort 2 with no picture.
        // When there are no options, mOptionJsonStr keeps its previous value, yet true is
        // returned.
        List<VoteItemBean> voteItemBeanList = new ArrayList<>();
        // 获取当前文字条目
        if (mCustomAddView.checkAllItemText()) {
            mItemList.clear();
            mItemList.addAll(mCustomAddView.getAllItemText());
            if (mItemList.size() > 0) {  // items to json
                for(int i = 0; i < mItemList.size(); i++) {
                    String itemText = mItemList.get(i);
                    VoteItemBean voteItemBean = new VoteItemBean();
                    voteItemBean.setVoteOptionDescription(itemText);
                    voteItemBean.setVoteOptionSort(String.valueOf(i + 1));
                    if ((mType == 2 || mType == 1) && (mPicFiles[i] != null) && mPicFiles[i].getName() != null) {
                        voteItemBean.setPictureName(mPicFiles[i].getName());
                    }
                    voteItemBeanList.add(voteItemBean);

                }
                mOptionJsonStr = new Gson().toJson(voteItemBeanList);

            }

            return true;
        } else {
            Toast.makeText(getContext(), "选项不能为空哦", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private void initView(View view) {
        mBackContainer = (RelativeLayout) view.findViewById(R.id.rl_new_add_back);
        mVoteTitle = (EditText) view.findViewById(R.id.et_vote_title);
        mVoteContent = (EditText) view.findViewById(R.id.et_vote_detail);
        mVoteTypeText = (TextView) view.findViewById(R.id.tv_vote_type);
        mOnlyText = (ImageView) view.findViewById(R.id.iv_vote_text_type);
        mTextAndImg = (ImageView) view.findViewById(R.id.iv_vote_img_type);
        mOnlyStar = (ImageView) view.findViewById(R.id.iv_vote_star_type);
        // Sets mType from mClickType before the layout checks below read it.
        showImgType(mType);

        mAddItem = (RelativeLayout) view.findViewById(R.id.rl_vote_add);
        mCustomAddView = (CustomAddViewLayout) view.findViewById(R.id.customAddView);
        mBtnMultiple = (SwitchView) view.findViewById(R.id.btn_multiple_choice);
        mMultipleLayout = (RelativeLayout) view.findViewById(R.id.rl_multiple_inside);
        mMultipleEdit = (EditText) view.findViewById(R.id.et_multiple);
        mBtnAnonymity = (SwitchView) view.findViewById(R.id.btn_anonymity);
        mBtnOnlyMyself = (SwitchView) view.findViewById(R.id.btn_myself_can_see);

        mSelectTimeContainer = (RelativeLayout) view.findViewById(R.id.rl_end_time_container);
        mMultipleContainer = (RelativeLayout) view.findViewById(R.id.rl_multiple_container);
        mAnonymityContainer = (RelativeLayout) view.findViewById(R.id.rl_anonymity_container);
        mMaxScoreContainer = (RelativeLayout) view.findViewById(R.id.rl_max_score_container);
        mStatisticsScoreContainer = (RelativeLayout) view.findViewById(R.id.rl_statistics_score_container);
        mPartGroupListContainer = (RelativeLayout) view.findViewById(R.id.rl_part_group_list);
        mShowPartGroupList = (TextView) view.findViewById(R.id.tv_group_show_item);
        mScoreSelect = (ImageView) view.findViewById(R.id.iv_vote_max_score);
        mScoreStatisticsSelect = (ImageView) view.findViewById(R.id.iv_vote_statistics_score);
        mShowMaxScore = (TextView) view.findViewById(R.id.tv_show_max_score);
        mShowStatisticsScore = (TextView) view.findViewById(R.id.tv_show_statistics_score);
        mTimeSelect = (ImageView) view.findViewById(R.id.iv_vote_end_time);
        mTimeShow = (TextView) view.findViewById(R.id.tv_show_end_time);
        mRelease = (TextView) view.findViewById(R.id.btn_vote_release);
        // Scoring shows the max score and statistics rows and hides the multi-select and anonymity
        // rows.
        if (mType == 1) {
            mMaxScoreContainer.setVisibility(View.VISIBLE);
            mStatisticsScoreContainer.setVisibility(View.VISIBLE);
            mMultipleContainer.setVisibility(View.GONE);
            mAnonymityContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 根据点击类型设置投票类型
     */
    private void showImgType(int type) {
        // The type comes only from mClickType: "0" gives text, "2" text and picture, and anything
        // else scoring. Only the icon for that type stays visible.
        mVoteTypeText.setTextSize(14f);
        if ("0".equals(mClickType)) {
            mType = 0;
            mVoteTypeText.setText("投票类型:文字");
            mOnlyText.setVisibility(View.VISIBLE);
            mTextAndImg.setVisibility(View.INVISIBLE);
            mOnlyStar.setVisibility(View.INVISIBLE);
        } else if ("2".equals(mClickType)) {
            mType = 2;
            mVoteTypeText.setText("投票类型:图文");
            mTextAndImg.setVisibility(View.VISIBLE);
            mOnlyText.setVisibility(View.INVISIBLE);
            mOnlyStar.setVisibility(View.INVISIBLE);
        }else {
            mType = 1;
            mVoteTypeText.setText("投票类型:打分");
            mOnlyStar.setVisibility(View.VISIBLE);
            mOnlyText.setVisibility(View.INVISIBLE);
            mTextAndImg.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 实现点击标签获取到对应的值
     */
    private View.OnClickListener itemMaxClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // btn_one is the first popup entry, the 5-point scale; any other button means 10.
            if (v.getId() == R.id.btn_one) {
                mShowMaxScore.setText("最大分值:5分");
                mVoteMaxScore = "5";
            } else {
                mShowMaxScore.setText("最大分值:10分");
                mVoteMaxScore = "10";
            }
            mCenterPopupWindow.dismissPop();
        }

    };

    private View.OnClickListener itemStatisticsClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // btn_one is the first entry, "total", sent as "1"; any other button means average,
            // sent as "0".
            if (v.getId() == R.id.btn_one) {
                mVoteScoreMethod = "1";
                mShowStatisticsScore.setText("统计方式：总分");
            } else {
                mVoteScoreMethod = "0";
                mShowStatisticsScore.setText("统计方式：平均分");
            }
            mCenterPopupWindow.dismissPop();
        }

    };

    /**
     * 打开用户相册
     */
    private void openActivityForPicture() {
        // Result code 3 brings the chosen image's Uri back to onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // 筛选，只显示可以打开的图片文件
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_IMAGE_FROM_ALBUM);
    }

    /**
     * 裁剪图片
     * @param captureFile
     */
    private void cropImage(File captureFile) {
        Uri imageUri;
        // From API 24 the crop input is passed as a MediaStore content Uri, not a file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = getImageContentUri(captureFile.getAbsolutePath());
        } else {
            imageUri = Uri.fromFile(captureFile);
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        // Asks for a square crop, sized by the circle_image_view_size dimension. With return-data
        // off, the crop writes to EXTRA_OUTPUT, the current slot's file, instead of returning a
        // bitmap in the intent.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", getResources().getDimensionPixelSize(R.dimen.circle_image_view_size));
        intent.putExtra("outputY", getResources().getDimensionPixelSize(R.dimen.circle_image_view_size));
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPicFiles[mCurrentItem]));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
    }

    private Uri getImageContentUri(String filePath) {
        // Looks up the MediaStore image row whose file path equals filePath.
        Cursor cursor = getContext().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);

        // A row that is found gives a content Uri built from its _ID. Otherwise a new row is
        // inserted for the path and its Uri is returned, which can be null if the insert fails.
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.Media.DATA, filePath);
            return getContext().getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * 判断文件是否创建成功
     * @return
     */
    private boolean checkFileIsCreateSuccess() {
        // Swaps a new file into the current slot and keeps the old one. If creation fails, the
        // slot is left null and false is returned.
        File cameraFile = createNewFile();
        mPrevPicFile = mPicFiles[mCurrentItem];
        mPicFiles[mCurrentItem] = cameraFile;
        return (mPicFiles[mCurrentItem] != null);
    }

    /**
     * 创建文件
     *
     * @return 如果创建成功返回文件，否则返回空
     */
    private File createNewFile() {
        String appName = AppUtils.getAppName(context);
        // Any failure shows a toast and returns null.
        if (!SDCardUtils.isSDCardEnable()) {
            showToastMsgShort(getResources().getString(R.string.please_insert_sdcard));
            return null;
        }
        String dirPath = SDCardUtils.getSDCardPath() + appName + "/camera/";

        if (!FileUtils.createOrExistsDir(dirPath)) {
            showToastMsgShort(getResources().getString(R.string.dir_create_failure));
            return null;
        }
        // The file is named by the current millisecond time. createFileByDeleteOldFile replaces a
        // file that already has the same name.
        String filePath = dirPath + System.currentTimeMillis() + ".png";
        File cameraFile = new File(filePath);
        if (!FileUtils.createFileByDeleteOldFile(cameraFile)) {
            showToastMsgShort(getResources().getString(R.string.dir_create_failure));
            return null;
        }
        return cameraFile;
    }

    private void showItemPicture(String path){
        // Loads the image into the current row's preview, the list index matching the slot index.
        ImageLoaderHelper.loadImage(context, mPictureList.get(mCurrentItem), path);
    }

    private static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // For each of these three InputMethodManager fields, a View whose context is the given
        // activity is set to null. The loop stops at the first View that belongs to another
        // context. A field that doesn't exist or can't be read throws, which is printed, and the
        // next name is tried.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field f = null;
        Object obj_get = null;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                f = imm.getClass().getDeclaredField(param);
                if (f.isAccessible() == false) {
                    f.setAccessible(true);
                }
                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    if (v_get.getContext() == destContext) {
                        f.set(imm, null);
                    } else {
                        break;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
