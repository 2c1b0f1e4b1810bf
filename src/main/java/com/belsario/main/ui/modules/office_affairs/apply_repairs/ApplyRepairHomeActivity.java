/*
 * Hosts a four-tab repair screen: a CommonTabLayout strip sits above a ViewPager of four list
 * fragments, and the two are kept in step both ways. A tap on a tab moves the pager, and a swipe
 * highlights the matching tab. Each page change stores its index in currentItem and asks the shown
 * fragment to reload through updataPageState; onResume does the same for the page left visible.
 * The presenters for the four fragments are injected by a component built from those same fragment
 * instances. Per-status counts arrive through onTypeCountSuccess and are posted to mHandle, which
 * turns them into tab badges on the thread that created the activity.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.belsario.main.R;
import com.belsario.main.entity.ApplyRepairBean;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.has_been_repair.HasBeenRepairFragment;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.has_been_repair.HasBeenRepairPresenter;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.has_been_repair.HasBeenRepairPresenterModule;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_comment.NotCommentFragment;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_comment.NotCommentPresenter;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_comment.NotCommentPresenterModule;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_repaired.NotRepairedFragment;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_repaired.NotRepairedPresenter;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.not_repaired.NotRepairedPresenterModule;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.repairing.RepairingFragment;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.repairing.RepairingPresenter;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.repairing.RepairingPresenterModule;
import com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_repairs.SubmitRepairsActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/***
 * 报修主页界面
 */

public class ApplyRepairHomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener,View.OnClickListener , RepairsCountCallBack {

    private TextView mTitleTv;
    private TextView mSubmitTv;
    private CommonTabLayout repair_top_tablayout;
    private ViewPager mViewPager;
    private ApplyRepairPagerAdapter mAdapter;
    /**
     * Index of the page the pager last reported; onResume reloads this page, and it starts at 0,
     * the first tab.
     */
    private int currentItem = 0;
    private NotRepairedFragment notRepairedFragment;
    private RepairingFragment repairingFragment;
    private NotCommentFragment notCommentFragment;
    private HasBeenRepairFragment hasBeenRepairFragment;
    /**
     * Tabs are matched by index across the titles, both icon arrays, the fragment list in
     * initViews, the cases of updataPageState and the count list in onTypeCountSuccess, so all of
     * them must give the same position to the same status, or badges and refreshes land on the
     * wrong tab.
     */
    private String[] mTitles = {"待报修", "报修中", "待评价", "已报修"};
    private int[] mIconUnselectIds = {
            R.mipmap.tab_normal_unrepair, R.mipmap.tab_normal_repairing,
            R.mipmap.tab_normal_uncomment, R.mipmap.tab_normal_repaired};
    private int[] mIconSelectIds = {
            R.mipmap.tab_contact_unrepair, R.mipmap.tab_contact_repairing,
            R.mipmap.tab_contact_uncomment, R.mipmap.tab_contact_repaired};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Inject
    NotRepairedPresenter notRepairedPresenter;//待报修

    @Inject
    RepairingPresenter repairingPresenter;//报修中

    @Inject
    HasBeenRepairPresenter hasBeenRepairPresenter;//已报修

    @Inject
    NotCommentPresenter notCommentPresenter;//待评价

    /**
     * Latest badge counts as strings, one per tab in tab order; each count callback replaces the
     * whole list, and mHandle reads it.
     */
    ArrayList<String> mTypeList = new ArrayList<>();

    @Override
    protected void initVariables() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter must exist before initViews, which attaches it to the pager and then
        // supplies its pages through setDataSource.
        mAdapter = new ApplyRepairPagerAdapter(fragmentManager);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_apply_repairs;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title bar views come from the shared ids common_title and common_subtitle; the
        // subtitle is turned into an add button below.
        mTitleTv = (TextView) findViewById(R.id.common_title);
        mTitleTv.setVisibility(View.VISIBLE);
        mTitleTv.setText("报修主页");

        final int addId =  R.mipmap.ic_add_white_24dp;
        mSubmitTv = (TextView) findViewById(R.id.common_subtitle);
        mSubmitTv.setVisibility(View.VISIBLE);
        mSubmitTv.setBackgroundResource(addId);
        mSubmitTv.setOnClickListener(this);

        repair_top_tablayout = (CommonTabLayout) findViewById(R.id.repair_top_tablayout);
        mViewPager = (ViewPager) findViewById(R.id.apply_repair_view_pager);
        mViewPager.setAdapter(mAdapter);

        List<Fragment> mFragmentList = new ArrayList<>();
        notRepairedFragment = NotRepairedFragment.newInstance();
        repairingFragment = RepairingFragment.newInstance();
        hasBeenRepairFragment = HasBeenRepairFragment.newInstance();
        notCommentFragment = NotCommentFragment.newInstance();
        // Fragments are added in tab order, so index 2 is the comment fragment and index 3 the
        // already-repaired one, which differs from the order in which they were created above.
        mFragmentList.add(notRepairedFragment);
        mFragmentList.add(repairingFragment);
        mFragmentList.add(notCommentFragment);
        mFragmentList.add(hasBeenRepairFragment);
        mAdapter.setDataSource(mFragmentList);

