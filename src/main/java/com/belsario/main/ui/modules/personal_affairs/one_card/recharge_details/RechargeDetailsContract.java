/*
 * Pairs a list view typed on RechargeDetailsPresenter and OneCardItemDetailsInfo with a presenter
 * whose one added call pages data by page number, page size and type string.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.recharge_details;

import com.belsario.main.entity.OneCardItemDetailsInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

interface RechargeDetailsContract {

	interface View extends BaseListView<RechargeDetailsPresenter, OneCardItemDetailsInfo>{

	}

	interface Presenter extends BasePresenter {
		void loadData(int currPage, int pageSize, String type);
	}
}
