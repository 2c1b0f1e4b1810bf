/*
 * Splits the room screen from its presenter. The presenter sends create, update and info requests
 * and answers through the View's paired Success and Err callbacks. The View owns picture picking,
 * compression and building multipart parts, so the presenter receives ready text bodies plus at
 * most one file part.
 */
package com.belsario.main.ui.modules.live.author_roomcreate;

import com.belsario.main.entity.LiveRoomInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.io.File;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface RoomCreateContract {

    interface View extends BaseView<RoomCreatePresenter> {

        void createAppSettingDialog();

        void createAddPicDialog();

        void getImageFromAlbum();

        void getImageFromCamera();

        void getImageFromCameraPath();

        void getCompressImage(File file);

        void createUpLoadPicDialog(String mess);

        MultipartBody.Part getFilePart(String filename,File file, String ru);

        void deleteCameraPic();

        void submit();

        void createLiveRoomSuccess(LiveRoomInfo liveRoomInfo);

        void createLiveRoomErr(String errMsg);

        void updateLiveRoomSuccess(LiveRoomInfo liveRoomInfo);

        void updateLiveRoomErr(String errMsg);

        void getLiveRoomInfoSuccess(LiveRoomInfo liveRoomInfo);

        void getLiveRoomInfoErr(String errMsg);

        void createLiveRoom(String roomname, String anchorname, File picFile);

        void updateLiveRoom(String roomname, File picFile);

        void startToPreview();
    }

    interface Presenter extends BasePresenter {

        /**
         * Each text value arrives as a RequestBody keyed by its form field name. On update the
         * part may be null, meaning no new picture is sent.
         */
        void createLiveRoom(Map<String, RequestBody> params, MultipartBody.Part part);

        void updateLiveRoom(Map<String, RequestBody> params, MultipartBody.Part part);

        void getLiveRoomInfo(Map<String, String> params);
    }
}
