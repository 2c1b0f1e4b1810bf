/*
 * Builds and starts a view intent for a file on disk, choosing its MIME type from the extension of
 * the file name, and maps an extension to the drawable shown beside a file. The MIME lookup and
 * the icon choice both use the same lowercased, trimmed extension, so they treat letter case the
 * same way. From Android 7 the file is passed as a content URI from the app's file provider with
 * read access granted; on older versions it is passed as a plain file URI.
 */
package com.belsario.main.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.belsario.main.R;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Opens a downloaded file with an app that shows its type, and picks the icon of a file name.
 */
public class FileManager {

    /** The app's file provider (manifest), which hands files to other apps from Android 7 on. */
    public static final String FILE_PROVIDER = "com.belsario.mhjhzyjsxy.fileProvider";

    /**
     * Maps an extension to a MIME type. It is filled once in the static block, only read
     * afterwards, and consulted before the platform's own table.
     */
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        String[][] types = {
                {"doc", "application/msword"},
                {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                {"xls", "application/vnd.ms-excel"},
                {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
                {"ppt", "application/vnd.ms-powerpoint"},
                {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
                {"pdf", "application/pdf"},
                {"txt", "text/plain"},
                {"htm", "text/html"},
                {"html", "text/html"},
                {"jpg", "image/jpeg"},
                {"jpeg", "image/jpeg"},
                {"png", "image/png"},
                {"gif", "image/gif"},
                {"bmp", "image/bmp"},
                {"mp3", "audio/mpeg"},
                {"wav", "audio/x-wav"},
                {"mp4", "video/mp4"},
                {"zip", "application/zip"},
                {"rar", "application/x-rar-compressed"},
                {"apk", "application/vnd.android.package-archive"},
        };
        for (String[] type : types) {
            MIME_TYPES.put(type[0], type[1]);
        }
    }

    /**
     * Opens the file dirPath/fileName.
     * @throws android.content.ActivityNotFoundException when no app opens this type
     */
    public static void openFile(Context context, String dirPath, String fileName) {
        context.startActivity(getOpenFileIntent(context, new File(dirPath, fileName)));
    }

    /**
     * An intent that shows the file in an app for its type (an .apk installs).
     */
    public static Intent getOpenFileIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Starting an activity from a context that is not an activity requires a new task, and the
        // given context may be any context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, FILE_PROVIDER, file);
            // Without this grant, the receiving app cannot read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, getMimeType(file.getName()));
        return intent;
    }

    /**
     * @return the MIME type of the file name's extension, "*&#47;*" when unknown
     */
    public static String getMimeType(String fileName) {
        String extension = extension(fileName);
        String type = MIME_TYPES.get(extension);
        if (type == null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type == null ? "*/*" : type;
    }

    /**
     * @return the drawable shown beside a file of this name
     */
    public static int getPostfixIcon(Context context, String fileName) {
        String extension = extension(fileName);
        switch (extension) {
            case "doc":
            case "docx":
                return R.drawable.file_type_word;
            case "xls":
            case "xlsx":
                return R.drawable.file_type_excel;
            case "ppt":
            case "pptx":
                return R.drawable.file_type_ppt;
            case "pdf":
                return R.drawable.file_type_pdf;
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
                return R.drawable.file_type_picture;
            default:
                return R.drawable.file_type_other;
        }
    }

    private static String extension(String fileName) {
        // Never returns null, which the string switch in getPostfixIcon needs. Only the text after
        // the last dot counts: "a.tar.gz" gives "gz", and a name without a dot gives "".
        if (fileName == null) return "";
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT).trim();
    }
}
