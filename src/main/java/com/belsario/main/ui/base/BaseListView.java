package com.belsario.main.ui.base;

import com.belsario.main.entity.ResponseListInfo;

/**
 * A screen that shows one page of a list at a time.
 */
public interface BaseListView<P, E> extends BaseView<P> {

    void loadSuccess(ResponseListInfo<E> data);

    void loadFailure(String errorMsg);
}
