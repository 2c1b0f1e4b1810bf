/*
 * Connects the IM contact service to the contacts screen. The constructor registers a cache
 * listener and hands itself to the view; IOGetContacts syncs contacts and turns each profile into
 * a ChatContact; detach removes the listener and clears view. Every callback checks view for null
 * first, so after detach nothing reaches the screen.
 */
package com.belsario.main.ui.modules.chatting.contact;

import android.content.Context;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.contact.YWProfileInfo;
import com.belsario.main.ui.modules.chatting.helper.IMKitHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the user's IM contacts and tells the view when they change; a contact opens its chat.
 */
public class FriendsPresenter implements FriendsContract.Presenter {

    private FriendsContract.View view;
    private final IYWContactService contactService;
    /**
     * Kept in a field so detach removes the same listener instance that the constructor added.
     */
    private final ContactCacheUpdateListenerImpl cacheUpdateListener = new ContactCacheUpdateListenerImpl() {
        @Override
        public void onFriendCacheUpdate(String uid, String appkey) {
            if (view != null) {
                view.onContactChange();
            }
        }
    };

    public FriendsPresenter(FriendsContract.View view) {
        this.view = view;
        contactService = IMKitHelper.getInstance().getIMKit().getContactService();
        contactService.addContactCacheUpdateListener(cacheUpdateListener);
        // The view gets its presenter here too, even when built outside injection.
        view.setPresenter(this);
    }

    @Override
    public void IOGetContacts() {
        contactService.syncContacts(new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                if (view == null) return;
                ArrayList<ChatContact> contacts = new ArrayList<>();
                // Only a List in the first result slot is read; any other result gives an empty
                // list, which the view shows as no contacts.
                if (result != null && result.length > 0 && result[0] instanceof List) {
                    for (Object item : (List<?>) result[0]) {
                        YWProfileInfo profile = (YWProfileInfo) item;
                        contacts.add(new ChatContact(profile.getUserId(), profile.getAppKey(), profile.getShowName()));
                    }
                }
                // stopLoading comes first, so the progress label is gone when the new contacts
                // appear.
                view.stopLoading();
                view.onGetContactsSuccess(contacts);
            }

            @Override
            public void onError(int code, String message) {
                if (view == null) return;
                view.stopLoading();
                view.showErrorMsg(message);
            }

            @Override
            public void onProgress(int progress) {
                if (view != null) {
                    view.loading(progress);
                }
            }
        });
    }

    @Override
    public void showSwitch(Context context, ChatContact chatContact) {
        context.startActivity(IMKitHelper.getInstance().getIMKit()
                .getChattingActivityIntent(context, chatContact.getUserId(), chatContact.getAppKey()));
    }

    @Override
    public void detach() {
        contactService.removeContactCacheUpdateListener(cacheUpdateListener);
        // From here on, pending sync callbacks return early and cache updates are no longer passed
        // on.
        view = null;
    }

    @Override
    public void cancelRequest() {
    }
}
