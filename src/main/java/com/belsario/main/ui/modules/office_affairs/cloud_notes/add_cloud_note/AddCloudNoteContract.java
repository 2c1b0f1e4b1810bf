/*
 * Ties the add-note screen to its presenter. The presenter loads the label choices and submits the
 * note. The view receives the label list and the outcome of the save, and its save-failure
 * callback also carries label loading errors.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.add_cloud_note;

import com.belsario.main.entity.NoteLabelInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

/**
 * 新建笔记契约类
 */
public interface AddCloudNoteContract {

    interface View extends BaseView<AddCloudNotePresenter> {

        void showLabels(List<NoteLabelInfo> labels);

        void submitSuccess(String msg);

        void submitFailure(String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * 获取可选的标签
         */
        void loadLabels(String appToken);

        /**
         * @param labelId the chosen label's id, or "" for none
         */
        void submitNote(String title, String content, String labelId, String appToken);
    }
}
