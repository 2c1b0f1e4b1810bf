/*
 * Describes one local picture folder by its path, the path of its first photo and how many
 * pictures it holds; count is an int that stays 0 until set.
 */
package com.belsario.main.entity;

/*
 * 本地图片目录: 目录路径, 第一张图片的路径和图片数
 */
public class ImageLocalnfo {
    private String dir;
    private String firtPhotoPath;
    private int count;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getFirtPhotoPath() {
        return firtPhotoPath;
    }

    public void setFirtPhotoPath(String firtPhotoPath) {
        this.firtPhotoPath = firtPhotoPath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
