/*
 * Defines the two sides of the flea-market submit screen. View covers reading the entered fields,
 * picking and compressing photos, building multipart request pieces, showing progress and
 * receiving each request's result. Presenter starts the three network requests: submit, detail
 * loading and category loading. The presenter reports each result by calling the matching View
 * callback.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_submit;

import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.FleaSort;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface FleaSubmitContract {

    interface View extends BaseView<FleaSubmitPresenter> {
        /**
         * 点击提交按钮
         */
        void submit();

        /**
         * 获取填写的标题
         */
        String getTitleName();

        /**
         * 获取填写的自定义价格
         */
        String getThingPrice();

        /**
         * 获取填写的原价格
         */
        String getOriginalPrice();

        /**
         * 获取文字描述
         */
        String getDescribeWords();

        /**
         * 检查所填信息是否为空
         */
        boolean checkValueIsNull(String str);

        /**
         * 结束Activity
         */
        void finish();

        /**
         * 显示相应的dialog
         */
        void createAddPicDialog();

        /**
         * 从拍照添加
         */
        void getImageFromCamera();

        /**
         * 从相册添加
         */
        void getImageFromAlbum();

        /**
         * 删除拍照缓存路径
         */
        void deleteCameraPic();

        /**
         * 显示进度dialog
         *
         * @param msg dialog要显示的文字内容
         */
        void showProgress(String msg);

        /**
         * 加载失败
         *
         * @param msg
         */
        void getDetailInfoFialed(String msg);

        /**
         * Shows a dialog leading to app settings.
         */
        void createAppSettingDialog();

        /**
         * 获得照片的绝对路径
         */
        void getImageFromCameraPath();

        /**
         * 加载成功
         */
        void getDetailInfoSuc(FleaInfo fleaInfo);

        /**
         * Receives the category list that the presenter's getFleaSort() loaded.
         */
        void getSortListSuc(List<FleaSort> sorts);

        /**
         * Builds one RequestBody for the given key and value, with isFile marking the value as a
         * file.
         */
        RequestBody getRequestBody(String key, boolean isFile, String value);

        /**
         * 上传压缩之后图片
         */
        void getCompressImage(File file);

        /**
         * 获得上传图片的Part
         */
        MultipartBody.Part getFilePart(String paramName, File file, String fileName);

        void upLoadFailure(String msg);

        /**
         * Returns the text-field map that Presenter.submit(params, parts) takes alongside the
         * image parts.
         */
        Map<String, RequestBody> buildParams(String titleName, String
                thingPrice, String originalPrice, String describeWords,
                                             String sortId, String mobile,
                                             String qq, String thingsId, String openType);

        /**
         * On a successful submit the presenter calls this first, with a fixed success message,
         * before hideProgress and submitSuccess.
         */
        void getDataSuccess(String msg);

        /**
         * 关闭ProgressDialog
         */
        void hideProgress();

        /**
         * 提交成功
         */
        void submitSuccess();

        /**
         * 提交失败
         */
        void submitFailure(String msg);

        /**
         * Called with the error message when category loading fails; no progress dialog is
         * involved on that path.
         */
        void getSortListFailed(String msg);
    }

    interface Presenter extends BasePresenter {
        /**
         * Sends the text fields and image parts in one request, reporting through submitSuccess or
         * submitFailure.
         */
        void submit(Map<String, RequestBody> params, List<MultipartBody.Part> parts);

        void getDetailInfo(String thingsId);

        /**
         * Loads the item categories, delivered to getSortListSuc or getSortListFailed.
         */
        void getFleaSort();
    }
}
