/*
 * Reads and changes a group's settings through the IM tribe service. loadTribe pushes the name,
 * notice and the user's nickname to the view at once; modifyTribe chooses the service call by edit
 * type, and one shared callback reports the changed field back, checking isActive before touching
 * the view.
 */
package com.belsario.main.ui.modules.chatting.tribe;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.tribe.IYWTribeService;
import com.alibaba.mobileim.tribe.YWTribe;
import com.belsario.main.ui.modules.chatting.helper.IMKitHelper;

/**
 * Reads a group from the IM service and changes its settings there.
 */
public class TribePresenter implements TribeContract.Presenter {

    private final TribeContract.View view;
    private final IYWTribeService tribeService;

    public TribePresenter(TribeContract.View view) {
        this.view = view;
        tribeService = IMKitHelper.getInstance().getIMKit().getTribeService();
        view.setPresenter(this);
    }

    @Override
    public void loadTribe(long tribeId) {
        // getTribe returns the group directly, so the view is filled within this call.
        YWTribe tribe = tribeService.getTribe(tribeId);
        view.showTribe(tribe.getTribeName(), tribe.getTribeNotice(), tribe.getUserNick());
    }

    @Override
    public void modifyTribe(long tribeId, final int editType, final String value) {
        // Read first so that changing one of name and notice resends the other unchanged, since
        // modifyTribeInfo takes both.
        YWTribe tribe = tribeService.getTribe(tribeId);
        IWxCallback callback = new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                if (!view.isActive()) return;
                // The changed group comes in the first result slot; the field read follows
                // editType the same way the view picks its label.
                YWTribe changed = (YWTribe) result[0];
                view.onTribeModified(editType, editType == TribeKeys.TRIBE_EDIT_NAME ? changed.getTribeName()
                        : editType == TribeKeys.TRIBE_EDIT_ZX ? changed.getTribeNotice() : changed.getUserNick());
            }

            @Override
            public void onError(int code, String message) {
                if (view.isActive()) view.showErrorMsg(message);
            }

            @Override
            public void onProgress(int progress) {
            }
        };
        switch (editType) {
            case TribeKeys.TRIBE_EDIT_NAME:
                tribeService.modifyTribeInfo(tribeId, value, tribe.getTribeNotice(), callback);
                break;
            case TribeKeys.TRIBE_EDIT_ZX:
                tribeService.modifyTribeInfo(tribeId, tribe.getTribeName(), value, callback);
                break;
            case TribeKeys.TRIBE_EDIT_NICK:
                tribeService.modifyTribeUserNick(tribeId, value, callback);
                break;
            // An unknown edit type sends nothing, so the callback never runs and the view gets no
            // answer.
            default:
                break;
        }
    }

    @Override
    public void cancelRequest() {
    }
}
