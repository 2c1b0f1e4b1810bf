/*
 * Lets the user pick up to four mail attachments from a bottom sheet, or hand off to the camera,
 * the gallery or a file picker. While the sheet is built, a background thread scans the device's
 * JPEG and PNG images and finds the folder holding the most image files. It then posts message 0
 * to a handler on the thread that built the sheet, and the handler gives that folder to the
 * adapter, which shows its pictures in a horizontal strip. Confirming hands the adapter's
 * selection to the registered listener. The three hand-off actions start the system activity from
 * the host activity, so their results arrive there with codes 12, 11 and 13.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belsario.main.R;
import com.belsario.main.entity.ImageLocalnfo;
import com.belsario.main.ui.base.BaseBottomSheetDialogFragment;

import java.io.File;
import java.io.FilenameFilter;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;

//选择邮件附件dialog
public class EmailFileDialogFragment extends BaseBottomSheetDialogFragment
        implements View.OnClickListener, EmailFileDailogAdapter.OnPicSelectChangeListener {


    /**
     * Created in createBottomSheetDialog on the thread that builds the dialog, so scan results
     * posted to it are handled on that thread.
     */
    private MyHandler handler;

    /**
     * Largest image count seen so far in the scan. Starting at 0 means a folder is chosen only if
     * it holds at least one matching file.
     */
    private int count = 0;

    /**
     * Folders already counted during the scan, so each folder is listed only once however many
     * images it holds.
     */
    private HashSet<String> pathSet;

    private EmailFileDailogAdapter adapter;

    /**
     * Filled by the scan with the count, path and one image path of the folder that currently
     * wins.
     */
    private ImageLocalnfo info;

    /**
     * Directory with the most images. It stays null if the scan finds none, and the strip of
     * pictures then stays empty.
     */
    private File parentFile;

    private LinearLayout ll_pic_select,ll_file_select;

    /**
     * Time stamp from getpicname used in the last camera file name, so the same path can be
     * rebuilt from it.
     */
    public String curtime;

    @Override
    protected Dialog createBottomSheetDialog(Bundle savedInstanceState) {
        // These must exist before the scan thread starts below, because getImage uses pathSet,
        // info and handler.
        handler = new MyHandler(this);
        pathSet = new HashSet<>();
        info = new ImageLocalnfo();

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_email_file_choice, null);
        RecyclerView mRecycler = (RecyclerView) view.findViewById(R.id.dailog_email_file_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycler.setLayoutManager(layoutManager);

        adapter = new EmailFileDailogAdapter(context);
        adapter.setListener(this);
        mRecycler.setAdapter(adapter);

        ll_pic_select = (LinearLayout) view.findViewById(R.id.ll_pic_select);
        ll_file_select = (LinearLayout) view.findViewById(R.id.ll_file_select);

        TextView tv_pic_select = (TextView) view.findViewById(R.id.tv_pic_select);
        TextView tv_pic_cancel = (TextView) view.findViewById(R.id.tv_pic_cancel);
        TextView tv_ablum = (TextView) view.findViewById(R.id.tv_ablum);
        TextView tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tv_local_file = (TextView) view.findViewById(R.id.tv_local_file);

        tv_ablum.setOnClickListener(this);
        tv_camera.setOnClickListener(this);
        tv_local_file.setOnClickListener(this);
        tv_pic_cancel.setOnClickListener(this);
        tv_pic_select.setOnClickListener(this);

        //更新图片列表（handler）
        new Thread(new Runnable() {
            @Override
            public void run() {
                getImage();
            }
        }).start();

        dialog.setContentView(view);
        // Makes the bottom sheet's own container transparent, so only the inflated layout's
        // background shows.
        dialog.getDelegate().findViewById(android.support.design.R.id.design_bottom_sheet).setBackgroundColor(
                context.getResources().getColor(R.color.transparent));
        return dialog;
    }



    public interface GetFileListListener {
        void getFileList (List<String> list);
    }

    GetFileListListener listener;

    /**
     * Must be called before the user confirms, because onClick passes the selection straight to
     * this listener.
     */
    public void setListener(GetFileListListener listener) {
        this.listener = listener;
    }

    //切换到“您选择了几张图片”状态
    @Override
    public void onPicSelectChangeListener() {
        // Hides the hand-off row and shows the confirm/cancel row once the adapter reports a
        // change in selection.
        ll_file_select.setVisibility(View.GONE);
        ll_pic_select.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast() {
        Toast.makeText(getActivity(), "您最多只能选择4个文件！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_pic_select) {    //确定
            List<String> selectedPic = adapter.getSelectedPic();
            // The selection is passed on first and cleared afterwards, so the next time the sheet
            // opens it starts with nothing selected.
            listener.getFileList(selectedPic);

            adapter.clearSelectPic();
            dismiss();
        }
        if (id == R.id.tv_pic_cancel) {    //取消
            //关闭dialog并取消选中状态
            adapter.clearSelectPic();
            dismiss();
        }
        if (id == R.id.tv_camera) {//拍照

            getTakePhoto();

            dismiss();
        }
        if (id == R.id.tv_ablum) { //选择相册

            openPhotoAlbum();

            dismiss();
        }
        if (id == R.id.tv_local_file) {    //本地文件

            getLocalFile();

            dismiss();
        }
    }

    //照相
    private void getTakePhoto() {

        // The file goes to DCIM on external storage. For example, a stamp "03567-890123" gives
        // "P03567-890123.jpg".
        curtime=getpicname();

        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + "P"+curtime+".jpg");
        //指定存放拍摄照片的位置
        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(file));

        // Started from the host activity rather than this fragment, so code 12 reaches the
        // activity's onActivityResult after the sheet is dismissed.
        getActivity().startActivityForResult(takeIntent, 12);
    }

    //打开相册
    private void openPhotoAlbum() {
        Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
        // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg
        albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                , "image/*");
        getActivity().startActivityForResult(albumIntent, 11);
    }

    //调用系统文件管理器
    private void getLocalFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//任意类型文件类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        getActivity().startActivityForResult(intent, 13);
    }

    public String getpicname() {
        String pic_name=null;
        long tt  = System.currentTimeMillis();

        String mt = Long.toString(tt);
        int le = mt.length();

        // Keeps the last 11 digits of the millisecond clock, split 5 and 6 with a dash. For
        // example, 1503567890123 (13 digits, le = 13) gives substring(2,7) "03567" and
        // substring(7,13) "890123", so the result is "03567-890123".
        pic_name = mt.substring(le-11,le-6).trim() +"-"+   mt.substring(le-6,le).trim();

        return pic_name;
    }


    private void getImage() {
        int id = android.os.Process.myTid();
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = getActivity().getContentResolver();
        // The images come back sorted by modification date. Only the MIME types image/jpeg and
        // image/png match.
        Cursor mCursor = mContentResolver.query(mImageUri, null,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[] { "image/jpeg", "image/png" },
                MediaStore.Images.Media.DATE_MODIFIED);
        if (mCursor == null)
            return;
        try {
        while (mCursor.moveToNext()) {
            String path = mCursor.getString(mCursor
                    .getColumnIndex(MediaStore.Images.Media.DATA));
            // This local hides the field of the same name, so the winning folder is stored through
            // this.parentFile below.
            File parentFile = new File(path).getParentFile();
            if (parentFile == null)
                continue;
            String dirPath = parentFile.getAbsolutePath();

            if (pathSet.contains(dirPath)) {
                continue;
            } else {
                pathSet.add(dirPath);
                // Counts files by suffix, and the check is case-sensitive: ".JPG" is not counted,
                // and files the media query skipped are counted if their names match.
                String[] names = parentFile.list(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        if (filename.endsWith(".jpg")
                                || filename.endsWith(".png")
                                || filename.endsWith(".jpeg"))
                            return true;
                        return false;
                    }
                });
                if (names == null)
                    continue;
                int num = names.length;
                // Only a strictly larger count replaces the current winner. If folders A, B and C
                // hold 3, 5 and 5 images, B is kept and C is ignored.
                if (num > count) {
                    count = num;
                    info.setCount(num);
                    info.setDir(dirPath);
                    info.setFirtPhotoPath(path);
                    this.parentFile = parentFile;
                }
            }

        }
        } finally {
            mCursor.close();
        }
        // The set is only needed during the scan, so it is dropped once the cursor is closed.
        pathSet = null;

        // Message 0 is sent even when no folder was found. The handler then leaves the adapter
        // alone, because parentFile is still null.
        handler.sendEmptyMessage(0);
    }

    /**
     * Static, and holds the fragment only weakly, so a pending message does not keep a closed
     * dialog in memory. If the fragment is already gone, the message is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<EmailFileDialogFragment> reference;

        private MyHandler(EmailFileDialogFragment dialogFragment) {
            reference = new WeakReference<>(dialogFragment);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EmailFileDialogFragment emailFileDialogFragment = reference.get();
            if (emailFileDialogFragment == null)
                return;
            // Runs on the handler's thread, so the adapter is updated on the same thread that
            // built the views.
            if (msg.what == 0 && emailFileDialogFragment.parentFile != null) {
                emailFileDialogFragment.adapter.setUrl(emailFileDialogFragment.parentFile);
            }
        }
    }

}
