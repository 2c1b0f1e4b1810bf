package com.belsario.main.ui.base;

/**
 * What every screen offers its presenter.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);

    /**
     * @param message the text to show, or null for the default one
     */
    void showProgressDialog(String message);

    void hideProgressDialog();

    /**
     * @return whether the screen is still shown, so that a late answer isn't delivered to it
     */
    boolean isActive();
}
