/*
 * Two string properties for one group member, a user id and xm, which the getters and setters pass
 * through unchanged.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean;

/*
 * 投票群组中已投或未投的一人
 */
public class VotePartInPersonEntity {
    private String userId;
    private String xm;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }
}
