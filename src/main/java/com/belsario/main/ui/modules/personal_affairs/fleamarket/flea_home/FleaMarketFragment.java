/*
 * Shows a paged list of flea-market items and lets the user switch between one-column and
 * two-column layouts, search by title and filter through three drop-down menus. Each filter
 * choice, each submitted or cleared query and each resume calls onRefresh. loadData then turns the
 * current title and selected ids into an encoded parameter map for the presenter's list request.
 * The three menus share one PopupWindow and one ListView, and menuIndex records which menu is open
 * so that a tap reads the matching list. The sort and place lists start with one local entry and
 * are filled in later by presenter callbacks.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.CodeUtil;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.common.utils.PhoneUtils;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.FleaSort;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FleaMarketFragment extends BaseListFragment<FleaMarketPresenter, FleaInfo> implements View.OnClickListener,
        SearchView.OnQueryTextListener, FleaMarketContract.View {

    /**
     * Column counts for list mode and grid mode; grid mode is the starting layout.
     */
    private static final int SPAN_COUNT_ONE = 1;
    private static final int SPAN_COUNT_TWO = 2;
    /**
     * Remembered layout mode, read by getLayoutManager so that a newly created layout manager
     * opens with the last chosen column count.
     */
    private int mCurrentType = SPAN_COUNT_TWO;
    private ImageView mIvChangeList;
    private FleaMarketAdapter mFleaMarketAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Current search text, sent as the title filter; an empty string means no title filter.
     */
    private String mTitle = "";
    private SearchView mSearchView;
    private RelativeLayout mRelativeLayout;

    private LinearLayout mLlOutSpinner, mLlSort1, mLlSort2, mLlSort3;

    /**
     * Which menu the shared popup is showing: 0 for the mix menu, 1 for the sort menu, 2 for the
     * place menu. onClick sets it and onItemClick reads it.
     */
    private int menuIndex = 0;
    /**
     * Selected names and ids. The ids stay null until the user first picks from the matching menu,
     * and loadData sends them as they are.
     */
    private String mMixName, mSortId, mSortName, mPlaceId, mPlaceName, mMixId;
    private TextView mTvMixName, mTvSortName, mTvPlaceName;
    private String[] mixList;
    private PopupWindow mPopupWindow;
    private ListView mCheckListView;
    private List<FleaSort> menuData1, menuData2, menuData3;

    private FleaSpinnerAdapter mAdapter1, mAdapter2, mAdapter3;

    @Inject
    FleaMarketPresenter presenter;

    public static FleaMarketFragment newInstance() {
        return new FleaMarketFragment();
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getTitle(){
        return mTitle;
    }
    @Override
    protected RecyclerArrayAdapter getAdapter() {
        // mGridLayoutManager must already exist from getLayoutManager, since both the adapter and
        // the span lookup are tied to it; if it does not, this line throws NullPointerException.
        mFleaMarketAdapter = new FleaMarketAdapter(context, mGridLayoutManager);
        // Starts with the adapter's two-column span lookup, matching the initial grid mode.
        mGridLayoutManager.setSpanSizeLookup(mFleaMarketAdapter.obtainGridSpanSizeLookUp(SPAN_COUNT_TWO));
        return mFleaMarketAdapter;
    }

    @Override
    protected void initListener() {
        super.initListener();
        mIvChangeList.setOnClickListener(this);
        mSearchView.setOnQueryTextListener(this);
        mLlSort1.setOnClickListener(this);
        mLlSort2.setOnClickListener(this);
        mLlSort3.setOnClickListener(this);
    }

    @Override
    protected GridLayoutManager getLayoutManager() {
        mGridLayoutManager = new GridLayoutManager(context, mCurrentType);
        return mGridLayoutManager;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        mIvChangeList = (ImageView) view.findViewById(R.id.iv_change_list);
        mLlOutSpinner = (LinearLayout) view.findViewById(R.id.ll_out_spinner);
        mLlSort1 = (LinearLayout) view.findViewById(R.id.flea_spinner_mix);
        mLlSort2 = (LinearLayout) view.findViewById(R.id.flea_spinner_sort);
        mLlSort3 = (LinearLayout) view.findViewById(R.id.flea_spinner_place);
        mTvMixName = (TextView) view.findViewById(R.id.flea_mix_name);
        mTvSortName = (TextView) view.findViewById(R.id.flea_sort_name);
        mTvPlaceName = (TextView) view.findViewById(R.id.flea_place_name);
        mRelativeLayout = (RelativeLayout) view.findViewById(R.id.rl_flea_search_parent);
        mSearchView = (SearchView) view.findViewById(R.id.sv_flea_search);
        // Styling is skipped entirely if the layout has no search view.
        if (mSearchView != null) {
            try {      //--拿到字节码
                Class<?> argClass = mSearchView.getClass();
                //--指定某个私有属性,mSearchPlate是搜索框父布局的名字
                Field ownField = argClass.getDeclaredField("mSearchPlate");
                //--暴力反射,只有暴力反射才能拿到私有属性
                ownField.setAccessible(true);
                View mView = (View) ownField.get(mSearchView);
                //--设置背景
                mView.setBackgroundColor(getResources().getColor(R.color.search_view_bg));
            } catch (Exception e) {
                // If the private field is absent or cannot be read, the search box keeps its
                // default background and setup carries on.
                e.printStackTrace();
            }
            // Keeps the query field expanded instead of collapsing it to an icon.
            mSearchView.setIconifiedByDefault(false);
        }
        // The three menu lists must exist before initPopoWind builds adapters over them. The
        // second and third calls also start network requests, so presenter must already be
        // injected at this point.
        initFirstSpinnerData();
        initSecondSpinnerData();
        initThirdSpinnerData();
        initPopoWind();
    }

    private void initPopoWind() {
        View popView = View.inflate(getContext(), R.layout.flea_popwind_list, null);
        mPopupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
        // A non-null background is what lets outside touches dismiss the popup; the ColorDrawable
        // set two lines later replaces this one.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the normal colour on all three labels, undoing the highlight that
                // onClick applied to whichever label opened the popup.
                mTvMixName.setTextColor(Color.parseColor("#5a5959"));
                mTvSortName.setTextColor(Color.parseColor("#5a5959"));
                mTvPlaceName.setTextColor(Color.parseColor("#5a5959"));
            }
        });
        // One ListView serves all three menus; onClick swaps in mAdapter1, mAdapter2 or mAdapter3
        // before showing the popup.
        mCheckListView = (ListView) popView.findViewById(R.id.popwin_supplier_list_lv);
        mAdapter1 = new FleaSpinnerAdapter(menuData1, getContext());
        mAdapter2 = new FleaSpinnerAdapter(menuData2, getContext());
        mAdapter3 = new FleaSpinnerAdapter(menuData3, getContext());
        mCheckListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes first, and then the tapped position is read against the list
                // that menuIndex says is showing.
                mPopupWindow.dismiss();
                if (menuIndex == 0) {
                    mMixName = menuData1.get(position).getName();
                    // In the mix menu position 0 keeps its own id. The first two entries both
                    // carry id "0", so choosing either one sends the same sort value.
                    mMixId = menuData1.get(position).getId();
                    mTvMixName.setText(mMixName);
                    onRefresh();
                } else if (menuIndex == 1) {
                    mSortName = menuData2.get(position).getName();
                    // Position 0 is the local entry, so an empty string replaces the "0" it holds.
                    // For example, tapping the third row sends the id of the second
                    // server-supplied item.
                    if (position == 0) {
                        mSortId = "";
                    } else {
                        mSortId = menuData2.get(position).getId();
                    }
                    mTvSortName.setText(mSortName);
                    onRefresh();
                } else {
                    mPlaceName = menuData3.get(position).getName();
                    // The same rule holds for the place menu: the first row clears the campus
                    // filter.
                    if (position == 0) {
                        mPlaceId = "";
                    } else {
                        mPlaceId = menuData3.get(position).getId();
                    }
                    mTvPlaceName.setText(mPlaceName);
                    onRefresh();
                }
            }
        });
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.flea_devide_line);
        dividerItemDecoration.setDrawable(drawable);
        return dividerItemDecoration;
    }

    private void initFirstSpinnerData() {
        menuData1 = new ArrayList<>();
        // Fixed local entries for the mix menu; their ids become the sort parameter in loadData.
        menuData1.add(new FleaSort("0", "默认排序"));
        menuData1.add(new FleaSort("0", "时间排序"));
        menuData1.add(new FleaSort("1", "价格从高到底"));
        menuData1.add(new FleaSort("2", "价格从低到高"));
    }

    private void initSecondSpinnerData() {
        menuData2 = new ArrayList<>();
        // The local entry at index 0 maps to an empty id in onItemClick; server items are appended
        // after it by getSortData.
        menuData2.add(new FleaSort("0", "全部分类"));
        // The request is asynchronous, so menuData2 holds only the local entry until the presenter
        // calls back.
        presenter.getFleaSort();

    }

    private void initThirdSpinnerData() {
        menuData3 = new ArrayList<>();
        menuData3.add(new FleaSort("0", "全部校区"));
        // As with the sort menu, server items arrive later through getSchoolName.
        presenter.getSchoolName();
    }

    @Override
    protected void loadData() {
        // The sort-menu id fills the type parameter, the place id fills campus and the mix id
        // fills sort; status and coll go out empty. Before any menu choice the three ids are null.
        presenter.getFleaList(buildParams(getTitle(), mSortId, mPlaceId, mMixId, "", "", String.valueOf(start_page), String.valueOf(10)));
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_flea_home;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initVariables() {
        // Injects presenter, which the menu setup in initViews calls.
        inject();
    }

    @Override
    public boolean checkDataIsNull(List listInfo) {
        // Null and empty responses are treated alike.
        return listInfo == null || listInfo.size() == 0;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void inject() {
        // Builds the component with a module that wraps this fragment as the presenter's view,
        // then sets the presenter field.
        DaggerFleaMarketComponent.builder()
                .appComponent(getAppComponent())
                .fleaMarketPresenterModule(new FleaMarketPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getSortData(List<FleaSort> list) {
        // Appends after the local entry at index 0, so each server item sits one position later in
        // the menu.
        menuData2.addAll(list);
    }

    @Override
    public void getSchoolName(List<FleaSort> list) {
        // Same offset as in getSortData: campus items follow the local entry.
        menuData3.addAll(list);
    }

    @Override
    public void getDataFailed(String msg) {
        // Every presenter failure, whether from a menu request or the list request, ends here as a
        // short toast.
        showToastMsgShort(msg);
    }


    @SuppressWarnings("all")
    @Override
    public void getListDataSuccess(ResponseListInfo<FleaInfo> listInfo) {
        // Hands the page to the base class's loadSuccess.
        loadSuccess(listInfo);
    }

    /**
     * 首页中在线商品查询
     */
    @Override
    public Map<String, String> buildParams(String searchString, String type, String campusId, String sort, String status, String myFavorites, String startPage, String pageSize) {
        // An insertion-ordered map, so the parameters keep the order in which they are put.
        Map<String, String> params = new LinkedHashMap<>();
        // Every value except apptoken itself is encoded with this token; apptoken goes in
        // unencoded.
        String apptoken = DbHelper.getAppToken(context);
        params.put("title", CodeUtil.getEncodedValueWithToken(searchString, apptoken));
        params.put("type", CodeUtil.getEncodedValueWithToken(type, apptoken));
        params.put("campus", CodeUtil.getEncodedValueWithToken(campusId, apptoken));
        params.put("sort", CodeUtil.getEncodedValueWithToken(sort, apptoken));
        params.put("status", CodeUtil.getEncodedValueWithToken(status, apptoken));
        params.put("coll", CodeUtil.getEncodedValueWithToken(myFavorites, apptoken));
        // start and size come from the start_page field and the literal 10, matching what loadData
        // passes.
        params.put("start", CodeUtil.getEncodedValueWithToken(String.valueOf(start_page), apptoken));
        params.put("size", CodeUtil.getEncodedValueWithToken(String.valueOf(10), apptoken));
        params.put("apptoken", apptoken);
        return params;
    }

    @Override
    protected boolean immersionEnabled() {
        return true;
    }


    @Override
    protected void immersionInit() {
        super.immersionInit();
        // Nothing to style when the base class has not created a bar.
        if (null == immersionBar) {
            return;
        }
        // Phones whose model name starts with this prefix get the light status-bar icon call after
        // init; all others set a dark status-bar font before init.
        if (PhoneUtils.getPhoneModel().startsWith("OPPO")) {
            immersionBar
                    .statusBarColor(R.color.colorPrimaryWhite)
                    .fitsSystemWindows(true)
                    .init();
            setLightStatusBarIcon(true);
        } else {
            immersionBar.statusBarDarkFont(true);
            immersionBar
                    .statusBarColor(R.color.colorPrimaryWhite)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_change_list) {
            // Toggles on the live span count: two columns go to one, and any other count goes to
            // two.
            if (mGridLayoutManager.getSpanCount() == SPAN_COUNT_TWO) {
                mCurrentType = SPAN_COUNT_ONE;
                mIvChangeList.setImageResource(R.mipmap.ic_flea_list);
                mGridLayoutManager.setSpanCount(SPAN_COUNT_ONE);
                // In one-column mode every item takes the single span, so the default lookup is
                // enough; grid mode restores the adapter's lookup.
                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.DefaultSpanSizeLookup());
                // Jumps to the top so that the new layout starts from the first item.
                recyclerView.scrollToPosition(0);
            } else {
                mCurrentType = SPAN_COUNT_TWO;
                mIvChangeList.setImageResource(R.mipmap.ic_flea_grid);
                mGridLayoutManager.setSpanCount(SPAN_COUNT_TWO);
                mGridLayoutManager.setSpanSizeLookup(mFleaMarketAdapter.obtainGridSpanSizeLookUp(SPAN_COUNT_TWO));
                recyclerView.scrollToPosition(0);
            }
            // Rebinds every item so that rows already laid out are redrawn for the new column
            // count.
            mFleaMarketAdapter.notifyItemRangeChanged(0, mFleaMarketAdapter.getCount());
        } else if (id == R.id.flea_spinner_mix) {
            // Highlights the label of the menu being opened; onDismiss resets it.
            mTvMixName.setTextColor(getResources().getColor(R.color.flea_item_place_color));
            mCheckListView.setAdapter(mAdapter1);
            mPopupWindow.showAsDropDown(mLlOutSpinner);
            // menuIndex is set after the popup is shown; this works because onItemClick only fires
            // on a later tap.
            menuIndex = 0;
        } else if (id == R.id.flea_spinner_sort) {
            mTvSortName.setTextColor(getResources().getColor(R.color.flea_item_place_color));
            mCheckListView.setAdapter(mAdapter2);
            mPopupWindow.showAsDropDown(mLlOutSpinner);
            menuIndex = 1;
        } else if (id == R.id.flea_spinner_place) {
            mTvPlaceName.setTextColor(getResources().getColor(R.color.flea_item_place_color));
            mCheckListView.setAdapter(mAdapter3);
            mPopupWindow.showAsDropDown(mLlOutSpinner);
            menuIndex = 2;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // An empty submit shows a prompt and returns false, which leaves the SearchView's default
        // handling in place.
        if (TextUtils.isEmpty(s)) {
            showToastMsgShort(getResources().getString(R.string.please_input_search_content));
            return false;
        }
        // The submitted text becomes the title filter for the refreshed list.
        setTitle(s);
        onRefresh();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Clearing the field drops the title filter and reloads at once; other edits wait for a
        // submit.
        if (s == null || s.length() == 0) {
            setTitle("");
            onRefresh();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment comes back into view.
        onRefresh();
        // Moves focus to the parent layout so that the search field does not hold focus after a
        // resume.
        mRelativeLayout.setFocusable(true);
        mRelativeLayout.setFocusableInTouchMode(true);
        mRelativeLayout.requestFocus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops references to the menu lists and adapters once the fragment is destroyed.
        menuData1 = null;
        menuData2 = null;
        menuData3 = null;
        if (null != mFleaMarketAdapter) {
            mFleaMarketAdapter = null;
        }
        mAdapter1 = null;
        mAdapter2 = null;
        mAdapter3 = null;
    }
}
