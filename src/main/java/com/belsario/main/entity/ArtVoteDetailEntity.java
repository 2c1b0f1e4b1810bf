/*
 * Holds one activity's details as eight strings behind plain getters and setters. cumulative,
 * parteNum, ballotNum and the start and end times are all kept as text. A caller that compares or
 * adds them must parse them first and handle null or non-numeric values itself.
 */
package com.belsario.main.entity;

/*
 * 文艺投票活动详情
 */
public class ArtVoteDetailEntity {
    private String startTime;
    private String endTime;
    private String content;
    private String cumulative;
    private String parteNum;
    /**
     * ruleType is a String too. This class defines no values for it, so callers decide what each
     * value means.
     */
    private String ruleType;
    private String ballotNum;
    private String bigImgPath;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCumulative() {
        return cumulative;
    }

    public void setCumulative(String cumulative) {
        this.cumulative = cumulative;
    }

    public String getParteNum() {
        return parteNum;
    }

    public void setParteNum(String parteNum) {
        this.parteNum = parteNum;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getBallotNum() {
        return ballotNum;
    }

    public void setBallotNum(String ballotNum) {
        this.ballotNum = ballotNum;
    }

    public String getBigImgPath() {
        return bigImgPath;
    }

    public void setBigImgPath(String bigImgPath) {
        this.bigImgPath = bigImgPath;
    }
}
