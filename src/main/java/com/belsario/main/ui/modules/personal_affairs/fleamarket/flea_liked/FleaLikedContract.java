package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_liked;

import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.ui.base.BaseListView;
import com.belsario.main.ui.base.BasePresenter;

import java.util.Map;

/**
 * 我的收藏业务契约类
 */

public interface FleaLikedContract {

	/**
	 * Each request has a success and a failure callback. getDataSuccess and getDataFailed serve
	 * the list, and changeUnLikeSuc and changeUnLikeFailed serve removal.
	 */
	interface View extends BaseListView<FleaLikedPresenter,FleaInfo>{
		/**
		 * 获取数据成功
		 * @param data
		 */
		public void getDataSuccess(ResponseListInfo<FleaInfo> data);
		/**
		 * 获取数据失败
		 * @param msg
		 */
		public void getDataFailed(String msg);
		/**
		 * 取消收藏成功
		 * @param msg
		 */
		public void changeUnLikeSuc(String msg);
		/**
		 * 取消收藏失败
		 * @param msg
		 */
		public void changeUnLikeFailed(String msg);
	}
	/**
	 * Both calls take plain strings. params carries the list query as string keys and values.
	 */
	interface Presenter extends BasePresenter {
		/**
		 * 取消收藏接口
		 * @param id
		 * @param status 是否收藏
		 */
		public void changeUnLike(String id,String status);

		/**
		 * 获取我的收藏列表的数据
		 * @param params
		 */
        public void getFleaLikedList(Map<String,String> params);
	}
}
