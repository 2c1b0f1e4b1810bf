/*
 * Mirrors FeedBackActivity on the same layout but sends through SuggestionsPresenter and
 * CommonApi. The Dagger component from setUpInject supplies the presenter, the send button calls
 * send, and the ZzImageBox holds the picked pictures until send reads them all and turns them into
 * parts with FeedBackActivity.pictureParts. The presenter's reply arrives in submitSuccess or
 * submitFailure.
 */
package com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.CodeUtil;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.common.utils.ImageUtil;
import com.belsario.main.ui.base.BaseActivity;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.FeedBackActivity;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.ShowBigPictureActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 意见建议: the user writes a suggestion about the app, adds pictures from the album and sends it
 * (CommonApi.upLoadFeedBack, whose client leaves the values alone: they are encoded here and the
 * apptoken goes along). An empty text is refused.
 */
public class SuggestionsActivity extends BaseActivity implements SuggestionsContract.View, ZzImageBox.OnImageClickListener {

    static final int REQUEST_ALBUM = 1;

    /**
     * Set by inject and again by the presenter's constructor through setPresenter; the scoped
     * provider makes them one object.
     */
    @Inject
    SuggestionsPresenter presenter;

    private EditText etContent;
    private ZzImageBox imageBox;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Only the title and hint tell this screen from FeedBackActivity.
        setToolbarTitle(R.string.setting_suggestions);
        setDisplayHomeAsUpEnabled(true);
        etContent = (EditText) findViewById(R.id.et_feedback_content);
        etContent.setHint(R.string.suggestions_hint);
        imageBox = (ZzImageBox) findViewById(R.id.zz_image_box);
    }

    @Override
    protected void setUpInject() {
        DaggerSuggestionsComponent.builder()
                .appComponent(getAppComponent())
                .suggestionsPresenterModule(new SuggestionsPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initListener() {
        imageBox.setOnImageClickListener(this);
        findViewById(R.id.tv_feedback_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    private void send() {
        // Trimmed first, so whitespace alone counts as empty and no request is made.
        String content = etContent.getText().toString().trim();
        if (content.isEmpty()) {
            showToastMsgShort(getString(R.string.feedback_empty));
            return;
        }
        hideSoftKeyBoard();
        // The same token is sent as is under apptoken and used by CodeUtil to encode the content.
        String token = DbHelper.getAppToken(this);
        // A LinkedHashMap keeps apptoken ahead of content, in the order the fields are put.
        Map<String, RequestBody> params = new LinkedHashMap<>();
        params.put("apptoken", RequestBody.create(MediaType.parse("multipart/form-data"), token));
        params.put("content", RequestBody.create(MediaType.parse("multipart/form-data"),
                CodeUtil.getEncodedValueWithToken(content, token)));
        // The paths become parts file0, file1 and so on in box order; with no pictures only the
        // two fields go.
        presenter.upLoadFeedBack(params, FeedBackActivity.pictureParts(imageBox.getAllImages()));
    }

    @Override
    public void onImageClick(int position, String path, ImageView imageView) {
        Intent intent = new Intent(this, ShowBigPictureActivity.class);
        intent.putExtra("imgPath", path);
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(int position, String path) {
        // removeImage ignores a position outside the list.
        imageBox.removeImage(position);
    }

    @Override
    public void onAddClick() {
        // Only reachable while the box shows its plus cell; the picked image returns through
        // onActivityResult under REQUEST_ALBUM.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and missing data are ignored.
        if (requestCode != REQUEST_ALBUM || resultCode != Activity.RESULT_OK || data == null) return;
        String path = ImageUtil.getImagePath(this, data.getData());
        // No usable path means nothing to attach, so the user is told instead.
        if (path == null) {
            showToastMsgShort(getString(R.string.mine_picture_unreadable));
            return;
        }
        imageBox.addImage(path);
    }

    @Override
    public void submitSuccess() {
        showToastMsgShort(getString(R.string.feedback_sent));
        finish();
    }

    @Override
    public void submitFailure(String msg) {
        // The form stays filled on failure so the user can send again.
        showToastMsgShort(msg);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    public void setPresenter(SuggestionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy; clearing the presenter's disposables
        // then keeps a pending upload from calling back into the closed screen.
        hideProgressDialog();
        super.onDestroy();
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }
}
