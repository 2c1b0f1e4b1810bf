/*
 * Turns a picture Uri into a readable file path. getImageAbsolutePath first asks pathOf, which
 * handles file Uris, the external storage, downloads and media document providers, and plain
 * content Uris, using dataColumn to read the _data column through a content resolver query. A path
 * counts only when the file can be read. Otherwise, for any Uri that isn't a file Uri, copyToCache
 * streams the content into the cache's "picked" folder and returns the copy's path.
 */
package com.belsario.main.common.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file path of a picture that the album (or another app) handed back as a Uri.
 */
public class ImageUtil {

    /**
     * @return the picture's path, or null when the Uri can't be read
     */
    public static String getImagePath(Context context, Uri uri) {
        return getImageAbsolutePath(context, uri);
    }

    /**
     * Reads file, content and document Uris. A picture that has no path of its own (a provider
     * that only streams it) is copied into the cache folder and that copy's path is returned.
     * @return the picture's path, or null when the Uri can't be read
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        String path = null;
        try {
            // Runtime errors from pathOf, such as a downloads id that isn't a number, are
            // swallowed here so that the copy fallback still runs.
            path = pathOf(context, uri);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // A path read from the _data column can name a file this app cannot open, so the path is
        // returned only when the file can be read; anything else goes on to the fallback.
        if (path != null && new File(path).canRead()) return path;
        // The stream of a file Uri would read the same file that just failed, so only content and
        // other schemes are copied.
        return "file".equalsIgnoreCase(uri.getScheme()) ? null : copyToCache(context, uri);
    }

    private static String pathOf(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // DocumentsContract exists from API 19; on earlier releases the Uri goes on to the content
        // branch.
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // An id like "primary:DCIM/a.jpg" becomes the external storage root +
                // "/DCIM/a.jpg"; ids of other volumes give null, which leads to the cache copy.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // A "raw:" id carries the file path itself, e.g. "raw:/sdcard/Download/a.jpg"
                // gives "/sdcard/Download/a.jpg".
                if (docId.startsWith("raw:")) return docId.substring(4);
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                return dataColumn(context, contentUri, null, null);
            }
            if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                Uri contentUri;
                // An id like "image:42" picks the images table and matches the row whose _id is
                // 42; kinds other than image, video and audio give null.
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                return dataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        // Any other content Uri is asked for its own _data column.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return dataColumn(context, uri, null, null);
        }
        return null;
    }

    /**
     * Returns the _data value of the first row, or null when the query gives no cursor, no row or
     * no such column, or throws; try-with-resources closes the cursor in each case.
     */
    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The copy is named by the current milliseconds with a .jpg ending, whatever type the content
     * has.
     */
    private static String copyToCache(Context context, Uri uri) {
        File dir = new File(context.getCacheDir(), "picked");
        if (!FileUtils.createOrExistsDir(dir.getPath())) return null;
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            // Opening the FileOutputStream has already created the file, so the empty file is
            // removed before giving up.
            if (in == null) {
                out.delete();
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            // Removes a partly written copy when opening, reading or writing fails.
            out.delete();
            return null;
        }
    }
}
