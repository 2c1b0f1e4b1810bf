/*
 * Shows one level of an organization tree in a list and lets the user drill down through it.
 * newInstance packs either a ready department list or a single department into the arguments.
 * initVariables reads them back and runs Dagger injection. initViews then either shows the list
 * directly or asks the presenter for that department's contents, whose reply arrives in
 * getDepartmentDetailSucess or getDataErr. Tapping a sub-department stacks a new instance of this
 * fragment and tells the host activity to change its subtitle, while tapping an employee opens the
 * contact detail screen.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.organization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belsario.main.R;
import com.belsario.main.entity.ContactsItemInfo;
import com.belsario.main.entity.Department;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.ContactsDetailActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 *
 * 组织架构
 */

public class OrganizationContactsFragment extends BaseFragment<OrganizationContactPresenter> implements OrganizationAdapter.OnItemClickListener, OrganizationContactContract.View {

    /**
     * Host activity, cast in onAttach; it receives the tapped department so it can update its
     * subtitle when drilling down.
     */
    private ChangeSubTitleListener listener;
    /**
     * Department this instance shows; null at the top level, which selects the list passed in
     * dep_list instead.
     */
    private Department dep;
    private ArrayList<Department> dep_list;
    private RecyclerView recyclerView;
    private OrganizationAdapter adapter;

    @Inject
    OrganizationContactPresenter presenter;

    /**
     * Null arguments are not stored, so the matching getter in initVariables yields null:
     * newInstance(list, null) gives a top-level view and newInstance(null, dep) a drill-down that
     * loads from the presenter.
     */
    public static OrganizationContactsFragment newInstance(ArrayList<Department> dep_list,Department dep){
        OrganizationContactsFragment organizationFragment = new OrganizationContactsFragment();
        Bundle bundle = new Bundle();
        if (dep_list != null){
            bundle.putParcelableArrayList("list",dep_list);
        }
        if (dep != null){
            bundle.putParcelable("dep", dep);
        }
        organizationFragment.setArguments(bundle);
        return organizationFragment;
    }

    @Override
    protected void initVariables() {
        dep_list = getArguments().getParcelableArrayList("list");
        dep = getArguments().getParcelable("dep");
        inject();
    }

    private void inject(){
        DaggerOrganizationComponent
                .builder()
                .appComponent(getAppComponent())
                .organizationContactModule(new OrganizationContactModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.common_recycler_view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ChangeSubTitleListener, otherwise this cast throws
        // ClassCastException.
        listener = (ChangeSubTitleListener) getActivity();
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initViews(View layoutView) {
        recyclerView  = (RecyclerView) layoutView.findViewById(R.id.common_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration divider = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context,R.drawable.common_divider));
        recyclerView.addItemDecoration(divider);
        adapter = new OrganizationAdapter(context);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // Without a department the supplied list is shown as is; with one, its contents are
        // fetched and filled in later by getDepartmentDetailSucess.
        if (dep == null){
            adapter.addData(dep_list,null);
        }else {
            getDepartmentDetail();
        }
    }

    @Override
    protected void initListener() {

    }

    void Test(){
        ArrayList<Department> list = new ArrayList<>();
        ArrayList<ContactsItemInfo> item = new ArrayList<>();
        for (int i = 0; i < 8; i++){
            Department dep = new Department();
            dep.setSum(""+(2*i));
            dep.setName("武艺部");
            dep.setId(""+i);
            list.add(dep);
        }

        for (int i = 0; i < 10; i++) {
            ContactsItemInfo contacts = new ContactsItemInfo();
            contacts.setDepartment("武艺");
            contacts.setEmail("contact@mail.example");
            contacts.setName("测试用户"+i);
            item.add(contacts);
        }
        adapter = new OrganizationAdapter(context);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void OnItemClick(Department dep, Department emp) {
        // A department with no employee means a sub-department row was tapped; the new fragment is
        // added over this one and put on the back stack, so Back returns to this level.
        if(dep != null && emp == null){
            //生成新的title
            listener.onChangeTitile(dep);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.common_content,OrganizationContactsFragment.newInstance(null,dep))
                    .addToBackStack(null)
                    .commit();
        }else {
            //进入详细界面
            Intent intent = new Intent(getActivity(), ContactsDetailActivity.class);
            // This branch reads emp, so it expects a non-null employee; the id loses its first two
            // characters before being sent as yhid, which needs ids of at least two characters.
            intent.putExtra("name",emp.getName().trim());
            intent.putExtra("yhid",emp.getId().substring(2));
            startActivity(intent);
        }
    }

    @Override
    public void getDepartmentDetail() {
        showProgressDialog("正在加载数据...");
        // Same trimming of the first two characters as for employee ids; a shorter id makes
        // substring throw StringIndexOutOfBoundsException.
        presenter.getDepartmentDetial(dep.getId().substring(2),dep.getName(),dep.getSum());
    }

    @Override
    public void getDepartmentDetailSucess(ArrayList<Department> dep_list, ArrayList<Department> emp_list) {
        hideProgressDialog();
        // Employees go first and sub-departments second, the reverse of this method's parameter
        // order.
        adapter.addData(emp_list,dep_list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataErr(String msg) {
        hideProgressDialog();
        showToastMsgShort(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dep_list = null;
    }


    public interface ChangeSubTitleListener{
        public void onChangeTitile(Department dep);
    }
}
