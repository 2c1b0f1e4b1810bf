/*
 * Runs a keyword search within one mailbox type and lists the hits. The first loadData call only
 * adds an empty list; later calls build paged search parameters and pass them to the presenter,
 * which reports back through loadSuccess, loadFailure or deleteEmailSuccess. Tapping a row
 * converts all adapter rows into Email objects for the detail screen and, if that row is unread,
 * asks the presenter to mark it read. A result code 2 from the detail screen deletes the row at
 * the returned position and then runs a fresh search from page 1.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsearch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.Email;
import com.belsario.main.entity.EmailInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.personal_affairs.email.emaildetail.EmailDetailActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EmailSearchFragment extends BaseListFragment<EmailSearchPresenter ,EmailInfo>implements EmailSearchContract.View{


    /**
     * True until the first loadData call, which then shows an empty list instead of searching with
     * an empty keyword.
     */
    boolean isFirstIn=true;
    EmailSearchAdapter adapter;



    /**
     * Mailbox type from the arguments. It chooses the hint text, is sent as the search type, and
     * is turned into a delete type by deleteEmailType.
     */
    int type;

    EditText et_search;
    TextView tv_search;

    public static EmailSearchFragment newInstance(int type){
        EmailSearchFragment fragment=new EmailSearchFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerArrayAdapter<EmailInfo> getAdapter() {
        adapter=new EmailSearchAdapter(context);
        return adapter;
    }

    @Override
    protected void loadData() {
        if (isFirstIn){
            ArrayList<EmailInfo> list=new ArrayList<>();
            adapter.addAll(list);
            isFirstIn=false;
        }else search();

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_common_search;
    }

    @Override
    protected void initVariables() {
        // Needs the arguments Bundle that newInstance sets; a missing key reads as 0, which
        // matches no hint case.
        type=getArguments().getInt("type");
        //禁止下拉刷新功能
        setProgressEnable(false);
        setRefreshEnable(false);
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // The hint is a fixed prefix followed by the mailbox name and a search suffix. Types 3 and
        // 6 use inline strings, and a type outside 1 to 6 leaves only the prefix.
        String whate_email="在";
        switch (type){
            case 1:whate_email+=getString(R.string.email_inbox)+getString(R.string.in_whate_type_search);break;
            case 2:
                whate_email+=getString(R.string.email_draft_email)+getString(R.string.in_whate_type_search);break;
            case 3:
                whate_email+="已发送邮件"+getString(R.string.in_whate_type_search);break;
            case 4:
                whate_email+=getString(R.string.email_not_read)+getString(R.string.in_whate_type_search);break;
            case 5:
                whate_email+=getString(R.string.email_star_email)+getString(R.string.in_whate_type_search);break;
            case 6:
                whate_email+="已删除邮件"+getString(R.string.in_whate_type_search);break;
        }

        et_search=(EditText)view.findViewById(R.id.fragment_et_search);
        et_search.setHint(whate_email);
        tv_search=(TextView)view.findViewById(R.id.fragment_tv_search);
    }

    @Override
    protected void initListener() {
        super.initListener();
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank keyword only shows a toast. Otherwise paging restarts at page 1, and
                // loadData runs the search once isFirstIn has been cleared.
                if (TextUtils.isEmpty(et_search.getText().toString().trim())){
                    showToastMsgShort("您还没有输入关键字");
                }else {
                    showProgressDialog("正在搜索...");
                    start_page=1;
                    loadData();
                }

            }
        });
    }

    @Override
    public void onItemClick(int position) {  //点击详情需要设置为已读状态
        // The list is rebuilt from all adapter rows on each tap, so position points to the same
        // row in both.
        ArrayList<Email> list=getEmailDetailList(adapter.getAllData());
        // The size check guards against a stale position; an out-of-range tap does nothing.
        if (list!=null&&list.size()>position){
            // Only rows whose read flag was "0" are marked read; the Email passed to the detail
            // screen still has isNews true.
            if (list.get(position).isNews())
                presenter.clickEmailReadState(getEmailReadParams(list.get(position).getMessageID()));

            Intent intent=new Intent(context, EmailDetailActivity.class);
            Bundle bundle=new Bundle();
            bundle.putInt("position",position);
            bundle.putParcelableArrayList("list",list);
            bundle.putInt("type",type);
            // type is sent under both keys, and email_type is fixed at 0, for the detail screen to
            // read.
            bundle.putInt("type_in_oa",type);
            bundle.putInt("email_type",0);
            intent.putExtras(bundle);
            // Request code 1 matches the check in onActivityResult.
            startActivityForResult(intent,1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result code 2 from the detail screen means delete; the returned position selects the
        // adapter row whose id is sent.
        if (requestCode==1&&resultCode==2){
            if (null != intent) {
                Bundle bundle = intent.getExtras();
                if (bundle != null){
                    int position=bundle.getInt("position");
                    // Uses the position returned by the detail screen, so that position must still
                    // point to the same row in the adapter now.
                    String emailId=adapter.getItem(position).getYjid();
                    showProgressDialog("正在删除...");
                    presenter.deleteEmail(getDeleteEmailParams(emailId,String.valueOf(deleteEmailType(type))));
                }
            }
        }
    }
    @Override
    public void search() {
        String keyWord=et_search.getText().toString().trim();
        Map<String,Object> params=new LinkedHashMap<>();
        // The page size is fixed at 10, and start is the current page; start_page is inherited
        // from the base list fragment.
        params.put("size",String.valueOf(10));
        params.put("start",String.valueOf(start_page));
        // type goes in as an Integer while size and start are strings; LinkedHashMap keeps
        // insertion order for whoever iterates the map.
        params.put("type",type);
        params.put("keyword",keyWord);
        presenter.searchEmail(params);
    }


    @Override
    public Map<String, Object> getEmailReadParams(String messageID) {
        Map<String,Object> params=new LinkedHashMap<>();
        // The message id of the converted Email is sent as emailid, with updateMailByID as the
        // method.
        params.put("emailid",messageID);
        params.put("method","updateMailByID");
        return params;
    }

    @Override
    public void deleteEmailSuccess(String result) {
        hideProgressDialog();
        // After a delete the list restarts at page 1 and is cleared first, so the new results
        // replace the old rows rather than being appended.
        start_page=1;
        if (adapter.getCount()>0){
            adapter.clear();
        }
        loadData();
    }

    @Override
    public void loadSuccess(ResponseListInfo<EmailInfo> list) {
        // After the superclass call, closes the progress dialog opened by a search or a delete.
        super.loadSuccess(list);
        hideProgressDialog();
    }

    @Override
    public void loadFailure(String message) {
        // Shows the message and closes any progress dialog; the superclass is not called and the
        // list is left unchanged.
        showToastMsgShort(message);
        hideProgressDialog();
    }

    private ArrayList<Email> getEmailDetailList(List<EmailInfo> emailList){
        //将adapter中的数据变成ArrayList<Email>的对象，以便传到邮件详情页
        ArrayList<Email> list=new ArrayList<>();
        if (emailList!=null&&emailList.size()>0){
            for (int i=0;i<emailList.size();i++){
                Email email=new Email();
                email.setSubject(emailList.get(i).getZt());                 //邮件标题
                email.setMessageID(emailList.get(i).getYjid());             //邮件id
                email.setSenderName(emailList.get(i).getFsz());             //发送者和收件者的名字。看类型
                email.setSentdata(emailList.get(i).getFssj());              //接收时间

                // Each flag maps only the strings "0" and "1", and any other value leaves the
                // Email's default unchanged. A read flag of "0" means unread (news true), an
                // attachment flag of "1" means present, and a star flag of "1" means flagged.
                String is_not_read=emailList.get(i).getSfyd();
                if ("0".equals(is_not_read)){
                    email.setNews(true);                 //是否为未读状态
                }else if ("1".equals(is_not_read)){
                    email.setNews(false);
                }

                String is_has_attachment=emailList.get(i).getSffj();
                if ("0".equals(is_has_attachment)){
                    email.setHasAttachment(false);         //是否有附件
                }else if ("1".equals(is_has_attachment)){
                    email.setHasAttachment(true);
                }
                String is_flag=emailList.get(i).getSfxb();
                if ("1".equals(is_flag)){
                    email.setFlaged(true);                 //是否添加星标
                }else if ("0".equals(is_flag)){
                    email.setFlaged(false);
                }

                email.setInbox_type(type);                  //邮件类别
                // Each Email records the total row count; for example, 25 rows gives 25 on every
                // item.
                email.setTotalEmailCount(emailList.size());
                list.add(email);
            }
        }
        return list;
    }
    private Map<String,Object> getDeleteEmailParams(String emailId,String type){
        Map<String,Object> params=new LinkedHashMap<>();
        params.put("emailid",emailId);
        params.put("method","deleteMailByID");
        params.put("type",type);
        return params;
    }
    /**
     * Maps the mailbox type to the delete type: 1, 4, 5 and 6 give 1, 2 gives 2, 3 gives 3, and
     * anything else gives 0. For example, type 5 sends "1".
     */
    private int deleteEmailType(int type){
        int result=0;
        if (type==1||type==4||type==5||type==6){
            result=1;
        }else if (type==2){
            result=2;
        }else if (type==3){
            result=3;
        }
        return result;
    }

}
