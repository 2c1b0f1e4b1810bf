/*
 * Three string properties for one row of the voter detail. All stay text, so times and
 * lastVoteTime are not parsed here.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean;

/*
 * 投票人明细中的一人: xm is the name, times the number of votes cast.
 */
public class VoteResultDetailEntity {
    private String xm;
    private String times;
    /**
     * Kept as the received text; this class applies no date format to it.
     */
    private String lastVoteTime;

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getLastVoteTime() {
        return lastVoteTime;
    }

    public void setLastVoteTime(String lastVoteTime) {
        this.lastVoteTime = lastVoteTime;
    }
}
