/*
 * Plain holder for one live-stream entry: its id, room title, host name and cover picture path,
 * all strings with no validation.
 */
package com.belsario.main.entity;

/*
 * 直播列表的一项
 */
public class WebCastInfo {
    private String webcastId;
    private String roomName;
    private String anchorName;
    /**
     * Only a stored string; the class neither checks it nor builds a full address from it.
     */
    private String picPath;

    public String getWebcastId() {
        return webcastId;
    }

    public void setWebcastId(String webcastId) {
        this.webcastId = webcastId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
