/*
 * Ties the note detail screen to its presenter. The presenter loads one note by id and saves a
 * changed title and text. The view receives the note or the outcome, with separate failure
 * callbacks for loading and saving.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_detail;

import com.belsario.main.entity.CloudNoteInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 笔记详情契约类: shows one note and saves the changes made to it.
 */
public interface NoteDetailContract {

    interface View extends BaseView<NoteDetailPresenter> {

        void showNote(CloudNoteInfo note);

        void loadFailure(String msg);

        void saveSuccess(String msg);

        void saveFailure(String msg);
    }

    interface Presenter extends BasePresenter {

        void loadNote(String id, String appToken);

        void updateNote(String id, String title, String content, String appToken);
    }
}
