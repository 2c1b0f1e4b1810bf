package com.belsario.main.ui.base;

/**
 * What every presenter offers its screen.
 */
public interface BasePresenter {

    /**
     * Drops the requests still running, when the screen goes away.
     */
    void cancelRequest();
}
