/*
 * Pairs the label screen with its presenter: the presenter starts the single load, and the view
 * receives either the labels or a failure message.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_label;

import com.belsario.main.entity.NoteLabelInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

/**
 * 标签管理契约类
 */
public interface NoteLabelContract {

    interface View extends BaseView<NoteLabelPresenter> {

        void showLabels(List<NoteLabelInfo> labels);

        void loadFailure(String msg);
    }

    interface Presenter extends BasePresenter {

        void loadLabels();
    }
}
