/*
 * setUpInject builds the Dagger component and immediately requests all departments. getDepSuccess
 * keeps the first-level list for the organization screen and, when the user's own department is
 * known, requests its members; the person entries among them fill the recycler. The toolbar
 * subtitle opens search, the organization row opens OrganizationContactsActivity with the kept
 * list, and tapping a person opens their detail screen by id. Both click paths share one
 * OneClickerListener.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.office_contacts;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.DepListInfo;
import com.belsario.main.entity.Department;
import com.belsario.main.entity.FirstDepInfo;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.personal_affairs.contacts.contact_search.ContactSearchActivity;
import com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.ContactsDetailActivity;
import com.belsario.main.ui.modules.personal_affairs.contacts.organization.OneClickerListener;
import com.belsario.main.ui.modules.personal_affairs.contacts.organization.OrganizationAdapter;
import com.belsario.main.ui.modules.personal_affairs.contacts.organization.OrganizationContactsActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 办公通讯录: 进入组织架构 (学校的第一级部门), 以及本人所在部门的人员; 搜索在右上角
 */
public class OfficeContactsActivity extends BaseActivity implements OfficeContactsContract.View,
        OrganizationAdapter.OnItemClickListener {

    @Inject
    OfficeContactsPresenter presenter;

    private TextView tv_organization;
    private TextView tv_my_dep;
    private OrganizationAdapter adapter;
    /* 第一级部门, 交给组织架构界面 */
    private ArrayList<Department> dep_list;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_office_contacts;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbarTitle(R.string.office_contacts);
        setDisplayHomeAsUpEnabled(true);
        TextView search = (TextView) findViewById(R.id.common_subtitle);
        search.setVisibility(View.VISIBLE);
        search.setText(R.string.contacts_search);
        // The subtitle gets its listener here, while the organization row gets the same listener
        // object in initListener.
        search.setOnClickListener(oneClickerListener);
        tv_organization = (TextView) findViewById(R.id.office_contacts_organization);
        tv_my_dep = (TextView) findViewById(R.id.office_contacts_my_dep);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.office_contacts_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.common_divider));
        recyclerView.addItemDecoration(divider);
        // The adapter starts empty and is filled only by getMyDepartmentSuccess.
        adapter = new OrganizationAdapter(this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setUpInject() {
        DaggerOfficeContactsComponent.builder()
                .appComponent(getAppComponent())
                .officeContactsPresenterModule(new OfficeContactsPresenterModule(this))
                .build()
                .inject(this);
        // The request is made right after inject, because presenter is null until inject returns.
        presenter.getAllDepartment();
    }

    @Override
    protected void initListener() {
        tv_organization.setOnClickListener(oneClickerListener);
    }

    private OneClickerListener oneClickerListener = new OneClickerListener() {
        @Override
        public void OneClicker(View v) {
            if (v.getId() == R.id.common_subtitle) {
                startActivity(ContactSearchActivity.class);
            } else if (v.getId() == R.id.office_contacts_organization && dep_list != null) {
                Intent intent = new Intent(OfficeContactsActivity.this, OrganizationContactsActivity.class);
                intent.putParcelableArrayListExtra("list", dep_list);
                startActivity(intent);
            }
        }
    };

    @Override
    public void getDepSuccess(FirstDepInfo info) {
        if (info.getDepinfo() != null && info.getDepinfo().getDep() != null) {
            // The list is copied into a new ArrayList because putParcelableArrayListExtra requires
            // one, whatever list type getDep returns.
            dep_list = new ArrayList<>(info.getDepinfo().getDep());
        }
        Department mydep = info.getMydep();
        if (mydep != null) {
            tv_my_dep.setText(getString(R.string.contacts_my_department, mydep.getName()));
            // substring(2) drops the two-character prefix of the id, so "d-105" is sent as "105".
            // The name and the sum are passed along unchanged.
            presenter.getMyDepartment(mydep.getId().substring(2), mydep.getName(), mydep.getSum());
        }
    }

    @Override
    public void getDepErr(String error) {
        showToastMsgShort(error);
    }

    @Override
    public void getMyDepartmentSuccess(DepListInfo info) {
        // Only entries whose id starts with "2-" count as people; any other entries in the reply
        // are dropped.
        ArrayList<Department> people = new ArrayList<>();
        if (info.getDep() != null) {
            for (Department department : info.getDep()) {
                if (department.getId().startsWith("2-")) {
                    people.add(department);
                }
            }
        }
        // The first list is left empty, so only the filtered people reach the adapter.
        adapter.addData(new ArrayList<Department>(), people);
    }

    @Override
    public void getMyDepartmentErr(String error) {
        showToastMsgShort(error);
    }

    @Override
    public void OnItemClick(Department child, Department contact) {
        // Only a non-null contact opens the detail screen; child is not used here.
        if (contact != null) {
            Intent intent = new Intent(this, ContactsDetailActivity.class);
            intent.putExtra("name", contact.getName().trim());
            // The id is sent without its "2-" prefix, so "2-318" becomes "318".
            intent.putExtra("yhid", contact.getId().substring(2));
            startActivity(intent);
        }
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    public void setPresenter(OfficeContactsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        // This turns false as soon as finish() has been called, before onDestroy runs.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        // The dialog is hidden and the request cancelled before super.onDestroy, so no dialog
        // stays attached to a window that is going away.
        hideProgressDialog();
        presenter.cancelRequest();
        super.onDestroy();
    }
}
