/*
 * Pairs each presenter request with the view callbacks that report its result. getTabInfo answers
 * through getTabInfoSuccess or getTabInfoErr, and getFileModel through getFileSuccess or
 * getFileErr. doSubmitBefore answers through doSubmitBeforeSucess or doSubmitBeforeErr,
 * doBackBefore through doBackBeforeScucess or doBackBeforeErr, and doTask through doTaskSuccess or
 * doTaskErr. The view's own doSubmitBefore and doBackBefore start those requests, and AddTask
 * shows a task list.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.detail;

import com.belsario.main.entity.AgencyDoSubimtInfo;
import com.belsario.main.entity.AgencyMattersDetailInfo;
import com.belsario.main.entity.AgencyTaskInfo;
import com.belsario.main.entity.WithDrawInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

interface AgencyMattersDetailContract{
    interface Presenter extends BasePresenter{
        void getTabInfo(String id,String tablename);
        void getFileModel(String fileId);

        void doSubmitBefore(String id);

        void doBackBefore(String id);

        void doTask(String id,String taskCode);
    }
    interface View extends BaseView<AgencyMattersDetailPresenter>{
        void getTabInfoSuccess(AgencyMattersDetailInfo agencyMattersDetailInfo);
        void getTabInfoErr(String err);
        void AddAttachView();

        void doSubmitBefore();

        void doSubmitBeforeSucess(AgencyDoSubimtInfo info);

        void doSubmitBeforeErr(String errInfo);
        void doBackBefore();
        void doBackBeforeScucess(WithDrawInfo info);
        void doBackBeforeErr(String errInfo);



        void AddTask(List<AgencyTaskInfo> tasks);

        void doTaskSuccess();

        void doTaskErr(String errInfo);


        void getFileSuccess(String url);
        void getFileErr(String err);





    }
}
