/*
 * Passes one vote's summary between screens as a Parcelable. writeToParcel flattens eleven string
 * fields and the end date in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that order. Counts, limits and yes/no flags stay strings as received, so
 * readers compare or parse them themselves. Only the end date is a Date, and it travels as
 * milliseconds.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/*
 * 一个投票, 以 "voteBean" 传给投票详情页. voteType is "0" text, "1" score, "2" picture; status is the
 * shown text such as "进行中" or "已结束"; the voteIs* flags are "1" for yes and "0" for no.
 */
public class VoteBean implements Parcelable {
    private String voteId;
    private String voteTitle;
    private String voteType;
    private String status;
    private String voteOrganiserName;
    /**
     * Kept as text; a screen that needs the number must parse it.
     */
    private String voteTotalPersonsCount;
    /**
     * A string like the other limits, so "3" must be parsed before it can be compared with a count
     * of picks.
     */
    private String voteMaxChoice;
    private String voteMaxScore;
    private String voteIsMultiSelect;
    private String voteIsAnonymous;
    private String voteIsDraft;
    /**
     * May be null, and that case has to survive the parcel.
     */
    private Date voteEndDate;

    public VoteBean() {
    }

    /*
     * Reads the fields in the order writeToParcel writes them; a null end date travels as -1.
     */
    protected VoteBean(Parcel in) {
        voteId = in.readString();
        voteTitle = in.readString();
        voteType = in.readString();
        status = in.readString();
        voteOrganiserName = in.readString();
        voteTotalPersonsCount = in.readString();
        voteMaxChoice = in.readString();
        voteMaxScore = in.readString();
        voteIsMultiSelect = in.readString();
        voteIsAnonymous = in.readString();
        voteIsDraft = in.readString();
        // This must stay the twelfth read, after the eleven strings, to match the writeLong at the
        // end of writeToParcel; a field added to only one of the two methods shifts every later
        // value.
        long endTime = in.readLong();
        // -1 stands for no date, so a date exactly one millisecond before the epoch would also
        // come back as null.
        voteEndDate = endTime == -1 ? null : new Date(endTime);
    }

    /**
     * Android looks up this public static field by its name to rebuild a VoteBean from a parcel,
     * e.g. when the "voteBean" extra is read.
     */
    public static final Creator<VoteBean> CREATOR = new Creator<VoteBean>() {
        @Override
        public VoteBean createFromParcel(Parcel in) {
            return new VoteBean(in);
        }

        @Override
        public VoteBean[] newArray(int size) {
            return new VoteBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because nothing here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(voteId);
        dest.writeString(voteTitle);
        dest.writeString(voteType);
        dest.writeString(status);
        dest.writeString(voteOrganiserName);
        dest.writeString(voteTotalPersonsCount);
        dest.writeString(voteMaxChoice);
        dest.writeString(voteMaxScore);
        dest.writeString(voteIsMultiSelect);
        dest.writeString(voteIsAnonymous);
        dest.writeString(voteIsDraft);
        // The long slot cannot hold null, so a missing date is written as -1, which the Parcel
        // constructor turns back into null.
        dest.writeLong(voteEndDate == null ? -1 : voteEndDate.getTime());
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }

    public String getVoteType() {
        return voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVoteOrganiserName() {
        return voteOrganiserName;
    }

    public void setVoteOrganiserName(String voteOrganiserName) {
        this.voteOrganiserName = voteOrganiserName;
    }

    public String getVoteTotalPersonsCount() {
        return voteTotalPersonsCount;
    }

    public void setVoteTotalPersonsCount(String voteTotalPersonsCount) {
        this.voteTotalPersonsCount = voteTotalPersonsCount;
    }

    public String getVoteMaxChoice() {
        return voteMaxChoice;
    }

    public void setVoteMaxChoice(String voteMaxChoice) {
        this.voteMaxChoice = voteMaxChoice;
    }

    public String getVoteMaxScore() {
        return voteMaxScore;
    }

    public void setVoteMaxScore(String voteMaxScore) {
        this.voteMaxScore = voteMaxScore;
    }

    public String getVoteIsMultiSelect() {
        return voteIsMultiSelect;
    }

    public void setVoteIsMultiSelect(String voteIsMultiSelect) {
        this.voteIsMultiSelect = voteIsMultiSelect;
    }

    public String getVoteIsAnonymous() {
        return voteIsAnonymous;
    }

    public void setVoteIsAnonymous(String voteIsAnonymous) {
        this.voteIsAnonymous = voteIsAnonymous;
    }

    public String getVoteIsDraft() {
        return voteIsDraft;
    }

    public void setVoteIsDraft(String voteIsDraft) {
        this.voteIsDraft = voteIsDraft;
    }

    public Date getVoteEndDate() {
        return voteEndDate;
    }

    public void setVoteEndDate(Date voteEndDate) {
        this.voteEndDate = voteEndDate;
    }
}
