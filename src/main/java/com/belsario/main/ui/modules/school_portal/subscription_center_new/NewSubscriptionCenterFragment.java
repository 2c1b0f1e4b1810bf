/*
 * Shows a screen where the user builds a top list of apps from a categorized grid of all apps,
 * then submits the chosen service codes. The caller's selection arrives under the "list" argument
 * and is copied into mTopDataList. That list is shared by three adapters, while mAllAppList holds
 * the full grid the presenter fills. Taps and long presses switch between a display state and an
 * edit state, and the tab bar and grid scroll in step by matching title rows to tab indices. On a
 * successful submit, the edited selection goes back to the hosting NewSubscriptionCenterActivity
 * through setResult.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belsario.main.R;
import com.belsario.main.common.config.ServiceCodeConfig;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.common.utils.GsonHelper;
import com.belsario.main.common.utils.SharedPreferenceUtils;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.entity.AppServiceInfo;
import com.belsario.main.entity.UnReadEntity;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.AgencyMattersActivity;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.TabEntity;
import com.belsario.main.ui.modules.school_portal.subscription_center_new.adapter.NormalAppAdapter;
import com.belsario.main.ui.modules.school_portal.subscription_center_new.adapter.NormalAppLineAdapter;
import com.belsario.main.ui.modules.school_portal.subscription_center_new.adapter.TopAdapter;
import com.belsario.main.ui.modules.school_portal.subscription_center_new.listener.OnItemTopRightClickListener;
import com.belsario.main.ui.modules.school_portal.subscription_center_new.widget.DragRecyclerView;
import com.belsario.main.ui.modules.school_portal.subscription_center_new.widget.FullyGridLayoutManager;
import com.belsario.main.ui.modules.school_portal.subscription_center_new.widget.FullyLinearLayoutManager;
import com.belsario.main.ui.modules.school_portal.subscription_center_new.widget.HoldTouchHelper;
import com.belsario.main.ui.modules.school_portal.subscription_center_new.widget.horizontal_navigation.Channel;
import com.belsario.main.ui.modules.school_portal.subscription_center_new.widget.horizontal_navigation.HorizontalNavigationBar;
import com.belsario.main.ui.modules.school_portal.subscription_center_new.widget.horizontal_navigation.MyHorizontalNavigationBar;
import com.belsario.main.ui.modules.web.WebActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅中心框架碎片
 */
