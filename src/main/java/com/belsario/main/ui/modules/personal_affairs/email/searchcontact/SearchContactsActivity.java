/*
 * Shows the contacts handed in through the launching bundle and lets the user pick some by tapping
 * rows. handleBundle stores the incoming list and initViews later reads it to fill the adapter or
 * show the empty image. Tapped positions go to the adapter, which keeps the selection until the
 * "完成" subtitle is clicked. Both exits return RESULT_OK, so the caller must read "type": 1 comes
 * with the selected contacts under "list", and 0 comes with no list.
 */
package com.belsario.main.ui.modules.personal_affairs.email.searchcontact;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.InnerContractsInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.widget.OnceClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <<添加通讯录>>
 */

public class SearchContactsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView lv_list_view;
    private ImageView no_data_iv;
    private TextView common_subtitle;
    private SearchContactsAdapter adapter;
    private List<InnerContractsInfo> list;

    @Override
    protected void handleBundle(@NonNull Bundle bundle) {
        if (bundle != null) {
            // A missing "list" key leaves the field null, which initViews treats the same as an
            // empty list.
            list = bundle.getParcelableArrayList("list");
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_search_contacts;
    }

    @Override
    protected void setUpInject() {

    }

    @Override
    protected void initVariables() {


    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.add_contact);
        setDisplayHomeAsUpEnabled(true);
        common_subtitle = findViewById(R.id.common_subtitle);
        common_subtitle.setVisibility(View.VISIBLE);
        common_subtitle.setText("完成");
        no_data_iv = findViewById(R.id.no_data_iv);
        lv_list_view = findViewById(R.id.list_view);
        adapter = new SearchContactsAdapter(this);
        lv_list_view.setAdapter(adapter);
        // The adapter is filled only for a non-null, non-empty list; otherwise it stays empty and
        // the no-data image is shown instead.
        if (list != null && list.size() > 0) {
            adapter.notifyDataSetChanged(list);
            no_data_iv.setVisibility(View.GONE);
        } else {
            no_data_iv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        common_subtitle.setOnClickListener(onceClickListener);
        lv_list_view.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the row position is passed on; the adapter keeps the selection state that
        // addContact later reads through getSelectItems.
        adapter.changeSelectStatus(position);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Type 0 with no "list" extra tells the caller this exit carries no selection, unlike the
        // type 1 result from addContact.
        bundle.putInt("type", 0);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    private OnceClickListener onceClickListener = new OnceClickListener() {
        @Override
        public void onOnceClick(View v) {
            // Only the subtitle is registered with this listener, so this id check is what routes
            // the "完成" click to addContact.
            if (v.getId() == R.id.common_subtitle) {
                //保存
                addContact();
            }
        }
    };

    private void addContact() {
        List<InnerContractsInfo> contractsInfos = adapter.getSelectItems();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The cast works only if getSelectItems returns an ArrayList (or null); any other List
        // type throws ClassCastException here.
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) contractsInfos);
        bundle.putInt("type", 1);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
