/*
 * Shows one flea-market item. The item id arrives in the fragment arguments, and the presenter is
 * asked for the item's details. On success the price, place, description, pictures and seller
 * contact fields are filled, and only then is the comment tree requested. The comments are shown
 * as a fully expanded two-level list. Like, comment and chat actions go through the presenter or
 * the IM helper, and each presenter callback updates the views. A successful comment or reply
 * reloads the whole comment list and scrolls back to the group that was last clicked.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belsario.main.R;
import com.belsario.main.common.utils.KeyboardUtils;
import com.belsario.main.common.utils.PhoneUtils;
import com.belsario.main.entity.FleaDiscussDadInfo;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.chatting.helper.IMKitHelper;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.ShowBigPictureActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.time_picker.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * @Des 跳蚤市场-详情界面Fragment
 */

public class FleaDetailFragment extends BaseFragment<FleaDetailPresenter> implements View.OnClickListener,
        AdapterView.OnItemClickListener, FleaDetailContract.View {


    private TextView mTvThingsPrice;
    private TextView mTvThingsRealPrice;
    private TextView mTvThingsPlace;
    private TextView mTvThingsDescribe;
    private NestedScrollView mNestedScrollView;
    private CommonExpandableListView mExpandableListView;
    /**
     * Picture paths from the item, relative to the server; row positions in the picture list index
     * this array directly when a picture is tapped.
     */
    private String[] mImages;
    private NoScrollListView mNoScrollListView;
    private ImageView mIvUserPic;
    private TextView mTvVenderName;
    private TextView mTvSellPhone;
    private TextView mTvQNumber;
    private FleaExpandAdapter mFleaExpandAdapter;
    private TextView mTvThingsName;
    private ImageView mIvLike;
    private TextView mTvChart;
    private TextView mTvDiscuss;
    private LinearLayout mLinearLayoutLike;
    /**
     * Stays null until the details load, so like taps made before then are ignored; afterwards
     * true means the item is already collected.
     */
    private Boolean mIsLiked;
    private String mHeadImg;
    private String mId;
    private RelativeLayout mRlEmptyView;
    private TextView mTvLike;
    private Boolean mCurrentHasLike = false;
    /**
     * Seller id and name from the details; the chat action refuses to start while either is empty.
     */
    private String mUserId;
    private String mUserName;
    /**
     * Shared by the reply dialog and the top-level comment dialog; each open replaces the previous
     * instance, and the submit handlers dismiss whichever is current.
     */
    private BottomSheetDialog mDialog;
    /**
     * Four placeholder hints for the top-level comment box; chooseRandomText picks one by index 0
     * to 3.
     */
    private String[] discussList = new String[]{
            "念念不忘 必有回响", "七步之内 必有高论",
            "有何高见 展开来讲", "我有一言 诸位静观"
    };

    /**
     * Group index of the comment last tapped for a reply; DiscussSuc scrolls the list back to it
     * after posting.
     */
    private int currentClickPosition;

    private void setCurrentPosition(int position) {
        this.currentClickPosition = position;
    }

    private int getCurrentPosition() {
        return currentClickPosition;
    }

    /**
     * Stores the item id under the "id" key, which handleBundle reads back.
     */
    public static FleaDetailFragment newInstance(String param1) {
        FleaDetailFragment fragment = new FleaDetailFragment();
        Bundle args = new Bundle();
        args.putString("id", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return com.belsario.main.R.layout.fragment_flea_detail;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(View view) {
        mRlEmptyView = view.findViewById(com.belsario.main.R.id.rl_empty);
        mTvThingsName = view.findViewById(com.belsario.main.R.id.tv_flea_detail_name);
        mTvThingsPrice = view.findViewById(com.belsario.main.R.id.tv_flea_detail_price);
        mTvThingsRealPrice = view.findViewById(com.belsario.main.R.id.tv_flea_detail_real_price);
        // Crosses out the original price so it reads as the pre-discount value next to the current
        // price.
        mTvThingsRealPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mNestedScrollView = view.findViewById(com.belsario.main.R.id.nested_scroll_view);
        mTvThingsPlace = view.findViewById(com.belsario.main.R.id.tv_flea_detail_place);
        mTvThingsDescribe = view.findViewById(com.belsario.main.R.id.tv_flea_detail_content);
        mNoScrollListView = view.findViewById(com.belsario.main.R.id.noListView_detail);
        mIvUserPic = view.findViewById(com.belsario.main.R.id.iv_user_pic);
        mTvVenderName = view.findViewById(com.belsario.main.R.id.tv_user_name);
        mTvSellPhone = view.findViewById(com.belsario.main.R.id.tv_phone_number);
        mTvQNumber = view.findViewById(com.belsario.main.R.id.tv_chart_number);
        mExpandableListView = view.findViewById(com.belsario.main.R.id.expand_list_discuss);
        mIvLike = view.findViewById(com.belsario.main.R.id.iv_flea_like);
        mTvChart = view.findViewById(com.belsario.main.R.id.tv_detail_chart);
        mTvDiscuss = view.findViewById(com.belsario.main.R.id.tv_detail_discuss);
        mLinearLayoutLike = view.findViewById(com.belsario.main.R.id.ll_like_out);
        mTvLike = view.findViewById(com.belsario.main.R.id.tv_detail_like);
        // Starts loading as soon as the views are bound, using the id read in handleBundle; every
        // later request depends on this one succeeding.
        presenter.getDetailInfo(mId);
    }


    /**
     * Rebuilt from mImages each time details arrive; this fragment handles taps on the pictures
     * through onItemClick.
     */
    private void initNoscrollAdapter() {
        NoScrollAdapter adapter = new NoScrollAdapter(mImages, context);
        mNoScrollListView.setOnItemClickListener(this);
        mNoScrollListView.setAdapter(adapter);
        mNoScrollListView.setVerticalScrollBarEnabled(false);
        mNoScrollListView.setFastScrollEnabled(false);
    }

    @Override
    protected void initListener() {
        mLinearLayoutLike.setOnClickListener(this);
        mTvChart.setOnClickListener(this);
        mTvDiscuss.setOnClickListener(this);
        // The listener removes itself after the first layout pass, so content that lays out later
        // such as images or comments does not pull the page back to the top.
        mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.
                OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mNestedScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mNestedScrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // A missing "id" key falls back to an empty string rather than null.
        if (bundle != null) {
            mId = bundle.getString("id", "");
        }
    }

    @Override
    public void initExpandable(final List<FleaDiscussDadInfo> lists, Context context) {
        // Hides the default arrow, since groups here act as reply targets rather than toggles.
        mExpandableListView.setGroupIndicator(null);
        mFleaExpandAdapter = new FleaExpandAdapter(lists, context);
        mExpandableListView.setAdapter(mFleaExpandAdapter);
        // Expands every group so child replies are visible at once; an empty list expands nothing.
        for (int i = 0; i < lists.size(); i++) {
            mExpandableListView.expandGroup(i);
        }
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                mExpandableListView.isGroupExpanded(groupPosition);
                setCurrentPosition(groupPosition);
                // A group tap replies to that top-level comment, so its own id is sent as
                // commentId.
                final String dadId = lists.get(groupPosition).getId();
                String name = lists.get(groupPosition).getUserName();
                showReplyDialog(lists, name, dadId);
                // Returning true consumes the click, so the list does not collapse the group while
                // the reply dialog opens.
                return true;
            }
        });
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                setCurrentPosition(groupPosition);

                // Replying to a child sends the child's id as commentId, so the reply targets that
                // comment rather than its parent.
                String dadId = lists.get(groupPosition).getComments().get(childPosition).getId();
                String name = lists.get(groupPosition).getComments().
                        get(childPosition).getUserName();

                showReplyDialog(lists, name, dadId);
                // Returning false lets the list carry on with its default child-click handling
                // after the dialog opens.
                return false;
            }
        });
        mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });
    }

    @Override
    public void getDataSuccess(FleaInfo info) {
        // The progress dialog is hidden here because the presenter hides it itself only on error.
        hideProgressDialog();
        //若数据没有获取,就展示空布局
        if (info == null) {
            showEmptyView();
        } else {
            mTvThingsName.setText(info.getTitle());
            mTvThingsPrice.setText("￥" + info.getPrice());
            // With no original price a fixed zero label is shown, so the struck-through field is
            // never blank.
            if (TextUtil.isEmpty(info.getOldPrice())) {
                mTvThingsRealPrice.setText("￥: 0.00");
            } else {
                mTvThingsRealPrice.setText("￥" + info.getOldPrice());
            }
            mTvThingsPlace.setText(info.getCampusName());
            mTvThingsDescribe.setText(info.getContent());
            mImages = info.getPics();
            // The picture list is set up only once pictures are known.
            initNoscrollAdapter();

            mHeadImg = info.getHeadImg();
            // The corner radius comes from a dimension resource, and the avatar is center-cropped
            // before the corners are rounded; a failed load falls back to the default image.
            int corner = context.getResources().getDimensionPixelOffset(R.dimen.five_padding);
            Glide.with(context)
                    .load(mHeadImg)
                    .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, corner, 0, RoundedCornersTransformation.CornerType.ALL))
                    .crossFade(500)
                    .error(R.mipmap.iv_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(mIvUserPic);
            mUserName = info.getUsername();
            mUserId = info.getCreateUserId();
            mTvVenderName.setText(mUserName);
            // The server marks a collected item with "1"; any other value counts as not collected
            // and shows the plain heart.
            mIsLiked = info.getIsColl().equals("1");

            mIvLike.setImageResource(mIsLiked ? com.belsario.main.R.mipmap.ic_flea_detail_like : com.belsario.main.R.mipmap.ic_flea_like);

            if (TextUtil.isEmpty(info.getTel())) {
                mTvSellPhone.setText("电话: 未填写");
            } else {
                mTvSellPhone.setText("电话: " + info.getTel());
            }

            if (TextUtil.isEmpty(info.getqNum())) {
                mTvQNumber.setText("QQ :未填写");
            } else {
                mTvQNumber.setText("QQ: " + info.getqNum());
            }

            // Comments are requested only after the details succeed, so a failed or empty detail
            // load never fetches them.
            presenter.getDiscussInfo(mId);
        }

    }

    private void showEmptyView() {
        mRlEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDataFailed(String errorMsg) {
        showToastMsgShort("数据获取失败,请重试");
    }

    @Override
    public void getDiscussInfoSuccess(List<FleaDiscussDadInfo> response) {
        // Each load, including reloads after posting, builds a fresh adapter and re-expands every
        // group.
        initExpandable(response, context);
    }

    @Override
    public void getDiscussInfoFailed(String errorMsg) {
        showToastMsgShort("评论列表获取失败,请稍后尝试");
    }

    @Override
    public void likeSuccess(String success) {
        // Flipping the flag here makes the next tap on the like area send an unlike request.
        mIsLiked = true;
        mIvLike.setImageResource(com.belsario.main.R.mipmap.ic_flea_detail_like);
        showImageToastShort("收藏成功", com.belsario.main.R.mipmap.ic_flea_detail_like);
    }

    @Override
    public void likeFailed(String errorMsg) {
        showToastMsgShort("操作失败o(╯□╰)o");
    }

    @Override
    public void unLikeSuccess(String msg) {
        mIsLiked = false;
        mIvLike.setImageResource(com.belsario.main.R.mipmap.ic_flea_like);
        showToastMsgShort("取消收藏成功");
    }

    /**
     * 这不是一个回复主贴的弹窗,是针对子帖的回复
     */

    @Override
    public void showReplyDialog(final List<FleaDiscussDadInfo> lists, final String discussName, final String commentId) {
        // Reply dialog for an existing comment or child comment; commentId decides which comment
        // the server attaches the reply to.
        mDialog = new BottomSheetDialog(getContext(), R.style.dialog_soft_input);
        View contentView = LayoutInflater.from(context).inflate(R.layout.common_dialog_layout, null);
        final EditText commentText = (EditText) contentView.findViewById(R.id.dialog_comment_et);
        final Button btComment = (Button) contentView.findViewById(R.id.dialog_comment_bt);
        commentText.setHint("@" + discussName);
        mDialog.setContentView(contentView);
        btComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = commentText.getText().toString().trim();
                // The sent text prefixes the trimmed input with "@name" and two spaces, e.g. "@Li
                // ok".
                String text = "@" + discussName + "  " + content;
                // Only the typed part is checked, so a reply of spaces alone is rejected even
                // though the "@name" prefix exists.
                if (!TextUtil.isEmpty(content)) {
                    KeyboardUtils.hideInput(getContext(), commentText);
                    mDialog.dismiss();
                    presenter.addDiscuss(mId, text, commentId);
                } else {
                    showToastMsgShort("回复内容不能为空");
                }
            }
        });
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only the button colour changes: "ab" stays grey and "abc" turns orange. The
                // button stays clickable, and submission is gated only by the non-empty check in
                // onClick.
                if (!TextUtils.isEmpty(s) && s.length() > 2) {
                    btComment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    btComment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s)&&s.length() > 2) {
                    btComment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    btComment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }
        });
        mDialog.show();
    }

    @Override
    public void showCommentDialog() {
        mDialog = new BottomSheetDialog(getContext(), R.style.dialog_soft_input);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.common_dialog_layout, null);
        final EditText commentText = (EditText) contentView.findViewById(R.id.dialog_comment_et);
        final Button btComment = (Button) contentView.findViewById(R.id.dialog_comment_bt);
        commentText.setHint(chooseRandomText());
        mDialog.setContentView(contentView);
        // The behaviour comes from the sheet container that setContentView placed around the
        // content. Measuring with 0, an unspecified spec, gives the content's natural height, and
        // using it as the peek height opens the sheet with the whole input row visible.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        contentView.measure(0, 0);
        mDialogBehavior.setPeekHeight(contentView.getMeasuredHeight());
        btComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = commentText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    KeyboardUtils.hideInput(getContext(), commentText);
                    mDialog.dismiss();
                    // An empty commentId posts a top-level comment on the item instead of a reply.
                    presenter.addDiscuss(mId, content, "");
                } else {
                    showToastMsgShort("评论内容不能为空");
                }
            }
        });
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(s) && s.length() > 2) {
                    btComment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    btComment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s) && s.length() > 2) {
                    btComment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    btComment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }
        });
        mDialog.show();
    }

    private String chooseRandomText() {
        Random random = new Random();
        // The bound 4 matches the four hints in discussList, so the index is always valid.
        int position = random.nextInt(4);
        return discussList[position];
    }

    @Override
    public void DiscussSuc(String response) {
        // The reload is asynchronous, so the scroll right after it runs against the list as it was
        // before the new comment appears.
        presenter.getDiscussInfo(mId);
        mExpandableListView.smoothScrollToPosition(getCurrentPosition());
        showToastMsgShort("回复成功");
    }

    @Override
    public void DiscussFailed(String errorMsg) {
        showToastMsgShort("回复失败");
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        if (immersionBar == null) {
            return;
        }
        // Devices whose model string starts with this prefix get light status-bar icons through
        // setLightStatusBarIcon. All others use statusBarDarkFont. Both get a white status bar and
        // fitsSystemWindows.
        if (PhoneUtils.getPhoneModel().startsWith("OPPO")) {
            immersionBar.statusBarColor(com.belsario.main.R.color.colorPrimaryWhite)
                    .fitsSystemWindows(true)
                    .init();
            setLightStatusBarIcon(true);
        } else {
            immersionBar.statusBarDarkFont(true);
            immersionBar.statusBarColor(com.belsario.main.R.color.colorPrimaryWhite)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's relative path is appended to a fixed server base to form the full image
        // URL passed to the viewer.
        String image = "http://campus.example:8080/zftal-mobile/" + mImages[position];
        translateView(view, image);
    }

    //动态调用Activity.start
    private void translateView(View view, String imgPath) {

        // Shared-element transitions need API 21 and later. Older devices just start the viewer,
        // while newer ones animate the tapped view into it under the transition name from
        // resources.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(getActivity(), ShowBigPictureActivity.class);
            intent.putExtra("imgPath", imgPath);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), ShowBigPictureActivity.class);
            intent.putExtra("imgPath", imgPath);
            startActivity(intent,
                    ActivityOptionsCompat.
                            makeSceneTransitionAnimation(getActivity(), view, getString(R.string.transition_test)).toBundle());
        }

    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == R.id.tv_detail_chart) {
            // Chat needs the seller's id and name from the loaded details; tapping before they
            // arrive shows a retry message.
            if (TextUtil.isEmpty(mUserId) || TextUtil.isEmpty(mUserName)) {
                showToastMsgShort("数据开小差了,请稍后再试o(╯□╰)o");
            } else {
                ArrayList<String> userList = new ArrayList<>();
                userList.add(mUserId);
                // Looks up the seller in the IM contact service first. A null result or an empty
                // profile list means the seller has no IM account, and a Snackbar with duration -1
                // (short) reports it.
                IMKitHelper.getInstance().getIMKit().getContactService().fetchUserProfile(userList, IMKitHelper.APP_KEY, new IWxCallback() {
                    @Override
                    public void onSuccess(Object... objects) {
                        if (objects != null) {
                            List data = (List) objects[0];
                            if (data == null || data.isEmpty()) {
                                Snackbar.make(v, "无法找到该用户", -1).show();
                                return;
                            }
                            // The lookup is asynchronous, so the fragment may have left its
                            // activity by the time it returns.
                            if (getActivity() == null) {
                                return;
                            }
                            IMKitHelper.getInstance().startChatting(getActivity(), mUserId);
                            // The detail page's activity is closed once the chat is opened.
                            getActivity().finish();
                        } else {
                            Snackbar.make(v, "无法找到该用户", -1).show();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        Snackbar.make(v, "搜索失败", -1).show();
                    }

                    @Override
                    public void onProgress(int i) {

                    }
                });
            }
        } else if (id == R.id.ll_like_out) {
            if (mIsLiked == null) {
                return;
            }
            // The status sent is the current state: "1" when already collected, asking to remove
            // it, and "0" when not, asking to add it.
            if (mIsLiked) {
                presenter.unLikeClick(mId, "1");
            } else {
                presenter.clickLike(mId, "0");
            }
        } else if (id == R.id.tv_detail_discuss) {
            showCommentDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapter and picture references and asks KeyboardUtils to release the input
        // method manager's hold on this context.
        if (mFleaExpandAdapter != null) {
            mFleaExpandAdapter = null;
        }
        mImages = null;
        KeyboardUtils.fixInputMethodManagerLeak(getContext());
    }
}
