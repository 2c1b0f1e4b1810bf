package com.belsario.main.ui.modules.interest_circle.member_list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.interest_circle.bean.CircleMemberBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class MemberListPresenter implements MemberListContract.Presenter {

    private HttpManager mHttpManager;
    private PersonalAffairsApi mPersonalAffairsApi;
    private MemberListContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public MemberListPresenter(HttpManager httpManager, PersonalAffairsApi personalAffairsApi, MemberListContract.View view) {
        mHttpManager = httpManager;
        mPersonalAffairsApi = personalAffairsApi;
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
        mView.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        mCompositeDisposable.clear();
    }

    @Override
    public void loadMemberList(String circleId, String type) {
        mHttpManager.request(mPersonalAffairsApi.getCircleMemberList(circleId, type), mCompositeDisposable, mView,
                new CallBackListener<List<CircleMemberBean>>() {
                    @Override
                    public void onSuccess(List<CircleMemberBean> data) {
                        mView.loadMemberListSuccess(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.loadMemberListFailure(errorMsg);
                    }
                });
    }

    @Override
    public void changeAdmin(String circleId, String userId) {
        mHttpManager.request(mPersonalAffairsApi.changeCircleAdmin(circleId, userId), mCompositeDisposable, mView,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mView.changeAdminSuccess(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.changeAdminFailure(errorMsg);
                    }
                });
    }

    @Override
    public void removeBlackMember(String circleId, String userId) {
        mHttpManager.request(mPersonalAffairsApi.removeBlackMember(circleId, userId), mCompositeDisposable, mView,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        mView.removeBlackMemberSuccess(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mView.removeBlackMemberFailure(errorMsg);
                    }
                });
    }
}
