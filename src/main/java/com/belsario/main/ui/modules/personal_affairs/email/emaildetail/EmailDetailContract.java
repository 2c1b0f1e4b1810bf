package com.belsario.main.ui.modules.personal_affairs.email.emaildetail;

import com.belsario.main.entity.Email;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.Map;

/**
 * Pairs one page of the mail pager with its presenter: the detail of an OA mail, its star, its
 * attachments' downloads and its deletion (handed back to the list).
 */
interface EmailDetailContract {

    interface View extends BaseView<EmailDetailPresenter> {

        void showDeleteError(String msg);

        /**
         * 把要删除的邮件位置交回列表界面
         */
        void updateData(int position);

        void markMailSuccess(int state, int pos);

        /**
         * 加载OA邮件详情
         */
        void getMailDetailInOA();

        void showMailDetailInOA(Email email);

        void searchEmailById(String emailId);

        void createLoadingDialog(String msg);

        void hideLoadingDialog();

        void emailStarStateSuccess(String msg);

        void getDetailErr(String msgErr);

        /**
         * @param downloadUrl 附件的下载地址
         */
        void downLoadFileSucess(String downloadUrl);

        void downLoadFileErr(String msgErr);

        void showDeleteDailog();
    }

    interface Presenter extends BasePresenter {

        /**
         * @param messageID 邮件id
         * @param method    getMailInfoById, or getDraftInfoById for a draft
         */
        void getMailDetailInOA(String messageID, String method);

        void updateMialStatusInOA(String[] mailId, String type, int position, int flag);

        void emailStarState(Map<String, Object> map);

        /**
         * 取附件的下载地址
         */
        void downLoad(String fileId);

        void searchEmailById(String uid, int pageIndex, int pageSize);
    }
}
