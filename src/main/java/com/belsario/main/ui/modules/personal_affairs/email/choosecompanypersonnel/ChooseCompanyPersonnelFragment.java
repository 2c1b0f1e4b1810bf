/*
 * Builds a three-level department tree for choosing contacts and returns the choice to the
 * activity that opened this screen. Loading starts in initVariables. The top-level response
 * becomes NodeResource rows, and each row whose sum is positive triggers a second-level request;
 * those rows in turn trigger third-level requests. Every level appends to the shared nodeResources
 * list and calls setData, which hands that list to the TreeListView. addContacts flattens the
 * checked nodes, matches each to a row by curId and returns id, name and sum as a parcelable list.
 * A search opens SearchContactsActivity, whose reply is forwarded or ends this screen.
 */
package com.belsario.main.ui.modules.personal_affairs.email.choosecompanypersonnel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belsario.main.R;
import com.belsario.main.entity.InnerContractsInfo;
import com.belsario.main.entity.Node;
import com.belsario.main.entity.NodeResource;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.email.searchcontact.SearchContactsActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地通讯录联系人的选择界面
 */
public class ChooseCompanyPersonnelFragment extends BaseFragment<ChooseCompanyPersonnelPresenter> implements ChooseCompanyPersonnelContract.View {

    private TreeListView listView1;
    private RelativeLayout relativeLayout;

    /**
     * Both codes are accepted in onActivityResult, but only the search code is used to start an
     * activity here.
     */
    private int CHILD_ACTIVITY_REQUEST_CODE = 1;
    private int SEARCH_ACTIVITY_REQUEST_CODE = 2;
    /**
     * Accumulates rows from all three levels and is never cleared here, so each response adds to
     * what earlier responses left. addContacts later searches this list by curId.
     */
    List<NodeResource> nodeResources = new ArrayList<NodeResource>();
    private List<Node> resultNode = new ArrayList<Node>();

    public ChooseCompanyPersonnelFragment() {
    }

