/*
 * Activity that lists a fixed set of eight circle type names and returns the tapped one to
 * whichever activity started it. initViews fills the adapter from mData. The click listener reads
 * that same list by position and puts the name and a 1-based index into a result Intent before
 * finishing. The toolbar back icon just finishes the activity.
 */
package com.belsario.main.ui.modules.interest_circle.create_circle.choose_type;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.interest_circle.create_circle.CreateCircleActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseTypeActivity extends BaseActivity {

    private EasyRecyclerView mEasyRecyclerView;
    private ChooseTypeAdapter mAdapter;
    /**
     * Holds the same strings given to the adapter; the click handler indexes it directly, so its
     * order must match the rows.
     */
    private List<String> mData;

    @Override
    protected void initVariables() {

    }

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_choose_type;
    }

    @Override
    protected void setUpInject() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle("圈子类型");
        setDisplayHomeAsUpEnabled(true);
        mEasyRecyclerView = (EasyRecyclerView) findViewById(R.id.easy_recycler_view);
        mEasyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mEasyRecyclerView.addItemDecoration(getItemDecoration());
        mAdapter = new ChooseTypeAdapter(this);
        mEasyRecyclerView.setAdapter(mAdapter);
        // Insertion order fixes each type's typePosition, so reordering these lines changes the
        // numbers sent back.
        mData = new ArrayList<>();
        mData.add("涨姿势");
        mData.add("段子手");
        mData.add("我最美");
        mData.add("娱乐八卦");
        mData.add("悦读");
        mData.add("吃喝玩乐");
        mData.add("交友");
        mData.add("学生社团");
        mAdapter.addAll(mData);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(ChooseTypeActivity.this, CreateCircleActivity.class);
                // typePosition is 1-based: tapping the first row sends 1, and tapping the fourth
                // sends 4.
                intent.putExtra("typeName", mData.get(position));
                intent.putExtra("typePosition", position + 1);
                // The Intent only carries result data; setResult followed by finish delivers it to
                // the activity that started this one for a result.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the default divider with the app's common_divider drawable.
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.common_divider));
        return decoration;
    }
}
