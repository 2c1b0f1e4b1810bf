/*
 * Pairs a list view of DigitalFileItemInfo that has its own inject step with a presenter that
 * loads items for a sortId by page index and page size.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file.detail;

import com.belsario.main.entity.DigitalFileItemInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

interface DigitalFileDetailContract {

	interface View extends BaseListView<DigitalFileDetailPresenter, DigitalFileItemInfo> {

		void inject();
	}

	interface Presenter extends BasePresenter {

		void getDigitalFileItemInfo(String sortId, int pageIndex, int pageSize);
	}
}
