/*
 * Shows one post's title, text and up to three pictures as the header of a paged comment list, and
 * lets the user like the post and write comments. newInstance packs the arguments into a Bundle
 * that handleBundle reads back into fields. The header built in getAdapter binds those fields, and
 * loadData asks DiscussPresenter for pages of 10 comments. The presenter answers through
 * loadSuccess, SubmitSuccess and the like callbacks. A comment is typed in a bottom popup and
 * confirmed through an anonymity dialog before it is sent, and each successful like or submit
 * reloads the list from start_page.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_discuss_detail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.common.utils.KeyboardUtils;
import com.belsario.main.entity.ExpressCommentEntity;
import com.belsario.main.entity.ExpressPicEntity;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.ShowBigPictureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The fragment is handed to DiscussDetailAdapter as its listener, so submit and setOnClickListener
 * are the adapter's ways back into this screen.
 */
public class DiscussFragment extends BaseListFragment<DiscussPresenter, ExpressCommentEntity> implements DiscussContract.View, WidgetClickListener {

    private String mTitle;
    private String mTextContent;
    private String mExpressId;
    private DiscussDetailAdapter adapter;
    /**
     * Picture list taken from the arguments; the header reads indexes 0 to 2 of it by position.
     */
    private ArrayList<ExpressPicEntity> pictureEntity;
    private View mHeadView;
    private LinearLayout mPicShow;
    private ImageView iv_image_one;
    private ImageView iv_image_two;
    private ImageView iv_image_three;

    private EditText inputComment;
    private TextView btn_submit;
    /**
     * The popup view and window are created on first use and reused on every later
     * showPopupcomment call.
     */
    private View popupView = null;
    private PopupWindow popupWindow;
    /**
     * Kept in a field rather than a local so the dialog button callbacks can still read the typed
     * text after the popup has been dismissed and its EditText cleared.
     */
    private String comment1;

    /**
     * The Bundle keys used here must match the ones handleBundle reads, or the fields stay null.
     */
    public static DiscussFragment newInstance(String title, String textContent , String expressId,ArrayList<ExpressPicEntity> entity) {
        DiscussFragment fragment = new DiscussFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("textContent",textContent);
        bundle.putString("expressId",expressId);
        bundle.putSerializable("pictureEntity",entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected RecyclerArrayAdapter getAdapter() {
        // The adapter is stored in a field because loadSuccess, getDataSuccess and onDestroy all
        // work on the same instance that is returned here.
        adapter = new DiscussDetailAdapter(context,getUserId(),this);

        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                 // onCreateView fills the header's view fields once, and onBindView then only sets
                 // text, listeners and visibility on them.
                 mHeadView = LayoutInflater.from(context).inflate(R.layout.item_discuss_detail_header, null);
                mPicShow = mHeadView.findViewById(R.id.ll_images_show);
                iv_image_one = mHeadView.findViewById(R.id.iv_show1);
                iv_image_two = mHeadView.findViewById(R.id.iv_show2);
                iv_image_three = mHeadView.findViewById(R.id.iv_show3);
                mTv_confession_lover = (TextView) mHeadView.findViewById(R.id.tv_confession_lover);
                mTv_comment_content = (TextView) mHeadView.findViewById(R.id.tv_comment_content);
                mLinearLayout = (LinearLayout) mHeadView.findViewById(R.id.ll_second_bg);
                mLinearLayout.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                return mHeadView;
            }

           private TextView mTv_confession_lover;
           private TextView mTv_comment_content;
            private LinearLayout mLinearLayout;



            @Override
            public void onBindView(View view) {
                // Title and text come from handleBundle, so the arguments must be read before the
                // header is bound.
                mTv_confession_lover.setText(mTitle);
                mTv_comment_content.setText(mTextContent);
                iv_image_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        translateView(view,pictureEntity.get(0).getPicPath());
                    }
                });

