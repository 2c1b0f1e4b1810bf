package com.belsario.main.entity;

import android.graphics.Bitmap;

/*
 * 图片压缩的结果: bitmap 为压缩后的图, outfile 为压缩后文件的路径
 */
public class ImageCompressInfo {
    public Bitmap bitmap;
    public String outfile;
}
