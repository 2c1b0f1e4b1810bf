/*
 * Declares the view and presenter pair for the mail list. Each presenter action takes a parameter
 * map, and the view is called back with result strings or a paged list response. The view also has
 * hooks for a loading dialog.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import com.belsario.main.entity.EmailInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.Map;

interface EmailContract {
    /**
     * Parameterized on the concrete EmailPresenter, so the view's presenter is this class rather
     * than the Presenter interface.
     */
    interface View extends BaseView<EmailPresenter> {

        /**
         * 加载数据
         */
        void loadData();

        /**
         * 更新Item的已读状态
         */
        void emailReadStateSuccess(String result);

        /**
         * 提示是否删除此邮件
         * @param note 提示信息
         */
        void showIsDeleteDialog(String note);

        /**
         * 删除此邮件
         */
        void deleteEmai(String result);

        /**
         * 删除成功提示框
         */
        void deleteEmailSuccess(String result);

        /**
         * 标星成功的提示
         */
        void emailStarStateSuccess(String result);

        /**
         * 加载成功
         * @param rspInfoList 邮件列表数据
         */
        void loadSuccess(ResponseListInfo<EmailInfo> rspInfoList);

        /**
         * 加载失败
         */
        void loadFailure(String errorMsg);

        //刷新UI
        void refreshUI();

        /**
         * Closes the dialog opened by createLoadingDialog.
         */
        void hideLoadingDialog();

        /**
         * Opens a loading dialog showing the given text.
         */
        void createLoadingDialog(String str);
    }

    /**
     * Every operation takes its request fields as a String-to-Object map.
     */
    interface Presenter extends BasePresenter {
        /**
         * 加载数据
         * @param params 参数
         */
        void loadData(Map<String, Object> params);

        /**
         * 上传点击过的邮件的已读状态
         */
        void emailReadState(Map<String, Object> params);

        /**
         * 点击邮件后更新其已读状态
         */
        void clickEmailReadState(Map<String, Object> params);

        /**
         * 删除邮件
         */
        void deleteEmail(Map<String, Object> params);

        /**
         * 邮件标星状态
         */
        void emailStarState(Map<String, Object> params);


    }
}
