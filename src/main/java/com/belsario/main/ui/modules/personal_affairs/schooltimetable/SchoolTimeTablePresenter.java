/*
 * Presenter built by the module with the view, HTTP manager and personal-affairs API; its
 * constructor only stores those three references for later calls.
 */
package com.belsario.main.ui.modules.personal_affairs.schooltimetable;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

class SchoolTimeTablePresenter implements SchoolTimeTableContract.Presenter {

    private SchoolTimeTableContract.View view;
    private HttpManager httpManager;
    private PersonalAffairsApi personalAffairsApi;
    private CompositeDisposable compositeDisposable;

    public SchoolTimeTablePresenter(SchoolTimeTableContract.View view, HttpManager httpManager, PersonalAffairsApi personalAffairsApi) {
        this.view = view;
        this.httpManager = httpManager;
        this.personalAffairsApi = personalAffairsApi;
    }

    @Override
    public void cancelRequest() {

    }
}
