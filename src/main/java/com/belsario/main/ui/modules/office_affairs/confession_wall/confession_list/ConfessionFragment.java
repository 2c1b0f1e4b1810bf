/*
 * Shows the confession list with a header holding a top image, a search box and a sex switch, and
 * a toolbar whose title and background fade in as the list scrolls. User input sets searchQuery,
 * the switch text and start_page, and loadData turns that state into a presenter request, so later
 * pages and refreshes keep the same filter. Plain loads come back through loadSuccess, filtered
 * ones through getDataSuccess, which also ends in loadSuccess. Tapping a row opens the discussion
 * screen with that row's fields, and the floating button opens the screen for posting a
 * confession.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_list;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.ExpressEntity;
import com.belsario.main.entity.ExpressPicEntity;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.confession_wall.confession_discuss_detail.DiscussActivity;
import com.belsario.main.ui.modules.office_affairs.confession_wall.release_confession.ReleaseConfessionActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 告白墙
 */

public class ConfessionFragment extends BaseListFragment<ConfessionPresenter, ExpressEntity> implements View.OnClickListener, ConfessionContract.View   {

    private ConfessionListAdapter adapter;
    /**
     * Scroll distance in pixels over which the toolbar goes from clear to opaque.
     */
    private int baseHeight = 450;
    /**
     * Running total of vertical scroll deltas, which drives the toolbar fade.
     */
    private int overallXScroll = 0;
    /**
     * Search keyword kept between pages so loadData can repeat the filter; empty means no keyword.
     */
    private String searchQuery = "";  // 当前搜索关键字
    private LinearLayout confession_toolbar_bg;
    private TextView mTitle;  // 文字
    private ImageView iv_back, iv_top_img_bg;   // 回退
    private SearchView searchView;  // 搜索框
    private View mHeadView;
    private TextView tv_sex_switch;  // 性别切换
    private FloatingActionButton mFloatingActionButton;  // 发布告白
    private ArrayAdapter<String> sexAdapter;  // 性别选择
    private PopupWindow sexSelectPopup;
    private ListView mSexListView;
    private List<String> data;


    public static ConfessionFragment newInstance() {
        return new ConfessionFragment();
    }

    @Override
    protected void initVariables() {

    }


