/*
 * Sends mail and saves drafts through PersonalAffairsApi by way of HttpManager, and turns each
 * result into a call on the view. It also offers input checks and contact-list helpers that return
 * their results directly. Both network calls share one CompositeDisposable made in the
 * constructor, and cancelRequest clears it. The constructor registers this presenter with the view
 * through setPresenter. The inner-contact helpers compare InnerContractsInfo lists by id, turning
 * each list into an id list with contractsListToStringListInner before testing membership.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply;

import android.text.TextUtils;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.Attachment;
import com.belsario.main.entity.ContractsInfo;
import com.belsario.main.entity.InnerContractsInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class EmailSendOrReplyPresenter implements EmailSendOrReplyContract.Presenter {
    private EmailSendOrReplyContract.View view;
    private PersonalAffairsApi affairsApi;
    private HttpManager httpManager;
    /**
     * One container for every request's subscription, so a single clear in cancelRequest reaches
     * all of them; it is created once and never replaced.
     */
    private CompositeDisposable compositeDisposable;

    public EmailSendOrReplyPresenter(EmailSendOrReplyContract.View view, PersonalAffairsApi affairsApi,
        HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // Runs after every field is assigned, so a view that calls back into the presenter from
        // setPresenter finds the API, HttpManager and disposable container ready.
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear, not dispose: RxJava's clear disposes what was added but leaves the container
        // usable, so later sendOAEmail or saveDraft calls still work; after dispose, anything
        // added later would be disposed at once.
        compositeDisposable.clear();
    }

    /**
     * 发送OA邮件
     */
    @Override
    public void sendOAEmail(Map<String, Object> params) {
        // The response body is ignored; on success the view gets a fixed message, not server text.
        httpManager.request(affairsApi.sendOaEmail(params), compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String entity) {
                view.sendOAEmailSuccess("发送成功！");
            }

            @Override
            public void onError(String code) {
                // Whatever string HttpManager reports as the error is shown to the user unchanged.
                view.showErrorMessage(code);
            }
        });
    }

    /**
     * 保存邮件草稿
     */
    @Override
    public void saveDraft(Map<String, Object> params) {
        httpManager.request(affairsApi.saveDraft(params), compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String entity) {
                // Unlike sendOAEmail, the server's response body is passed on to the view as it
                // came.
                view.saveDraftSuccess(entity);
            }

            @Override
            public void onError(String code) {
                view.showErrorMessage(code);
            }
        });
    }

    @Override
    public boolean checkReceiverIsEmpty(String[] receiver) {
        return false;
    }

    @Override
    public boolean checkReceiveIsEmpty(List<String> receiverList) {
        return false;
    }

    @Override
    public boolean checkSubjectIsEmpty(String subject) {
        // TextUtils.isEmpty is true for null or zero length, so a subject made only of spaces
        // counts as not empty.
        if (TextUtils.isEmpty(subject)) {

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean checkSubjectLengthIsLong(String subject) {
        return false;
    }

    @Override
    public boolean checkAttachmentIsEmpty(List<Attachment> attachmentList) {
        return true;
    }

    @Override
    public boolean checkAttachmentIsTooBig(String status) {
        return false;
    }

    @Override
    public boolean checkTotalAttachmentIsTooBig(List<Attachment> attachmentList) {
        return false;
    }

    @Override
    public boolean isShowDraftDialog(String receiverName, List<String> receiverCompareId, String ccName, List<Attachment> attachmentList, String subject) {
        // Reads only the subject and the attachment list; the receiver, compare-id and cc
        // arguments play no part. A subject such as "Hi" makes it true.
        return !checkSubjectIsEmpty(subject) || !checkAttachmentIsEmpty(attachmentList);
    }

    @Override
    public void forwardEmail(String url, int windowCount, String classCode, String forwardContent,
        int inboxType, boolean isHtmlFormat, ArrayList<String> filePostIdArrayList, List<Attachment> attachmentList) {
    }

    @Override
    public void replyEmail(String url, int windowCount, String classCode, String replyContent, int inboxType,
        boolean isHtmlFormat, int replyType, ArrayList<String> filePostIdArrayList, List<Attachment> attachmentList) {
    }

    @Override
    public boolean contractsListContainsInputContracts(ArrayList<ContractsInfo> currentContractsInfos,ArrayList<ContractsInfo> inputContracts) {
        return false;
    }

    @Override
    public boolean contractsListNotContainsInputContracts(ArrayList<ContractsInfo> currentContractsInfos,ArrayList<ContractsInfo> inputContracts) {
        return false;
    }

    @Override
    public ArrayList<ContractsInfo> getNotContainsList(ArrayList<ContractsInfo> currentContractsInfos,
        ArrayList<ContractsInfo> inputContracts) {
        return null;
    }

    @Override
    public ArrayList<String> contractsListToStringList(ArrayList<ContractsInfo> inputContracts) {
        return null;
    }

    @Override
    public String arrayListToString(ArrayList<String> stringList) {
        return null;
    }

    @Override
    public ArrayList<String> stringToArrayList(String times) {
        return null;
    }

    @Override
    public String[] listToArray(ArrayList<ContractsInfo> contractsInfoArrayList) {
        // A null list gives null, an empty list a zero-length array. Addresses keep the list's
        // order, and each element must be non-null, since getEmailAddress is called on it
        // directly.
        if (contractsInfoArrayList == null) {
            return null;
        }
        String[] names = new String[contractsInfoArrayList.size()];
        int size = contractsInfoArrayList.size();
        for(int i = 0; i < size; i++){
            names[i] = contractsInfoArrayList.get(i).getEmailAddress();
        }
        return names;
    }

    @Override
    public ArrayList<ContractsInfo> stringToObject(String time) {
        return null;

    }

    @Override
    public String[] convertTagSpanToArray(Collection<String> tagSpans) {
       return new String[0];

    }

    @Override
    public boolean contractsListContainsInputContractsInner(List<InnerContractsInfo> currentSet, List<InnerContractsInfo> currentReceiverList) {
        // An empty or null set gives false even when the receivers are empty too; an empty
        // receiver list is otherwise contained. Else every receiver id must appear among the set's
        // ids, order and duplicates ignored: set ids {1,2,3} with receivers {2,3} gives true,
        // receivers {2,4} gives false.
        if (currentSet == null || currentSet.size() == 0) {
            return false;
        }
        if (currentReceiverList == null || currentReceiverList.size() == 0) {
            return true;
        }

        return contractsListToStringListInner(currentSet).containsAll(contractsListToStringListInner(currentReceiverList));
    }

    @Override
    public boolean contractsListNotContainsInputContractsInner(List<InnerContractsInfo> currentSet, List<InnerContractsInfo> currentReceiverList) {
        // True when either list is null or empty; otherwise false as soon as one receiver id is
        // found among the set's ids. Set {1,2} with receivers {3,2} stops at the second receiver
        // and returns false.
        if (currentSet == null || currentSet.size() == 0) {
            return true;
        }
        if (currentReceiverList == null || currentReceiverList.size() == 0) {
            return true;
        }
        ArrayList<String> stringList1 = this.contractsListToStringListInner(currentSet);
        ArrayList<String> stringList2 = this.contractsListToStringListInner(currentReceiverList);
        int size = stringList2.size();
        for (int i = 0; i < size; i++) {
            if (stringList1.contains(stringList2.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 从新选的联系人列表中去除原始联系人列表中已有的联系人
     * @param oldContracts  原始联系人列表
     * @param notContainsContracts  新选的联系人列表
     * @return 新选的联系人列表 - 原始联系人列表
     */
    @Override
    public List<InnerContractsInfo> getNotContainsListInner(List<InnerContractsInfo> oldContracts,
            List<InnerContractsInfo> notContainsContracts) {
        // With no old contacts the new list comes back whole; with no new ones, a new empty list.
        // Otherwise the caller's notContainsContracts itself is changed and returned. For example,
        // old ids {1,2} and new ids {2,3} leave the new list holding only id 3.
        ArrayList<InnerContractsInfo> notContainsList = new ArrayList<>();
        if (oldContracts == null || oldContracts.size() == 0) {
            return notContainsContracts == null ? notContainsList : notContainsContracts;
        }

        if ( notContainsContracts == null || notContainsContracts.size() == 0) {
            return notContainsList;
        }

        // Matches are gathered here and removed only after both loops, so the lists are never
        // changed while the loops index them.
        ArrayList<InnerContractsInfo> tempInputContracts = new ArrayList<>();

        // Sizes are read once; neither list changes until the loops finish.
        int oldContractsSize = oldContracts.size();
        int notContainsContractsSize = notContainsContracts.size();

        for (int i = 0; i < oldContractsSize; i++) {
            String oldId = oldContracts.get(i).getId();
            for (int j = 0; j < notContainsContractsSize; j++) {
                String containsId = notContainsContracts.get(j).getId();
                // A new contact with a null id never matches. The break means each old contact
                // collects at most one new entry, the first with its id.
                if (containsId != null && containsId.equals(oldId)) {
                    tempInputContracts.add(notContainsContracts.get(j));
                    // 一旦找到相同id的，就退出内层循环
                    break;
                }
            }
        }
        // removeAll drops every element of the new list that equals, by InnerContractsInfo.equals,
        // one of the collected entries, so repeats of a collected entry are removed too.
        notContainsContracts.removeAll(tempInputContracts);

        return notContainsContracts;
    }

    @Override
    public List<InnerContractsInfo> getInnerReceiver(List<InnerContractsInfo> currentSet, List<InnerContractsInfo> currentReceiverList) {

            return null;

    }

    /**
     * 获取联系人id列表
     */
    @Override
    public ArrayList<String> contractsListToStringListInner(List<InnerContractsInfo> inputContracts) {
        // A fresh list each call; null input gives an empty list, not null.
        ArrayList<String> stringList = new ArrayList<>();
        if (inputContracts == null) {
            return stringList;
        }
        int size = inputContracts.size();
        for (int i = 0; i < size; i++) {
            InnerContractsInfo innerContractsInfo = inputContracts.get(i);
            // Null elements are skipped, so the id list can be shorter than the input; a null id
            // from a non-null element is still added.
            if (innerContractsInfo != null) {
                stringList.add(innerContractsInfo.getId());
            }
        }
        return stringList;
    }

    @Override
    public String[] listToArrayInner(List<InnerContractsInfo> innerContractsInfoArrayList) {
        // A null list gives null. A null element leaves a null slot at its index, so names stay
        // aligned with the input positions, unlike the id helper, which skips nulls.
        if (innerContractsInfoArrayList == null) {
            return null;
        }
        String[] names = new String[innerContractsInfoArrayList.size()];
        int size = innerContractsInfoArrayList.size();
        for(int i = 0; i < size; i++){
            InnerContractsInfo contractsInfo = innerContractsInfoArrayList.get(i);
            if (contractsInfo != null) {
                names[i] = contractsInfo.getName();
            }
        }
        return names;
    }

}