    public static ChooseCompanyPersonnelFragment newInstance() {
        return new ChooseCompanyPersonnelFragment();
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initVariables() {
        // Data loading is started from initVariables, so the presenter must already be attached
        // when this runs.
        loadData();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_choose_personnel;
    }

    @Override
    protected void initViews(View rootView) {
        relativeLayout = (RelativeLayout) rootView.findViewById(R.id.main_relative_layout);
        RelativeLayout layout = new RelativeLayout(context );
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The tree list is created in code and added straight into the layout's container.
        listView1 = new TreeListView(context);
        relativeLayout.addView(listView1);
    }

    @Override
    protected void initListener() {

    }

    private void setData(){
        if (nodeResources != null){
            // The whole accumulated list is passed on every call, not just the newest level.
            listView1.addData(nodeResources);
            List<Node> node = listView1.mNodeList;
        }
    }


    @Override
    public void createLoadingDialog(String str) {
        showProgressDialog(str);
    }

    @Override
    public void hideLoadingDialog() {
        hideProgressDialog();
    }

    @Override
    public void loadFailure(String str) {
        showToastMsgShort(str);
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }

    @Override
    public void loadSuccess(List<InnerContractsInfo> info) {
        if (info != null && info.size()>0){
            for (int i =0;i<info.size();i++){
                NodeResource resource = new NodeResource();
                String address = info.get(i).getId();
                // Ids have the form "parent-current", so "3-12" gives parentId "3" and curId "12".
                // An id with no '-' throws at index 1, and a non-numeric prefix throws
                // NumberFormatException at the parse on the next line.
                String parentId = address.split("-")[0];
                int parentIds = Integer.valueOf(parentId).intValue();
                resource.setParentId(parentId);
                String curId = address.split("-")[1];
                resource.setCurId(curId);
                resource.setTitle(info.get(i).getName());
                resource.setSum(info.get(i).getSum());
                resource.setOfficeId(info.get(i).getId());
                nodeResources.add(resource);
            }

            // Second pass: a row whose sum parses above zero requests its children. For example, a
            // row with id "3-12" and sum "5" sends {depnum "12", depname title, sum "5"} together
            // with curId "12", which becomes the parentId of the returned children. A null or
            // non-numeric sum throws NumberFormatException.
            if (nodeResources != null && nodeResources.size()>0){
                for (int i = 0;i<nodeResources.size();i++){
                    String sum = nodeResources.get(i).getSum();
                    String address = nodeResources.get(i).getOfficeId();
                    String depnum = address.split("-")[1];
                    if (Integer.valueOf(sum).intValue() > 0){
                        Map<String,Object> map = new LinkedHashMap<String,Object>();
                        map.put("depnum",depnum);
                        map.put("depname",nodeResources.get(i).getTitle());
                        map.put("sum",nodeResources.get(i).getSum());
                        presenter.loadChildData(map,nodeResources.get(i).curId);
                    }
                }
            }
            // This runs before any child response arrives; each level calls setData again when its
            // data lands.
            setData();
        }
    }

    @Override
    public void loadChildSuccess(List<InnerContractsInfo> info,String curIds) {

        /*1，同一级部门显示；
        2，截取所有部门编号
        3，父id，当前id，第三级id
        4，获取部门编号的数量和数值*/
        if (info != null && info.size()>0){
            List<NodeResource> finalNodeResources = new ArrayList<NodeResource>();
            for (int i =0;i<info.size();i++){
                NodeResource resource = new NodeResource();
                String address = info.get(i).getId();
                String curId = address.split("-")[1];
                // Parents are linked through the curId passed in with the request, not through the
                // prefix of the returned id.
                resource.setParentId(curIds);
                resource.setCurId(curId);
                resource.setTitle(info.get(i).getName());
                resource.setSum(info.get(i).getSum());
                resource.setOfficeId(info.get(i).getId());
                finalNodeResources.add(resource);
                // Each row goes into both lists: finalNodeResources limits the third-level
                // requests to this batch, while nodeResources keeps everything for display and
                // lookup.
                nodeResources.add(resource);
            }

            if (finalNodeResources != null && finalNodeResources.size()>0){
                for (int i = 0;i<finalNodeResources.size();i++){
                    String sum = finalNodeResources.get(i).getSum();
                    String address = finalNodeResources.get(i).getOfficeId();
                    String depnum = address.split("-")[1];
                    if (Integer.valueOf(sum).intValue() > 0){
                        Map<String,Object> map = new LinkedHashMap<String,Object>();
                        map.put("depnum",depnum);
                        map.put("depname",finalNodeResources.get(i).getTitle());
                        map.put("sum",finalNodeResources.get(i).getSum());
                        presenter.loadThirdData(map,finalNodeResources.get(i).curId);
                    }
                }
            }
            setData();
        }
    }

    @Override
    public void loadThirdSuccess(List<InnerContractsInfo> info,String curIds) {
        // Third-level rows trigger no further requests; this is the deepest level built.
        if (info != null && info.size()>0){
            for (int i =0;i<info.size();i++){
                NodeResource resource = new NodeResource();
                String address = info.get(i).getId();
                String curId = address.split("-")[1];
                resource.setParentId(curIds);
                resource.setCurId(curId);
                resource.setTitle(info.get(i).getName());
                resource.setSum(info.get(i).getSum());
                resource.setOfficeId(info.get(i).getId());
                nodeResources.add(resource);
            }
            setData();
        }
    }

    @Override
    public void searchContacts(String query) {
        // A null or empty query only shows a toast, and no request is sent.
        if (query != null && !query.equals("")){
            presenter.searchContact(query);
        }else {
            showToastMsgShort("请输入搜索内容！");
        }
    }

    @Override
    public void searchSuccess(List<InnerContractsInfo> result) {
        Intent intent = new Intent(context, SearchContactsActivity.class);
        Bundle bundle = new Bundle();
        // The cast requires the presenter to deliver an ArrayList of Parcelable items; the list
        // travels under the key "list".
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) result);
        intent.putExtras(bundle);
        startActivityForResult(intent,SEARCH_ACTIVITY_REQUEST_CODE);
    }

