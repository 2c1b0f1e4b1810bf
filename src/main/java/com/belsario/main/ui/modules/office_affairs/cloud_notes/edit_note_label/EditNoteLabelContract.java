package com.belsario.main.ui.modules.office_affairs.cloud_notes.edit_note_label;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 编辑标签契约类
 */
public interface EditNoteLabelContract {

    interface View extends BaseView<EditNoteLabelPresenter> {

        void saveSuccess(String msg);

        void saveFailure(String msg);
    }

    interface Presenter extends BasePresenter {

        /**
         * @param id the label's id, or "" for a new label
         */
        void saveLabel(String id, String name);
    }
}
