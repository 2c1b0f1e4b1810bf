/*
 * Builds a mail form, pre-filling it from the original email for replies and forwards, and
 * collects recipients from the personnel picker and attachments from the file dialog. Recipients
 * live in receivers and are shown as one joined string. New attachment paths live in
 * displayAdapter, and the original ones live in originalAttachments. Sending and the draft prompt
 * both go through getParams, which turns the form and these lists into one flat request map for
 * the presenter. Recipient picks come back through onActivityResult, and file picks come back
 * through getFileList and onPickResult.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.common.utils.MailHelper;
import com.belsario.main.entity.Attachment;
import com.belsario.main.entity.Email;
import com.belsario.main.entity.InnerContractsInfo;
import com.belsario.main.ui.base.BaseFragment;
import com.belsario.main.ui.modules.personal_affairs.email.EmailFileDialogFragment;
import com.belsario.main.ui.modules.personal_affairs.email.choosecompanypersonnel.ChooseCompanyPersonnelActivity;
import com.belsario.main.ui.widget.OnceClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 写邮件: 新邮件 (type 0), 回复 (1, 带附件 4), 回复全部 (2, 带附件 6), 转发 (3, 带附件 5)。
 * 回复和转发时收件人、主题和正文 (原始邮件的引用) 由原邮件填好; 收件人从通讯录选择,
 * 附件从附件选择框添加。发送或存为草稿, 离开时有内容则询问是否存草稿。
 */
