package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_option;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 测评选项: pick a sport to query or evaluate; nothing is asked of the server here.
 */
public interface EvaluationOptionContract {

    interface View extends BaseView<EvaluationOptionPresenter> {
    }

    interface Presenter extends BasePresenter {
    }
}
