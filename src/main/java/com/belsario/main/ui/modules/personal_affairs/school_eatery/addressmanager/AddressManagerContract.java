/*
 * Pairs the address screen's view and presenter roles. The presenter takes request parameters as
 * string maps to load or delete addresses, and the view has a success and an error method for each
 * of those two operations.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager;

import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.entity.UserAddressInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

import java.util.Map;

public interface AddressManagerContract {
    interface View extends BaseListView<AddressManagerPresenter,UserAddressInfo>{
        void loadDataErr(String msg);
        void loadDataSuccess(ResponseListInfo<UserAddressInfo> listInfo);
        void deleteErr(String msg);
        void deleteSucess();
    }
    interface Presenter extends BasePresenter{
        void loadData(Map<String, String> params);
        void deleteAddress(Map<String, String> params);
    }
}