public class EmailSendOrReplyFragment extends BaseFragment<EmailSendOrReplyPresenter>
        implements EmailSendOrReplyContract.View, EmailFileDialogFragment.GetFileListListener {

    /**
     * Request code for the personnel picker, matched in onActivityResult; the codes 11 to 13 are
     * handled separately, in onPickResult.
     */
    private static final int REQUEST_CODE_CHOOSE_RECEIVER = 1;
    /* 附件选择框在activity上打开相册、相机、文件管理器的请求码 */
    private static final int REQUEST_CODE_ALBUM = 11;
    private static final int REQUEST_CODE_CAMERA = 12;
    private static final int REQUEST_CODE_FILE = 13;

    /**
     * Mail mode from the class comment; with 0, or with no email in the arguments, the form starts
     * empty.
     */
    private int type;
    private Email email;
    private int inbox_type;
    private int email_type;
    private int type_in_oa;

    private TextView tv_receiver;
    private EditText et_subject;
    private EditText et_content;
    private TextView tv_original_attachment;
    private View iv_add_receiver;
    private View tv_add_attachment;
    private DisplayAdapter displayAdapter;
    private EmailFileDialogFragment fileDialog;

    /* 收件人, id 为 "2-人员id" 或 "1-部门id" */
    private List<InnerContractsInfo> receivers = new ArrayList<>();
    /* 带附件回复、转发时原邮件的附件 */
    private List<Attachment> originalAttachments = new ArrayList<>();

    /**
     * Arguments go into a Bundle so they survive re-creation of the fragment; handleBundle reads
     * them back under the same keys.
     */
    public static EmailSendOrReplyFragment newInstance(int type, Email email, int inbox_type, int email_type, int type_in_oa) {
        EmailSendOrReplyFragment fragment = new EmailSendOrReplyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putParcelable("email", email);
        bundle.putInt("inbox_type", inbox_type);
        bundle.putInt("email_type", email_type);
        bundle.putInt("type_in_oa", type_in_oa);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_email_send_or_reply;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        type = bundle.getInt("type");
        // May be null; initViews pre-fills the form only when it is set.
        email = bundle.getParcelable("email");
        inbox_type = bundle.getInt("inbox_type");
        email_type = bundle.getInt("email_type");
        type_in_oa = bundle.getInt("type_in_oa");
    }

    @Override
    protected void initViews(View view) {
        tv_receiver = (TextView) view.findViewById(R.id.email_send_receiver);
        et_subject = (EditText) view.findViewById(R.id.email_send_subject);
        et_content = (EditText) view.findViewById(R.id.email_send_content);
        tv_original_attachment = (TextView) view.findViewById(R.id.email_send_original_attachment);
        iv_add_receiver = view.findViewById(R.id.email_send_add_receiver);
        tv_add_attachment = view.findViewById(R.id.email_send_add_attachment);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.email_send_attachments);
        // Attachments scroll in a single horizontal row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        displayAdapter = new DisplayAdapter(context);
        recyclerView.setAdapter(displayAdapter);
        // Pre-filling runs before showReceivers, so the recipients it adds appear at once.
        if (email != null && type != 0) {
            fillFromEmail();
        }
        showReceivers();
    }

    @Override
    protected void initListener() {
        // The send button sits in the activity's layout, not in this fragment's, so it is looked
        // up through the activity.
        getActivity().findViewById(R.id.common_subtitle).setOnClickListener(onceClickListener);
        iv_add_receiver.setOnClickListener(onceClickListener);
        tv_add_attachment.setOnClickListener(onceClickListener);
    }

    private OnceClickListener onceClickListener = new OnceClickListener() {
        @Override
        public void onOnceClick(View v) {
            // One listener serves all three controls and branches on the view id.
            int id = v.getId();
            if (id == R.id.common_subtitle) {
                send();
            } else if (id == R.id.email_send_add_receiver) {
                startActivityForResult(new Intent(context, ChooseCompanyPersonnelActivity.class),
                        REQUEST_CODE_CHOOSE_RECEIVER);
            } else if (id == R.id.email_send_add_attachment) {
                // A fresh dialog is made on each tap. Keeping it in fileDialog lets onPickResult
                // read its curtime when a camera result arrives, and the listener routes the
                // chosen list to getFileList.
                fileDialog = new EmailFileDialogFragment();
                fileDialog.setListener(EmailSendOrReplyFragment.this);
                fileDialog.show(getFragmentManager(), "email_file");
            }
        }
    };

    /**
     * 回复给发件人 (回复全部时还有原收件人, 本人除外), 主题加前缀, 正文引用原邮件
     */
    private void fillFromEmail() {
        // A missing subject becomes empty, so the prefix stands alone; a reply to a mail with no
        // subject gets just the reply prefix.
        String subject = email.getSubject() == null ? "" : email.getSubject();
        // Types 1, 2, 4 and 6 are replies; 3 and 5 take the forward branch, which adds no
        // recipients.
        if (type == 1 || type == 2 || type == 4 || type == 6) {
            addReceiver(email.getSendId(), email.getSenderName());
            // Reply all also copies the original recipients. It walks only as far as the shorter
            // of the id and name lists and skips the signed-in user's id; for example, ids [a, me,
            // b] with names [A, M, B] add a and b after the sender.
            if ((type == 2 || type == 6) && email.getToId() != null && email.getToName() != null) {
                String me = DbHelper.getUserId(context);
                for (int i = 0; i < email.getToId().size() && i < email.getToName().size(); i++) {
                    if (!email.getToId().get(i).equals(me)) {
                        addReceiver(email.getToId().get(i), email.getToName().get(i));
                    }
                }
            }
            et_subject.setText(getString(R.string.email_reply_prefix) + subject);
        } else {
            et_subject.setText(getString(R.string.email_forward_prefix) + subject);
        }
        // Only the attachment-carrying types keep the original attachments, whose ids later go out
        // as yfjid; their names are shown joined by two spaces.
        if ((type == 4 || type == 5 || type == 6) && email.getAttachments() != null) {
            originalAttachments.addAll(email.getAttachments());
            List<String> names = new ArrayList<>();
            for (Attachment attachment : originalAttachments) {
                names.add(attachment.getFileName());
            }
            tv_original_attachment.setText(TextUtils.join("  ", names));
        }
        // The original body is HTML. It is reduced to plain text and placed after the header text
        // MailHelper builds from the email, so the editor shows it as the quoted part.
        String content = email.getContent() == null ? "" : Html.fromHtml(email.getContent()).toString();
        et_content.setText(MailHelper.getInstance().mailInfoToString(email, 0) + content);
    }

    /**
     * Ids from the original email are person ids, so they get the "2-" prefix used in receivers.
     * An empty id is dropped, and the new entry goes through the same getNotContainsListInner step
     * as picker results.
     */
    private void addReceiver(String userId, String name) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        InnerContractsInfo info = new InnerContractsInfo();
        info.setId("2-" + userId);
        info.setName(name);
        List<InnerContractsInfo> one = new ArrayList<>();
        one.add(info);
        receivers.addAll(presenter.getNotContainsListInner(receivers, one));
    }

    private void showReceivers() {
        // Names are joined with a full-width semicolon for display.
        tv_receiver.setText(TextUtils.join("；", presenter.listToArrayInner(receivers)));
    }

    private void send() {
        String subject = et_subject.getText().toString().trim();
        // Recipients are checked before the subject, so when both are missing only the recipient
        // message shows.
        if (receivers.isEmpty()) {
            showToastMsgShort(getString(R.string.email_no_receiver));
            return;
        }
        if (presenter.checkSubjectIsEmpty(subject)) {
            showToastMsgShort(getString(R.string.email_no_subject));
            return;
        }
        // A null map means an attachment could not be read; getParams has already shown the
        // message.
        Map<String, Object> params = getParams(subject);
        if (params != null) {
            presenter.sendOAEmail(params);
        }
    }

    /**
     * 收件人 id 与姓名以 "," 分隔; 新附件的文件名以 "|" 分隔, 内容 (Base64) 以 "," 分隔;
     * 原邮件附件的 id 以 "," 分隔
     */
    private Map<String, Object> getParams(String subject) {
        // Insertion order is kept for the request. Every key is always put, and an empty list
        // yields an empty string.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("sjrdm", TextUtils.join(",", presenter.contractsListToStringListInner(receivers)));
        params.put("sjrlb", TextUtils.join(",", presenter.listToArrayInner(receivers)));
        params.put("zt", subject);
        // The body goes out as HTML built from the editor text, so the quoted plain text is
        // re-encoded as HTML.
        params.put("nr", Html.toHtml(et_content.getText()));
        List<String> names = new ArrayList<>();
        List<String> contents = new ArrayList<>();
        // Each new attachment is read whole into memory and Base64-encoded without line breaks, so
        // the commas between files are the only separators. Names use "|" instead, so a comma
        // inside a file name does not split that list. For example, a.txt and b.pdf give fjlb
        // "a.txt|b.pdf", and fjnr holds two encoded parts joined by ",".
        for (String path : displayAdapter.getData()) {
            File file = new File(path);
            try {
                contents.add(Base64.encodeToString(readFile(file), Base64.NO_WRAP));
            } catch (IOException e) {
                // A single unreadable file stops the whole build, so no request or draft goes out
                // with some attachments left out.
                showToastMsgShort(getString(R.string.email_attachment_unreadable, file.getName()));
                return null;
            }
            names.add(file.getName());
        }
        params.put("fjlb", TextUtils.join("|", names));
        params.put("fjnr", TextUtils.join(",", contents));
        List<String> ids = new ArrayList<>();
        for (Attachment attachment : originalAttachments) {
            ids.add(attachment.getAttachmentId());
        }
        params.put("yfjid", TextUtils.join(",", ids));
        return params;
    }

    /**
     * Reads the whole file at once; any I/O failure reaches getParams as an IOException.
     */
    private static byte[] readFile(File file) throws IOException {
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    /**
     * 返回: 写了内容时询问是否存为草稿
     */
    public void sendEmailBackAction() {
        // The check is given the shown recipient text, the recipient ids, the original attachments
        // and the trimmed subject.
        String subject = et_subject.getText().toString().trim();
        List<String> ids = presenter.contractsListToStringListInner(receivers);
        if (presenter.isShowDraftDialog(tv_receiver.getText().toString(), ids, null, originalAttachments, subject)) {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.email_save_draft_ask)
                    .setNegativeButton(R.string.email_not_save, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Leaving without saving simply closes the screen.
                            getActivity().finish();
                        }
                    })
                    .setPositiveButton(R.string.email_save, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The draft uses the same map as sending, built at click time. If an
                            // attachment cannot be read, the dialog closes, the toast shows and
                            // the screen stays open; on success, saveDraftSuccess closes it.
                            Map<String, Object> params = getParams(et_subject.getText().toString().trim());
                            if (params != null) {
                                presenter.saveDraft(params);
                            }
                        }
                    }).show();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void getFileList(List<String> list) {
        // Hands the dialog's chosen paths to the adapter, whose data later feeds getParams.
        displayAdapter.setData(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the personnel picker is handled here; a cancelled pick or missing extras change
        // nothing.
        if (requestCode == REQUEST_CODE_CHOOSE_RECEIVER && resultCode == Activity.RESULT_OK && data != null
                && data.getExtras() != null) {
            List<InnerContractsInfo> chosen = data.getExtras().getParcelableArrayList("list");
            if (chosen != null) {
                // Picked entries pass through getNotContainsListInner against the current list
                // before they are appended.
                receivers.addAll(presenter.getNotContainsListInner(receivers, chosen));
                showReceivers();
            }
        }
    }

    /**
     * 相册 (11)、相机 (12)、文件 (13) 的结果, 由 activity 转来
     */
    public void onPickResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker adds nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String path = null;
        if (requestCode == REQUEST_CODE_CAMERA && fileDialog != null) {
            // The camera path is built under DCIM from fileDialog.curtime. If no dialog has been
            // opened since this fragment was created, a camera result is not used.
            path = Environment.getExternalStorageDirectory() + "/DCIM/" + "P" + fileDialog.curtime + ".jpg";
        } else if ((requestCode == REQUEST_CODE_ALBUM || requestCode == REQUEST_CODE_FILE) && data != null) {
            // Album and file results carry a Uri, which getPath resolves to a local path.
            path = getPath(data.getData());
        }
        // Only an existing regular file is added, so a missing camera shot or a failed copy leaves
        // the list unchanged.
        if (path != null && new File(path).isFile()) {
            displayAdapter.insertData(path);
        }
    }

    /**
     * A file address as it is; a content address is copied into the cache under its name.
     */
    private String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Fallback name used when the provider gives no name or an unusable one.
        String name = "attachment";
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                // getName strips any directory part, so a display name like "../x/report.pdf"
                // becomes "report.pdf". The checks below refuse names that would point at the
                // cache folder itself or its parent.
                String display = new File(cursor.getString(0)).getName();
                if (!display.isEmpty() && !".".equals(display) && !"..".equals(display)) {
                    name = display;
                }
            }
            // The cursor is closed whether or not a row was read.
            cursor.close();
        }
        // The copy lands directly in the cache folder under that name, replacing any earlier file
        // of the same name.
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return file.getPath();
    }

    @Override
    public void sendOAEmailSuccess(String msg) {
        showToastMsgShort(msg);
        // RESULT_OK tells the launching screen that a mail was sent.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void saveDraftSuccess(String msg) {
        showToastMsgShort(msg);
        getActivity().finish();
    }

    @Override
    public void showErrorMessage(String msg) {
        showToastMsgShort(msg);
    }

    @Override
    public void onDestroy() {
        // Stops the presenter's pending requests before the fragment is torn down.
        if (presenter != null) {
            presenter.cancelRequest();
        }
        super.onDestroy();
    }
}
