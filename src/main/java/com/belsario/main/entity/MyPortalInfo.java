/*
 * Carries portal data for the current user: item lists grouped under string keys, plus several
 * profile and status strings. The map can only be written through setMap. It is read back only
 * through getMapList, which flattens every group into one list ordered by key. The remaining
 * fields are plain getter and setter pairs.
 */
package com.belsario.main.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class MyPortalInfo {
    
    private Map<String,List<MyPortalItemInfo>> map;
    private String headPicturePath; //头像
    private String sourceLevel;//当前用户的级别
    private String levelLimit;//是否限制身份访问
    private String source;
    private String isTodaySign;//是否已经签到

    /**
     * Builds a fresh list on every call, so changing the result does not alter the map. It copies
     * the entries, sorts them by key, then appends each group's items in the group's own order.
     */
    public List<MyPortalItemInfo> getMapList() {
		
    	List<MyPortalItemInfo> mapList = new ArrayList<MyPortalItemInfo>();
    	
    	// A null map yields an empty list rather than null, so callers can iterate the result
    	// directly.
    	if(map != null) {
			// The entries are copied into a list because a Map's entry set cannot be sorted in
			// place, and the map may not keep any order.
			List<Map.Entry<String, List<MyPortalItemInfo>>> list = new ArrayList<Map.Entry<String, List<MyPortalItemInfo>>>(map.entrySet());
			Collections.sort(list, new Comparator<Map.Entry<String, List<MyPortalItemInfo>>>() {
				@Override
				public int compare(Map.Entry<String, List<MyPortalItemInfo>> o1,
						Map.Entry<String, List<MyPortalItemInfo>> o2) {
					// Keys compare as text, not as numbers. For example, the keys "b", "a", "10"
					// and "2" sort to "10", "2", "a", "b". Keys must not be null, because
					// compareTo is called on them.
					return o1.getKey().compareTo(o2.getKey());
				}
			});
			
			for(Map.Entry<String, List<MyPortalItemInfo>> tempMap : list) {
				// The items of each group are appended as a block, so the items of a lower key
				// always come before those of a higher key.
				mapList.addAll(tempMap.getValue());
			}
		}
		
		return mapList;
	}

	public void setMap(Map<String,List<MyPortalItemInfo>> map) {
		this.map = map;
	}

	public String getHeadPicturePath() {
		return headPicturePath;
	}

	public void setHeadPicturePath(String headPicturePath) {
		this.headPicturePath = headPicturePath;
	}

	public String getSourceLevel() {
		return sourceLevel;
	}

	public void setSourceLevel(String sourceLevel) {
		this.sourceLevel = sourceLevel;
	}

	public String getLevelLimit() {
		return levelLimit;
	}

	public void setLevelLimit(String levelLimit) {
		this.levelLimit = levelLimit;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getIsTodaySign() {
		return isTodaySign;
	}

	public void setIsTodaySign(String isTodaySign) {
		this.isTodaySign = isTodaySign;
	}
	
	
}
