package com.alibaba.mobileim.channel.event;

/**
 * Stand-in for the unserved Alibaba IM SDK: the answer to an asynchronous request, given on the
 * main thread.
 */
public interface IWxCallback {
    void onSuccess(Object... result);

    void onError(int code, String message);

    void onProgress(int progress);
}
