/*
 * Runs the comment screen's three network calls, which fetch a comment page, send a like and
 * submit a comment, through HttpManager. Each call routes its result to the matching
 * DiscussContract.View callback. All requests share one CompositeDisposable, so cancelRequest
 * drops whatever is in flight. The constructor registers the presenter with its view through
 * setPresenter, so creating it is enough to link the two.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_discuss_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ExpressCommentEntity;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class DiscussPresenter implements DiscussContract.Presenter {
    private DiscussContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public DiscussPresenter(DiscussContract.View view, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void loadData(String expressId,int startPage,int rpp) {
        // startPage and rpp are passed straight to the API, and success and failure go to the
        // view's loadSuccess and loadFailure.
        httpManager.request(officeAffairsApi.getCommentList(expressId,startPage,rpp)
                , compositeDisposable, view, new CallBackListener<ResponseListInfo<ExpressCommentEntity>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<ExpressCommentEntity> value) {
                        view.loadSuccess(value);
                    }

                    @Override
                    public void onError(String e) {
                        view.loadFailure(e);
                    }
                });

    }

    @Override
    public void clickStars(String id) {
        // The response string is ignored; the view always receives the fixed success text instead.
        httpManager.request(officeAffairsApi.submitClickStars(id), compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String value) {
                view.clickStarSuccess("点赞成功");

            }

            @Override
            public void onError(String e) {
                view.clickStarError(e);
            }
        });
    }

    @Override
    public void submitComment(String expressId, String content, String replyId,String isAnonymous) {
        // replyId and isAnonymous are sent exactly as the caller gives them, as strings.
        httpManager.request(officeAffairsApi.submitComment(expressId,content,replyId,isAnonymous), compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String value) {
                view.SubmitSuccess("评论成功");
            }

            @Override
            public void onError(String e) {
                view.SubmitError(e);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // clear disposes the current subscriptions but leaves the composite usable, so later
        // requests can still be added.
        compositeDisposable.clear();
    }
}
