/*
 * Shows one mailbox's list in pages of 10 through the presenter and its callbacks, with
 * pull-to-refresh and a load-more footer. Each row's swipe menu depends on its view type and
 * offers delete, mark as read and star or unstar. onResume and every successful change call
 * onRefresh, which resets the page to 1 and requests it again. onLoadMore moves to the next page
 * and requests it after two seconds, and a failed list request moves the page back. Tapping a row
 * turns the list into Email objects for the detail screen. When the detail screen returns with the
 * back-to-list result code, the mail at the position it reports is deleted.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.belsario.main.R;
import com.belsario.main.entity.Email;
import com.belsario.main.entity.EmailInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.email.emaildetail.EmailDetailActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 类描述：邮件列表Fragment
 */
public class EmailFragment extends BaseFragment<EmailPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, SwipeItemClickListener
        , SwipeMenuItemClickListener, SwipeMenuRecyclerView.LoadMoreListener, EmailContract.View{

    private SwipeRefreshLayout swipeRefreshLayout;    //下拉刷新
    private SwipeMenuRecyclerView recyclerView; //支持侧滑删除

    private EmailAdapter adapter;
    /**
     * Page number sent as "start". onLoadMore raises it, onRefresh resets it to 1, and a failed
     * list request lowers it again.
     */
    private int start = 1;  //起始页
    private int inbox_type = 1; //1,收件箱; 2,草稿箱; 3,已发送; 4,保存箱; 5, 垃圾箱; 6代表所有邮件

    /**
     * Derived from inbox_type only in setInboxType and sent to the detail screen as "type". For
     * example, inbox 4 gives type 1 and inbox 1 gives type 0.
     */
    private int type = 0; //type:显示单独的邮件标签，1.5.为保存箱（删除），0是全部邮箱（删除），2是草稿箱（标为已读），3是已发送（删除）

    private static final int PAGE_SIZE = 10;    //加载几条数据
    private Disposable loadMoreDisposable;  //延迟加载下一页
    /**
     * Set only in loadData, so loadFailure can tell a failed list request from other failed
     * presenter calls.
     */
    private boolean listLoading;  //列表请求进行中
    /**
     * The detail screen is started with this code, and onActivityResult deletes a mail only when
     * this code comes back with RESULT_CODE_DETAIL_BACK_LIST.
     */
    public static final int REQUEST_CODE_LIST_TO_DETAIL = 1 ;//requestCode
    public static final int RESULT_CODE_DETAIL_BACK_LIST = 2; //邮件详情返回列表resultCode


    @Override
    protected void initVariables() {
        adapter = new EmailAdapter(this.context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_email;
    }

    @Override
    protected void initViews(View view) {
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.email_swipe_refresh_layout);
        setSwipeRefreshLayoutColor(swipeRefreshLayout); //设置刷新框样式

        recyclerView = (SwipeMenuRecyclerView) view.findViewById(R.id.recycler_view);
        initRecyclerView();
        // The first page loads in onResume; loading it here as well showed every mail twice.
    }

    /**
     * 初始化recycleView（设置分割,滑动选项）
     */
    private void initRecyclerView() {
        // Sets the layout, dividers, swipe menus and load-more footer. The adapter is attached
        // later, in initListener.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // 添加分割线-
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(
                context, R.color.common_divider_color)));
        recyclerView.setSwipeMenuCreator(creator);  //设置滑动删除创建器
        // The library's default load-more footer triggers onLoadMore when the list reaches its
        // end.
        recyclerView.useDefaultLoadMore();  //使用默认的加载更多
    }

    /**
     * 菜单创建器。在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator creator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu
                , SwipeMenu swipeRightMenu, int viewType) {
            // Builds fresh menu items for each view type. The order in which items are added fixes
            // the index that the menu click handler reads: delete is always index 0.
            int width = getResources().getDimensionPixelSize(R.dimen.login_iv_icon_size);

            SwipeMenuItem deleteItem = new SwipeMenuItem(context);
            deleteItem.setBackground(R.color.colorAccent);
            deleteItem.setWidth(width);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteItem.setText(R.string.delete);
            deleteItem.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));

            SwipeMenuItem mReadItem = new SwipeMenuItem(context.getApplicationContext());
            mReadItem.setBackground(R.color.colorGray);
            mReadItem.setWidth(width);
            mReadItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mReadItem.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));

            SwipeMenuItem mStarItem = new SwipeMenuItem(context.getApplicationContext());
            mStarItem.setBackground(R.color.orange);
            mStarItem.setWidth(width);
            mStarItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mStarItem.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));

            // Type 2, for example, gives delete at 0, mark read at 1 and star at 2. View types
            // other than 1 to 5 get no menu.
            switch (viewType) {
                //已读，无标记
                case 1:
                    swipeRightMenu.addMenuItem(deleteItem);
                    mStarItem.setText(R.string.add_star);
                    swipeRightMenu.addMenuItem(mStarItem);
                    break;
                //未读，无标记
                case 2:
                    swipeRightMenu.addMenuItem(deleteItem);
                    mReadItem.setText(R.string.mark_read);
                    swipeRightMenu.addMenuItem(mReadItem);
                    mStarItem.setText(R.string.add_star);
                    swipeRightMenu.addMenuItem(mStarItem);
                    break;
                //已读，有标记
                case 3:
                    swipeRightMenu.addMenuItem(deleteItem);
                    mStarItem.setText(R.string.cancle_star);
                    swipeRightMenu.addMenuItem(mStarItem);
                    break;
                //未读，有标记
                case 4:
                    swipeRightMenu.addMenuItem(deleteItem);
                    mReadItem.setText(R.string.mark_read);
                    swipeRightMenu.addMenuItem(mReadItem);
                    mStarItem.setText(R.string.cancle_star);
                    swipeRightMenu.addMenuItem(mStarItem);
                    break;
                //仅可删除
                case 5:
                    swipeRightMenu.addMenuItem(deleteItem);
                    break;
            }
        }
    };

    @Override
    protected void initListener() {
        // All listeners are set before the adapter is attached.
        recyclerView.setSwipeItemClickListener(this);
        recyclerView.setLoadMoreListener(this);
        recyclerView.setSwipeMenuItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The swipe list takes its click listeners only before its adapter.
        recyclerView.setAdapter(adapter);
    }

    public static EmailFragment newInstance() {
        EmailFragment fragment = new EmailFragment();
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle savedInstanceState) {

    }

    @Override
    public void createLoadingDialog(String msg) {
        showProgressDialog(msg);
    }

    @Override
    public void hideLoadingDialog() {
        hideProgressDialog();
    }

    @Override
    public void loadData() {
        listLoading = true;
        // "size" and "start" are sent as strings, but "type" is sent as the Integer inbox_type.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("size",String.valueOf(PAGE_SIZE));//每次请求10条数据
        params.put("start",String.valueOf(start));//从第start开始
        params.put("type",inbox_type);
        params.put("keyword","");

        presenter.loadData(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment, including coming back from the detail screen, reloads the
        // first page.
        onRefresh();
    }
    //模拟数据
    private void mockData() {
        // Builds 10 local entries whose read, star and attachment flags alternate between "0" and
        // "1", and reports them through the same success and failure paths as a real request.
        ResponseListInfo<EmailInfo> responseListInfo = new ResponseListInfo<>();
        List<EmailInfo> itemList = new ArrayList<>();
        for(int i = 0 ; i < 10 ; i++){
            EmailInfo jobStateEntity = new EmailInfo();
            jobStateEntity.setFsz("kotlin + " + i);
            jobStateEntity.setZt("this is a kotlin value");
            jobStateEntity.setSffj(i%2 == 0 ? "0" : "1");
            jobStateEntity.setSfxb(i%2 == 0 ? "0" : "1");
            jobStateEntity.setSfyd(i%2 == 0 ? "0" : "1");
            jobStateEntity.setFssj("2017-8-24" + start);
            itemList.add(jobStateEntity);
        }
        responseListInfo.setItemList(itemList);

        // On page 3 the fake data reports failure with an empty message, which makes loadFailure
        // step the page back to 2.
        if(start == 3){
            responseListInfo.setOvered(true);
            loadFailure("");
        }else {
            responseListInfo.setOvered(false);
            loadSuccess(responseListInfo);
        }

    }

    /**
     * Stops the refresh spinner first, so a null response still ends the spinner, but then returns
     * without updating the footer.
     */
    @Override
    public void loadSuccess(ResponseListInfo<EmailInfo> loadData) {
        listLoading = false;
        swipeRefreshLayout.setRefreshing(false);
        if (loadData==null){
            return;
        }
        // A true value means the server has no more pages. It is passed on negated as "has more"
        // below.
        boolean overflow = loadData.isOvered();

        List<EmailInfo> dataList = loadData.getItemList();
        if (dataList != null) {
            // Whether a page replaces or extends the list is up to the adapter. onRefresh calls
            // adapter.refreshUI before page 1 is requested.
            adapter.setDataSource(dataList);
        }
        // A page of 10 with isOvered false gives loadMoreFinish(false, true), so the footer stays
        // ready. An empty or null list reports empty data.
        recyclerView.loadMoreFinish(dataList == null || dataList.size() == 0, !overflow);
    }

    @Override
    public void loadFailure(String msg) {
        showToastMsgShort(msg);
        // 删除、标记失败也会走到这里, 只有列表请求失败才退回页码
        if (!listLoading) {
            return;
        }
        // Moves the page back so the next load-more asks for the same page again. For example, a
        // failed page 3 sets start to 2, and the next onLoadMore raises it to 3 again.
        listLoading = false;
        swipeRefreshLayout.setRefreshing(false);
        if (start > 1) {
            --start;
        }
        // Reports non-empty data and more pages, so the user can retry loading from the footer.
        recyclerView.loadMoreFinish(false, true);
    }

    @Override
    public void refreshUI() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteEmailSuccess(String msg) {
        showToastMsgShort(msg);
        // Each successful delete, read or star change reloads from page 1 instead of editing the
        // row in place.
        onRefresh();
    }

    @Override
    public void emailReadStateSuccess(String msg) {
        showToastMsgShort(msg);
        onRefresh();
    }

    @Override
    public void emailStarStateSuccess(String msg) {
        showToastMsgShort(msg);
        onRefresh();
    }

    @Override
    public void showIsDeleteDialog(final String emailId) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setMessage("是否删除该邮件？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button acts. The negative button does nothing besides
                        // the dialog's own dismissal.
                        return;
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 删除邮件
                        deleteEmai(emailId);
                    }
                }).create();           //创建AlertDialo
        alertDialog.show();
    }

    @Override
    public void deleteEmai(String emailId) {
        // The delete type comes from the current box through deleteEmailType, not from the type
        // field.
        int type = deleteEmailType(inbox_type);// 1 删除收件箱、保存箱、垃圾箱； 2 删除草稿箱； 3 删除已发送箱；
        presenter.deleteEmail(getDeleteEmailParams(emailId, String.valueOf(type)));
    }
    /**
     * 设置收件箱类型
     *
     * @param inbox_type_current
     *            1,收件箱; 2,草稿箱; 3,已发送; 4,保存箱; 5, 垃圾箱;
     */
    public void setInboxType(int inbox_type_current) {
        // inbox_type is stored whatever its value, but a value outside 1 to 6 leaves the previous
        // type in place.
        inbox_type = inbox_type_current;
        if (inbox_type == 1) {
            type = 0;
        } else if (inbox_type == 2) {
            type = 2;
        } else if (inbox_type == 3) {
            type = 3;
        } else if (inbox_type == 4) {
            type = 1;
        }else if (inbox_type == 5) {
            type = 0;
        }else if (inbox_type == 6) {
            type = 6;
        }
        adapter.setInboxType(inbox_type);
        refreshUI();
        // Switching boxes resets paging and reloads page 1 of the new box.
        onRefresh();
    }

    //条目点击监听
    @Override
    public void onItemClick(View itemView, int position) {
        //实例化该封附件
        ArrayList<Email> dataList = getEmailDetailList(adapter.getDataList());
        // The whole adapter list is rebuilt as Email objects on each tap. The size check ignores a
        // position outside that list.
        if (dataList!=null&&dataList.size()>position){
            // An unread mail gets a read update sent before the detail screen opens. The list
            // itself changes only on a later refresh.
            if (dataList.get(position).isNews()){
                presenter.clickEmailReadState(getEmailReadParams(dataList.get(position).getMessageID()));
            }
            Intent intent = new Intent(context, EmailDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putParcelableArrayList("list", dataList);
            bundle.putInt("type", type);
            bundle.putInt("type_in_oa", inbox_type);
            bundle.putInt("email_type", 0);
            intent.putExtras(bundle);
            // Started from this fragment, so the result comes back to this fragment's
            // onActivityResult below.
            startActivityForResult(intent,REQUEST_CODE_LIST_TO_DETAIL);
        }
    }

    // position--邮件位置
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LIST_TO_DETAIL &&resultCode==RESULT_CODE_DETAIL_BACK_LIST){
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (null != bundle) {
                    // Bundle.getInt gives 0 when the key is missing, so in that case the first
                    // row's mail is used.
                    int position = bundle.getInt("position");
                    String emailID = adapter.getEmailId(position);
                    //删除邮件
                    presenter.deleteEmail(getDeleteEmailParams(emailID, String.valueOf(deleteEmailType(inbox_type))));
                }
            }
        }
    }

    //延迟2秒后加载下一页
    @Override
    public void onLoadMore() {
        // The page moves forward at once, but its request is sent only when the two-second timer
        // fires.
        ++start;
        // Any timer still pending is cancelled, so only the newest one can call loadData.
        disposeLoadMore();
        // The timer runs on the io scheduler, but its result is observed on the main thread, so
        // loadData and the views are touched there.
        loadMoreDisposable = Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        loadData();
                    }
                });
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        // The menu closes before the row is looked up. getPosition is the index of the tapped menu
        // item, in the order the creator added them.
        menuBridge.closeMenu();
        int position = menuBridge.getAdapterPosition(); //条目在适配器中的位置

        int direction = menuBridge.getPosition(); // 菜单项在菜单中的位置

        int viewType = adapter.getItemViewType(position);
        String emailId = adapter.getEmailId(position);
        // The cases follow the menu layouts in creator. The star update sends type "1" to add a
        // star and "0" to remove one.
        switch (viewType) {
            case 1:
                //删除已读，无标记邮件
                if (direction == 0) {
                    showIsDeleteDialog(emailId);

                    //添加星标
                } else if (direction == 1) {
                    presenter.emailStarState(getEmailStateParams(emailId,String.valueOf(1)));
                }
                break;
            case 2:
                //删除未读，无标记邮件
                if (direction == 0) {
                    showIsDeleteDialog(emailId);

                    //邮件标为已读
                } else if (direction == 1) {
                    presenter.emailReadState(getEmailReadParams(emailId));

                    //添加星标
                } else if (direction == 2) {
                    presenter.emailStarState(getEmailStateParams(emailId,String.valueOf(1)));
                }
                break;
            case 3:
                //删除已读有标记邮件
                if (direction == 0) {
                    showIsDeleteDialog(emailId);

                    //取消标记
                } else if (direction == 1) {
                    presenter.emailStarState(getEmailStateParams(emailId,String.valueOf(0)));
                }
                break;
            case 4:
                //删除未读有标记邮件
                if (direction == 0) {
                    showIsDeleteDialog(emailId);

                    //邮件标为已读
                } else if (direction == 1) {
                    presenter.emailReadState(getEmailReadParams(emailId));

                    //取消标记
                } else if (direction == 2) {
                    presenter.emailStarState(getEmailStateParams(emailId,String.valueOf(0)));
                }
                break;
            case 5:
                //删除邮件
                if (direction == 0) {
                    showIsDeleteDialog(emailId);
                }
                break;
        }
    }

    /**
     * The map is sent to the presenter with "method" naming the server action. Insertion order is
     * kept by LinkedHashMap.
     */
    private Map<String,Object> getDeleteEmailParams(String emailId, String type) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("emailid",emailId);
        params.put("method", "deleteMailByID");
        params.put("type",type);

        return params;
    }

    private Map<String,Object> getEmailReadParams(String emailId) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("emailid",emailId);
        params.put("method", "updateMailByID");

        return params;
    }

    /**
     * type "1" stars the mail and "0" removes the star, as used by the swipe-menu handler.
     */
    private Map<String,Object> getEmailStateParams(String emailId, String type) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("emailid",emailId);
        params.put("method", "updateMailXbByID");
        params.put("type",type);

        return params;

    }

    @Override
    public void onRefresh() {
        // Cancels a pending load-more first, so a delayed next page cannot arrive after the reset
        // to page 1.
        disposeLoadMore();
        start = 1;
        // The adapter is refreshed before page 1 is requested.
        adapter.refreshUI();
        swipeRefreshLayout.setRefreshing(true);
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Cancels the timer so loadData is not called after the views are gone.
        disposeLoadMore();
        super.onDestroyView();
    }

    private void disposeLoadMore() {
        if (loadMoreDisposable != null && !loadMoreDisposable.isDisposed()) {
            loadMoreDisposable.dispose();
        }
        // Set to null even when the timer had already fired, so the next check starts clean.
        loadMoreDisposable = null;
    }

    /**
     * Returns an empty list, never null, for a null or empty input. For example, an entry with
     * sfyd "0", sffj "1" and sfxb "1" becomes an unread, starred Email with an attachment.
     */
    private ArrayList<Email> getEmailDetailList(List<EmailInfo> dataList) {
        ArrayList<Email> emailDetailList = new ArrayList<>();
        if (dataList !=null&&dataList.size()>0){
            for (int i = 0; i < dataList.size(); i++) {
                Email email = new Email();
                email.setSubject(dataList.get(i).getZt());
                email.setMessageID(dataList.get(i).getYjid());
                email.setSenderName(dataList.get(i).getFsz());
                email.setSentdata(dataList.get(i).getFssj());

                String sfyd = dataList.get(i).getSfyd();
                // Values other than "0" or "1", or none, leave the Email default.
                if ("0".equals(sfyd)) {
                    email.setNews(true); // 是否是已读；true为未读
                } else if ("1".equals(sfyd)) {
                    email.setNews(false);
                }
                String sffj = dataList.get(i).getSffj();
                if ("0".equals(sffj)) {
                    email.setHasAttachment(false); // 是否包含附件；1为包含
                } else if ("1".equals(sffj)) {
                    email.setHasAttachment(true); // 是否包含附件；1为包含
                }
                String sfxb = dataList.get(i).getSfxb();
                if ("1".equals(sfxb)) {
                    email.setFlaged(true); // 是否星标；1为星标
                } else if ("0".equals(sfxb)) {
                    email.setFlaged(false);
                }
                // Every Email takes the current box and the size of the whole list, not a count
                // from the server.
                email.setInbox_type(inbox_type);
                email.setTotalEmailCount(dataList.size());

                // Because i counts up from 0, inserting at i is the same as appending.
                emailDetailList.add(i, email);
            }
        }
        return emailDetailList;
    }

    /**
     * Maps the box to the delete type the server expects. For example, box 5 gives 1, box 2 gives
     * 2, and any value outside 1 to 6 gives 0.
     */
    private int deleteEmailType(int inbox_type) {
        int deleteEmailType = 0;
        if (inbox_type == 1||inbox_type == 4||inbox_type == 5||inbox_type == 6) {
            deleteEmailType = 1;
        } else if (inbox_type == 2) {
            deleteEmailType = 2;
        } else if (inbox_type == 3) {
            deleteEmailType = 3;
        }
        return deleteEmailType;
    }

}
