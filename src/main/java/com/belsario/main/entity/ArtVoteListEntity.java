/*
 * Holds one list row as nine strings with plain accessors and no logic. It shares bigImgPath,
 * parteNum, startTime, endTime, ruleType and ballotNum with ArtVoteDetailEntity under the same
 * names and types, and adds id, name and status. The two classes are separate, and nothing here
 * converts one into the other.
 */
package com.belsario.main.entity;

/*
 * 文艺投票活动列表的一项
 */
public class ArtVoteListEntity {
    private String id;
    private String name;
    /**
     * status is stored as raw text. No set of allowed values is checked here, so an unknown value
     * passes through unchanged.
     */
    private String status;
    private String bigImgPath;
    private String parteNum;
    private String startTime;
    private String endTime;
    private String ruleType;
    private String ballotNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBigImgPath() {
        return bigImgPath;
    }

    public void setBigImgPath(String bigImgPath) {
        this.bigImgPath = bigImgPath;
    }

    public String getParteNum() {
        return parteNum;
    }

    public void setParteNum(String parteNum) {
        this.parteNum = parteNum;
    }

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
}
