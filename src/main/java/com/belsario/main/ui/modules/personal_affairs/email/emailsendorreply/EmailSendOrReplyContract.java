/*
 * Declares the compose screen's contract. The view receives two success messages and an error
 * message as strings. The presenter's void methods send, save a draft, forward or reply; its
 * boolean methods check recipients, subject and attachments. The remaining methods convert
 * recipient lists between contacts, strings and arrays, each in a ContractsInfo form and in an
 * Inner form for InnerContractsInfo.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply;

import com.belsario.main.entity.Attachment;
import com.belsario.main.entity.ContractsInfo;
import com.belsario.main.entity.InnerContractsInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Writing, replying to or forwarding a mail: sending it or keeping it as a draft, and the checks
 * and recipient-list helpers the compose screen uses.
 */
interface EmailSendOrReplyContract {

    interface View extends BaseView<EmailSendOrReplyPresenter> {

        void sendOAEmailSuccess(String msg);

        void saveDraftSuccess(String msg);

        void showErrorMessage(String msg);
    }

    interface Presenter extends BasePresenter {

        void sendOAEmail(Map<String, Object> params);

        void saveDraft(Map<String, Object> params);

        /**
         * Recipients can be checked either as a string array or as a string list.
         */
        boolean checkReceiverIsEmpty(String[] receiver);

        boolean checkReceiveIsEmpty(List<String> receiverList);

        boolean checkSubjectIsEmpty(String subject);

        boolean checkSubjectLengthIsLong(String subject);

        boolean checkAttachmentIsEmpty(List<Attachment> attachmentList);

        /**
         * Takes a status string rather than the attachments, while the next check is given the
         * whole list.
         */
        boolean checkAttachmentIsTooBig(String status);

        boolean checkTotalAttachmentIsTooBig(List<Attachment> attachmentList);

        /**
         * Takes the receiver name, the compare ids, ccName, the attachments and the subject as
         * they currently stand.
         */
        boolean isShowDraftDialog(String receiverName, List<String> receiverCompareId, String ccName,
                                  List<Attachment> attachmentList, String subject);

        /**
         * Forwarding and replying share their parameters; replyEmail adds only replyType.
         */
        void forwardEmail(String url, int windowCount, String classCode, String forwardContent, int inboxType,
                          boolean isHtmlFormat, ArrayList<String> filePostIdArrayList, List<Attachment> attachmentList);

        void replyEmail(String url, int windowCount, String classCode, String replyContent, int inboxType,
                        boolean isHtmlFormat, int replyType, ArrayList<String> filePostIdArrayList,
                        List<Attachment> attachmentList);

        /**
         * These take ArrayList arguments; their Inner counterparts further down take List.
         */
        boolean contractsListContainsInputContracts(ArrayList<ContractsInfo> currentContractsInfos,
                                                    ArrayList<ContractsInfo> inputContracts);

        boolean contractsListNotContainsInputContracts(ArrayList<ContractsInfo> currentContractsInfos,
                                                       ArrayList<ContractsInfo> inputContracts);

        ArrayList<ContractsInfo> getNotContainsList(ArrayList<ContractsInfo> currentContractsInfos,
                                                    ArrayList<ContractsInfo> inputContracts);

        ArrayList<String> contractsListToStringList(ArrayList<ContractsInfo> inputContracts);

        /**
         * This method and the next convert between a string list and one string; listToArray and
         * stringToObject convert contacts to a string array and a string to contacts.
         */
        String arrayListToString(ArrayList<String> stringList);

        ArrayList<String> stringToArrayList(String times);

        String[] listToArray(ArrayList<ContractsInfo> contractsInfoArrayList);

        ArrayList<ContractsInfo> stringToObject(String time);

        /**
         * Turns any collection of tag-span strings into an array.
         */
        String[] convertTagSpanToArray(Collection<String> tagSpans);

        boolean contractsListContainsInputContractsInner(List<InnerContractsInfo> currentSet,
                                                         List<InnerContractsInfo> currentReceiverList);

        boolean contractsListNotContainsInputContractsInner(List<InnerContractsInfo> currentSet,
                                                            List<InnerContractsInfo> currentReceiverList);

        /**
         * @return 新选的联系人列表 - 原始联系人列表
         */
        List<InnerContractsInfo> getNotContainsListInner(List<InnerContractsInfo> oldContracts,
                                                         List<InnerContractsInfo> notContainsContracts);

        /**
         * Takes the same two lists as the Inner containment checks above it.
         */
        List<InnerContractsInfo> getInnerReceiver(List<InnerContractsInfo> currentSet,
                                                  List<InnerContractsInfo> currentReceiverList);

        ArrayList<String> contractsListToStringListInner(List<InnerContractsInfo> inputContracts);

        String[] listToArrayInner(List<InnerContractsInfo> innerContractsInfoArrayList);
    }
}
