/*
 * Plain data holder with one getter and one setter per field and no logic. All four values,
 * including joinTime, are kept as strings, so any date parsing or formatting happens wherever they
 * are read.
 */
package com.belsario.main.ui.modules.interest_circle.bean;

/*
 * 圈子的一个成员(或黑名单里的一个用户): joinTime is when the user joined or was blacklisted.
 */
public class CircleMemberBean {
    private String userId;
    private String name;
    /**
     * Kept as the string it was set to; any loading of the picture happens where it is read.
     */
    private String headPic;
    private String joinTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }
}