@Override
    public void addContacts() {
        //完成
        resultNode = listView1.get();
        List<InnerContractsInfo> resultList = new ArrayList<InnerContractsInfo>();
        List<NodeResource> resultForNodeResource = new ArrayList<NodeResource>();
        List<NodeResource> finalNodeResultForNodeResource = new ArrayList<NodeResource>();
        /*第一级*/
        if(resultNode != null && resultNode.size()>0){
            for (int i = 0;i<resultNode.size();i++){
                NodeResource nodeResource = new NodeResource();
                nodeResource.setTitle(resultNode.get(i).getTitle());
                nodeResource.setCurId(resultNode.get(i).getCurId());
                finalNodeResultForNodeResource.add(nodeResource);
                List<Node> childrens = resultNode.get(i).getChildrens();
                /*第二级*/
                if (childrens.size()>0){
                    for (int j = 0;j<childrens.size();j++){
                        NodeResource nodeResource2 = new NodeResource();
                        nodeResource2.setTitle(childrens.get(j).getTitle());
                        nodeResource2.setCurId(childrens.get(j).getCurId());
                        finalNodeResultForNodeResource.add(nodeResource2);
                        List<Node> childrens3 = childrens.get(j).getChildrens();
                        /*第三级*/
                        if (childrens3.size()>0){
                            for (int k = 0;k<childrens3.size();k++){
                                NodeResource nodeResource3 = new NodeResource();
                                nodeResource3.setTitle(childrens3.get(k).getTitle());
                                nodeResource3.setCurId(childrens3.get(k).getCurId());
                                finalNodeResultForNodeResource.add(nodeResource3);
                            }
                        }
                    }
                }
            }
            // For each flattened node, the inner loop keeps the last row whose curId matches, so a
            // later duplicate overrides an earlier one. When no row matches, id, name and sum stay
            // null in the returned entry.
            if (nodeResources.size()>0 && finalNodeResultForNodeResource.size()>0){
                for (int i = 0;i<finalNodeResultForNodeResource.size();i++){
                    String curId = finalNodeResultForNodeResource.get(i).getCurId();
                    InnerContractsInfo info = new InnerContractsInfo();
                    String OfficeId = null;
                    String title = null;
                    String sum = null;
                    for (int j = 0;j<nodeResources.size();j++){
                        if (curId.equals(nodeResources.get(j).getCurId())){
                            OfficeId = nodeResources.get(j).getOfficeId();
                            title = nodeResources.get(j).getTitle();
                            sum = nodeResources.get(j).getSum();
                        }
                    }
                    info.setId(OfficeId);
                    info.setName(title);
                    info.setSum(sum);
                    resultList.add(info);
                }
            }

            // A result is set and the screen finished only when the tree returned at least one
            // node; otherwise "完成" does nothing.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) resultList);
            intent.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);//返回一Bundle数据
            getActivity().finish();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode ==CHILD_ACTIVITY_REQUEST_CODE || requestCode == SEARCH_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if(data == null){
                    return;
                }
                Bundle bundle=data.getExtras();
                if (bundle != null){
                    // getInt returns 0 when "type" is absent, so a reply without that key finishes
                    // this screen without setting a result.
                    int type = bundle.getInt("type");
                    if (type == 0){
                        getActivity().finish();
                    }else {
                        // For any other type, the whole bundle is forwarded to this screen's
                        // caller under the same RESULT_OK code.
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        getActivity().setResult(resultCode, intent);//返回一Bundle数据
                        getActivity().finish();
                    }
                }
            }
        }
    }
}
