/*
 * Loads one email's detail from the server, maps the response into an Email, and handles starring
 * and file download, reporting each result to the view. Every request goes through HttpManager
 * with the shared CompositeDisposable, so cancelRequest() stops all of them at once.
 * getMailDetailInOA() takes the first returned mail, copies its non-empty fields and builds the
 * attachment list. It does this by pairing names split on '|' with ids split on ','. The
 * constructor registers the presenter with its view, so the view is bound before any call.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emaildetail;

import android.text.TextUtils;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.Attachment;
import com.belsario.main.entity.Email;
import com.belsario.main.entity.EmailDetailInfo;
import com.belsario.main.entity.EmailDetailItemInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class EmailDetailPresenter implements EmailDetailContract.Presenter {
    private CompositeDisposable compositeDisposable;
    private PersonalAffairsApi affairsApi;
    private EmailDetailContract.View view;
    private HttpManager httpManager;

    public EmailDetailPresenter(EmailDetailContract.View view, PersonalAffairsApi affairsApi,HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear() disposes pending requests but, unlike dispose(), leaves the container usable for
        // later requests.
        compositeDisposable.clear();
    }

    @Override
    public void getMailDetailInOA(final String messageID, String message) {
        httpManager.request(affairsApi.getEmailDetailInfo(messageID, message),  compositeDisposable, view, new CallBackListener<EmailDetailInfo>() {
            @Override
            public void onSuccess(EmailDetailInfo data) {
                // A successful reply with no mail entries is reported as a detail error, not shown
                // as an empty email.
                if (data.getMail() == null || data.getMail().isEmpty()) {
                    view.getDetailErr("获取邮件详情失败");
                    return;
                }
                // Only the first entry is used; any further entries are ignored.
                EmailDetailItemInfo info = data.getMail().get(0);
                getEmailDetailInfo(info,messageID);
            }

            @Override
            public void onError(String error) {
                view.getDetailErr(error);
            }
        });
    }

    /**
     * Empty fields are left unset on the Email rather than written as empty strings, while the
     * message id and the HTML flag are always set; a null info sends nothing to the view.
     */
    private void getEmailDetailInfo(EmailDetailItemInfo info, String messageID){
        if(info != null){
            Email email = new Email();
            if(!TextUtils.isEmpty(info.getFsr())){
                email.setSenderName(info.getFsr());
            }
            if(!TextUtils.isEmpty(info.getFsryhm())){
                email.setSendId(info.getFsryhm());
            }
            if(!TextUtils.isEmpty(info.getSjrlb())){
                // Recipient names and ids are comma lists split by getList(), so "a, b" becomes
                // [a, b].
                email.setToName(getList(info.getSjrlb()));
            }
            if(!TextUtils.isEmpty(info.getSjrdm())){
                email.setToId(getList(info.getSjrdm()));
            }
            if(!TextUtils.isEmpty(info.getFssj())){
                email.setSentdata(info.getFssj());
            }
            if(!TextUtils.isEmpty(info.getZt())){
                email.setSubject(info.getZt());
            }
            email.setMessageID(messageID);
            if(!TextUtils.isEmpty(info.getNr())){
                email.setContent(info.getNr());
            }
            email.setHtml(true);

            String filename = info.getFjlb();
            String filId = info.getFjid();

            // setAttachments() is called only when both the names and the ids are non-empty.
            if(!TextUtils.isEmpty(filename) && !TextUtils.isEmpty(filId)){
                ArrayList<Attachment> listAttachment = getListAttachment(filename, filId);
                email.setAttachments(listAttachment);
            }
            view.showMailDetailInOA(email);
        }
    }

    /**
     * 邮件详情的附件
     */
    private ArrayList<Attachment> getListAttachment(String attchName,String attchId){
        // Names and ids are paired by index, and if the counts differ the whole list is dropped
        // and an empty one returned. For example, names "a.doc|b.pdf" with ids "7,8" give two
        // attachments: a.doc with 7 and b.pdf with 8.
        ArrayList<Attachment> attachments = new ArrayList<>();
        ArrayList<String> list = getAttachList(attchName);
        ArrayList<String> id = getList(attchId);

        if(list != null && id != null){
            if(list.size() != id.size()){
                return attachments;
            }

            for(int i =0,size = list.size();i < size;i++){
                Attachment attachment = new Attachment();
                String name = list.get(i);
                attachment.setAttachmentId(id.get(i));
                attachment.setFileName(name);
                attachments.add(attachment);
            }
        }
        return attachments;
    }

    /**
     * Sums the numbers before the first "M" in each comma-separated entry, so "1.5M,2M" gives 1.5
     * + 2 = "3.5M". Entries without "M" add nothing, and one unparsable number makes the whole
     * result null.
     */
    private String getAttachmentTotalSize(String attchName){
        ArrayList<String> list = getList(attchName);
        if(list == null){
            return null;
        }
        double size = 0;
        for(int i =0,size1 = list.size();i<size1;i++){
            String text = list.get(i);
            if(text != null && text.contains("M")){
                text = text.substring(0,text.indexOf("M"));
                try {
                    double sizeI = Double.valueOf(text);
                    size += sizeI;
                }catch (Exception e){
                    return null;
                }
            }
        }
        String sizesString = size + "M";
        return sizesString;
    }


    /**
     * 处理字符串返回一个list
     */
    private ArrayList<String> getList(String text){
        List<String> names;
        ArrayList<String> list = new ArrayList<>();
        text = text.replace(" ","");
        if(!TextUtils.isEmpty(text)){
            if(text.contains(",")){
                String[] temp = text.split(",");
                names = Arrays.asList(temp);
            }else{
                names = new ArrayList<>();
                names.add(text);
            }
            for(int i = 0;i<names.size();i++){
                list.add(names.get(i));
            }
        }
        return list;
    }

    private ArrayList<String> getAttachList(String text){
        List<String> names;
        ArrayList<String> list = new ArrayList<>();
        text = text.replace(" ","");
        if(!TextUtils.isEmpty(text)){
            if(text.contains("|")){
                // The pipe is escaped because split() takes a regular expression, where a bare |
                // would split between every character.
                String[] temp = text.split("\\|");
                names = Arrays.asList(temp);
            }else{
                names = new ArrayList<>();
                names.add(text);
            }
            for(int i = 0;i<names.size();i++){
                list.add(names.get(i));
            }
        }
        return list;
    }

    @Override
    public void updateMialStatusInOA(String[] mailId, String type, int position, int flag) {

    }
    @Override
    public void emailStarState(Map<String, Object> map) {
        // The loading dialog opened here is closed in both the success and the error callback.
        view.createLoadingDialog("加载中...");

        httpManager.request(affairsApi.emailStarState(map),compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String data) {
                view.hideLoadingDialog();
                view.emailStarStateSuccess("操作成功！");
            }

            @Override
            public void onError(String error) {
                view.hideLoadingDialog();
                view.showDeleteError(error);
            }
        });
    }

    @Override
    public void downLoad(String fileId) {
        httpManager.request(affairsApi.getFileModel(fileId)
                ,compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String data) {
                // The server's string reply is passed unchanged to the view.
                view.downLoadFileSucess(data);
            }

            @Override
            public void onError(String error) {
                view.downLoadFileErr(error);
            }
        });

    }

    @Override
    public void searchEmailById(String uid, int pageIndex, int pageSize) {

    }
}
