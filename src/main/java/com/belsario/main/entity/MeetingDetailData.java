/*
 * Wraps a list of MeetingDetailInfo records in the conference field. The getter returns the stored
 * list object itself, or null if none was set.
 */
package com.belsario.main.entity;

import java.util.List;

public class MeetingDetailData {
	
	List<MeetingDetailInfo> conference;

	public List<MeetingDetailInfo> getConference() {
		return conference;
	}

	public void setConference(List<MeetingDetailInfo> conference) {
		this.conference = conference;
	}
	

}
