/*
 * Gathers a problem report as text plus album pictures and sends it as one multipart request
 * through FeedBackPresenter. setUpInject must run before the send button, wired in initListener,
 * can reach the presenter. The pictures are held only by the ZzImageBox: onAddClick opens the
 * album, onActivityResult turns the pick into a file path for the box, and send reads every path
 * at once. The presenter's answer comes back in submitSuccess or submitFailure.
 */
package com.belsario.main.ui.modules.personal_affairs.set.feedback;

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
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.ZzImageBox;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.ShowBigPictureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 问题反馈: the user describes a problem, adds pictures from the album and sends it to the school.
 * An empty text is refused.
 */
public class FeedBackActivity extends BaseActivity implements FeedBackContract.View, ZzImageBox.OnImageClickListener {

    static final int REQUEST_ALBUM = 1;

    /**
     * Filled by inject in setUpInject; the presenter's constructor also passes itself in through
     * setPresenter, and the per-activity scope makes both the same object.
     */
    @Inject
    FeedBackPresenter feedBackPresenter;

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
        // The layout is shared with SuggestionsActivity; only this title and the hint set below
        // differ.
        setToolbarTitle(R.string.setting_feedback);
        setDisplayHomeAsUpEnabled(true);
        etContent = (EditText) findViewById(R.id.et_feedback_content);
        etContent.setHint(R.string.feedback_hint);
        imageBox = (ZzImageBox) findViewById(R.id.zz_image_box);
    }

    @Override
    protected void setUpInject() {
        DaggerFeedBackComponent.builder()
                .appComponent(getAppComponent())
                .feedBackPresenterModule(new FeedBackPresenterModule(this))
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
        // Trimmed first, so text of only spaces or line breaks counts as empty and nothing is
        // sent.
        String content = etContent.getText().toString().trim();
        if (content.isEmpty()) {
            showToastMsgShort(getString(R.string.feedback_empty));
            return;
        }
        hideSoftKeyBoard();
        String token = DbHelper.getAppToken(this);
        Map<String, RequestBody> params = new LinkedHashMap<>();
        // The content goes out encoded by CodeUtil with the app token from DbHelper, not as typed.
        params.put("content", RequestBody.create(MediaType.parse("multipart/form-data"),
                CodeUtil.getEncodedValueWithToken(content, token)));
        // With no pictures the parts list is empty and the request carries only the text.
        feedBackPresenter.submitFeedBack(params, pictureParts(imageBox.getAllImages()));
    }

    /** One part per picture: file0, file1, ... */
    public static List<MultipartBody.Part> pictureParts(List<String> paths) {
        // Each part's name comes from the list size before it is added, so paths /a/x.jpg and
        // /b/y.png give file0 carrying x.jpg and file1 carrying y.png; OkHttp reads the files when
        // the body is written, not here.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            parts.add(MultipartBody.Part.createFormData("file" + parts.size(), file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file)));
        }
        return parts;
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
        // Only reachable while the box shows its plus cell, which it hides once it holds its
        // maximum; the pick returns in onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one without data leaves the box unchanged.
        if (requestCode != REQUEST_ALBUM || resultCode != Activity.RESULT_OK || data == null) return;
        String path = ImageUtil.getImagePath(this, data.getData());
        // A null path means there is no file to attach, so the user is told and nothing is added.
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
        // The screen stays open with the text and pictures kept, so the user can send again.
        showToastMsgShort(msg);
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        finish();
    }

    @Override
    public void setPresenter(FeedBackPresenter presenter) {
        this.feedBackPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed before the window goes; clearing the presenter's
        // disposables afterwards keeps a pending submit from calling back into this closed screen.
        hideProgressDialog();
        super.onDestroy();
        if (feedBackPresenter != null) {
            feedBackPresenter.cancelRequest();
        }
    }
}
