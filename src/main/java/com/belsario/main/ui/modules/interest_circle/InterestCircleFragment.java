/*
 * Builds the interest-circle screen. It shows two horizontal lists, the user's own circles and
 * suggested ones, which the presenter fills, plus a fixed four-column grid of eight categories.
 * Setup fills the backing lists first, then finds views, attaches layout managers, decorations and
 * adapters, and asks the presenter for both lists. Listeners are wired last because they reference
 * the adapters created during view setup. The presenter answers through the four success and
 * failure callbacks, which copy data into both the backing list and its adapter and stop the
 * pull-to-refresh spinner. Taps open search, management, creation, a category, or a specific
 * circle.
 */
package com.belsario.main.ui.modules.interest_circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.belsario.main.R;
import com.belsario.main.common.utils.SizeUtils;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.interest_circle.bean.ClassifyItemBean;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;
import com.belsario.main.ui.modules.interest_circle.create_circle.CreateCircleActivity;
import com.belsario.main.ui.modules.interest_circle.my_interest_circle.MyInterestCircleActivity;
import com.belsario.main.ui.modules.interest_circle.search_circle.SearchCircleActivity;
import com.belsario.main.ui.modules.interest_circle.specific_circle.SpecificInterestCircleActivity;
import com.belsario.main.ui.modules.interest_circle.whole_circle.WholeInterestCircleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View so the presenter can deliver list results, and the category
 * adapter's click interface so grid taps come back here.
 */
public class InterestCircleFragment extends BaseFragment<InterestCirclePresenter> implements InterestCircleContract.View, InterestClassifyAdapter.ClassifyItemClickListener {
    private EasyRecyclerView mRvMyCircle;
    private InterestCircleAdapter mAdapterMine;
    private EasyRecyclerView mRvMayInterest;
    private InterestCircleAdapter mAdapterMay;
    private RecyclerView mRvInterestClassify;
    private InterestClassifyAdapter mAdapterClassify;
    private RelativeLayout mRlSearch;
    private List<ClassifyItemBean> mListClassify;
    private RelativeLayout mRlGoMyCircle;
    private TextView mTvCreateCircle;
    /**
     * Mirror of what mAdapterMine shows. Item clicks look up the tapped circle here by position,
     * so it must be refilled whenever that adapter is.
     */
    private List<WholeInterestBean> mListMineInterest;
    /**
     * Same role as mListMineInterest, paired with mAdapterMay.
     */
    private List<WholeInterestBean> mListMayInterest;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    public static InterestCircleFragment newInstance() {
        Bundle args = new Bundle();
        InterestCircleFragment fragment = new InterestCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVariables() {
        // These only create lists. initInterestClassify must run before initViews, because the
        // category adapter is built from mListClassify there.
        initInterestMine();
        initInterestMay();
        initInterestClassify();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_interest_circle;
    }

    @Override
    protected void initViews(View view) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        mTvCreateCircle = view.findViewById(R.id.tv_create_circle);
        mRlSearch = view.findViewById(R.id.rl_search);
        mRlGoMyCircle = view.findViewById(R.id.rl_go_mine_interest);

        mRvMyCircle = view.findViewById(R.id.rv_mine_circle);
        mRvMayInterest = view.findViewById(R.id.rv_may_circle);
        mRvInterestClassify = view.findViewById(R.id.rv_interest_classify);

        // The adapters are created here, so these calls must finish before initListener registers
        // click listeners on them.
        initInterestMineRecyclerView();
        initInterestMayRecyclerView();
        initInterestClassifyRecyclerView();

        // 获取数据
        presenter.getInterestCircleData("0", "10", "", "", "2");
        // Both requests use the same endpoint with page "0", count "10" and no keyword or city.
        // They differ only in the last (type) argument: "2" for the user's circles and "1" for
        // suggestions.
        presenter.getMayInterestCircleData("0", "10", "", "", "1");
        // 解决嵌套ReyclerView滚动异常
        mRvMayInterest.getRecyclerView().setNestedScrollingEnabled(false);
        mRvMyCircle.getRecyclerView().setNestedScrollingEnabled(false);

    }

