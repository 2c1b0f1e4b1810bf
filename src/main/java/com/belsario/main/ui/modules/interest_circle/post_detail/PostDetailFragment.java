/*
 * Shows one interest-circle post with its author, time, text, images and like and comment counts,
 * then loads and lists its comments. It lets the user like, comment, reply and report the post,
 * and lets the circle admin also pin or delete it. The post bean and the admin id arrive through
 * the arguments set by newInstance. initViews fills the header from the bean and asks the
 * presenter for the comments, and the presenter answers through the success and failure callbacks
 * below. Likes and new comments appear on screen before the server replies. commentsList is shared
 * with the adapter, and currentClickPosition carries the last tapped group to the scroll done
 * after a comment posts.
 */
package com.belsario.main.ui.modules.interest_circle.post_detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.common.utils.KeyboardUtils;
import com.belsario.main.common.utils.TimeUtils;
import com.belsario.main.entity.User;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.interest_circle.bean.CommentListBean;
import com.belsario.main.ui.modules.interest_circle.bean.SpecificPostBean;
import com.belsario.main.ui.modules.interest_circle.keyboard.SimpleCommonUtils;
import com.belsario.main.ui.modules.interest_circle.keyboard.utils.UnicodeUtils;
import com.belsario.main.ui.modules.interest_circle.keyboard.widget.EmoticonsEditText;
import com.belsario.main.ui.modules.interest_circle.specific_circle.SpecificInterestCircleActivity;
import com.belsario.main.ui.modules.interest_circle.widget.GoodView;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail.CommonExpandableListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PostDetailFragment extends BaseFragment<PostDetailPresenter> implements View.OnClickListener,PostDetailContract.View {

    private NestedScrollView mNestedScrollView;
    private RelativeLayout mRlCommentHint;
    private ImageView mIvPop;
    private EmoticonsEditText mTvContent;
    private TextView mTvDetailPageToComment;
    private CommonExpandableListView expandableListView;
    private TextView mTvName;
    private TextView mTvTime;
    private NineGridView mNineView;
    private CircleImageView mCircleImg;
    private TextView mTvStarNumber;
    private TextView mTvCommentNumber;
    private ImageView mIvStarThumbUp;

    private GoodView mGoodView;
    /**
     * Shared list: the adapter is built over this same instance, and reply dialogs index into it
     * by group position, so it has to stay in step with the adapter's groups.
     */
    private List<CommentListBean> commentsList;
    private BottomSheetDialog dialog;
    /**
     * Null until the comment list loads or the first top-level comment is sent; see
     * initExpandableListView.
     */
    private CommentExpandAdapter adapter;
    /**
     * showPopupWindow compares this with the stored user id to choose between the full menu and
     * the report-only menu.
     */
    private String mAdminId;
    // 当前点击的评论的位置
    private int currentClickPosition;
    // 顶部的评论项的默认内容
    private String mShowHint;
    /**
     * The post being shown, read from the "data" argument; its isGive flag also keeps a second
     * like from being sent.
     */
    private SpecificPostBean mBean;
    /**
     * Kept in a field so the menu items' listeners can close it through closePopupWindow.
     */
    private PopupWindow mPopupWindow;
    // 底部检举框
    private BottomSheetDialog mBottomSheetDialog;

    /**
     * The keys "data" and "adminId" must match the ones read in handleBundle.
     */
    public static PostDetailFragment newInstance(SpecificPostBean bean,String adminId) {
        Bundle args = new Bundle();
        args.putParcelable("data", bean);
        args.putString("adminId",adminId);
        PostDetailFragment fragment = new PostDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
       // mBean must be set before initViews, because initUIData and the comment request both read
       // it.
       mBean = bundle.getParcelable("data");
       mAdminId = bundle.getString("adminId");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_post_detail;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(View view) {
        // 初始化自定义的动画
        mGoodView = new GoodView(getContext());
        mNestedScrollView = (NestedScrollView) view.findViewById(R.id.nested_scroll_view);
        mRlCommentHint = (RelativeLayout) view.findViewById(R.id.rl_all_comment_hint);
        mIvPop = (ImageView) view.findViewById(R.id.iv_pop);
        mTvContent = (EmoticonsEditText) view.findViewById(R.id.tv_content_text);
        SimpleCommonUtils.initEmoticonsEditText(mTvContent);
        mTvDetailPageToComment = (TextView) view.findViewById(R.id.detail_page_do_comment);
        expandableListView = (CommonExpandableListView) view.findViewById(R.id.detail_page_lv_comment);
        mTvName = (TextView) view.findViewById(R.id.tv_name);
        mTvTime = (TextView) view.findViewById(R.id.tv_send_time);
        mNineView = (NineGridView) view.findViewById(R.id.bg_nine_photo);
        mCircleImg = (CircleImageView) view.findViewById(R.id.iv_item_photo);
        mTvStarNumber = (TextView) view.findViewById(R.id.tv_start_number);
        mTvCommentNumber = (TextView) view.findViewById(R.id.tv_discuss_number);
        mIvStarThumbUp = (ImageView) view.findViewById(R.id.iv_start_pic);
        // 初始化界面数据
        initUIData();
        // 初始化list集合
        commentsList = new ArrayList<>();
        // 请求回复的网络数据
        presenter.getCommentList(mBean.getId());
    }

    @Override
    protected void initListener() {
        // 上来后就让显示的内容定位在最顶上
        mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call so the jump to the top happens once; if it stayed,
                // every later layout pass, such as when comments arrive, would snap the view back
                // to the top.
                mNestedScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mNestedScrollView.fullScroll(View.FOCUS_UP);
            }
        });
        mIvStarThumbUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isGive 0 means this user has not liked the post. The icon and count update
                // before the server answers. isGive is set to 1 here, so another tap is refused;
                // giveThumbsUpFailure resets it to 0.
                if(mBean.getIsGive() == 0){ // 没有点过赞就可以去点
                    mBean.setIsGive(1);
                    presenter.giveThumbsUp(mBean.getId());
                    ((ImageView)v).setImageResource(R.mipmap.ic_thumb_up);
                    mGoodView.setImage(R.mipmap.ic_thumb_up);
                    mGoodView.show(v);
                    // Shows giveNum + 1 without changing the bean: with 7 likes the view reads 8
                    // while the bean still holds 7.
                    mTvStarNumber.setText(String.valueOf(mBean.getGiveNum() + 1));
                    mTvStarNumber.setTextColor(getResources().getColor(R.color.integral_cir_progress));
                } else {
                    showToastMsgShort("您已经点过赞了");
                }
            }
        });
        // 弹出贴子的操作菜单
        mIvPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                     // 调用popupWindow
                showPopupWindow(v,0);
            }
        });
        // Only the comment bar goes through onClick below; the other views have their own
        // listeners.
        mTvDetailPageToComment.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // 点击评论框
            case R.id.detail_page_do_comment:
                showCommentDialog();
                break;
        }
    }

    /**
     * Fills the header from mBean; it runs before commentsList exists, so it touches only views
     * and the hint.
     */
    private void initUIData() {
        // 默认提示
        List<String> list = new ArrayList<>();
        list.add("念念不忘 必有回响");
        list.add("七步之内 必有高论");
        list.add("有何高见 展开来讲");
        list.add("我有一言 诸位静观");
        // Math.random returns a value in [0, 1), so each hint has a one-in-four chance; for
        // example, 0.6 falls in the third band and picks the third hint. The pick is kept in
        // mShowHint so the comment dialog shows the same text.
        double random = Math.random();
        if(random < 0.25){
            mShowHint = list.get(0);
            mTvDetailPageToComment.setText(list.get(0));
        } else if(random < 0.5){
            mShowHint = list.get(1);
            mTvDetailPageToComment.setText(list.get(1));
        } else if(random < 0.75){
            mShowHint = list.get(2);
            mTvDetailPageToComment.setText(list.get(2));
        } else{
            mShowHint = list.get(3);
            mTvDetailPageToComment.setText(list.get(3));
        }
        // 设置用户名
        mTvName.setText(mBean.getUsername());
        // 设置发贴时间
        mTvTime.setText(mBean.getCreateTime());
        // 设置点赞次数
        mTvStarNumber.setText(String.valueOf(mBean.getGiveNum()));
        // 设置评论数目
        mTvCommentNumber.setText(String.valueOf(mBean.getCommentNum()));
        // 设置贴子正文内容
        mTvContent.setText(UnicodeUtils.unicodeToString(mBean.getContent()));
        // 设置圆形头像
        String headImg = mBean.getHeadImg();
        // Skips null, empty and the literal text "null", so no load is attempted for a missing
        // picture and the view keeps what the layout gives it.
        if(headImg != null && (!headImg.equals("")) && (!headImg.equals("null")))
            ImageLoaderHelper.loadImage(getContext(),mCircleImg,headImg);
        // 设置可能出现的图片路径的集合
        ArrayList<ImageInfo> imageInfos = new ArrayList<>();
        String img = mBean.getImg();
        // Same three-way check as for the head picture; with no images the grid gets an empty
        // list.
        if(img != null && (!img.equals("")) && (!img.equals("null"))){
            List<String> list2 = new ArrayList<>();
            // img is a comma-separated list of relative paths, each prefixed with a fixed server
            // path: "a.jpg,b.jpg" yields two entries. The same URL serves as both thumbnail and
            // full image.
            String[] split = img.split(",");
            for(int i = 0 ; i < split.length; i++)
                list2.add("http://school.example:8080/mobile/" + split[i]);
            for(int i = 0; i < list2.size(); i++){
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(list2.get(i));
                info.setBigImageUrl(list2.get(i));
                imageInfos.add(info);
            }
        }
        // The adapter is set even when the list is empty.
        mNineView.setAdapter(new NineGridViewClickAdapter(context,imageInfos));
    }

    /**
     * Creates the adapter over the shared commentsList. Until this runs, adapter is null, so
     * showCommentDialog's submit runs it first when the comment list has not loaded.
     */
    private void initExpandableListView(List<CommentListBean> commentsList){
        // 隐藏分组指示器
        expandableListView.setGroupIndicator(null);
        adapter = new CommentExpandAdapter(getContext(),commentsList);
        expandableListView.setAdapter(adapter);
        // 展开每一组的子视图
        for(int i = 0; i < commentsList.size();i++){
            expandableListView.expandGroup(i);
        }
        // 分组条目的点击事件
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap, so the group is not toggled and the reply
                // dialog opens instead.
                setCurrentPosition(groupPosition);
                showReplyDialog(groupPosition);
                return true;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves the child click unhandled; only the group index is
                // recorded.
                setCurrentPosition(groupPosition);
                return false;
            }
        });
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });
    }
    private void setCurrentPosition(int groupPosition) {
        currentClickPosition = groupPosition;
    }

    /**
     * 显示回复的弹框
     * @param currentPosition
     */
    private void showReplyDialog(final int currentPosition) {
        // The dialog field is replaced each time a dialog opens, and the submit listener dismisses
        // whichever dialog the field holds when it runs.
        dialog = new BottomSheetDialog(getContext(), R.style.dialog_soft_input);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentText = view.findViewById(R.id.dialog_comment_et);
        final Button bt_comment = view.findViewById(R.id.dialog_comment_bt);
        // 设置弹框上显示的提示
        commentText.setHint("回复 "+commentsList.get(currentPosition).getUserName() +" 的评论:");
        dialog.setContentView(view);
        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so whitespace-only input counts as empty and gets the
                // toast.
                final String content = commentText.getText().toString().trim();
                if(!TextUtils.isEmpty(content)){
                    KeyboardUtils.hideInput(getContext(),commentText);
                    dialog.dismiss();
                    // The reply is built from the locally stored user and added under its group at
                    // once, before the server call; doCommentFailure only shows a toast.
                    User userInfo = DbHelper.getUserInfo(getContext());
                    CommentListBean.CommentsBean commentsBean = new CommentListBean.CommentsBean();
                    // 用户姓名
                    commentsBean.setUserName(userInfo.getName());
                    // 用户ID
                    commentsBean.setUserId(userInfo.getUserId());
                    // 评论的内容
                    commentsBean.setContent(content);
                    // 头像地址
                    commentsBean.setHeadPic(userInfo.getHeadPicturePath());
                    // 时间
                    commentsBean.setCreateTime(TimeUtils.getCurrentTime());
                    adapter.addTheReplyData(commentsBean,currentPosition);
                    // The group is expanded again so the new reply is visible.
                    expandableListView.expandGroup(currentPosition);
                    // 调用回复的接口
                    presenter.doComment(mBean.getId(),content,commentsList.get(currentPosition).getId(),userInfo.getUserId());
                } else {
                    showToastMsgShort("回复内容不能为空");
                }
            }
        });
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is highlighted at three or more characters, so "ab" stays grey.
                // Submit itself needs only non-empty trimmed text, so the colour is just a hint.
                if(!TextUtils.isEmpty(s) && s.length() > 2){
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                }else {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        dialog.show();
    }

    private void showCommentDialog() {
        dialog = new BottomSheetDialog(getContext(), R.style.dialog_soft_input);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentText = view.findViewById(R.id.dialog_comment_et);
        // Reuses the hint drawn in initUIData so the dialog matches the comment bar.
        commentText.setHint(mShowHint);
        final Button bt_comment = view.findViewById(R.id.dialog_comment_bt);
        dialog.setContentView(view);
        // Must follow setContentView, because the view's parent is the sheet container only after
        // the view is attached.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
        // measure(0, 0) passes UNSPECIFIED specs and gives the view's natural height; using that
        // as the peek height opens the sheet showing the whole input row.
        view.measure(0, 0);
        mDialogBehavior.setPeekHeight(view.getMeasuredHeight());
        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String content = commentText.getText().toString().trim();
                if(!TextUtils.isEmpty(content)){
                    KeyboardUtils.hideInput(getContext(),commentText);
                    dialog.dismiss();
                    User userInfo = DbHelper.getUserInfo(getContext());
                    CommentListBean commentListBean = new CommentListBean();
                    //用户ID
                    commentListBean.setUserId(userInfo.getUserId());
                    commentListBean.setUserName(userInfo.getName());
                    commentListBean.setCreateTime(TimeUtils.getCurrentTime());
                    commentListBean.setHeadPic(userInfo.getHeadPicturePath());
                    commentListBean.setContent(content);
                    // 调用adapter中的添加方法
                    if(adapter == null){
                        initExpandableListView(commentsList);
                    }
                    adapter.addTheCommentData(commentListBean);
                    // 调用评论的接口
                    presenter.doComment(mBean.getId(),content,"",userInfo.getUserId());
                } else {
                    showToastMsgShort("评论内容不能为空");
                }
            }
        });
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(s) && s.length() > 2){
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                }else {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dialog.show();
    }

    /**
     * 给贴子点赞成功
     */
    @Override
    public void giveThumbsUpSuccess(String msg) {
        showToastMsgShort(msg);
        // The flag was already set on tap; setting it again keeps it at 1 after success.
        mBean.setIsGive(1);
    }

    /**
     * 给贴子点赞失败
     */
    @Override
    public void giveThumbsUpFailure(String error) {
        showToastMsgShort(error);
        // Resetting to 0 lets the user tap like again.
        mBean.setIsGive(0);
    }

    /**
     * 获取评论列表成功
     */
    @Override
    public void getPostCommentListSuccess(List<CommentListBean> beans) {
        // The "all comments" header appears only when at least one comment came back; an empty
        // result leaves it as the layout has it.
        if(beans.size() > 0){
            mRlCommentHint.setVisibility(View.VISIBLE);
        }
        // Added into the shared list before the adapter is created over it.
        commentsList.addAll(beans);
        // 初始化展开的列表
        initExpandableListView(commentsList);
    }
    /**
     * 获取评论列表失败的方法
     */
    @Override
    public void getPostCommentListFailure(String error) {
        showToastMsgShort(error);
    }
    /**
     * 发表评论成功
     */
    @Override
    public void doCommentSuccess(String msg) {
        // Shown here as well, so the first comment on a post that had none reveals the header.
        mRlCommentHint.setVisibility(View.VISIBLE);
        // 默认展示在可见部分
        expandableListView.smoothScrollToPosition(currentClickPosition);
        showToastMsgShort(msg);
    }
    /**
     * 发表评论失败
     */
    @Override
    public void doCommentFailure(String msg) {
        showToastMsgShort(msg);
    }

    /**
     * 置顶贴子成功的方法
     */
    @Override
    public void topPostSuccess(String msg) {
        showToastMsgShort(msg);
    }
    /**
     * 置顶贴子失败的方法
     */
    @Override
    public void topPostFailure(String error) {
        showToastMsgShort(error);
    }
    /**
     * 删除贴子成功
     */
    @Override
    public void deletePostSuccess(String msg) {
        showToastMsgShort(msg);
        // Finishes the host activity with RESULT_OK, so the activity that started it receives a
        // result for the deleted post.
        Intent intent = new Intent(getActivity(),SpecificInterestCircleActivity.class);
        getActivity().setResult(Activity.RESULT_OK,intent);
        getActivity().finish();
    }

    /**
     * 删除贴子失败
     */
    @Override
    public void deletePostFailure(String error) {
        showToastMsgShort(error);
    }
    /**
     * 举报贴子成功
     */
    @Override
    public void reportPostSuccess(String msg) {
        showToastMsgShort(msg);
    }
    /**
     * 举报贴子失败
     */
    @Override
    public void reportPostFailure(String error) {
        showToastMsgShort(error);
    }

    private void showPopupWindow(View innerView, int position) {
        View contentView = null;
        // 表示当前用户是圈子的管理员
        if(mAdminId.equals(DbHelper.getUserId(getContext()))){
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.interest_popup_window, null);
            RelativeLayout oneItem = (RelativeLayout) contentView.findViewById(R.id.rl_item_one);
            RelativeLayout twoItem = (RelativeLayout) contentView.findViewById(R.id.rl_item_two);
            RelativeLayout threeItem = (RelativeLayout) contentView.findViewById(R.id.rl_item_three);
            RelativeLayout fourItem = (RelativeLayout) contentView.findViewById(R.id.rl_item_four);
            oneItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.administratorTopPost(mBean.getInterestId(),mBean.getId());
                    closePopupWindow();
                }
            });
            twoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.deletePost(mBean.getInterestId(),mBean.getId(),"0");
                    closePopupWindow();
                }
            });
            threeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.deletePost(mBean.getInterestId(),mBean.getId(),"1");
                    closePopupWindow();
                }
            });
            fourItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initBottomSheetDialog(mBean.getId());
                    closePopupWindow();
                }
            });
        } else {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.interest_popup_window_two, null);
            RelativeLayout fourItem = (RelativeLayout) contentView.findViewById(R.id.rl_item_four);
            fourItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initBottomSheetDialog(mBean.getId());
                    closePopupWindow();
                }
            });
        }
        // Focusable with outside touch on, so tapping elsewhere or pressing Back dismisses it. The
        // dismiss listener then restores full brightness however the menu closed.
        mPopupWindow = new PopupWindow(getContext());
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // 透明背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // 设置背景的透明度
        backgroundAlpha(0.5f);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.showAsDropDown(innerView);
    }

    private void closePopupWindow(){
        mPopupWindow.dismiss();
    }

    private void backgroundAlpha(float bgAlpha){
        getActivity().getWindowManager();
        // lp.alpha scales the whole activity window: 1.0 is opaque and 0.5 is half transparent.
        WindowManager.LayoutParams lp= getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }
    /**
     *  初始化底部检举框的显示
     * @param postId
     */
    private void initBottomSheetDialog(final String postId) {
        // Each reason item sends its own code, "1" to "5", with the post id and then closes the
        // sheet; cancel only closes it.
        mBottomSheetDialog = new BottomSheetDialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_show_inform,null);
        TextView tvInformOne = (TextView) view.findViewById(R.id.tv_inform_one);
        TextView tvInformTwo = (TextView) view.findViewById(R.id.tv_inform_two);
        TextView tvInformThree = (TextView) view.findViewById(R.id.tv_inform_three);
        TextView tvInformFour = (TextView) view.findViewById(R.id.tv_inform_four);
        TextView tvInformFive = (TextView) view.findViewById(R.id.tv_inform_five);
        TextView tvShowCancel = (TextView) view.findViewById(R.id.tv_show_cancel);
        // 将布局载入到底部的dialog上
        mBottomSheetDialog.setContentView(view);
        tvInformOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 调用该条贴子的检举接口
                presenter.reportThePost("1",postId);
                // 底部弹框隐藏的效果
                mBottomSheetDialog.dismiss();
            }
        });
        tvInformTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 调用该条贴子的检举接口
                presenter.reportThePost("2",postId);
                // 底部弹框隐藏的效果
                mBottomSheetDialog.dismiss();
            }
        });
        tvInformThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 调用该条贴子的检举接口
                presenter.reportThePost("3",postId);
                // 底部弹框隐藏的效果
                mBottomSheetDialog.dismiss();
            }
        });
        tvInformFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 调用该条贴子的检举接口
                presenter.reportThePost("4",postId);
                // 底部弹框隐藏的效果
                mBottomSheetDialog.dismiss();
            }
        });
        tvInformFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 调用该条贴子的检举接口
                presenter.reportThePost("5",postId);
                // 底部弹框隐藏的效果
                mBottomSheetDialog.dismiss();
            }
        });
        tvShowCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 底部弹框隐藏的效果
                mBottomSheetDialog.dismiss();
            }
        });
        mBottomSheetDialog.show();
    }
}
