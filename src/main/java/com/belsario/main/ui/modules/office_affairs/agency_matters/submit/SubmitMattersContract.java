/*
 * Pairs each presenter request with a success and an error callback on the view, so the view
 * learns every result only through these methods.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.submit;

import com.belsario.main.entity.AgencyDoSubimtInfo;
import com.belsario.main.entity.CommonOpinionInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.Map;

/**
 * 提交事项: the next steps, the stock opinions, the signature password and the submit itself.
 */
interface SubmitMattersContract {

    interface View extends BaseView<SubmitMattersPresenter> {

        void doSubmitBeforeSucess(AgencyDoSubimtInfo info);

        void doSubmitebeforeErr(String msg);

        void getLdyjSucess(CommonOpinionInfo info);

        void getLdyjErr(String msg);

        void checkPassWordSucess();

        void checkPassWordErr(String msg);

        void SubmitSucess();

        void SubmitErr(String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * Answered by doSubmitBeforeSucess or doSubmitebeforeErr.
         */
        void doSubmitBefore(String id);

        void getLdyj();

        /**
         * The fields of the submit travel as string pairs, and this contract fixes none of their
         * keys.
         */
        void doSubmitFlowone(Map<String, String> map);

        void checkPassword(String password);
    }
}
