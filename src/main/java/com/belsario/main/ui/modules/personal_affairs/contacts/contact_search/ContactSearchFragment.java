/*
 * Lets the user type a name and tap the search text to look up contacts, shows the matches in a
 * list, and opens a contact's detail screen when a row is tapped. It calls presenter.search and
 * receives either searchSuccess or showErr back, each of which closes the progress dialog opened
 * before the request.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contact_search;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.Department;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.ContactsDetailActivity;

import java.util.List;

public class ContactSearchFragment extends BaseFragment<ContactSearchPresenter> implements ContactSearchAdapter.OnItemClickListener,ContactSearchContract.View{

    /**
     * 搜索输入框
     * */
    private EditText et_search;

    /**
     * 搜索
     * */
    private TextView tv_search;

    /**
     * RecyclerView
     * */
    private RecyclerView recyclerView;

    /**
     * 适配器
     * */
    private ContactSearchAdapter adapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_search_common;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void initViews(View view) {
        recyclerView = view.findViewById(R.id.common_recycler_view);
        et_search = view.findViewById(R.id.fragment_search_et);
        tv_search = view.findViewById(R.id.fragment_search_tv);
        // A vertical list with the custom common_divider drawable drawn between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context,R.drawable.common_divider);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new ContactSearchAdapter(context);
        // The fragment is its own row listener, so taps arrive in OnItemClick.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    public void OnItemClick(Department department) {
        // The detail screen gets the trimmed name and the id without its first two characters. The
        // presenter only passes departments whose id starts with "2-", so "2-1057" becomes "1057".
        Intent intent = new Intent(getActivity(), ContactsDetailActivity.class);
        intent.putExtra("name",department.getName().trim());
        intent.putExtra("yhid",department.getId().substring(2));
        startActivity(intent);
    }

    @Override
    public void search() {
        // Input is trimmed first, so spaces alone count as empty: a toast is shown and no request
        // or dialog is started.
        String str = et_search.getText().toString().trim();
        if(TextUtils.isEmpty(str)){
            showToastMsgShort("请输入您想搜索的姓名");
            return;
        }
        // The dialog opens before the request and is closed in both searchSuccess and showErr, the
        // two ways the presenter answers.
        showProgressDialog("正在搜索...");
        presenter.search(str);
    }

    @Override
    public void showErr(String err) {
        hideProgressDialog();
        showToastMsgShort(err);
    }

    @Override
    public void searchSuccess(List<Department> depInfoList) {
        hideProgressDialog();
        // Each result replaces the rows of the previous search.
        adapter.addData(depInfoList);
    }

}
