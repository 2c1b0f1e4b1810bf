/*
 * Plain holder for a version check reply: the latest build's numeric code and display name, its
 * download link, release notes and an update flag.
 */
package com.belsario.main.entity;

/*
 * 版本检查的结果: 最新版本及其下载地址, update 为当前版本是否需要更新
 * */
public class VersionInfo {
    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private String description;
    /**
     * Stored as received; this class never compares versionCode with the running app, so the
     * decision comes from whoever sets the flag.
     */
    private boolean update;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