        // Builds one tab entry per title, paired with the selected and unselected icons at the
        // same index, so both icon arrays must be at least as long as mTitles.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        repair_top_tablayout.setTabData(mTabEntities);
    }

    @Override
    protected void setUpInject() {
        // Each presenter module is given one of the fragments made in initViews, so this must run
        // after those fields are set; the component then fills the four @Inject fields.
        DaggerApplyRepairsComponent.builder()
                .appComponent(getAppComponent())
                .notRepairedPresenterModule(new NotRepairedPresenterModule(notRepairedFragment))
                .repairingPresenterModule(new RepairingPresenterModule(repairingFragment))
                .hasBeenRepairPresenterModule(new HasBeenRepairPresenterModule(hasBeenRepairFragment))
                .notCommentPresenterModule(new NotCommentPresenterModule(notCommentFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected void initListener() {
        //ViewPager 滑动事件
        mViewPager.addOnPageChangeListener(this);

        //TabLayout 选中事件
        repair_top_tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the pager fires onPageSelected, which records the index, syncs the strip
                // and reloads the page; tab selection itself does nothing more.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A page change from a swipe or a tab tap ends here. onItemSelected also calls
        // updataPageState, so the selected fragment's onRefresh is reached from both that call and
        // the call below.
        currentItem = position;
        onItemSelected(position);
        repair_top_tablayout.setCurrentTab(position);
        updataPageState(position);

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    /**
     * 事件响应
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.common_subtitle) {
            // Opens the submit screen; when it closes, onResume reloads the current page.
            startActivity(SubmitRepairsActivity.class);
        }
    }

    /**
     * 事件的下一步处理
     */
    private void onItemSelected(int postion) {
        currentItem = postion;
        mViewPager.setCurrentItem(postion,true);
        updataPageState(postion);
    }

    /**
     * 根据切换菜单执行刷新事件
     */
    private void updataPageState(int position) {
        // Positions follow the order of the fragment list; any index outside 0 to 3 does nothing.
        switch (position) {
            //待报修
            case 0:
                notRepairedFragment.onRefresh();
                break;
            //报修中
            case 1:
                repairingFragment.onRefresh();
                break;
            //待评价
            case 2:
                notCommentFragment.onRefresh();
                break;
            //已报修
            case 3:
                hasBeenRepairFragment.onRefresh();
                break;
            default:break;
        }
    }

    /**
     * 报修条目数量回调
     * @param countBean
     */
    @Override
    public void onTypeCountSuccess(ApplyRepairBean.CountBean countBean) {
        // A null count leaves the current badges as they are.
        if (countBean == null) return;
        // The list is replaced rather than cleared, so a message already queued reads whichever
        // complete list is current when it runs.
        mTypeList = new ArrayList<>();
        //0:待报修 1:报修中 2:待评价 3:已报修
        String weibaoxiu = countBean.getWeibaoxiu();
        String baoxiuzhong = countBean.getBaoxiuzhong();
        String weipingjia = countBean.getWeipingjia();
        String yibaoxiu = countBean.getYibaoxiu();

        mTypeList.add(weibaoxiu);
        mTypeList.add(baoxiuzhong);
        mTypeList.add(weipingjia);
        mTypeList.add(yibaoxiu);

        // Badge changes touch views, so they are handed to mHandle and run on the thread that
        // created it.
        mHandle.sendEmptyMessage(0);
    }

    @Override
    public void onTypeCountError(String message) {

    }

    /**
     * Created without a Looper, so it binds to the Looper of the thread that constructs the
     * activity.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Assumes mTypeList holds at least four entries, one per tab.
                for (int i=0; i<4; i++) {
                    String posData = mTypeList.get(i);
                    //数量为0时隐藏角标
                    if (posData.equals("0")) {
                        repair_top_tablayout.hideMsg(i);
                    } else {
                        repair_top_tablayout.showMsg(i, Integer.parseInt(posData));
                        MsgView msgView = repair_top_tablayout.getMsgView(i);
                        if (msgView != null) {
                            // Each time a badge is shown, its background is replaced with the
                            // accent color.
                            msgView.setBackgroundResource(R.color.colorAccent);
                        }
                        // Shifts the badge from its default place on the tab; the same offset is
                        // applied on every update.
                        repair_top_tablayout.setMsgMargin(i, -5, 5);
                    }
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the visible page each time the activity returns to the front, for example after
        // SubmitRepairsActivity closes. At the first onResume the pager has not yet added its
        // pages (that happens at its first layout, and a new page loads itself).
        if (mAdapter.getItem(currentItem).isAdded()) updataPageState(currentItem);
    }
}
