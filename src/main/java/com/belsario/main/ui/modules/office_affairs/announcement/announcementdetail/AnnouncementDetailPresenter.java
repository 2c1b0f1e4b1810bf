/*
 * Fetches a notice's detail and an attachment's download URL through HttpManager and reports the
 * results to its view. It also splits the attachment id and name strings into lists. Both requests
 * share one CompositeDisposable and pass the view to HttpManager along with the callback.
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementdetail;

import android.text.TextUtils;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.NoticeDetailData;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnnouncementDetailPresenter implements AnnouncementDetailContract.Presenter {

    private AnnouncementDetailContract.View view;
    private HttpManager httpManager;
    private OfficeAffairsApi officeAffairsApi;

    private CompositeDisposable compositeDisposable;

    public AnnouncementDetailPresenter(AnnouncementDetailContract.View view, HttpManager httpManager, OfficeAffairsApi officeAffairsApi) {
        this.view = view;
        this.httpManager = httpManager;
        this.officeAffairsApi = officeAffairsApi;
        this.compositeDisposable = new CompositeDisposable();
        // The presenter registers itself with the view during construction, so the two are linked
        // as soon as the presenter exists.
        view.setPresenter(this);
    }

    @Override
    public void getNoticeInfo(String id) {
        httpManager.request(officeAffairsApi.getNoticeDetail(id), compositeDisposable, this.view, new CallBackListener<NoticeDetailData>() {
            @Override
            public void onSuccess(NoticeDetailData commonMsg) {
                // Only the first notice in the response is passed to the view.
                view.getNoticeInfoSuccess(commonMsg.getNotice().get(0));
            }

            @Override
            public void onError(String err) {
                view.showErr(err);
            }
        });
    }

    @Override
    public void getAttach(String id) {
        httpManager.request(officeAffairsApi.getFileModel(id), compositeDisposable, this.view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String s) {
                view.getFileSuccess(s);
            }

            @Override
            public void onError(String err) {
                view.getFileErr(err);
            }
        });
    }

    @Override
    public void cancelRequest() {

    }

    public ArrayList<String> getAttachIdList(String attachId){
        List<String> list = new ArrayList<>();
        ArrayList<String> resultList = new ArrayList<>();
        // Every space is removed before splitting. For example, ' 12, 34,' becomes '12,34,', which
        // yields ['12','34'] because split drops trailing empty strings. An empty or all-space
        // input gives an empty list.
        String cut = attachId.replace(" ", "");
        if (!TextUtils.isEmpty(cut)){
            if (cut.contains(",")){
                list = Arrays.asList(cut.split(","));
            } else {
                list.add(cut);
            }

            for (int i=0; i<list.size(); i++){
                resultList.add(list.get(i));
            }
        }

        return resultList;
    }

    public ArrayList<String> getAttachNameList(String attachName){
        List<String> list = new ArrayList<>();
        ArrayList<String> resultList = new ArrayList<>();
        String cut = attachName.replace(" ", "");
        if (!TextUtils.isEmpty(cut)){
            if (cut.contains("|")){
                // split takes a regular expression, so the pipe is escaped; unescaped, it would
                // split between every character. Spaces inside names are removed too, so 'a
                // b.doc|c.pdf' gives ['ab.doc','c.pdf'].
                list = Arrays.asList(cut.split("\\|"));
            } else {
                list.add(cut);
            }

            for (int i=0; i<list.size(); i++){
                resultList.add(list.get(i));
            }
        }

        return resultList;
    }
}
