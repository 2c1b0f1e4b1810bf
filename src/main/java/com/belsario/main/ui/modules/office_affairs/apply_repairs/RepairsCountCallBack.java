package com.belsario.main.ui.modules.office_affairs.apply_repairs;

import com.belsario.main.entity.ApplyRepairBean;

/**
 * 报修条目数量回调: the tabs tell their host how many records each type holds.
 */
public interface RepairsCountCallBack {

    void onTypeCountSuccess(ApplyRepairBean.CountBean countBean);

    void onTypeCountError(String message);
}
