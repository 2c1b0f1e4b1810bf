/*
 * Serializable value object for one skin: its display name, identifier, face image resource id and
 * preview picture resource ids.
 */
package com.belsario.main.ui.modules.personal_affairs.skin.skin_list;

import java.io.Serializable;

public class SkinEntity implements Serializable {

    /**
     * Drawable ids shown as detail pages; the list screen passes this array to the detail screen
     * through a Bundle.
     */
    private int[] picturesResource;
    private String mSkinElName;
    /**
     * Drawable id for the grid thumbnail.
     */
    private int skinResoure;
    private String mSkinName;

    public String getSkinElName() {
        return mSkinElName;
    }

    public void setSkinElName(String mSkinElName) {
        this.mSkinElName = mSkinElName;
    }

    public int[] getPicturesResource() {
        return picturesResource;
    }

    public void setPicturesResource(int[] picturesResource) {
        this.picturesResource = picturesResource;
    }

    public int getSkinResoure() {
        return skinResoure;
    }

    public void setSkinResoure(int skinResoure) {
        this.skinResoure = skinResoure;
    }

    public String getSkinName() {
        return mSkinName;
    }

    public void setSkinName(String mSkinName) {
        this.mSkinName = mSkinName;
    }
}
