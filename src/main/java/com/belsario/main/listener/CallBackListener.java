/*
 * A callback that reports either a typed result or an error message.
 */
package com.belsario.main.listener;

public interface CallBackListener<T> {
	void onSuccess(T data);

	void onError(String message);
}
