/*
 * Stand-in for the unserved Tiny image compression library (com.zxy.tiny): the folder that
 * compressed pictures go to. It lies in java.io.tmpdir, which Android points at the app's cache
 * directory when it starts the app.
 */
package com.zxy.tiny.core;

import java.io.File;

public class FileKit {

    private static final String COMPRESS_DIRECTORY = "tiny-compressed";

    private FileKit() {
    }

    /**
     * The folder's path; it is created if missing.
     */
    public static String getDefaultFileCompressDirectory() {
        File directory = new File(System.getProperty("java.io.tmpdir"), COMPRESS_DIRECTORY);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getAbsolutePath();
    }
}
