package com.belsario.main.ui.modules.interest_circle.member_list;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;
import com.belsario.main.ui.modules.interest_circle.bean.CircleMemberBean;

import java.util.List;

/**
 * 圈子成员: the members (type "1") or the blacklist (type "2") of a circle; the admin hands the
 * circle to a member or takes a user off the blacklist.
 */
public interface MemberListContract {

    interface View extends BaseView<MemberListPresenter> {

        void loadMemberListSuccess(List<CircleMemberBean> list);

        void loadMemberListFailure(String msg);

        void changeAdminSuccess(String msg);

        void changeAdminFailure(String msg);

        void removeBlackMemberSuccess(String msg);

        void removeBlackMemberFailure(String msg);
    }

    interface Presenter extends BasePresenter {

        void loadMemberList(String circleId, String type);

        void changeAdmin(String circleId, String userId);

        void removeBlackMember(String circleId, String userId);
    }
}
