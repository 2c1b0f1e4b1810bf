/*
 * Shows the available skins in a two-column grid built from local arrays, with no network request.
 * Tapping an item opens SkinShowDetailActivity with that skin's display name, identifier and
 * picture ids. Each resume rebinds the grid so the in-use badge follows the stored skin. The
 * status bar colour is chosen from the stored skin name.
 */
package com.belsario.main.ui.modules.personal_affairs.skin.skin_list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.SharedPreferenceUtils;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.skin.skin_detail.SkinShowDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ChangeSkinFragment extends BaseListFragment<ChangeSkinPresenter, SkinEntity> {

    private String mSkinPackageName;
    /**
     * Icons, mSkinName, mSkinElName and skinPic are parallel arrays: entry i of each describes the
     * same skin, and setData loops over Icons.length, so the others need at least as many entries.
     */
    private int[] Icons = {
            R.drawable.ic_summer_face,
            R.drawable.ic_autumn_face};

    private String[] mSkinName = {"夏日海滩", "中秋月圆"};
    /**
     * These identifiers are what gets stored as the current skin and, with ".skin" appended,
     * loaded as skin files.
     */
    private String[] mSkinElName = {"summer", "autumn"};

    private int[] mSKinPictures1 = {R.drawable.ic_summer_face, R.drawable.ic_summer_2, R.drawable.ic_summer_3};
    private int[] mSkinPictures2 = {R.drawable.ic_autumn_face, R.drawable.ic_autumn_2, R.drawable.ic_autumn_3};
    private int[][] skinPic = {mSKinPictures1, mSkinPictures2};
    private List<SkinEntity> mData;
    private SkinAdapter adapter;
    public static ChangeSkinFragment newInstance() {
        return new ChangeSkinFragment();
    }

    @Override
    public void setPresenter(ChangeSkinPresenter presenter) {
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Every item exists up front, so paging is turned off.
        setLoadMoreEnabled(false);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 2);
    }

    @Override
    protected RecyclerArrayAdapter getAdapter() {
        // The list is rebuilt from the arrays each time an adapter is requested.
        setData();
        adapter = new SkinAdapter(context, mData);
        return adapter;
    }

    @Override
    protected void loadData() {
        // Pull-to-refresh only stops the spinner, since there is nothing remote to reload.
        recyclerView.setRefreshing(false);
    }

    private List<SkinEntity> setData() {
        mData = new ArrayList<>();
        for (int i = 0; i < Icons.length; i++) {
            SkinEntity entity = new SkinEntity();
            entity.setSkinResoure(Icons[i]);
            entity.setSkinName(mSkinName[i]);
            entity.setSkinElName(mSkinElName[i]);
            entity.setPicturesResource(skinPic[i]);
            mData.add(entity);
        }
        return mData;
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
        immersionBar.statusBarDarkFont(true);

        mSkinPackageName = SharedPreferenceUtils.readString(context, "mSkinType", "mSkinType");
        if (null == mSkinPackageName) {
            immersionBar.statusBarColor(R.color.colorPrimaryWhite)
                    .fitsSystemWindows(true)
                    .init();
        } else {
            // Same status bar mapping as the detail screen; an unrecognised stored name leaves the
            // bar uninitialised.
            if ("default".equals(mSkinPackageName)) {
                immersionBar.statusBarColor(R.color.colorPrimaryWhite)
                        .fitsSystemWindows(true)
                        .init();
            } else if ("summer".equals(mSkinPackageName)) {
                immersionBar.statusBarColor(R.color.state_summer_bg)
                        .fitsSystemWindows(true)
                        .init();
            } else if ("autumn".equals(mSkinPackageName)) {
                immersionBar.statusBarColor(R.color.state_autumn_bg)
                        .fitsSystemWindows(true)
                        .init();
            }
        }
    }

    @Override
    public void onItemClick(int position) {

        List<SkinEntity> allData = adapter.getAllData();
        // Guards against a position beyond the adapter's data or a null entry; in either case the
        // tap does nothing.
        if (null != allData && allData.size() > position) {
            if (null != allData.get(position)) {
                String skinName = allData.get(position).getSkinName();
                String skinElName = allData.get(position).getSkinElName();
                int[] picturesResource = allData.get(position).getPicturesResource();
                Intent intent = new Intent(context, SkinShowDetailActivity.class);
                Bundle bundle = new Bundle();
                // These keys must match SkinShowDetailActivity.handleBundle; "skinPackageName"
                // carries the display name, not a package.
                bundle.putString("skinPackageName", skinName);
                bundle.putString("skinElName", skinElName);
                bundle.putSerializable("images", picturesResource);
                intent.putExtras(bundle);
                openActivity(intent);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on return lets SkinAdapter re-read the stored skin after the detail screen
        // applied or restored one.
        adapter.notifyDataSetChanged();
    }
}
