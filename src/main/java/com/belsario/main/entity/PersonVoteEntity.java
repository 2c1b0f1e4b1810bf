/*
 * Holds one arts-vote candidate with its id, identifier, name, picture path, vote count and
 * whether the current user has voted, all as Strings that are set and read directly.
 */
package com.belsario.main.entity;

/*
 * 文艺投票的候选人, isBallot 为 "1" 表示当前用户已投
 */
public class PersonVoteEntity {
    private String id;
    private String identifier;
    private String name;
    private String baseImgPath;
    /**
     * count is text, so any local change to it means parsing first: for example "41" becomes 41,
     * one vote is added, and "42" is written back.
     */
    private String count;
    private String isBallot;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBaseImgPath() {
        return baseImgPath;
    }

    public void setBaseImgPath(String baseImgPath) {
        this.baseImgPath = baseImgPath;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getIsBallot() {
        return isBallot;
    }

    public void setIsBallot(String isBallot) {
        this.isBallot = isBallot;
    }
}