    @Override
    protected void initListener() {
        // A pull re-issues both requests, and whichever callback comes back first stops the
        // spinner, as traced in getInterestCircleDataSuccess.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getInterestCircleData("0", "10", "", "", "2");
                presenter.getMayInterestCircleData("0", "10", "", "", "1");
            }
        });
        // 搜索点击事件
        mRlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchCircleActivity.class);
                startActivity(intent);
            }
        });

        // 管理我的兴趣圈点击事件
        mRlGoMyCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyInterestCircleActivity.class);
                startActivity(intent);
            }
        });

        // 创建兴趣圈点击事件
        mTvCreateCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CreateCircleActivity.class);
                startActivity(intent);
            }
        });

        // Requires initViews to have run; otherwise mAdapterClassify and the other adapters are
        // still null here.
        mAdapterClassify.setClassifyItemListener(this);
        mAdapterMine.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position comes from the adapter and indexes the mirror list. The mirror list
                // holds the same items in the same order because both are filled together in the
                // success callback.
                WholeInterestBean bean = mListMineInterest.get(position);
                Intent intent = new Intent(getActivity(), SpecificInterestCircleActivity.class);
                // The bean travels inside the Intent, so WholeInterestBean has to be Serializable
                // or Parcelable for this putExtra overload to exist.
                intent.putExtra("bean", bean);
                startActivity(intent);
            }
        });

        mAdapterMay.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                WholeInterestBean bean = mListMayInterest.get(position);
                Intent intent = new Intent(getActivity(), SpecificInterestCircleActivity.class);
                intent.putExtra("bean", bean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getInterestCircleDataSuccess(List<WholeInterestBean> list) {
        // A null or empty result leaves the previous items on screen and only shows a toast. The
        // list and adapter are replaced together only when there is data.
        if (list != null && list.size() > 0) {
            mListMineInterest.clear();
            mListMineInterest.addAll(list);
            mAdapterMine.clear();
            mAdapterMine.addAll(list);
            mAdapterMine.notifyDataSetChanged();
        } else {
            showToastMsgShort("我的兴趣圈数据为空");
        }

        // Both refresh requests share one spinner, so only the first success still sees it
        // spinning. For example, on a pull this list arrives first, stops the spinner and shows
        // the success toast; when the suggestion list arrives, isRefreshing() is false and no
        // second toast appears.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
            showToastMsgShort("刷新成功");
        }
    }

    @Override
    public void getInterestCircleDataFailure(String message) {
        // Failure stops the spinner unconditionally. If this request fails first, the other
        // request's later success finds no refresh running and shows no success toast.
        mSwipeRefreshLayout.setRefreshing(false);
        showToastMsgShort(message);
    }

    @Override
    public void getMayInterestCircleDataSuccess(List<WholeInterestBean> list) {
        if (list != null && list.size() > 0) {
            mListMayInterest.clear();
            mListMayInterest.addAll(list);
            mAdapterMay.clear();
            mAdapterMay.addAll(list);
            mAdapterMay.notifyDataSetChanged();
        } else {
            showToastMsgShort("你可能感兴趣的数据为空");
        }

        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
            showToastMsgShort("刷新成功");
        }
    }

    @Override
    public void getMayInterestCircleDataFailure(String message) {
        mSwipeRefreshLayout.setRefreshing(false);
        showToastMsgShort(message);
    }

    private void initInterestMine() {
        mListMineInterest = new ArrayList<>();
    }

    private void initInterestMay() {
        mListMayInterest = new ArrayList<>();
    }

    /**
     * 你可能感兴趣的Item
     */
    private void initInterestMayRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRvMayInterest.setLayoutManager(linearLayoutManager);
        mRvMayInterest.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRvMayInterest.setHorizontalScrollBarEnabled(false);

        DividerItemDecoration decoration = new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.common_horizontal_divider));
        mRvMayInterest.addItemDecoration(decoration);

        mAdapterMay = new InterestCircleAdapter(getContext());
        mRvMayInterest.setAdapter(mAdapterMay);
    }

    /**
     * 我的兴趣圈
     */
    private void initInterestMineRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRvMyCircle.setLayoutManager(linearLayoutManager);
        mRvMyCircle.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRvMyCircle.setHorizontalScrollBarEnabled(false);

        DividerItemDecoration decoration = new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.common_horizontal_divider));
        mRvMyCircle.addItemDecoration(decoration);

        mAdapterMine = new InterestCircleAdapter(getContext());
        mRvMyCircle.setAdapter(mAdapterMine);
    }

    /**
     * Builds the eight fixed category entries in display order. The grid adapter assigns
     * backgrounds by position 0 to 7, so reordering entries here changes which background each
     * name gets.
     */
    private void initInterestClassify() {
        mListClassify = new ArrayList<>();
        ClassifyItemBean bean1 = new ClassifyItemBean();
        bean1.setName("涨姿势");
        bean1.setBg(R.drawable.bg_classify_one);
        mListClassify.add(bean1);

        ClassifyItemBean bean2 = new ClassifyItemBean();
        bean2.setName("段子手");
        bean2.setBg(R.drawable.bg_classify_one);
        mListClassify.add(bean2);

        ClassifyItemBean bean3 = new ClassifyItemBean();
        bean3.setName("我最美");
        bean3.setBg(R.drawable.bg_classify_one);
        mListClassify.add(bean3);

        ClassifyItemBean bean4 = new ClassifyItemBean();
        bean4.setName("娱乐八卦");
        bean4.setBg(R.drawable.bg_classify_one);
        mListClassify.add(bean4);

        ClassifyItemBean bean5 = new ClassifyItemBean();
        bean5.setName("悦读");
        bean5.setBg(R.drawable.bg_classify_one);
        mListClassify.add(bean5);

        ClassifyItemBean bean6 = new ClassifyItemBean();
        bean6.setName("吃喝玩乐");
        bean6.setBg(R.drawable.bg_classify_one);
        mListClassify.add(bean6);

        ClassifyItemBean bean7 = new ClassifyItemBean();
        bean7.setName("交友");
        bean7.setBg(R.drawable.bg_classify_one);
        mListClassify.add(bean7);

        ClassifyItemBean bean8 = new ClassifyItemBean();
        bean8.setName("学生社团");
        bean8.setBg(R.drawable.bg_classify_one);
        mListClassify.add(bean8);

    }

    /**
     * 设置分类Item
     */
    private void initInterestClassifyRecyclerView() {
        // 添加间隔
        SpaceDecoration decoration = new SpaceDecoration((int) SizeUtils.dp2px(8, getContext()));
        // Adds an 8dp gap between cells and along the grid's edges, with none around header or
        // footer rows.
        decoration.setPaddingEdgeSide(true);
        decoration.setPaddingStart(true);
        decoration.setPaddingHeaderFooter(false);
        mRvInterestClassify.addItemDecoration(decoration);

        // Four columns lay out the eight categories in two rows. The adapter receives this manager
        // so it can size each cell from the grid width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mRvInterestClassify.setLayoutManager(gridLayoutManager);
        mAdapterClassify = new InterestClassifyAdapter(getContext(), mListClassify, gridLayoutManager);
        mRvInterestClassify.setAdapter(mAdapterClassify);
    }

    /**
     * 分类的Item的点击事件
     *
     * @param position
     */
    @Override
    public void setOnClassifyItemClick(int position) {
        // The position is the adapter position of the tapped cell, 0 to 7 for the fixed list.
        Intent intent = new Intent(getActivity(), WholeInterestCircleActivity.class);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    protected void handleBundle(Bundle args) {

    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // The base setup can leave immersionBar null, and returning here avoids configuring a bar
        // that was never created.
        if (null == immersionBar) {
            return;
        }
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorWhite)
                .fitsSystemWindows(true)
                .init();
    }

}
