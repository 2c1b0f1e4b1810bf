package com.belsario.main.common.utils;

import java.io.File;
import java.io.IOException;

/**
 * Making and removing files and folders.
 */
public class FileUtils {

    /**
     * Deletes the folder with everything in it.
     * @return true when nothing is left at the path
     */
    public static boolean deleteDirWithFile(String dirPath) {
        if (dirPath == null) return false;
        return delete(new File(dirPath));
    }

    private static boolean delete(File file) {
        if (!file.exists()) return true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * @return true when the folder exists afterwards (made now or before)
     */
    public static boolean createOrExistsDir(String dirPath) {
        if (dirPath == null) return false;
        File dir = new File(dirPath);
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /**
     * Makes a new empty file, deleting an old one of the same name first.
     * @return true when the new file was made
     */
    public static boolean createFileByDeleteOldFile(File file) {
        if (file == null) return false;
        if (file.exists() && !file.delete()) return false;
        File parent = file.getParentFile();
        if (parent != null && !createOrExistsDir(parent.getPath())) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @return whether the file of that name is in the folder
     */
    public static boolean isFileExists(String dirPath, String fileName) {
        if (dirPath == null || fileName == null) return false;
        return new File(dirPath, fileName).isFile();
    }
}
