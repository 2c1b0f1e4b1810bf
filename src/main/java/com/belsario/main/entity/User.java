/*
 * Plain holder for the signed-in user's profile and app token; every field is a string with no
 * validation, so userType accepts any value, not just the two listed ones.
 */
package com.belsario.main.entity;

/*
 * 登录用户: apptoken 为之后请求所带的令牌; userType 为 "teacher" 或 "student"
 * */
public class User {
    private String userId;
    private String name;
    private String headPicturePath;
    /**
     * Stored as given; some service calls, such as getCloudNoteDetail, take an apptoken argument
     * explicitly rather than reading it from here.
     */
    private String apptoken;
    private String userType;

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

    public String getHeadPicturePath() {
        return headPicturePath;
    }

    public void setHeadPicturePath(String headPicturePath) {
        this.headPicturePath = headPicturePath;
    }

    public String getApptoken() {
        return apptoken;
    }

    public void setApptoken(String apptoken) {
        this.apptoken = apptoken;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