public class NewSubscriptionCenterFragment extends BaseFragment<SubscriptionCenterPresenter> implements View.OnClickListener, SubscriptionCenterContract.View {
    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // The "list" argument must be present, because addAll on a null list throws
        // NullPointerException. mTopDataList is a new list, so adding or removing entries does not
        // change mSelectList.
        mTopDataList = new ArrayList<AppCenterItemInfo>();
        mAllAppList = new ArrayList<>();
        mSelectList = bundle.getParcelableArrayList("list");
        mTopDataList.addAll(mSelectList);
    }
    @Override
    protected int getLayoutResID() {
        //设置标题栏的右上角是否要显示“完成”按钮
        setHasOptionsMenu(true);
        return R.layout.fragment_new_subscription_center;
    }

    @Override
    protected void initViews(View view) {
        // Asks the presenter for the app grid and tab titles, which come back through the View
        // callbacks below. Those callbacks rely on the adapter and views that the next two calls
        // build.
        presenter.getAppCenterInfo();
        initView(view);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread counts are fetched again on every resume, and the answer arrives in updateUnread.
        String userId = DbHelper.getUserId(context);
        presenter.getUnreadCount(userId);
    }

    @Override
    protected void initListener() {
        mTabLayout.addOnHorizontalNavigationSelectListener(new HorizontalNavigationBar.OnHorizontalNavigationSelectListener() {
            @Override
            public void select(int position) {
                // Turns the tab index into the adapter position of the matching title row. An
                // offset of 0 then puts that heading at the top of the grid.
                int realPostition = getRealPosition(position);
                mGridLayoutManager.scrollToPositionWithOffset(realPostition, 0);//实现最上方和Title的滑动

            }
        });

        mAllRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the scroll state changes, the first visible row's localName is compared
                // with the tab titles to highlight the matching tab. For example, if that row's
                // localName equals the title at index 2, tab 2 is selected. If nothing matches,
                // the tab stays as it was.
                int position = mGridLayoutManager.findFirstVisibleItemPosition();
                AppCenterItemInfo entity = mAllAppList.get(position);
                String name = entity.getLocalName();
                // The loop does not stop at the first match, so if several titles are equal the
                // last one wins.
                for (int i = 0; i < mTabTitleList.size(); i++) {
                    if (mTabTitleList.get(i).equals(name)) {
                        mTabLayout.setCurrentChannelItem(i);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }



    @Override
    public void getAppCenterInfoSuccess(ArrayList<AppCenterItemInfo> list) {
        // Appends rather than replaces, so each success adds its entries after the ones already
        // held.
        mAllAppList.addAll(list);
        mNormalAppAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAppCenterTabTitle(ArrayList<String> titles) {
        mTabTitleList = titles;
        ArrayList<TabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            mTabEntities.add(new TabEntity(titles.get(i), 0, 0));
        }

        //-----------------------------显示频道Tab-----------------------------------------------
        mTabLayout.setChannelSplit(true);
        // One Channel is made per title, in the same order. getRealPosition relies on the nth tab
        // matching the nth title row in mAllAppList.
        ArrayList<Channel> list = new ArrayList<Channel>();
        for (int i = 0; i < mTabTitleList.size(); i++) {
            Channel channel = new Channel();
            channel.setChannelName(mTabTitleList.get(i));
            list.add(channel);
        }
        mTabLayout.setItems(list);
        //-----------------------------显示频道Tab-----------------------------------------------

        //----------------------使Title和RecyclerView联动
        mTabLayout.setCurrentChannelItem(0);
        //----------------------使Title和RecyclerView联动
    }

    @Override
    public void getAppCenterInfoFailure(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void serviceSubmitSuccess() {
        // The result uses the same "list" key as the input argument, so the caller reads back the
        // edited selection the same way it passed it in.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", mTopDataList);
        intent.putExtras(bundle);
        ((NewSubscriptionCenterActivity) context).setResult(Activity.RESULT_OK, intent);
        ((NewSubscriptionCenterActivity) context).finish();
    }

    @Override
    public void serviceSubmitFailure(String msg) {
        // The activity finishes without setResult, so the caller gets Android's default cancelled
        // result.
        showToastMsgShort(msg);
        ((NewSubscriptionCenterActivity) context).finish();
    }

    @Override
    public void updateUnread(UnReadEntity entity) {
        // Both counts are stored under the "unreadCount" preferences. Then only the rows with
        // service codes 302 and 306 are refreshed, using the "unread" payload so the adapter can
        // rebind just part of each row.
        String emailCount = entity.getNewmail().getSum();
        String taskCount = entity.getTotask().getTasksum();
        SharedPreferenceUtils.write(context, "unreadCount", "emailCount", emailCount);
        SharedPreferenceUtils.write(context, "unreadCount", "taskCount", taskCount);
        // mAllAppList is created in handleBundle, so this guard only matters for a call made
        // before that.
        if (null == mAllAppList) {
            return;
        }
        int size = mAllAppList.size();
        for (int i = 0; i < size; i++) {
            AppCenterItemInfo model = mAllAppList.get(i);
            String serviceCode = model.getServiceCode();
            if (serviceCode != null && (serviceCode.equals("302") || serviceCode.equals("306"))) {
                mNormalAppAdapter.notifyItemChanged(i, "unread");
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        //加载完成按钮
        inflater.inflate(R.menu.menu_subscription_center, menu);
        // The item is kept in a field so toEditState can show or hide it. toEditState therefore
        // needs this method to have run first, or menuItem is null.
        menuItem = menu.findItem(R.id.menu_subscription_center);
        menuItem.setTitle("完成");
        //创建一开始是不可见的，因为一开始都是展示状态而不是编辑状态
        menuItem.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_subscription_center) {
            // The done item only leaves edit state. Saving is a separate call to
            // saveSelectService.
            toEditState(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 监听器
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the more icon and the edit text open edit state.
        if (id == R.id.iv_more || id == R.id.tv_edit) {
            toEditState(true);
        }
    }

    /**
     * 设置默认参数
     *
     * @param mSelectList
     * @return
     */
    public static NewSubscriptionCenterFragment newInstance(ArrayList<AppCenterItemInfo> mSelectList) {
        // The list is stored under "list", the key handleBundle reads back.
        NewSubscriptionCenterFragment fragment = new NewSubscriptionCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", mSelectList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 保存所选认值
     */
    public void saveSelectService() {
        // An empty or null selection is refused with a toast. Otherwise the codes are wrapped with
        // the user id as JSON and sent, and the presenter answers through serviceSubmitSuccess or
        // serviceSubmitFailure.
        if (!checkHasService(mTopDataList)) {
            showToastMsgShort(getResources().getString(R.string.please_select_app));
            return;
        }
        List<String> list = getServiceCode();
        String json = objectToString(list);
        presenter.submitService(json);
    }

    /**
     * 将数组 list 转成 json字符
     *
     * @param list
     * @return
     */
    private String objectToString(List<String> list) {
        // Packs the codes and the user id into an AppServiceInfo and serializes it with
        // GsonHelper.
        AppServiceInfo entity = new AppServiceInfo();
        entity.setServiceList(list);
        entity.setUserId(getUserId());
        return GsonHelper.objectToString(entity);
    }


    /**
     * 检查是否有图标
     *
     * @param dataList
     * @return
     */
    private boolean checkHasService(List<AppCenterItemInfo> dataList) {
        if (null == dataList || dataList.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * 获取服务类型
     *
     * @return
     */
    private List<String> getServiceCode() {
        // Null entries are skipped, but a null code from a non-null entry is still added. For
        // example, [A with code 301, null, B with a null code] gives ["301", null].
        List<String> list = new ArrayList<String>();
        if (null != mTopDataList) {
            int size = mTopDataList.size();
            for (int i = 0; i < size; i++) {
                AppCenterItemInfo m = mTopDataList.get(i);
                if (m != null) {
                    String code = m.getServiceCode();
                    list.add(code);
                }
            }
        }

        return list;
    }

    //其他界面属性
    private String apkDownloadUrl = "";
    private String apkPackageName = "";
    private String apkDownloadName;
    private LinearLayout ll_top_edit_app, ll_top_apps;
    private RecyclerView mTopLineRecyclerView;
    private ImageView iv_more;

    //标题栏
    private MyHorizontalNavigationBar mTabLayout;
    //标题
    private List<String> mTabTitleList;

    //所有选中的应用
    private DragRecyclerView mTopRecyclerView;
    private TopAdapter mTopAdapter;
    /**
     * The same list object is handed to NormalAppLineAdapter, TopAdapter and NormalAppAdapter, so
     * a change made here shows in each after it is notified.
     */
    private ArrayList<AppCenterItemInfo> mTopDataList;

    //所有应用
    private RecyclerView mAllRecyclerView;
    private NormalAppAdapter mNormalAppAdapter;
    /**
     * Mixes category heading rows, marked by isTitle, with app rows. Adapter positions index
     * straight into this list.
     */
    private List<AppCenterItemInfo> mAllAppList;
    private FullyGridLayoutManager mGridLayoutManager;

    //顶部选中的应用Adapter
    private NormalAppLineAdapter mNormalAppLineAdapter;

    private TextView tv_edit;

    //标题栏上的"设置"和"完成"按钮
    private MenuItem menuItem;
    //编辑状态默认为false
    public boolean isEditState = false;
    private List<AppCenterItemInfo> mSelectList;

    /**
     * 注释：顶部是否编辑状态，显示红色的减小标示
     *
     * @param edit
     */
    public void toEditState(boolean edit) {

        // Edit state hides the horizontal strip and shows the draggable grid, the done item and
        // the adapter's edit markers. Leaving edit state reverses this and refreshes the strip,
        // because the selection may have changed while editing.
        isEditState = edit;
        //若为编辑状态，显示红色的减小图标
        if (edit) {
            gone(ll_top_apps, mTopLineRecyclerView);
            visible(ll_top_edit_app);
            menuItem.setVisible(true);
            mNormalAppAdapter.setEditState(true);

        } else {
            visible(ll_top_apps, mTopLineRecyclerView);
            gone(ll_top_edit_app);
            menuItem.setVisible(false);
            mNormalAppAdapter.setEditState(false);
            mNormalAppLineAdapter.notifyDataSetChanged();

        }
        // The more icon appears only above six entries. For example, 7 selected shows it and 6
        // hides it.
        if (mTopDataList.size() > 6) {
            visible(iv_more);
        } else {
            gone(iv_more);
        }
    }

    /**
     * 初始化控件
     */
    private void initView(View v) {
        mTabLayout = v.findViewById(R.id.tab_layout);

        ll_top_apps = v.findViewById(R.id.ll_top_apps);

        mTopLineRecyclerView = v.findViewById(R.id.topLineRecyclerView);

        iv_more = v.findViewById(R.id.iv_more);

        tv_edit = v.findViewById(R.id.tv_edit);

        iv_more.setOnClickListener(this);

        tv_edit.setOnClickListener(this);

        ll_top_edit_app = v.findViewById(R.id.ll_top_edit_app);

        mTopRecyclerView = v.findViewById(R.id.topRecyclerView);

        mAllRecyclerView = v.findViewById(R.id.recyclerView);

        // The horizontal strip is used in display state, and the four-column top grid in edit
        // state.
        mTopLineRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        mTopRecyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 4));

        mGridLayoutManager = new FullyGridLayoutManager(getContext(), 4);

        // Heading rows take all 4 spans so each category starts its own row, while apps take 1.
        // For example, a heading followed by 5 apps lays out as the heading, then 4 apps, then 1
        // app. An empty list gives span 1.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                boolean isTitle = false;
                if (!mAllAppList.isEmpty()) {
                    AppCenterItemInfo entity = mAllAppList.get(position);
                    entity.getLocalType();

                    if (entity.isTitle()) {
                        isTitle = true;
                    }
                }
                if (isTitle) {
                    return 4;
                } else {
                    return 1;
                }

            }
        });


        mAllRecyclerView.setLayoutManager(mGridLayoutManager);
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // All three adapters receive the same mTopDataList, which is what keeps them in sync.
        mNormalAppLineAdapter = new NormalAppLineAdapter(getContext(), mTopDataList);

        mTopAdapter = new TopAdapter(getContext(), mTopDataList);

        mNormalAppAdapter = new NormalAppAdapter(getContext(), mAllAppList, mTopDataList);

        mNormalAppLineAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the strip in display state opens edit state.
                toEditState(true);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mNormalAppAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The item's type picks the handler, and any other type or a null type is ignored.
                AppCenterItemInfo entity = mAllAppList.get(position);
                if (entity == null) {
                    return;
                }
                String name = entity.getName();
                String type = entity.getType();
                if (type != null && type.equals("APP_APPLICATION")) {//逻辑处理
                    dealWithAppApplication(entity);
                } else if (type != null && type.equals("APP_SERVICE")) {//本地应用
                    dealWithLocalService(entity);
                } else if (type != null && type.equals("WEB_SERVICE")) {//web服务
                    dealWithWebService(entity);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                toEditState(true);
                return true;
            }

        });

        mNormalAppAdapter.setOnItemAddClickListener(new OnItemTopRightClickListener() {
            @Override
            public void onItemTopRightClick(int position) {
                // More than six means seven are already chosen, so the add is refused. For
                // example, at 6 the tapped app becomes the seventh, and at 7 the toast shows. No
                // duplicate check is made here.
                if (mTopDataList.size() > 6) {
                    Toast.makeText(getContext(), "最多选中7个", Toast.LENGTH_SHORT).show();
                    return;
                }
                AppCenterItemInfo model = mAllAppList.get(position);
                mTopDataList.add(model);
                mTopAdapter.notifyDataSetChanged();
                mNormalAppAdapter.setSelectItemList(mTopDataList);
            }
        });

        mTopRecyclerView.setHasFixedSize(false);

        // Lets the top grid reorder TopAdapter items by dragging, and routes its touch events to
        // onItemTouchEvent.
        mTopRecyclerView.setDragAdapter(mTopAdapter).bindEvent(onItemTouchEvent);

        mTopLineRecyclerView.setAdapter(mNormalAppLineAdapter);
        mTopRecyclerView.setAdapter(mTopAdapter);
        mAllRecyclerView.setAdapter(mNormalAppAdapter);

    }

    /**
     * A long press starts a drag only when TopAdapter.onItemDrag allows that position, so the
     * grid's adapter must be a TopAdapter. A tap or a top-right tap both remove the entry and pass
     * the updated list back to the grid adapter.
     */
    HoldTouchHelper.OnItemTouchEvent onItemTouchEvent = new HoldTouchHelper.OnItemTouchEvent() {
        @Override
        public void onLongPress(RecyclerView recyclerView, RecyclerView.ViewHolder vh, int position) {
            if (((TopAdapter) recyclerView.getAdapter()).onItemDrag(position)) {
                ((DragRecyclerView) recyclerView).startDrag(position);
            }
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder vh, int position) {
            mTopDataList.remove(position);
            mTopAdapter.notifyDataSetChanged();
            mNormalAppAdapter.setSelectItemList(mTopDataList);
        }

        @Override
        public void onItemTopRightClick(RecyclerView recyclerView, RecyclerView.ViewHolder vh, int position) {
            mTopDataList.remove(position);
            mTopAdapter.notifyDataSetChanged();
            mNormalAppAdapter.setSelectItemList(mTopDataList);
        }
    };


    /**
     * 判断是否有选中的应用
     *
     * @return true 有选中的应用     false 没有选中的应用
     */
    public boolean checkHasAppSelected() {
        // Returns true only for a non-null list with at least one entry, the same test
        // checkHasService makes.
        if (mTopDataList != null && mTopDataList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * int gone可变参数(可看做是数组)
     */
    protected void gone(View... view) {
        // Null views are skipped, so passing a view that was not found does nothing for it.
        if (view == null || view.length <= 0) {
            return;
        }
        for (View item : view) {
            if (item != null) {
                item.setVisibility(View.GONE);
            }
        }
    }

    /**
     * int visible可变参数(可看做是数组)
     */
    protected void visible(View... view) {
        if (view == null || view.length <= 0) {
            return;
        }
        for (View item : view) {
            if (item != null) {
                item.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * 由Title和RecyclerView都发生变化，得到真实的RecyclerView的位置
     */
    private int getRealPosition(int position) {

        // index counts the heading rows seen so far, and the loop returns the position of the
        // heading whose count equals the tab. For example, with [T0, a, b, T1, c] and tab 1 the
        // result is 3. A tab past the last heading returns 0.
        int index = -1;

        for (int i = 0; i < mAllAppList.size(); i++) {
            AppCenterItemInfo categoryInfo = mAllAppList.get(i);

            if (categoryInfo.isTitle()) {
                index++;
            }
            if (index == position) {
                return i;
            }
        }

        return 0;

    }

    /**
     * 打开第三方应用，未安装时提示下载
     *
     * @param entity
     */
    private void dealWithAppApplication(AppCenterItemInfo entity) {

        // These values are stored in fields before validation so the getters reflect the last tap.
        // A missing or empty URL or package makes the tap do nothing.
        apkDownloadUrl = entity.getApkdownUrl();
        apkPackageName = entity.getApkPackage();
        apkDownloadName = entity.getApkFileName();
        String name = entity.getName();
        if (apkDownloadUrl == null
                || apkPackageName == null
                || "".equals(apkDownloadUrl)
                || "".equals(apkPackageName)) {
            return;
        }


        try {

            //判断是否存在某个应用

            PackageManager pkManager = context.getPackageManager();
            Intent intent = new Intent();

            // getLaunchIntentForPackage returns null when no launchable package matches. Starting
            // with that fails, and the catch block offers the download instead.
            intent = pkManager.getLaunchIntentForPackage(apkPackageName);
            startActivity(intent);
        } catch (Exception e) {
            // The button listeners are the context itself, so the hosting activity must implement
            // DialogInterface.OnClickListener. Touching outside does not close the dialog.
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(name)
                    .setMessage(R.string.app_download_message)
                    .setPositiveButton(R.string.download_now, (DialogInterface.OnClickListener) context)
                    .setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener) context)
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * 处理本地服务
     */
    private void dealWithLocalService(AppCenterItemInfo info) {

        // An unknown service code shows a toast and opens nothing.
        String serviceCode = info.getServiceCode();

        //通过服务码获取应用名称Activity
        Class activityByServiceCode = ServiceCodeConfig.getActivityByServiceCode(serviceCode);

        if (null == activityByServiceCode) {
            showToastMsgShort(getResources().getString(R.string.not_know_activity));
            return;
        }

        Intent intent = new Intent(context, activityByServiceCode);
        Bundle bundle = new Bundle();
        bundle.putParcelable("info", info);

        //用于跳转到 代办事宜指定页面
        if (activityByServiceCode.equals(AgencyMattersActivity.class)) {
            // For AgencyMattersActivity the code picks the starting page: 306 gives 0, 321 gives 1
            // and 324 gives 2. Other codes add no currentItem.
            if (serviceCode != null && serviceCode.equals(String.valueOf(306))) {
                bundle.putInt("currentItem", 0);
            } else if (serviceCode != null && serviceCode.equals(String.valueOf(321))) {
                bundle.putInt("currentItem", 1);
            } else if (serviceCode != null && serviceCode.equals(String.valueOf(324))) {
                bundle.putInt("currentItem", 2);
            }
        }

        intent.putExtras(bundle);

        openActivity(intent);
    }

    /**
     * 处理web服务
     */
    private void dealWithWebService(AppCenterItemInfo info) {

        // An otherFlag of "1" selects the variant that also passes the procode.
        if (checkIsOtherFlag(info.getOtherFlag())) {
            openWebActivity(info.getName(), info.getUrl(), info.getProcode());
        } else {
            openWebActivity(info.getName(), info.getUrl());
        }

    }

    private boolean checkIsOtherFlag(String flag) {
        String isOther = "1";
        // True only for exactly "1". A null or any other flag gives false.
        if (flag != null && flag.equals(isOther)) {
            return true;
        }
        return false;

    }

    /**
     * 打开加载url的界面
     *
     * @param title
     * @param url
     */
    private void openWebActivity(String title, String url) {
        // WebActivity reads the "url" and "title" extras.
        Intent intent = new Intent(context, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        openActivity(intent);
    }

    /**
     * 打开加载url的界面 传入 pro_code 科指码
     *
     * @param title
     * @param url
     */
    private void openWebActivity(String title, String url, String pro_code) {
        Intent intent = new Intent(context, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        // The same extras as the two-argument form, plus "pro_code".
        bundle.putString("pro_code", pro_code);
        intent.putExtras(bundle);
        openActivity(intent);
    }

    /**
     * Before any APP_APPLICATION tap, the URL getter returns "" and the name getter returns null.
     */
    public String getApkDownloadUrl() {
        return apkDownloadUrl;
    }

    public String getApkDownloadName() {
        return apkDownloadName;
    }

}
