/*
 * Defines how the contact list screen and its presenter talk to each other. The view reports
 * loading progress, errors and contact changes, and receives the fetched contacts. The presenter
 * loads the contacts, detaches, and offers showSwitch for a chosen contact.
 */
package com.belsario.main.ui.modules.chatting.contact;

import android.content.Context;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.ArrayList;

/**
 * Contact Contract
 */

public interface FriendsContract {
    interface View extends BaseView<FriendsPresenter> {

        void stopLoading();

        void loading(int percent);

        void showErrorMsg(String msg);

        void onContactChange();

        void onGetContactsSuccess(ArrayList<ChatContact> contacts);
    }

    interface Presenter extends BasePresenter {

        void detach();

        void IOGetContacts();

        void showSwitch(Context context, ChatContact chatContact);
    }
}
