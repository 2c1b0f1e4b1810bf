package com.belsario.main.common.utils;

import com.belsario.main.entity.Response;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.ui.base.BaseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request off the main thread and hands its result back on the main thread: the data of
 * a successful Response to onSuccess, the server's message or the failure's reason to onError.
 * The view shows a progress dialog while the request runs; a view that is no longer active
 * gets no callback.
 */
public class HttpManager {
    static final String NETWORK_ERROR = "网络连接失败，请稍后重试";
    static final String UNKNOWN_ERROR = "请求失败";

    public <T> void request(Observable<Response<T>> observable, CompositeDisposable container,
                            final BaseView view, final CallBackListener<T> listener) {
        if (view != null) {
            view.showProgressDialog(null);
        }
        container.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        if (view != null) {
                            view.hideProgressDialog();
                        }
                    }
                })
                .subscribe(new Consumer<Response<T>>() {
                    @Override
                    public void accept(Response<T> response) {
                        if (view != null && !view.isActive()) return;
                        if (response.isSuccess()) {
                            listener.onSuccess(response.getData());
                        } else {
                            listener.onError(response.getMsg() == null ? UNKNOWN_ERROR : response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LoggerHelper.i("HttpManager", String.valueOf(throwable));
                        if (view != null && !view.isActive()) return;
                        listener.onError(throwable instanceof java.io.IOException ? NETWORK_ERROR : UNKNOWN_ERROR);
                    }
                }));
    }
}