    @Override
    protected RecyclerArrayAdapter getAdapter() {
        // The header views are only looked up when the adapter creates the header, so
        // tv_sex_switch and searchView stay null until then.
        adapter = new ConfessionListAdapter(context, getUserId());

        //添加头部
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                mHeadView = LayoutInflater.from(context).inflate(R.layout.item_search_and_img, null);
                iv_top_img_bg = (ImageView) mHeadView.findViewById(R.id.iv_top_img);
                searchView = (SearchView) mHeadView.findViewById(R.id.sv_confess_search);
                tv_sex_switch = (TextView) mHeadView.findViewById(R.id.tv_sex);
                tv_sex_switch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new list and popup are built on each tap, so the popup width follows
                        // the label's width at that moment.
                        initselectPop();
                        if (sexSelectPopup!= null&&!sexSelectPopup.isShowing()){
                            sexSelectPopup.showAsDropDown(tv_sex_switch, 0, 10);
                        }

                    }
                });
                // 设置搜索文本监听
                searchView.setIconifiedByDefault(false);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // An empty submit shows a toast and returns false, leaving the query
                        // unhandled and sending no request.
                        if (TextUtils.isEmpty(query)) {
                            showToastMsgShort(getResources().getString(R.string.please_input_search_content));
                            return false;
                        } else {
                            // An empty switch label means no sex was picked, so search runs
                            // without a sex filter; otherwise the first popup entry maps to "0"
                            // and any other text to "1". A search shows its own first page.
                            start_page = 1;
                            status = STATUS_REFRESH;
                            searchQuery = query;
                            if (tv_sex_switch.getText().toString().trim().length() == 0) {
                                presenter.loadSearchData(query, "", start_page, 10);
                            } else {
                                String sex = "帅锅".equals(tv_sex_switch.getText().toString().trim()) ? "0" : "1";
                                presenter.loadSearchData(query, sex, start_page, 10);
                            }

                            return true;
                        }

                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Typing alone never searches; only a submit sends a request.
                        return false;
                    }
                });
                return mHeadView;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page, so the list is refreshed after returning from
        // another screen.
        onRefresh();
    }

    @Override
    protected void loadData() {
        // tv_sex_switch is null until the header has been created, so its text counts as empty
        // before then.
        String sexText = tv_sex_switch == null ? "" : tv_sex_switch.getText().toString().trim();
        // With no keyword and no sex chosen the plain list is loaded; any filter goes through
        // loadSearchData, so refreshes and later pages keep it. For example, an empty keyword with
        // the second entry selected calls loadSearchData("", "1", start_page, 10).
        if (searchQuery.length() == 0 && sexText.length() == 0) {
            presenter.loadData("", "", start_page, 10);
        } else {
            // An empty label sends an empty sex, so a keyword-only search has no sex filter.
            String sex = sexText.length() == 0 ? "" : ("帅锅".equals(sexText) ? "0" : "1");
            presenter.loadSearchData(searchQuery, sex, start_page, 10);
        }
    }


    @Override
    protected void initViews(View view) {
        super.initViews(view);
        iv_back = (ImageView) view.findViewById(R.id.iv_back);
        mTitle = (TextView) view.findViewById(R.id.common_title);
        confession_toolbar_bg = (LinearLayout) view.findViewById(R.id.confession_toolbar_bg);
        mFloatingActionButton = (FloatingActionButton) view.findViewById(R.id.fab);
        mFloatingActionButton.setImageResource(R.mipmap.iv_release_confession);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_confession_item;
    }

    /**
     * Item点击事件
     *
     * @param position position
     */
    @Override
    public void onItemClick(int position) {
        // The position is used as an index into the adapter's data list, so the guard returns
        // quietly for a position past its end or a null row.
        List<ExpressEntity> expressList = adapter.getAllData();
        if (expressList == null || expressList.size() <= position
                || expressList.get(position) == null) {
            return;
        }
        List<ExpressPicEntity> picturesInfo = expressList.get(position).getPicList();
        String title = expressList.get(position).getTitle();
        String textContent = expressList.get(position).getTextContent();
        String expressId = expressList.get(position).getExpressId();
        // The extras carry the row's title, text, id and picture list under these keys, which a
        // receiver must use to read them; the picture list goes in as a single Serializable value.
        Intent intent = new Intent(getActivity(), DiscussActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("textContent", textContent);
        bundle.putString("expressId", expressId);
        bundle.putSerializable("picuturesInfo", (Serializable) picturesInfo);
        intent.putExtras(bundle);
        openActivity(intent);
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both views come from initViews and must already be set when this runs.
        iv_back.setOnClickListener(this);
        mFloatingActionButton.setOnClickListener(this);


        //RecyclerView滑动事件
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is added on each scroll event, so the total tracks the list's vertical offset
                // in pixels from where tracking began.
                overallXScroll = overallXScroll + dy;
                // Past baseHeight the title is shown and the colours are fully opaque.
                if (overallXScroll > baseHeight) {
                    mTitle.setVisibility(View.VISIBLE);
                    mTitle.setTextColor(Color.argb(255, 0, 158, 237));
                    confession_toolbar_bg.setBackgroundColor(Color.argb(255, 255, 255, 255));
                } else if (overallXScroll <= 0) {
                    confession_toolbar_bg.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    mTitle.setVisibility(View.GONE);
                } else {
                    // Between 0 and baseHeight the alpha grows in proportion: at 225 of 450, value
                    // is 0.5 and alpha is (int) 127.5 = 127. Title visibility is left unchanged
                    // here, so after it hides at the top it reappears only past baseHeight.
                    float value = (float) overallXScroll / baseHeight;
                    mTitle.setTextColor(Color.argb((int) (255 * value), 0, 158, 237));
                    confession_toolbar_bg.setBackgroundColor(Color.argb((int) (255 * value), 255, 255, 255));
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Builds the sex popup, a list of two entries; choosing one sets the switch label and starts a
     * sex-only search.
     */
    private void initselectPop() {
        mSexListView = new ListView(context);
        data = new ArrayList<>();
        data.add("帅锅");
        data.add("小仙女");
        sexAdapter = new ArrayAdapter<String>(context, R.layout.sex_item_show, data);
        mSexListView.setAdapter(sexAdapter);
        mSexListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String data1 = data.get(position);
                tv_sex_switch.setText(data1);
                // The label was just set from the chosen entry, so the first entry gives "0" and
                // the second "1".
                String sex = "帅锅".equals(tv_sex_switch.getText().toString().trim()) ? "0" : "1";
                // Old rows are dropped before the filtered request is sent, which asks for its own
                // first page.
                adapter.clear();
                start_page = 1;
                status = STATUS_REFRESH;
                // Clearing searchQuery means later pages and refreshes use only the sex filter.
                searchQuery = "";
                presenter.loadSearchData("", sex, start_page, 10);
                sexSelectPopup.dismiss();
            }
        });
        //设置PopUpWindow
        sexSelectPopup = new PopupWindow(mSexListView, tv_sex_switch.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
        Drawable drawable1 = getResources().getDrawable(R.drawable.popwindowmenu_bg);
        sexSelectPopup.setBackgroundDrawable(drawable1);
        sexSelectPopup.setFocusable(true);
        sexSelectPopup.setOutsideTouchable(true);
        sexSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sexSelectPopup.dismiss();
            }
        });
    }

    @Override
    public void getDataSuccess(ResponseListInfo<ExpressEntity> expressList) {
        // Search results join the same path as plain loads.
        loadSuccess(expressList);
    }

    @Override
    protected boolean immersionEnabled() {
        //支持沉浸
        return true;
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // If immersionBar is still null after the base setup, the status bar styling is skipped.
        if (immersionBar == null) {
            return;
        }
        // Dark status bar icons on a white status bar, with fitsSystemWindows keeping content
        // below the bar.
        immersionBar.statusBarDarkFont(true);
        immersionBar
                .statusBarColor(R.color.colorPrimaryWhite)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onClick(View v) {
        // Only the floating button and the back arrow register this listener; back closes the
        // hosting activity, not just the fragment.
        int id = v.getId();
        if (id == R.id.fab) {
            startActivity(new Intent(getActivity(), ReleaseConfessionActivity.class));
        } else if (id == R.id.iv_back) {
            getActivity().finish();
        }
    }
}
