/*
 * Shows a three-item grid of dormitory check choices and, on a tap, opens WebActivity on an
 * address built from a fixed prefix plus the query pairs passed in under "url". newInstance stores
 * that string in the arguments, handleBundle reads it back into mUrl, and onItemClick appends it
 * to the prefix chosen by position. initViews needs the list filled by initVariables, and
 * initListener needs the mGridView found in initViews, so the three must run in that order.
 */
package com.belsario.main.ui.modules.personal_affairs.xg_webservice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.belsario.main.R;
import com.belsario.main.entity.XgTitleEntity;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.web.WebActivity;

import java.util.ArrayList;

/**
 * Description : 学工webservice接口选择
 */
public class XgWebChoiceFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Grid entries in display order; onItemClick uses the tapped position to index this list for
     * the page title, so the order must match its three branches.
     */
    private ArrayList<XgTitleEntity> data = null;
    private XgWebGridAdapter mAdapter;
    private GridView mGridView;
    private String mUrl;
    private String mRealUrl;

    /**
     * Puts param1 into the arguments under "url", so it survives fragment re-creation and reaches
     * handleBundle.
     */
    public static XgWebChoiceFragment newInstance(String param1) {
        XgWebChoiceFragment fragment = new XgWebChoiceFragment();
        Bundle args = new Bundle();
        args.putString("url", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVariables() {
        data = new ArrayList<>();
        XgTitleEntity nameEntity = new XgTitleEntity("寝室检查", R.mipmap.room_select_2);
        XgTitleEntity nameEntity1 = new XgTitleEntity("寝室抽查", R.mipmap.room_select_1);
        XgTitleEntity nameEntity2 = new XgTitleEntity("寝室夜查", R.mipmap.room_select_3);
        data.add(nameEntity);
        data.add(nameEntity1);
        data.add(nameEntity2);
    }

    @Override
    protected void handleBundle(Bundle arguments) {
        // Falls back to "" when the key is missing or mapped to null, so mUrl is never null and
        // the empty check in onItemClick covers both cases.
        mUrl = arguments.getString("url", "");
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_xg_choice;
    }

    @Override
    protected void initViews(View view) {
        mGridView = (GridView) view.findViewById(R.id.xg_gridView);
        // The adapter gets the same list instance built in initVariables.
        mAdapter = new XgWebGridAdapter(data);
        mGridView.setAdapter(mAdapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment's references to the adapter and the list once it is destroyed.
        if (null != mAdapter) {
            mAdapter = null;
        }
        if (null != data) {
            data = null;
        }
    }

    @Override
    protected void initListener() {
        mGridView.setOnItemClickListener(this);
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    /**
     * Each branch builds a URL from a prefix that differs only in its choice parameter, then hands
     * it and the tapped item's name to WebActivity as the "url" and "title" extras.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An empty mUrl means no query pairs reached this fragment; a toast is shown and no page
        // opens.
        if (TextUtils.isEmpty(mUrl)) {
            showToastMsgShort("地址获取异常，请重试o(╯□╰)o");
            return;
        }
        Intent intent = new Intent(getActivity(), WebActivity.class);
        Bundle bundle;
        // Example: tapping position 1 with mUrl "a=b" opens the second prefix followed by "a=b",
        // titled with the name at data.get(1).
        if (position == 0) {
            ////寝室检查
            mRealUrl = "https://campus.example/ydxg/ydxg_sso.do?method=sso&procode=004&type=1&choice=49&uid=208&" + mUrl;
            bundle = new Bundle();
            bundle.putString("url", mRealUrl);
            bundle.putString("title", data.get(0).getName());
            intent.putExtras(bundle);
            openActivity(intent);
        } else if (position == 1) {
            ////寝室抽查
            mRealUrl = "https://campus.example/ydxg/ydxg_sso.do?method=sso&procode=004&type=1&choice=50&uid=208&" + mUrl;
            bundle = new Bundle();
            bundle.putString("url", mRealUrl);
            bundle.putString("title", data.get(1).getName());
            intent.putExtras(bundle);
            openActivity(intent);
        } else {
            //寝室夜查
            mRealUrl = "https://campus.example/ydxg/ydxg_sso.do?method=sso&procode=004&type=1&choice=51&uid=208&" + mUrl;
            // Any position other than 0 or 1 lands here; with three grid items that is only
            // position 2.
            bundle = new Bundle();
            bundle.putString("url", mRealUrl);
            bundle.putString("title", data.get(2).getName());
            intent.putExtras(bundle);
            openActivity(intent);
        }
    }
}