                iv_image_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       translateView(view,pictureEntity.get(1).getPicPath());

                    }
                });
                iv_image_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        translateView(view,pictureEntity.get(2).getPicPath());
                    }
                });

                // The branch is chosen by picture count. With 2 pictures, views one and two are
                // shown and loaded, while three is INVISIBLE, so it keeps its space and the row
                // keeps its layout. An INVISIBLE view receives no touches, so the listener for a
                // missing index is not reached by a tap.
                if (pictureEntity.size() == 0){
                    mPicShow.setVisibility(View.GONE);
                }else if(pictureEntity.size() == 1){
                    mPicShow.setVisibility(View.VISIBLE);
                    iv_image_one.setVisibility(View.VISIBLE);
                    iv_image_two.setVisibility(View.INVISIBLE);
                    iv_image_three.setVisibility(View.INVISIBLE);
                    ImageLoaderHelper.loadImage(context, iv_image_one,
                            pictureEntity.get(0).getPicPath());
                }else if(pictureEntity.size() == 2){
                    mPicShow.setVisibility(View.VISIBLE);
                    iv_image_one.setVisibility(View.VISIBLE);
                    iv_image_two.setVisibility(View.VISIBLE);
                    iv_image_three.setVisibility(View.INVISIBLE);
                    ImageLoaderHelper.loadImage(context, iv_image_one,
                            pictureEntity.get(0).getPicPath());
                    ImageLoaderHelper.loadImage(context, iv_image_two,
                            pictureEntity.get(1).getPicPath());
                }else if(pictureEntity.size() == 3){
                    mPicShow.setVisibility(View.VISIBLE);
                    iv_image_one.setVisibility(View.VISIBLE);
                    iv_image_two.setVisibility(View.VISIBLE);
                    iv_image_three.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.loadImage(context, iv_image_one,
                            pictureEntity.get(0).getPicPath());
                    ImageLoaderHelper.loadImage(context, iv_image_two,
                            pictureEntity.get(1).getPicPath());
                    ImageLoaderHelper.loadImage(context, iv_image_three,
                            pictureEntity.get(2).getPicPath());
                }

            }
        });

        return adapter;
    }

    @Override
    protected void loadData() {
        // Asks for 10 items per page starting at the base class's start_page; the reply arrives in
        // loadSuccess or loadFailure.
        presenter.loadData(mExpressId,start_page,10);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter = null;
    }

    private void translateView(View view, String imgPath)  {

        // Shared-element transitions need API 21, so older devices just open the picture screen
        // without the animation.
        if (Build.VERSION.SDK_INT < 21){
            Intent intent = new Intent(getActivity(),ShowBigPictureActivity.class);
            intent.putExtra("imgPath",imgPath);
            startActivity(intent);

        }else {

            Intent intent = new Intent(getActivity(),ShowBigPictureActivity.class);
            intent.putExtra("imgPath",imgPath);

            // 共享元素转场动画
            ActivityOptionsCompat activityOptions= ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view,
                    getString(R.string.transition_test));

            Bundle bundle = activityOptions.toBundle();
            startActivity(intent,bundle);

        }
    }


    @Override
    protected void handleBundle(Bundle bundle) {
        // A null bundle leaves every field null.
        if (bundle != null){
            mTitle = bundle.getString("title");
            mTextContent = bundle.getString("textContent");
            mExpressId = bundle.getString("expressId");
            pictureEntity = (ArrayList<ExpressPicEntity>) bundle.getSerializable("pictureEntity");
        }
    }

    @Override
    public void loadSuccess(ResponseListInfo<ExpressCommentEntity> responseListInfo) {
        // The base class's status selects the path. Case 0 stops the refresh spinner and replaces
        // the list: a null reply shows the error view, and an empty list shows the list view and
        // returns. Case 1 appends a page: a null reply pauses load-more, and an empty page stops
        // it.
        switch (status) {
            case 0:
                recyclerView.setRefreshing(false);
                if (responseListInfo == null) {
                    showErrorView();
                    return;
                } else {
                    List<ExpressCommentEntity> stuContactEntities = responseListInfo.getItemList();
                    if (checkDataIsNull(stuContactEntities)) {
                        showRecyclerView();
                        return;
                    }
                    adapter.clear();
                    adapter.addAll(stuContactEntities);

                }
                break;
            case 1:
                if (responseListInfo == null) {
                    adapter.pauseMore();
                    return;
                } else {
                    List<ExpressCommentEntity> stuContactEntities = responseListInfo.getItemList();
                    if (checkDataIsNull(stuContactEntities)) {
                        adapter.stopMore();
                        return;
                    }
                    adapter.addAll(stuContactEntities);

                }
                break;
        }
        // Load-more is stopped here only after a non-empty page has been added, when the server
        // marks the list as over.
        if (responseListInfo.isOvered()) {
            adapter.stopMore();
        }
    }

    @Override
    public void getDataSuccess(ResponseListInfo<ExpressCommentEntity> responseListInfo) {
        // Clears first, so this always replaces the list even when status would take the append
        // path.
        adapter.clear();
        loadSuccess(responseListInfo);
    }

    @Override
    public void clickStarSuccess(String message) {
        showToastMsgShort(message);
        // Reloads from start_page so the list reflects the new like.
        presenter.loadData(mExpressId,start_page,10);
    }

    @Override
    public void clickStarError(String e) {
        showToastMsgShort(e);
    }

    @Override
    public void submit() {
        showPopupcomment();
    }

    @SuppressLint("WrongConstant")
    private void showPopupcomment() {
        if (popupView == null) {
            popupView = LayoutInflater.from(context).inflate(R.layout.comment_popupwindow, null);
        }

        // Looked up on each call, but since popupView is reused these resolve to the same views
        // every time.
        inputComment = popupView.findViewById(R.id.et_discuss);
        btn_submit = popupView.findViewById(R.id.tv_confirm);

        //延迟200毫秒自动弹出软键盘
        final Timer timer = new Timer();
        // The Timer runs its task on a background thread, and the task cancels the timer after its
        // single run so that thread ends.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                final InputMethodManager oppp = (InputMethodManager) inputComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                oppp.showSoftInput(inputComment,0);
                timer.cancel();
            }
        },200);

        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        }
        popupWindow.setTouchable(true);
        // Focus is needed for the EditText inside the popup to take input and raise the keyboard.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A ColorDrawable of 0 is fully transparent, so the popup's own layout shows without a
        // frame.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 点击弹窗外部时关闭弹窗
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                }

                // Returning false leaves the event to the popup's normal handling after the
                // outside check.
                return false;
            }
        });
        popupWindow.setSoftInputMode(android.widget.PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the bottom of the window and spanning its full width, as set in the
        // constructor.
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();

        // Each dismissal hides the keyboard and clears the text, so the next opening starts empty.
        popupWindow.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyboardUtils.hideSoftInput(getActivity());
                inputComment.setText("");
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming turns an input of only spaces into "", which takes the empty branch and
                // shows the prompt toast.
                comment1 = inputComment.getText().toString().trim();
                Log.i("comment1--------",comment1);

                if (comment1 == null || "".equals(comment1)) {
                    showToastMsgShort("请输入评论内容");

                    return;
                } else {
                    // Yes sends isAnonymous "1", No sends "0", and Cancel sends nothing; replyId
                    // is always "0" from this popup.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());//获取 Context
                    builder.setTitle("温馨提示");
                    builder.setMessage("是否匿名评论？");
                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.submitComment(mExpressId, comment1, "0", "1");
                        }
                    });
                    builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.submitComment(mExpressId, comment1, "0", "0");
                        }
                    });
                    builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                        //取消不需要执行动作
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();

                    // The popup closes as soon as the dialog appears; its dismiss listener clears
                    // the EditText, but comment1 already holds the text.
                    popupWindow.dismiss();
                }


            }
        });

    }

    @Override
    public void SubmitSuccess(String message) {
        // Reloads from start_page so the new comment appears in the list.
        showToastMsgShort(message);
        presenter.loadData(mExpressId,start_page,10);
    }

    @Override
    public void SubmitError(String e) {
        showToastMsgShort(e);
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    @Override
    protected void immersionInit() {
        super.immersionInit();
        // The base class may leave immersionBar null, in which case the status bar is left as it
        // is.
        if (immersionBar == null) {
            return;
        }
        // Dark status-bar icons over a white status-bar colour keep the icons readable.
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.colorPrimaryWhite)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void setOnClickListener(boolean isMonitored, String expressId) {
        // A post already liked only gets a toast; otherwise the like is sent for the expressId
        // supplied by the adapter, not for mExpressId.
        if (isMonitored){
            showToastMsgShort("您已经点过赞了");
        }else {
            presenter.clickStars(expressId);
        }
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }
}
