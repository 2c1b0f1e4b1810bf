/*
 * Shows one interest circle: a header with the circle's picture, name, description, post and
 * member counts and join state, above a paged list of its posts. The circle first arrives as a
 * parcelable argument and is then reloaded through the presenter in initViews and on every
 * refresh. Each reload replaces the bean field, which every click handler reads for the circle id,
 * join flag and admin id. Post actions (open, pin, delete, report) go through the presenter, whose
 * callbacks toast and mostly refresh. For the circle's admin, tapping the photo starts a chain of
 * permission, camera or album, compression, multipart upload and a form submit that stores the new
 * image path.
 */
package com.belsario.main.ui.modules.interest_circle.specific_circle;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.common.utils.ImageCompressUtils;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.common.utils.ImageUtil;
import com.belsario.main.entity.ImageCompressInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.common.home.mine.MineBottomSheetDialogFragment;
import com.belsario.main.ui.modules.interest_circle.bean.SpecificPostBean;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;
import com.belsario.main.ui.modules.interest_circle.create_interest.CreateInterestPostActivity;
import com.belsario.main.ui.modules.interest_circle.post_detail.PostDetailActivity;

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
 * The presenter type and list item type feed the base list fragment. The four implemented
 * interfaces supply the photo picker sheet callbacks, the per-item view clicks, the presenter's
 * result callbacks and the runtime permission results.
 */
