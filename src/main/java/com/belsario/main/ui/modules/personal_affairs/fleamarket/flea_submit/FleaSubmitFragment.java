/*
 * Form for posting a new flea-market item or editing an existing one (openType 1). submit()
 * validates title, text, prices, campus, category and pictures, then sends token-encoded fields
 * and image parts through the presenter. In edit mode the presenter's detail callback fills the
 * form, resolves the category name from the sort list, shows the remote pictures and downloads
 * each one to a local file, so submit uploads local copies instead of URLs. New pictures come from
 * the album or camera once EasyPermissions grants access, arrive in onActivityResult and are
 * compressed before entering the image box. Fields such as mCurrentType, mSortId and
 * downLoadfilesPath carry state between these callbacks.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_submit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.CodeUtil;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.common.utils.FileUtils;
import com.belsario.main.common.utils.ImageCompressUtils;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.common.utils.ImageUtil;
import com.belsario.main.common.utils.PhoneUtils;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.FleaSort;
import com.belsario.main.entity.ImageCompressInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.common.home.mine.MineBottomSheetDialogFragment;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_sort.FleaSortActivity;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_widget.MyKeyBoardUtils;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_widget.MyKeyBoardView;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.ZzImageBox;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.ShowBigPictureActivity;
import com.zxy.tiny.core.FileKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class FleaSubmitFragment extends BaseFragment<FleaSubmitPresenter> implements View.OnClickListener, MineBottomSheetDialogFragment.OnViewClickListener, FleaSubmitContract.View, ZzImageBox.OnImageClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Request codes for the campus picker and the category picker. Both open FleaSortActivity, and
     * onActivityResult also checks mCurrentType before it accepts a result.
     */
    private static final int REQUEST_TYPE_PLACE = 1000;

    private static final int REQUEST_TYPE_SORT = 1001;

    /**
     * Sent as the "type" extra to FleaSortActivity and stored in mCurrentType, so one picker
     * screen serves both campus ("0") and category ("1").
     */
    private static final String TYPE_PLACE = "0";

    private static final String TYPE_SORT = "1";

    /**
     * 动态申请调用相机需要的权限
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 2;

    /**
     * 从相册中选择
     */
    private static final int REQUEST_CODE_IMAGE_FROM_ALBUM = 3;

    /**
     * 拍照
     */
    private static final int REQUEST_CODE_TAKE_CAMERA = 4;

    /**
     * 权限相关回调
     */
    private static final int REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS = 5;

    /**
     * 弹出底部dialog
     */
    private static final String BOTTOM_SHEET_DIALOG_FRAGMENT = "BOTTOM_SHEET_DIALOG_FRAGMENT";

    private EditText mEtInputTitle;

    private EditText mEtInputContent;

    private TextView mTvInputTextLength;

    private ZzImageBox mZzImageBox;

    /**
     * Fixed camera output path, set in initVariables. getImageFromCamera writes the photo here,
     * and onActivityResult and deleteCameraPic read the same file, so each new photo overwrites
     * the previous one.
     */
    private String filePath;

    /**
     * Built on the first permanent permission denial and reused for every later one.
     */
    private AppSettingsDialog dialog;

    private RelativeLayout mRlSort;

    private TextView mTvPlace;

    private TextView mTvSort;

    private TextView mTvPrice;

    /**
     * Tapping this row opens the custom price keyboard panel (ll_price_select) bound to et_price.
     */
    private RelativeLayout ll_price;

    private EditText et_price;

    private EditText et_orginal_price;

    private MyKeyBoardView keyboardView;

    private TextView mEtCallNumber;

    private EditText mEtCallQQ;

    /**
     * Snapshot of the image box taken in submit. Entries are either remote URLs with the server
     * prefix or local file paths.
     */
    private List<String> allImages;

    //当前的id
    private String mThingsId;

    // 保存下载好的地址
    private List<String> downLoadfilesPath = null;

    // 下载的路径
    private String mMImageFilePath;

    // 当前的type
    private String mCurrentType;

    /**
     * 1 means edit mode, read from the "openType" argument. It decides whether the existing item
     * is loaded and whether submit sends mThingsId or an empty id.
     */
    private int mTypeId;
    /**
     * Category list from the presenter, kept only to resolve mSortId to a display name.
     */
    private List<FleaSort> editSortList;

    /**
     * Panel holding the two price fields and the custom keyboard. Tapping ll_price shows it; OK
     * (after validate passes) or cancel hides it.
     */
    private LinearLayout ll_price_select;

    /**
     * 传进来一个类型
     */
    public static FleaSubmitFragment newInstance(int openType) {
        // openType is not stored in any arguments here. Only the two-argument factory records
        // openType and the item id.
        FleaSubmitFragment fragment = new FleaSubmitFragment();
        return fragment;
    }

    public static FleaSubmitFragment newInstance(int openType, String id) {
        FleaSubmitFragment fragment = new FleaSubmitFragment();
        // These keys must match the ones handleBundle reads.
        Bundle bundle = new Bundle();
        bundle.putInt("openType", openType);
        bundle.putString("thingsId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Computes the camera path first, because getImageFromCamera and deleteCameraPic build a File
     * from filePath. It then creates the download list; onDestroy sets that list back to null, and
     * every later user checks for null first.
     */
    @Override
    protected void initVariables() {
        // 初始化照相机照片
        getImageFromCameraPath();
        downLoadfilesPath = new ArrayList<>();
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        mTypeId = bundle.getInt("openType", 0);
        // Only edit mode loads the existing item. thingsId falls back to an empty string when it
        // is absent.
        if (mTypeId == 1) {
            mThingsId = bundle.getString("thingsId", "");
            presenter.getDetailInfo(mThingsId);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_flea_submit;
    }

    @Override
    protected void initViews(View view) {
        mEtInputTitle = (EditText) view.findViewById(R.id.flea_input_title);
        mEtInputContent = (EditText) view.findViewById(R.id.flea_input_content);
        mTvInputTextLength = (TextView) view.findViewById(R.id.tv_detail_content_count);
        mZzImageBox = (ZzImageBox) view.findViewById(R.id.flea_submit_zz);
        // Three thumbnails per row in the image box.
        mZzImageBox.setImageSizeOneLine(3);
        // 地点
        mTvPlace = (TextView) view.findViewById(R.id.tv_flea_submit_place);
        // 价格展示
        mTvPrice = (TextView) view.findViewById(R.id.tv_flea_price);
        // 价格点击区域
        ll_price = (RelativeLayout) view.findViewById(R.id.rl_out_tv_price);
        // 价格
        et_price = (EditText) view.findViewById(R.id.et_price);
        // 原价
        et_orginal_price = (EditText) view.findViewById(R.id.et_orginal_price);
        // 键盘
        keyboardView = (MyKeyBoardView) view.findViewById(R.id.keyboard_view);
        // 软件盘
        ll_price_select = (LinearLayout) view.findViewById(R.id.ll_price_select);
        // 分类
        mRlSort = (RelativeLayout) view.findViewById(R.id.rl_flea_sort);
        // 分类名称
        mTvSort = (TextView) view.findViewById(R.id.tv_flea_right_sort);
        // 电话
        mEtCallNumber = (TextView) view.findViewById(R.id.et_flea_left_call);
        // QQ
        mEtCallQQ = (EditText) view.findViewById(R.id.et_flea_call_qq);
    }

    @Override
    public void getDetailInfoSuc(FleaInfo thingsInfo) {
        if (thingsInfo != null) {
            // 分类
            mSortId = thingsInfo.getType();
            // Requests the category list. Until getSortListSuc answers, mTvSort shows the raw type
            // id; that callback then replaces it with the matching name and sets mSortName, which
            // submit requires.
            presenter.getFleaSort();
            // 标题
            mEtInputTitle.setText(thingsInfo.getTitle());
            // 内容
            mEtInputContent.setText(thingsInfo.getContent());
            // 价格
            et_price.setText(thingsInfo.getPrice());
            // 原来的价格
            et_orginal_price.setText(thingsInfo.getOldPrice());
            // 底下的文字展示
            mTvPrice.setText("价格:￥" + thingsInfo.getPrice() + "  原价:￥" + thingsInfo.getOldPrice());
            // submit checks mPlaceName to see that a campus was chosen, but sends mPlaceId.
            mPlaceName = thingsInfo.getCampusName();
            // 地点
            mTvPlace.setText(mPlaceName);
            // 分类
            mTvSort.setText(thingsInfo.getType());
            // 电话
            mEtCallNumber.setText(thingsInfo.getTel());
            // QQ
            mEtCallQQ.setText(thingsInfo.getqNum());
            // 地点ID
            mPlaceId = thingsInfo.getCampus();
            // 图片下载预览
            String[] pics = thingsInfo.getPics();
            // Shows the remote URLs at once and installs the image-box listener that keeps
            // downLoadfilesPath in step with deletions. downLoadPics then fetches local copies in
            // the background.
            initImageBox(pics);
            // 下载图片后置换
            downLoadPics(pics);
        }
    }

    /**
     * Downloads one remote picture and saves it as a JPEG file. Its result is the saved path, or
     * null on any failure, and onPostExecute appends it to downLoadfilesPath, which submit uploads
     * in place of the URL.
     */
    private class DownImageTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showToastMsgShort("开始下载图片");
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null result is appended too. submit refuses to send while any entry is null, and
            // the user is told to delete and re-add that picture.
            String filePath = result;
            // The list is null after onDestroy, so a download that finishes late is dropped.
            if (downLoadfilesPath != null) {
                downLoadfilesPath.add(filePath);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Only the first parameter is used; downLoadPics starts one task per picture.
            String urlStr = params[0];
            // A failed download leaves no path, not the previous picture's.
            mMImageFilePath = null;
            URL url = null;
            HttpURLConnection con = null;
            InputStream is = null;
            try {
                url = new URL(urlStr);
                con = (HttpURLConnection) url.openConnection();
                // Connect timeout is 5000 ms. A timeout or any other exception lands in the catch,
                // and the task returns null.
                con.setConnectTimeout(5000);
                con.setDoInput(true);
                con.setUseCaches(false);
                is = con.getInputStream();
                // decodeStream yields null for data it cannot decode, and saveImage turns that
                // into a null path.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // The path is written to a fragment field and that field is returned.
                mMImageFilePath = saveImage(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (con != null) {
                    con.disconnect();
                }
            }
            return mMImageFilePath;
        }

        /**
         * Re-encodes the decoded bitmap as JPEG at quality 100, rather than copying the downloaded
         * bytes.
         */
        private String saveImage(Bitmap bitmap) {
            if (bitmap == null) {
                return null;
            }
            File file;
            String path = null;
            String root;
            // Uses external storage when it is mounted, otherwise the app's private files
            // directory.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                root = Environment.getExternalStorageDirectory().getPath()
                        + "/Zftal";
            } else {
                root = context.getApplicationContext().getFilesDir()
                        .getAbsolutePath()
                        + "/Zftal";
            }
            try {

                // The timestamp is appended straight after "/Zftal", so the file lands in the
                // storage directory itself. For example, root ".../Zftal" and time 123 give
                // ".../Zftal123.jpg".
                file = new File(root + (System.currentTimeMillis()) + ".jpg");
                // Parent directories are created before the file. An IOException anywhere in this
                // block leaves path null.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                // path is set only after the stream has been flushed and closed, so a write that
                // throws reports no path.
                path = file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return path;
        }

    }

    /**
     * Prefixes each relative picture name with the server base URL and starts one DownImageTask
     * per picture.
     */
    private void downLoadPics(String[] pics) {
        for (int i = 0; i < pics.length; i++) {
            // This prefix must stay the same as the one in initImageBox and the one submit filters
            // on. submit drops image-box entries that start with it, because their downloaded
            // copies are sent instead.
            String url = "http://campus.example:8080/mobile/" + pics[i];
            DownImageTask task = new DownImageTask();
            task.execute(url);
        }
    }

    @Override
    public void getDetailInfoFialed(String msg) {
        showToastMsgShort("数据获取失败，请重试o(╯□╰)o");
    }

    @Override
    public void getSortListSuc(List<FleaSort> fleaSorts) {
        // A fresh list on each call, so repeated loads do not pile up entries.
        editSortList = new ArrayList<>();
        editSortList.addAll(fleaSorts);
        // 根据id获取名称
        for (int i = 0; i < editSortList.size(); i++) {
            if (editSortList.get(i).getId().equals(mSortId)) {
                mSortName = editSortList.get(i).getName();
                break;
            }
        }
        mTvSort.setText(mSortName);
    }

    @Override
    public void getSortListFailed(String msg) {
        showToastMsgShort("分类获取失败,请手动选择o(╯□╰)o");
    }

    /**
     * 完成加载
     */
    private void initImageBox(String[] pics) {
        // Remote entries in the box are rendered through ImageLoaderHelper.
        mZzImageBox.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {
            @Override
            public void onLoadImage(ImageView imageView, String imagePath) {
                ImageLoaderHelper.loadImage(context, imageView, imagePath);
            }
        });
        for (int i = 0; i < pics.length; i++) {
            String url = "http://campus.example:8080/mobile/" + pics[i];
            mZzImageBox.addImageOnline(url);
        }
        // Installs a listener whose delete also removes the matching downloaded path. Image taps
        // open the preview, and the add tile opens the picture-source sheet.
        mZzImageBox.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int position, String path, ImageView view) {
                translateView(view, path);
            }

            @Override
            public void onDeleteClick(int position, String path) {

                // The box position is used as the index into downLoadfilesPath. For example,
                // deleting position 1 of three downloaded pictures removes the second path. A
                // position past the list's end, such as a picture added locally, is only removed
                // from the box.
                mZzImageBox.removeImage(position);
                if (downLoadfilesPath != null && downLoadfilesPath.size() > 0) {
                    if (position < downLoadfilesPath.size()) {
                        downLoadfilesPath.remove(position);
                    }
                }
            }

            @Override
            public void onAddClick() {
                createAddPicDialog();
            }
        });
    }

    /**
     * 验证金额
     */
    private boolean validate() {
        // Both fields must be non-empty before the keyboard's OK closes the panel. No numeric
        // format is checked here.
        if (et_price.getText().toString().equals("")) {
            showToastMsgShort("价格不能为空o(╯□╰)o");
            return false;
        }
        if (et_orginal_price.getText().toString().equals("")) {
            showToastMsgShort("原价不能为空o(╯□╰)o");
            return false;
        }
        return true;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initListener() {
        // Image box clicks go to this fragment's own handlers, unless initImageBox later installs
        // its edit-mode listener.
        mZzImageBox.setOnImageClickListener(this);
        mTvPlace.setOnClickListener(this);
        mRlSort.setOnClickListener(this);
        mEtInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 150, for example "42/150". The length itself is
                // not limited here.
                mTvInputTextLength.setText(String.valueOf(mEtInputContent.getText().length()) + "/150");
            }
        });

        // One keyboard helper serves both price fields. attachTo switches which EditText receives
        // its keys.
        final MyKeyBoardUtils myKeyBoardUtils = new MyKeyBoardUtils(this);
        myKeyBoardUtils.setOnOkClick(new MyKeyBoardUtils.OnOkClick() {
                                         @Override
                                         public void onOkClick() {
                                             if (validate()) {
                                                 ll_price_select.setVisibility(View.GONE);
                                                 // The summary line under the price row is updated
                                                 // only after validation passes.
                                                 mTvPrice.setText("价格: ￥" + et_price.getText() + "    原价: ￥" + et_orginal_price.getText());
                                             }
                                         }
                                     }
        );

        myKeyBoardUtils.setOnCancelClick(new MyKeyBoardUtils.onCancelClick() {
            @Override
            public void onCancellClick() {
                // Cancel hides the panel but keeps whatever was typed, and the summary line is
                // left unchanged.
                ll_price_select.setVisibility(View.GONE);
            }
        });

        ll_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //绑定EditText用键盘
                myKeyBoardUtils.attachTo(et_price);
                // Focus is forced onto the price field, so the custom keyboard starts typing
                // there.
                et_price.setFocusable(true);
                et_price.setFocusableInTouchMode(true);
                et_price.requestFocus();
                ll_price_select.setVisibility(View.VISIBLE);
            }
        });

        // 获取焦点
        et_price.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                myKeyBoardUtils.attachTo(et_price);
                // Returning false lets the EditText still handle the touch itself (focus and
                // cursor).
                return false;
            }
        });

        // 获取焦点
        et_orginal_price.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                myKeyBoardUtils.attachTo(et_orginal_price);
                return false;
            }
        });
    }

    @Override
    public void getDataSuccess(String msg) {
        showToastMsgShort("发布成功");
    }

    /**
     * Campus and category state. It is set from the edit detail or from FleaSortActivity results;
     * submit requires both names and sends both ids.
     */
    private String mPlaceName;
    private String mPlaceId;
    private String mSortId;
    private String mSortName;

    @Override
    public void submit() {
        String titleName = getTitleName();
        String describeWords = getDescribeWords();
        // 获取钱数
        String thingPrice = getThingPrice();
        String originalPrice = getOriginalPrice();
        // Checks run in form order, and the first failure shows its message and aborts.
        if (checkValueIsNull(titleName)) {
            showToastMsgShort(getResources().getString(R.string.please_input_confession_title));
            return;
        }
        if (checkValueIsNull(describeWords)) {
            showToastMsgShort(getResources().getString(R.string.please_input_content_flea));
            return;
        }
        // Fails only when both prices are empty, so one filled price is enough here, unlike the
        // keyboard's validate().
        if (thingPrice.equals("") && originalPrice.equals("")) {
            showToastMsgShort("请输入价格");
            return;
        }
        if (checkValueIsNull(mPlaceName)) {
            showToastMsgShort("请选择校区");
            return;
        }
        if (checkValueIsNull(mSortName)) {
            showToastMsgShort("请选择分类");
            return;
        }
        // Read at submit time, so deletions and additions made since loading are included.
        allImages = mZzImageBox.getAllImages();
        if (allImages.size() == 0) {
            showToastMsgShort(getResources().getString(R.string.please_upload_pics));
            return;
        }

        // 有下载
        List<File> downLoadImages = new ArrayList<>();
        // Any null entry, meaning a failed download, stops submission before anything is sent.
        if (downLoadfilesPath != null && downLoadfilesPath.size() > 0) {
            for (int i = 0; i < downLoadfilesPath.size(); i++) {
                // 下载失败的图片没有路径
                if (downLoadfilesPath.get(i) != null) {
                    File file = new File(downLoadfilesPath.get(i));
                    downLoadImages.add(file);
                } else {
                    showToastMsgShort("有图片下载失败，请删除后重新添加");
                    return;
                }
            }
        }

        // 筛选没有下载的照片
        List<File> pickedImagesList = new ArrayList<>();
        if (allImages != null) {
            for (int i = 0; i < allImages.size(); i++) {
                String imgChanged = allImages.get(i).toString();
                // Remote URLs are skipped because their downloaded copies are already in
                // downLoadImages. Every other entry is treated as a local file path.
                if (imgChanged.startsWith("http://campus.example:8080/mobile/")) {
                } else {
                    pickedImagesList.add(new File(imgChanged));
                }
            }
        }
        // 运用集合存储 添加
        List<File> files = new ArrayList<>();
        // Downloaded copies go first and newly picked pictures after them, so the upload order can
        // differ from the display order.
        files.addAll(downLoadImages);
        files.addAll(pickedImagesList);
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Each part name uses the current time in milliseconds, and each file name is "file" plus
        // a random UUID plus ".jpg".
        for (File file : files) {
            // 创建RequestBody，把上传的图片放到RequestBody中
            MultipartBody.Part bodyPart = getFilePart("file" + System.currentTimeMillis(), file, "file" + UUID.randomUUID().toString() + ".jpg");
            parts.add(bodyPart);
        }
        String callNumber = mEtCallNumber.getText().toString();
        String callQq = mEtCallQQ.getText().toString();
        // 判斷修改還是上傳
        if (mTypeId == 1) {
            // Edit mode sends mThingsId; a new post sends an empty id. The fields are otherwise
            // the same.
            Map<String, RequestBody> map = buildParams(mThingsId, titleName, describeWords, thingPrice, mSortId, callNumber, mPlaceId, originalPrice, callQq);
            // 进行提交
            presenter.submit(map, parts);
        } else {
            Map<String, RequestBody> map = buildParams("", titleName, describeWords, thingPrice, mSortId, callNumber, mPlaceId, originalPrice, callQq);
            // 进行提交
            presenter.submit(map, parts);
        }
    }


    @Override
    public String getTitleName() {
        return mEtInputTitle.getText().toString();
    }

    @Override
    public String getDescribeWords() {
        return mEtInputContent.getText().toString();
    }

    @Override
    public String getThingPrice() {
        return et_price.getText().toString();
    }

    @Override
    public String getOriginalPrice() {
        return et_orginal_price.getText().toString();
    }

    @Override
    public boolean checkValueIsNull(String value) {
        // Null and empty count as missing; a string of spaces does not.
        if (value == null || value.length() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void submitSuccess() {
        // The presenter reports success here, and the hosting activity is closed.
        finish();
    }

    @Override
    public void submitFailure(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void showProgress(String msg) {
        showProgressDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    /**
     * 创建弹出框的Dialog
     */
    @Override
    public void createAppSettingDialog() {
        // Reuses the dialog once built.
        if (dialog == null) {
            dialog = new AppSettingsDialog.Builder(this).setTitle(R.string.request_permissions).setRationale(R.string.permissions_rationale).setPositiveButton(R.string.Ok).setNegativeButton(R.string.cancel).build();
        }
        dialog.show();
    }

    @Override
    public void createAddPicDialog() {
        // The bottom sheet's album and camera choices call back into onSelectFromAlbumClick and
        // onTakePicturesClick, which request permissions first.
        MineBottomSheetDialogFragment fragment = MineBottomSheetDialogFragment.newInstance();
        fragment.setOnViewClickListener(this);
        fragment.show(getChildFragmentManager(), BOTTOM_SHEET_DIALOG_FRAGMENT);
    }

    @Override
    public void getImageFromAlbum() {
        // Any openable content with an image MIME type. The returned Uri is resolved to a file
        // path in onActivityResult.
        Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
        getAlbum.addCategory(Intent.CATEGORY_OPENABLE);
        getAlbum.setType("image/*");
        startActivityForResult(getAlbum, REQUEST_CODE_IMAGE_FROM_ALBUM);
    }

    @Override
    public void getImageFromCamera() {
        // The photo is written to external storage, so the camera is not launched when it is
        // unavailable.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File file = new File(filePath);
            Uri uri;
            // From API 24 a file Uri cannot be handed to other apps, so a FileProvider content Uri
            // is used. Write permission is granted to every app that can handle the capture
            // intent.
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority must match the provider declared in the app manifest.
                uri = FileProvider.getUriForFile(context, "com.belsario.mhjhzyjsxy.fileProvider", file);
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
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
        // The fixed name fleaSubmit.png in the external storage root is reused for every photo.
        filePath = Environment.getExternalStorageDirectory().getPath() + "/fleaSubmit.png";
    }

    @Override
    public void getCompressImage(File originalFile) {
        // Compression reports back through a callback. Only a result with a bitmap and a non-empty
        // output path is added to the box, and anything else is dropped without a message.
        ImageCompressUtils.compressToFile(context, originalFile, new CallBackListener<ImageCompressInfo>() {
            @Override
            public void onSuccess(ImageCompressInfo result) {
                if (result != null) {
                    if (result.bitmap != null) {
                        if (result.outfile != null) {
                            if (!result.outfile.equals("")) {
                                mZzImageBox.addImage(result.outfile);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                showToastMsgShort("图片压缩失败");
            }
        });
    }

    /**
     * The whole file becomes the part body; the caller chooses the form field name and the file
     * name.
     */
    @Override
    public MultipartBody.Part getFilePart(String partName, File file, String fileName) {
        // 创建RequestBody，把上传的图片放到RequestBody中
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 包装完成，准备开始上传
        MultipartBody.Part bodyPart = MultipartBody.Part.createFormData(partName, fileName, requestFile);
        return bodyPart;
    }

    @Override
    public void upLoadFailure(String error) {
        showToastMsgShort(error);
    }

    @Override
    public void deleteCameraPic() {
        // Removes the shared camera output file if it exists.
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public Map<String, RequestBody> buildParams(String id,
                                                String name,
                                                String content,
                                                String price,
                                                String sortId,
                                                String callNumber,
                                                String placeId,
                                                String orginalPrice,
                                                String callQQ) {
        // Token and user id come from DbHelper. The token also keys the encoding of every text
        // field below.
        String appToken = DbHelper.getAppToken(context);
        String userId = DbHelper.getUserId(context);
        Map<String, RequestBody> map = new LinkedHashMap<>();
        // Every text field, including an empty id, is encoded with the token. LinkedHashMap keeps
        // the parts in this insertion order.
        map.put("id", getRequestBody(id, true, appToken));
        map.put("title", getRequestBody(name, true, appToken));
        map.put("content", getRequestBody(content, true, appToken));
        map.put("price", getRequestBody(price, true, appToken));
        map.put("oldPrice", getRequestBody(orginalPrice, true, appToken));
        map.put("type", getRequestBody(sortId, true, appToken));
        map.put("tel", getRequestBody(callNumber, true, appToken));
        map.put("username", getRequestBody(userId, true, appToken));
        map.put("campus", getRequestBody(placeId, true, appToken));
        map.put("qNum", getRequestBody(callQQ, true, appToken));
        // The token itself is sent unencoded (isText false), so the field argument is ignored.
        map.put("apptoken", getRequestBody(appToken, false, appToken));
        return map;
    }

    @Override
    public RequestBody getRequestBody(String field, boolean isText, String token) {
        // When isText is true it sends CodeUtil's token-based encoding of field; when false it
        // ignores field and sends the raw token.
        if (isText == true) {
            return RequestBody.create(MediaType.parse("multipart/form-data"), CodeUtil.getEncodedValueWithToken(field, token));
        } else {
            return RequestBody.create(MediaType.parse("multipart/form-data"), token);
        }
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        if (immersionBar == null) {
            return;
        }
        String phoneModel = PhoneUtils.getPhoneModel();
        // Phone models starting with this prefix get a white status bar with icons set through
        // setLightStatusBarIcon. All others use statusBarDarkFont.
        if (phoneModel.startsWith("OPPO")) {
            immersionBar.statusBarColor(R.color.colorPrimaryWhite).fitsSystemWindows(true).init();
            setLightStatusBarIcon(true);
        } else {
            immersionBar.statusBarDarkFont(true);
            immersionBar.statusBarColor(R.color.colorPrimaryWhite).fitsSystemWindows(true).init();
        }
    }

    @Override
    public void onImageClick(int position, String path, ImageView view) {
        translateView(view, path);
    }

    private void translateView(View view, String path) {
        // Below API 21 there are no shared-element transitions, so the preview opens without
        // animation.
        if (Build.VERSION.SDK_INT < 21) {
            Intent intent = new Intent(getActivity(), ShowBigPictureActivity.class);
            intent.putExtra("imgPath", path);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), ShowBigPictureActivity.class);
            intent.putExtra("imgPath", path);
            // 将需要变换的view，传递给目标Activity
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, getString(R.string.transition_test));// 与xml文件对应
            startActivity(intent, options.toBundle());
        }
    }

    @Override
    public void onDeleteClick(int position, String path) {
        // Without the edit-mode listener this only removes the box entry, because there are no
        // downloaded paths to trim.
        mZzImageBox.removeImage(position);
    }

    @Override
    public void onAddClick() {
        createAddPicDialog();
    }

    @Override
    public void onSelectFromAlbumClick() {
        // Album access asks for read and write storage permission. The outcome arrives in
        // onPermissionsGranted or onPermissionsDenied under this request code.
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        EasyPermissions.requestPermissions(this, getResources().getString(R.string.request_permission_by_select_from_album), REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS, permissions);
    }

    @Override
    public void onTakePicturesClick() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        EasyPermissions.requestPermissions(this, getResources().getString(R.string.request_permission_by_camera), REQUEST_CODE_CAMERA_PERMISSIONS, permissions);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Each request code maps to the picker action that needed the permission.
        switch (requestCode) {
            case REQUEST_CODE_CAMERA_PERMISSIONS:
                getImageFromCamera();
                break;
            case REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS:
                getImageFromAlbum();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial does nothing. Only a permanent denial leads to the app-settings dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            createAppSettingDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results stop here, before any case reads data.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_IMAGE_FROM_ALBUM:
                if (null != data) {
                    Uri uri = data.getData();
                    String img_path = ImageUtil.getImagePath(context, uri);
                    if (null != img_path) {
                        File originalFile = new File(img_path);
                        getCompressImage(originalFile);
                    }
                }
                break;
            case REQUEST_CODE_TAKE_CAMERA:
                // No intent data is read, because the camera wrote to filePath, which was fixed
                // before launch.
                File originalFile = new File(filePath);
                getCompressImage(originalFile);
                break;
            // 同一个Fragment里面的回调
            case REQUEST_TYPE_SORT:
                // mCurrentType was set in onClick when the picker was opened.
                if (mCurrentType.equals(TYPE_SORT)) {
                    mSortId = data.getStringExtra("id");
                    mSortName = data.getStringExtra("name");
                    mTvSort.setText(mSortName);
                }
                break;
            case REQUEST_TYPE_PLACE:
                if (mCurrentType.equals(TYPE_PLACE)) {
                    mPlaceId = data.getStringExtra("id");
                    mPlaceName = data.getStringExtra("name");
                    mTvPlace.setText(mPlaceName);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the directory that FileKit reports as its default compression output, together
        // with its files.
        deleteCompressPictures();
        // 内存回收
        editSortList = null;
        allImages = null;
        // The null list makes late download callbacks drop their result.
        downLoadfilesPath = null;

    }


    /**
     * 删除压缩图片
     */
    private void deleteCompressPictures() {
        String defaultFileCompressDirectory = FileKit.getDefaultFileCompressDirectory();
        FileUtils.deleteDirWithFile(defaultFileCompressDirectory);
    }

    @Override
    public void onClick(View v) {
        // Both rows open FleaSortActivity with a type extra. mCurrentType records which one, so
        // onActivityResult can match the result.
        int id = v.getId();
        if (id == R.id.tv_flea_submit_place) {
            Intent intent = new Intent(getActivity(), FleaSortActivity.class);
            intent.putExtra("type", TYPE_PLACE);
            mCurrentType = TYPE_PLACE;
            startActivityForResult(intent, REQUEST_TYPE_PLACE);
        } else if (id == R.id.rl_flea_sort) {
            Intent intent = new Intent(getActivity(), FleaSortActivity.class);
            intent.putExtra("type", TYPE_SORT);
            mCurrentType = TYPE_SORT;
            startActivityForResult(intent, REQUEST_TYPE_SORT);
        }
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }
}