public class SpecificInterestCircleFragment extends BaseListFragment<SpecificInterestCirclePresenter, SpecificPostBean>
        implements MineBottomSheetDialogFragment.OnViewClickListener, ItemInnerClickListener,
        SpecificInterestCircleContract.View, EasyPermissions.PermissionCallbacks {
    /**
     * 权限请求码
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSIONS = 2;
    /**
     * This shares the value 3 with REQUEST_CODE_IMAGE_FROM_ALBUM without clashing: this code is
     * only matched in onPermissionsGranted, and the other only in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS = 3;
    /**
     * 从相册获取图片的请求码
     */
    private static final int REQUEST_CODE_IMAGE_FROM_ALBUM = 3;
    /**
     * 启动相机拍照的标志事件的请求码
     */
    private static final int REQUEST_CODE_TAKE_CAMERA = 4;
    /**
     * Tag under which the photo picker sheet is added to the child fragment manager.
     */
    private static final String BOTTOM_SHEET_DIALOG_FRAGMENT = "BOTTOM_SHEET_DIALOG_FRAGMENT";
    /**
     * 加入按钮状态
     */
    private TextView mTvJoinState;
    /**
     * RecyclerView的头部
     */
    private View mHeader;

    /**
     * 头部的背景图片
     */
    private ImageView mIvHeaderBackground;

    /**
     * 头部的图片容器
     */
    private RelativeLayout mRl_bg;

    private RelativeLayout mRl_out;

    /**
     * Built once by createDialog during initViews. It is shown when a member taps the "已加入" label,
     * and its positive button asks the presenter to quit the circle.
     */
    private AlertDialog mDialogJoin;

    /**
     * 举报帖子的底部对话框
     */
    private BottomSheetDialog mBottomSheetDialog;

    /**
     * Created lazily by createAppSettingDialog on the first permanent denial and reused after
     * that.
     */
    private AppSettingsDialog dialog;

    /**
     * 头部显示的兴趣圈的图片
     */
    private ImageView mTv_header_photo;

    /**
     * 头部显示的兴趣圈的名称
     */
    private TextView mTv_hobby_name;

    /**
     * 头部显示的兴趣圈的简介
     */
    private TextView mTv_hobby_describe;

    /**
     * 头部显示的兴趣圈的帖子个数
     */
    private TextView mTv_invitation;

    /**
     * 头部显示的兴趣圈的成员个数
     */
    private TextView mTv_member;

    /**
     * RecyclerView累计滑动的距离
     */
    private int mDistanceY = 0;

    /**
     * 文件存储路径
     */
    private String mFilePath;
    /**
     * 随滑动变色的标题栏
     */
    private Toolbar mHobby_tooBar;
    /**
     * 沉浸式状态栏
     */
    private ImmersionBar mImmersionBar;

    /**
     * 浮动按钮的设置
     */
    private FloatingActionButton mFab;

    /**
     * Set from the arguments in handleBundle, then overwritten by each getInterestBeanSuccess.
     * Click handlers read this field when they fire, so they see the latest circle loaded from the
     * server.
     */
    public WholeInterestBean bean;

    /**
     * Lets other code read the circle currently shown, which may be newer than the one passed to
     * newInstance.
     */
    public WholeInterestBean getWholeInterestBean() {
        return bean;
    }

    /**
     * Assigned in getAdapter. Item click positions index into its getAllData list.
     */
    private SpecificInterestCircleAdapter mAdapter;

    /**
     * The bean goes into the arguments under the key "bean", which is the key handleBundle reads
     * back.
     */
    public static SpecificInterestCircleFragment newInstance(Toolbar toolbar, ImmersionBar immersionBar, WholeInterestBean wholeInterestBean) {
        Bundle args = new Bundle();
        args.putParcelable("bean", wholeInterestBean);
        // The toolbar and immersion bar are kept in instance fields, not in the arguments. Each
        // instance tints the ones passed to its own newInstance call. Only the bean survives
        // recreation through the Bundle.
        SpecificInterestCircleFragment joinedHobbyCircleFragment = new SpecificInterestCircleFragment();
        joinedHobbyCircleFragment.mHobby_tooBar = toolbar;
        joinedHobbyCircleFragment.mImmersionBar = immersionBar;
        joinedHobbyCircleFragment.setArguments(args);
        return joinedHobbyCircleFragment;
    }

    @Override
    protected void initVariables() {
        // Fixed file at the root of external storage. The camera writes into it through
        // EXTRA_OUTPUT, and onActivityResult compresses the same path, so each new photo
        // overwrites the previous one.
        mFilePath = Environment.getExternalStorageDirectory().getPath()
                + "/SpecificInterest.png";
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // initViews, loadData and the click handlers all dereference bean. If the argument is
        // missing, they throw a NullPointerException.
        bean = bundle.getParcelable("bean");
    }


    @Override
    protected boolean immersionEnabled() {
        return true;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_specific_interest_circle;
    }

    @Override
    protected void initViews(View view) {
        // createDialog runs before the header can be bound, so mDialogJoin already exists by the
        // time a joined user can tap the join label.
        super.initViews(view);

        //  创建一个对话框
        createDialog();

        //  实例化浮动按钮的对象
        mFab = (FloatingActionButton) view.findViewById(R.id.fab);

        // 获取不同的圈子信息
        presenter.getInterestBeanById(bean.getId());
    }


    @Override
    protected void initListener() {
        super.initListener();
        //  浮动按钮的点击事件
        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isJoin 0 means the user is not a member. Non-members only get a toast, while
                // members open the post editor with the circle id.
                if (bean.getIsJoin() == 0) {
                    showToastMsgShort("请先加入圈子");
                } else {

                    Intent intent = new Intent(getActivity(), CreateInterestPostActivity.class);
                    //  传递兴趣圈的id
                    intent.putExtra("id", bean.getId());
                    // onActivityResult treats an OK result with this code as a cue to reset the
                    // scroll tally and refresh.
                    startActivityForResult(intent, 10086);
                }
            }
        });


        //  RecyclerView的滑动监听器
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //  累积滑动的距离
                mDistanceY += dy;
                // The header view is cached by the adapter's onCreateView, and its height sets the
                // scroll range over which the bars fade in.
                int headerHeight = mHeader.getHeight();
                // canScrollVertically(-1) is false when the list sits at its top. In that case the
                // bars go fully transparent whatever distance has been tallied.
                if (judgeRecyclerState()) {
                    if (mDistanceY <= headerHeight && mDistanceY >= 0) {
                        // Alpha grows linearly with the tally. For example, a 600 px header
                        // scrolled 150 px gives 150 / 600 = 0.25, and 600 px gives 1.0.
                        float scale = (float) mDistanceY / headerHeight;
                        // The toolbar and bar are not kept in the arguments, so they can be null
                        // here. A null bar simply leaves the colors unchanged.
                        if (null != mImmersionBar) {
                            mImmersionBar.statusBarColorTransform(R.color.colorPrimary)
                                    .navigationBarColorTransform(R.color.state_default_no_bg)
                                    .addViewSupportTransformColor(mHobby_tooBar)
                                    .barAlpha(scale).init();
                        }
                    } else {
                        // Past the header height, or with a negative tally, the bars are drawn
                        // fully opaque.
                        if (null != mImmersionBar) {
                            mImmersionBar.statusBarColorTransform(R.color.colorPrimary)
                                    .navigationBarColorTransform(R.color.state_default_no_bg)
                                    .addViewSupportTransformColor(mHobby_tooBar)
                                    .barAlpha(1.0f).init();
                        }
                    }
                } else {
                    // At the top of the list the status bar and toolbar become fully transparent,
                    // so the header image shows through.
                    if (null != mImmersionBar) {
                        mImmersionBar.statusBarColorTransform(R.color.colorPrimary)
                                .navigationBarColorTransform(R.color.state_default_no_bg)
                                .addViewSupportTransformColor(mHobby_tooBar)
                                .barAlpha(0.0f).init();
                    }
                }
            }
        });

    }


    @Override
    protected RecyclerArrayAdapter<SpecificPostBean> getAdapter() {

        // Passing this fragment makes it the ItemInnerClickListener, so taps on an item's report
        // icon or text reach onItemInnerClick.
        mAdapter = new SpecificInterestCircleAdapter(context, this);
        // onCreateView stores each header view in a field. This is how getInterestBeanSuccess can
        // later update the same views without rebinding the adapter.
        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                mHeader = LayoutInflater.from(context).inflate(R.layout.item_specific_interest_header, parent, false);
                mIvHeaderBackground = (ImageView) mHeader.findViewById(R.id.iv_header_blur_photo);
                mRl_bg = (RelativeLayout) mHeader.findViewById(R.id.rl_mix_top_image);
                mTv_invitation = (TextView) mHeader.findViewById(R.id.tv_invitation_number);
                mTv_member = (TextView) mHeader.findViewById(R.id.tv_invitation_member);
                mTv_header_photo = (ImageView) mHeader.findViewById(R.id.iv_header_photo);
                mTvJoinState = (TextView) mHeader.findViewById(R.id.tv_join_state);
                mTv_hobby_name = (TextView) mHeader.findViewById(R.id.tv_circle_name);
                mTv_hobby_describe = (TextView) mHeader.findViewById(R.id.tv_circle_describe);
                return mHeader;
            }

            @Override
            public void onBindView(View headerView) {
                //  帖子的数量和名称
                mTv_invitation.setText(bean.getPostNum() + bean.getPostName());

                //  兴趣圈的成员数量和名称
                mTv_member.setText(bean.getFollow() + bean.getTitle());

                // The image path from the bean is appended to the server's mobile base address.
                // The same URL feeds both the small photo and the large background.
                String url = "http://campus.example:8080/mobile/" + bean.getImg();

                //  为头部的图片赋值
                Glide.with(context)
                        .load(url)
                        .placeholder(R.mipmap.iv_default)
                        .error(R.mipmap.iv_default)
                        .into(mTv_header_photo);
                // Here the background loads through plain Glide. After an upload,
                // uploadPictureSuccess instead loads it through
                // ImageLoaderHelper.loadImageWithBlur.
                Glide.with(context)
                        .load(url)
                        .placeholder(R.mipmap.iv_default)
                        .error(R.mipmap.iv_default)
                        .into(mIvHeaderBackground);

                // The label's listener is replaced on every bind, so a tap always matches the join
                // flag of the bean bound at that moment: join for non-members, the quit dialog for
                // members.
                if (bean.getIsJoin() == 0) {
                    mTvJoinState.setText("加入");
                    mTvJoinState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //  加入点击事件
                            presenter.joinCircle(bean.getId());

                        }
                    });
                } else {
                    mTvJoinState.setText("已加入");
                    mTvJoinState.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            //  已加入点击事件
                            mDialogJoin.show();
                        }
                    });
                }

                //  如果是当前兴趣圈的管理员，更改兴趣圈图片
                if (bean.getAdminisId().equals(DbHelper.getUserId(getContext()))) {
                    // The photo only gets a tap listener when the circle's admin id equals the
                    // user id stored by DbHelper. For everyone else, tapping the photo does
                    // nothing here.
                    mTv_header_photo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //  创建一个添加照片的对话框
                            createAddPicDialog();
                        }
                    });
                }


                //  兴趣圈的名称
                mTv_hobby_name.setText(bean.getName());

                //  兴趣圈的简介
                mTv_hobby_describe.setText(bean.getContent());


            }
        });
        return mAdapter;
    }

    /**
     * 创建动作选择底部弹出框
     */
    private void createAddPicDialog() {

        // Passing this fragment as the listener routes the sheet's two choices to
        // onSelectFromAlbumClick and onTakePicturesClick.
        MineBottomSheetDialogFragment fragment = MineBottomSheetDialogFragment.newInstance();
        fragment.setOnViewClickListener(this);
        fragment.show(getChildFragmentManager(), BOTTOM_SHEET_DIALOG_FRAGMENT);

    }

    /**
     * Requests the page given by start_page, with a fixed page size of 10, for the current circle
     * id. All values are sent as strings.
     */
    @Override
    protected void loadData() {
        //  兴趣圈id
        //  开始页
        //  每页条数
        presenter.loadData(bean.getId(), String.valueOf(start_page), String.valueOf(10));
    }


    /**
     * 供外部调用的方法，用来加入兴趣圈
     */
    public void joinMenuCircle() {
        // Same join call as the header label, for callers outside this fragment. The result comes
        // back through joinCircleSuccess or joinCircleFailure.
        presenter.joinCircle(bean.getId());
    }


    /**
     * 列表点击事件
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // Non-members cannot open posts. Members open the detail page with the tapped post and the
        // admin id, so that page can decide admin-only actions.
        if (bean.getIsJoin() == 0) {
            showToastMsgShort("请先加入该圈子");
        } else {
            Intent intent = new Intent(getContext(), PostDetailActivity.class);
            // The post bean is placed in the Intent as an extra, so SpecificPostBean must be
            // Serializable or Parcelable for this putExtra overload to compile.
            intent.putExtra("data", mAdapter.getAllData().get(position));
            intent.putExtra("adminId", bean.getAdminisId());
            // A 10010 result with OK makes onActivityResult reload the list and the header.
            startActivityForResult(intent, 10010);
        }
    }

    /**
     * 加入圈子成功
     *
     * @param resultText
     */
    @Override
    public void joinCircleSuccess(String resultText) {
        showToastMsgShort(resultText);
        // The label changes at once. The refresh that follows reloads the circle, so
        // getInterestBeanSuccess rebinds the label to open the quit dialog.
        mTvJoinState.setText("已加入");
        onRefresh();
    }

    /**
     * 加入圈子失败
     *
     * @param errorText
     */
    @Override
    public void joinCircleFailure(String errorText) {
        showToastMsgShort(errorText);
    }

    /**
     * 上传图片成功
     *
     * @param resultText
     */
    @Override
    public void uploadPictureSuccess(String resultText) {
        // The server returns the stored image path. It is shown straight away, then posted with
        // the circle id through submitCreateCircle, whose answer reaches submitSuccess or
        // submitFailure.
        showToastMsgShort("图片更换成功");
        Glide.with(context)
                .load("http://campus.example:8080/mobile/" + resultText)
                .placeholder(R.mipmap.iv_default)
                .error(R.mipmap.iv_default)
                .into(mTv_header_photo);
        ImageLoaderHelper.loadImageWithBlur(getContext(),
                mIvHeaderBackground, "http://campus.example:8080/mobile/" + resultText);

        // The form sends two fields: "img" holds the path returned by the upload and "id" the
        // current circle id.
        Map<String, String> map = new HashMap<>();
        map.put("img", resultText);
        map.put("id", bean.getId());
        //  将上传图片成功的地址发送到服务器保存
        presenter.submitCreateCircle(map);

    }

    /**
     * 上传图片失败
     *
     * @param errorText
     */
    @Override
    public void uploadPictureFailure(String errorText) {
        showToastMsgShort(errorText);
    }

    /**
     * 表单提交成功
     *
     * @param resultText
     */
    @Override
    public void submitSuccess(String resultText) {
        showToastMsgShort("更新圈子图片信息成功");
    }

    /**
     * 表单提交失败
     *
     * @param errorText
     */
    @Override
    public void submitFailure(String errorText) {
        showToastMsgShort(errorText);
    }

    /**
     * 对帖子置顶成功
     *
     * @param resultText
     */
    @Override
    public void topPostSuccess(String resultText) {
        showToastMsgShort(resultText);
        // Reloading picks up the new order of posts after a pin, along with the refreshed header.
        onRefresh();
    }

    /**
     * 对帖子置顶失败
     *
     * @param errorText
     */
    @Override
    public void topPostFailure(String errorText) {
        showToastMsgShort(errorText);

    }

    /**
     * 删除帖子成功
     *
     * @param resultText
     */
    @Override
    public void deletePostSuccess(String resultText) {
        showToastMsgShort(resultText);
        onRefresh();
    }

    /**
     * Besides the base list refresh, this reloads the circle header. The join, quit, pin and
     * delete success callbacks and onActivityResult all come through here.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        //  刷新兴趣圈的信息
        presenter.getInterestBeanById(bean.getId());
    }

    /**
     * 删除帖子失败
     *
     * @param errorText
     */
    @Override
    public void deletePostFailure(String errorText) {
        showToastMsgShort(errorText);
    }

    /**
     * 举报帖子成功
     *
     * @param resultText
     */
    @Override
    public void reportPostSuccess(String resultText) {
        showToastMsgShort(resultText);
    }

    /**
     * 举报帖子失败
     *
     * @param errorText
     */
    @Override
    public void reportPostFailure(String errorText) {
        showToastMsgShort(errorText);

    }

    /**
     * 获取不同的兴趣圈的时候成功
     *
     * @param resultBean
     */
    @Override
    public void getInterestBeanSuccess(final WholeInterestBean resultBean) {

        //  赋值给当前对象
        this.bean = resultBean;

        //  对帖子的数量和名字更改
        mTv_invitation.setText(
                resultBean.getPostNum() +
                        resultBean.getPostName());

        //  对兴趣圈成员的数量和名称更改
        mTv_member.setText(
                resultBean.getFollow() +
                        resultBean.getTitle());

        //  地址
        String url = "http://campus.example:8080/mobile/" + resultBean.getImg();

        // This mirrors the header's onBindView but reads the fresh resultBean. It uses the header
        // views created in onCreateView, so it relies on the header having been inflated before
        // the first answer arrives.
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.iv_default)
                .error(R.mipmap.iv_default)
                .into(mTv_header_photo);


        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.iv_default)
                .error(R.mipmap.iv_default)
                .into(mIvHeaderBackground);

        //  判断加入圈子的状态
        if (resultBean.getIsJoin() == 0) {
            mTvJoinState.setText("加入");
            // The listener captures resultBean, so joining uses the id from this reply. The bean
            // field was also set to it above.
            mTvJoinState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //  加入点击事件
                    presenter.joinCircle(resultBean.getId());

                }
            });
        } else {
            mTvJoinState.setText("已加入");
            mTvJoinState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //  已加入点击事件
                    mDialogJoin.show();
                }
            });
        }

        //  如果是当前兴趣圈的管理员，更改兴趣圈图片
        if (resultBean.getAdminisId().equals(DbHelper.getUserId(getContext()))) {
            // The same admin check as in the header bind, now made against the freshly loaded
            // admin id.
            mTv_header_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //  创建一个添加照片的对话框
                    createAddPicDialog();
                }
            });
        }


        //  兴趣圈的名称
        mTv_hobby_name.setText(resultBean.getName());

        //  兴趣圈的简介
        mTv_hobby_describe.setText(resultBean.getContent());


    }

    /**
     * 获取不同的兴趣圈的时候失败
     *
     * @param errorText
     */
    @Override
    public void getInterestBeanFailure(String errorText) {
        showToastMsgShort(errorText);

    }


    /**
     * 退出圈子成功
     *
     * @param resultText
     */
    @Override
    public void quitCircleSuccess(String resultText) {
        //  刷新数据
        showToastMsgShort(resultText);
        // After quitting, the refresh brings back isJoin 0. The FAB, item taps and text taps then
        // answer with the "join first" toast.
        onRefresh();
    }

    /**
     * 退出圈子失败
     *
     * @param errorText
     */
    @Override
    public void quitCircleFailure(String errorText) {
        showToastMsgShort(errorText);
    }

    /**
     * 列表项点击事件
     *
     * @param position
     * @param view
     */
    @Override
    public void onItemInnerClick(int position, View view) {
        // Dispatches on the id of the view tapped inside a post item. The report icon opens the
        // action popup, the text opens the post, and any other id is ignored.
        int viewId = view.getId();
        if (viewId == R.id.iv_inform) {
            showPopupWindow(view, position);
        } else if (viewId == R.id.tv_content_text) {
            if (bean.getIsJoin() == 0) {
                showToastMsgShort("请先加入该圈子");
            } else {
                Intent intent = new Intent(getContext(), PostDetailActivity.class);
                intent.putExtra("data", mAdapter.getAllData().get(position));
                intent.putExtra("adminId", bean.getAdminisId());
                startActivityForResult(intent, 10010);
            }
        }
    }


    /**
     * 从相册选择图片
     */
    @Override
    public void onSelectFromAlbumClick() {
        // The result returns through onPermissionsGranted or onPermissionsDenied with the same
        // request code. Storage access is needed to read the chosen image file by path.
        EasyPermissions.requestPermissions(this,
                getResources().getString(R.string.request_permission_by_select_from_album),
                REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * 拍照获取图片
     */
    @Override
    public void onTakePicturesClick() {
        // Camera access is needed to take the photo, and write access so the camera app can store
        // it at mFilePath.
        EasyPermissions.requestPermissions(this,
                getResources().getString(R.string.request_permission_by_camera),
                REQUEST_CODE_CAMERA_PERMISSIONS,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }


    /**
     * 权限通过
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Each granted request code leads to its own picker. Any other code falls through without
        // action.
        switch (requestCode) {
            case REQUEST_CODE_CAMERA_PERMISSIONS:
                getImageFromCamera();
                break;
            case REQUEST_CODE_SELECT_FROM_ALBUM_PERMISSIONS:
                getImageFromAlbum();
                break;
        }
    }

    /**
     * 权限未通过,直接弹出应用权限对话框
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial the user can still reverse does nothing, so the sheet can be tried again. Only
        // a permanent denial opens the system settings prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            createAppSettingDialog();
        }
    }

    /**
     * 创建App应用权限对话框
     */
    private void createAppSettingDialog() {
        // Built once and then reused, so repeated permanent denials show the same dialog.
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


    /**
     * 处理其他页面返回的结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //  如果圈子数据发生更改，刷新数据
        if (resultCode != Activity.RESULT_OK) {
            // Every non-OK result stops here. This includes a cancelled camera capture, so an
            // older photo left at mFilePath is not uploaded by mistake.
            return;
        }
        // The post detail page returns OK after deleting the post, so the list and the circle
        // header are both reloaded.
        if (requestCode == 10010) {
            // The scroll tally is cleared before reloading, so the bar alpha is computed afresh
            // instead of from distance scrolled in the old list.
            mDistanceY = 0;
            onRefresh();
            return;
        }
        // Result of the create-post page opened from the FAB, handled the same way as the post
        // detail page.
        if (requestCode == 10086) {
            mDistanceY = 0;
            onRefresh();
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_IMAGE_FROM_ALBUM:
                if (data != null) {
                    Uri uri = data.getData();
                    // ImageUtil resolves the content URI to a file path. When it yields null,
                    // nothing is uploaded.
                    String path = ImageUtil.getImagePath(context, uri);
                    if (path != null) {
                        getCompressImage(new File(path));
                    }
                }
                break;

            case REQUEST_CODE_TAKE_CAMERA:
                // The camera intent carried EXTRA_OUTPUT, so the photo is read from the fixed file
                // and the returned Intent is not needed.
                getCompressImage(new File(mFilePath));
                break;

        }

    }


    /**
     * 创建离开指定兴趣圈对话框
     */
    private void createDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("兴趣圈");
        builder.setMessage("是否要狠心退出圈子？");
        builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // quitCircleSuccess and quitCircleFailure toast the server's text once it answers.
                presenter.quitCircle(bean.getId());
            }
        });
        // Passing null as the listener lets the negative button just dismiss the dialog.
        builder.setNegativeButton("再想想", null);
        mDialogJoin = builder.create();

    }


    private boolean judgeRecyclerState() {
        // Returns true while rows above the current view can still be scrolled into sight, meaning
        // the list is not at its top.
        return recyclerView.getRecyclerView().canScrollVertically(-1);
    }


    /**
     * 压缩图片，压缩完成后进行上传
     *
     * @param file 要上传的图片
     */
    public void getCompressImage(File file) {
        // Compression runs through a callback. Its result is uploaded only if the info, its bitmap
        // and a non-empty output path are all present; otherwise it is dropped without a message.
        ImageCompressUtils.compressToFile(context, file, new CallBackListener<ImageCompressInfo>() {
            @Override
            public void onSuccess(ImageCompressInfo inputPic) {
                if (inputPic != null && inputPic.bitmap != null && inputPic.outfile != null && !inputPic.outfile.equals("")) {
                    buildSinglePictureUpload(inputPic.outfile);
                }
            }

            @Override
            public void onError(String errorMessage) {
                showToastMsgShort("图片压缩失败");
            }
        });

    }

    /**
     * 构建单张图片上传表单
     *
     * @param filePath 压缩后图片路径
     */
    private void buildSinglePictureUpload(String filePath) {

        File file = new File(filePath);
        // The compressed file becomes the request body. It is sent as the multipart part named
        // "file", with the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        // When the presenter answers, uploadPictureSuccess loads the new image and starts the form
        // submit.
        presenter.uploadPicture(body);
    }


    /**
     * 跳转至系统相册
     */
    private void getImageFromAlbum() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE and an image type asks for a streamable image.
        // The chosen URI returns in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_IMAGE_FROM_ALBUM);
    }

    /**
     * 跳转至系统拍照
     */
    public void getImageFromCamera() {

        // 检查SDCard是否可用
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {

            // 打开相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // 传递路径
            File file = new File(mFilePath);
            Uri uri;

            // 适配Android 7.0文件权限，通过FileProvider创建一个content类型的Uri
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                // The authority string must match a FileProvider declared in the manifest. From
                // API 24 a file URI handed to another app throws FileUriExposedException, so a
                // content URI is used instead.
                uri = FileProvider.getUriForFile(context, "com.belsario.mhjhzyjsxy.fileProvider", file);
                // 为能处理拍照的应用授予写入权限
                List<ResolveInfo> resInfoList = context.getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                // Every activity that can handle the capture intent gets write access to the URI,
                // because which camera app the user picks is not known in advance.
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            } else {
                // Before API 24, a plain file URI can be passed to the camera app directly.
                uri = Uri.fromFile(file);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

            startActivityForResult(intent, REQUEST_CODE_TAKE_CAMERA);
        } else {
            // Without mounted external storage there is nowhere to write mFilePath, so no capture
            // is started.
            showToastMsgShort(getResources().getString(R.string.please_insert_sdcard));
        }
    }


    /**
     * 初始化底部弹出框
     */
    private void initBottomSheetDialog(final String postId) {

        // A new sheet is built on every report and stored in the field. The row listeners dismiss
        // that same instance.
        mBottomSheetDialog = new BottomSheetDialog(getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_show_inform, null);

        TextView informOne = (TextView) view.findViewById(R.id.tv_inform_one);
        TextView informTwo = (TextView) view.findViewById(R.id.tv_inform_two);
        TextView informThree = (TextView) view.findViewById(R.id.tv_inform_three);
        TextView informFour = (TextView) view.findViewById(R.id.tv_inform_four);
        TextView informFive = (TextView) view.findViewById(R.id.tv_inform_five);
        TextView showCancel = (TextView) view.findViewById(R.id.tv_show_cancel);

        mBottomSheetDialog.setContentView(view);

        informOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each row sends its own fixed code string, "1" to "5", together with the post id
                // captured from the popup. The sheet then closes without waiting for the reply.
                presenter.reportThePost("1", postId);
                mBottomSheetDialog.dismiss();
            }
        });

        informTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.reportThePost("2", postId);
                mBottomSheetDialog.dismiss();
            }
        });

        informThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.reportThePost("3", postId);
                mBottomSheetDialog.dismiss();
            }
        });

        informFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.reportThePost("4", postId);
                mBottomSheetDialog.dismiss();
            }
        });

        informFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.reportThePost("5", postId);
                mBottomSheetDialog.dismiss();
            }
        });

        showCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; nothing is sent.
                mBottomSheetDialog.dismiss();
            }
        });

        mBottomSheetDialog.show();


    }


    /**
     * 弹框
     */
    private PopupWindow mPopupWindow;

    /**
     * The tapped item is read by position from the adapter's data. It is captured as final so the
     * row listeners act on that post.
     */
    private void showPopupWindow(View v, int position) {

        //  点击部分加载资源的父布局
        final SpecificPostBean specificPostBean = mAdapter.getAllData().get(position);
        View parent;

        // The admin gets a four-row layout (pin, two delete types, report). Any other user gets a
        // layout with the report row only.
        if (bean.getAdminisId().equals(DbHelper.getUserId(getContext()))) {
            //  如果是兴趣圈的管理员，比其他人多了几个按钮
            parent = LayoutInflater.from(getContext()).inflate(R.layout.interest_popup_window, null);

            RelativeLayout rlItemOne = (RelativeLayout) parent.findViewById(R.id.rl_item_one);
            RelativeLayout rlItemTwo = (RelativeLayout) parent.findViewById(R.id.rl_item_two);
            RelativeLayout rlItemThree = (RelativeLayout) parent.findViewById(R.id.rl_item_three);
            RelativeLayout rlItemFour = (RelativeLayout) parent.findViewById(R.id.rl_item_four);

            //  置顶帖子
            rlItemOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //  置顶接口方法调用
                    presenter.administratorTopPost(specificPostBean.getInterestId(), specificPostBean.getId());

                    closePopupWindow();
                }
            });


            //  删除帖子操作，类型 0
            rlItemTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type strings "0" and "1" are passed to the presenter unchanged. Its
                    // answer reaches deletePostSuccess or deletePostFailure.
                    presenter.deletePost(specificPostBean.getInterestId(), specificPostBean.getId(), "0");
                    closePopupWindow();
                }
            });

            //  删除帖子操作，类型 1
            rlItemThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.deletePost(specificPostBean.getInterestId(), specificPostBean.getId(), "1");
                    closePopupWindow();
                }
            });


            //  举报操作
            rlItemFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed first, which restores the window alpha through its
                    // dismiss listener, before the report sheet opens.
                    closePopupWindow();
                    initBottomSheetDialog(specificPostBean.getId());
                }
            });


        } else {
            //  普通成员只有举报操作
            parent = LayoutInflater.from(getContext()).inflate(R.layout.interest_popup_window_two, null);
            RelativeLayout rlItemFour = (RelativeLayout) parent.findViewById(R.id.rl_item_four);
            rlItemFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closePopupWindow();
                    initBottomSheetDialog(specificPostBean.getId());

                }
            });
        }

        // A new popup is created on every tap and replaces the field. closePopupWindow dismisses
        // this newest one.
        mPopupWindow = new PopupWindow(getContext());
        mPopupWindow.setContentView(parent);

        // 设置弹出窗体可点击
        mPopupWindow.setFocusable(true);
        // Together with the background set below, focus and outside touch let a tap outside the
        // popup, or the back key, close it.
        mPopupWindow.setOutsideTouchable(true);

        // 设置背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // The drawable is fully transparent, so only the inflated layout is visible.
        mPopupWindow.setBackgroundDrawable(dw);

        mPopupWindow
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Restoring alpha in the dismiss listener covers every way the popup can
                        // close, including outside taps.
                        backgroundAlpha(1f);
                    }
                });
        // 设置背景半透明
        backgroundAlpha(0.5f);

        // 设置弹出窗体的宽
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // The popup is anchored below the tapped report icon.
        mPopupWindow.showAsDropDown(v);


    }

    /**
     * 关闭弹出框
     */
    private void closePopupWindow() {
        // Called only from the popup's own rows, so mPopupWindow is the window currently showing.
        mPopupWindow.dismiss();
    }


    /**
     * 设置透明度
     *
     * @param value 透明度值
     */
    private void backgroundAlpha(float value) {
        // The alpha applies to the whole host activity window. It dims everything behind the popup
        // at 0.5 and goes back to 1 on dismiss.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = value;
        getActivity().getWindow().setAttributes(lp);
    }


}
